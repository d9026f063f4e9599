package com.wellatia.main.shared.data;

import a.b.e_2;

import android.content.Context;

import com.wellatia.main.greendao.BriefRecord;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDExhibitorCategoryDao;
import com.wellatia.main.greendao.CDExhibitorDao;
import com.wellatia.main.greendao.CDExhibitorProductDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProductCategoryDao;
import com.wellatia.main.greendao.CountRecord;
import com.wellatia.main.greendao.ExtendedRecord2;
import com.wellatia.main.greendao.NameRecord;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.model.ExhibitorListItem;
import com.wellatia.main.shared.model.FloorplanLayout;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

public class ExhibitorRepository
{
    public static ExhibitorRepository instance = null;


    public static synchronized ExhibitorRepository getInstance()
    {
        if (instance == null)
        {
            instance = new ExhibitorRepository();
        }

        return instance;
    }


    public e_2<List<ExhibitorListItem>> loadExhibitors(final Context context)
    {
        return e_2.a(new Callable<List<ExhibitorListItem>>() {
            @Override
            public List<ExhibitorListItem> call() throws Exception {
                List<ExhibitorListItem> currentList = new ArrayList<>();

                // Add Exhibitors in each category

                try
                {
                    List<NameRecord> categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().f().a(CDExhibitorCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId)).a(
                            CDExhibitorCategoryDao.Properties.SortOrder).d();
                    boolean hasCategory = false;

                    for (NameRecord record: categories)
                    {
                        List<ExtendedRecord2> records;

                        records = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                CDExhibitorDao.Properties.CategoryId.a(record.getId())).a(CDExhibitorDao.Properties.SortOrder).d();

                        if (!record.getName().equalsIgnoreCase(context.getString(R.string.others)) && records.size() > 0)
                        {
                            hasCategory = true;
                        }

                        if (records.size() > 0)
                        {
                            if (hasCategory)
                            {
                                currentList.add(new ExhibitorListItem(true, record.getName(), record));
                            }

                            for (ExtendedRecord2 exhibitor: records)
                            {
                                currentList.add(new ExhibitorListItem(false, exhibitor));
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return currentList;
            }
        }
        );
    }


    public e_2<List<ExhibitorListItem>> loadExhibitorsByIds(final Context context, final List<Long> currentExhibitorByCategoryId)
    {
        return e_2.a(new Callable<List<ExhibitorListItem>>() {
            @Override
            public List<ExhibitorListItem> call() throws Exception {
                List<ExhibitorListItem> currentList = new ArrayList<>();
                List<NameRecord> categories = new ArrayList<>();
                List<ExtendedRecord2> records = new ArrayList<>();

                // Add Exhibitors in each category

                try
                {
                    if(currentExhibitorByCategoryId.size() > 0)
                    {
                        boolean hasCategory = false;

                        for (int i=0; i < currentExhibitorByCategoryId.size(); i++)
                        {
                            categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().f().a(CDExhibitorCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                    CDExhibitorCategoryDao.Properties.Id.a((Object) currentExhibitorByCategoryId.get(i))).a(CDExhibitorCategoryDao.Properties.SortOrder).d();

                            for (NameRecord record: categories)
                            {
                                records = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                        CDExhibitorDao.Properties.CategoryId.a(record.getId())).a(CDExhibitorDao.Properties.SortOrder).d();

                                if (records.size() > 0)
                                {
                                    hasCategory = true;
                                }

                                if (records.size() > 0)
                                {
                                    if (hasCategory)
                                    {
                                        currentList.add(new ExhibitorListItem(true, record.getName(), record));
                                    }

                                    for (ExtendedRecord2 exhibitor: records)
                                    {
                                        currentList.add(new ExhibitorListItem(false, exhibitor));
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().f().a(CDExhibitorCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId)).a(
                                CDExhibitorCategoryDao.Properties.SortOrder).d();
                        boolean hasCategory = false;

                        for (NameRecord record: categories)
                        {
                            records = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                    CDExhibitorDao.Properties.CategoryId.a(record.getId())).a(CDExhibitorDao.Properties.SortOrder).d();

                            if (!record.getName().equalsIgnoreCase(context.getString(R.string.others)) && records.size() > 0)
                            {
                                hasCategory = true;
                            }

                            if (records.size() > 0)
                            {
                                if (hasCategory)
                                {
                                    currentList.add(new ExhibitorListItem(true, record.getName(), record));
                                }

                                for (ExtendedRecord2 exhibitor: records)
                                {
                                    currentList.add(new ExhibitorListItem(false, exhibitor));
                                }
                            }
                        }
                    }

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return currentList;
            }
        }
        );
    }

    public e_2<List<NameRecord>> loadCategoriesWithExhibitors(final Context context)
    {
        return e_2.a(new Callable<List<NameRecord>>() {
            @Override
            public List<NameRecord> call() throws Exception {
                List<NameRecord> categories = new ArrayList<>();

                try
                {
                    List<NameRecord> allCategories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().f().a(CDExhibitorCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId)).a(
                            CDExhibitorCategoryDao.Properties.Id).d();

                    for (NameRecord category: allCategories)
                    {
                        long count = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.CategoryId.a(category.getId()),
                                CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId)).f();

                        if (count > 0)
                        {
                            categories.add(category);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return categories;
            }
        }
        );
    }


    public e_2<List<ExhibitorListItem>> searchExhibitors(final Context context, final String query, final List<Long> currentExhibitorByCategoryId)
    {
        return e_2.a(new Callable<List<ExhibitorListItem>>() {
            @Override
            public List<ExhibitorListItem> call() throws Exception {
                List<ExhibitorListItem> currentList = new ArrayList<>();
                List<NameRecord> categories = new ArrayList<>();

                try
                {
                    if(currentExhibitorByCategoryId.size() > 0)
                    {
                        boolean hasCategory = false;

                        for (int i=0; i < currentExhibitorByCategoryId.size(); i++)
                        {
                            categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().f().a(CDExhibitorCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                    CDExhibitorCategoryDao.Properties.Id.a((Object) currentExhibitorByCategoryId.get(i))).a(CDExhibitorCategoryDao.Properties.SortOrder).d();

                            for (NameRecord record: categories)
                            {
                                List<ExtendedRecord2> records;

                                records = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                        CDExhibitorDao.Properties.CategoryId.a(record.getId())).a(CDExhibitorDao.Properties.SortOrder).d();

                                if (records.size() > 0)
                                {
                                    hasCategory = true;
                                }

                                if (records.size() > 0)
                                {
                                    ExhibitorListItem category = new ExhibitorListItem(true, record.getName(), record);

                                    for (ExtendedRecord2 exhibitor: records)
                                    {
                                        if (exhibitor.getName().toLowerCase().contains(query) || exhibitor.getCompany().toLowerCase().contains(query) || exhibitor.getDescription().toLowerCase().contains(query))
                                        {
                                            if (hasCategory && !currentList.contains(category))
                                            {
                                                currentList.add(category);
                                            }

                                            currentList.add(new ExhibitorListItem(false, exhibitor));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().f().a(CDExhibitorCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId)).a(
                                CDExhibitorCategoryDao.Properties.SortOrder).d();
                        boolean hasCategory = false;

                        for (NameRecord record: categories)
                        {
                            List<ExtendedRecord2> records;

                            records = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                    CDExhibitorDao.Properties.CategoryId.a(record.getId())).a(CDExhibitorDao.Properties.SortOrder).d();

                            if (!record.getName().equalsIgnoreCase(context.getString(R.string.others)) && records.size() > 0)
                            {
                                hasCategory = true;
                            }

                            if (records.size() > 0)
                            {
                                ExhibitorListItem category = new ExhibitorListItem(true, record.getName(), record);

                                for (ExtendedRecord2 exhibitor: records)
                                {
                                    if (exhibitor.getName().toLowerCase().contains(query) || exhibitor.getCompany().toLowerCase().contains(query) || exhibitor.getDescription().toLowerCase().contains(query))
                                    {
                                        if (hasCategory && !currentList.contains(category))
                                        {
                                            currentList.add(category);
                                        }
                                        currentList.add(new ExhibitorListItem(false, exhibitor));
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return currentList;
            }
        }
        );
    }


    public e_2<ExtendedRecord2> loadExhibitor(final Context context, final int exhibitorId)
    {
        return e_2.a(new Callable<ExtendedRecord2>() {
            @Override
            public ExtendedRecord2 call() throws Exception {
                ExtendedRecord2 exhibitor = null;

                try
                {
                    exhibitor = DatabaseHelper.daoSession.getCDExhibitorDao().f().a(CDExhibitorDao.Properties.ExhibitorId.a(exhibitorId),
                            CDExhibitorDao.Properties.InstanceId.a((Object) AppState.instanceId)).a(1).e();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return exhibitor;
            }
        }
        );
    }


    public e_2<List<FloorplanLayout>> loadBoothFloorplans(final Context context, final int exhibitorId)
    {
        return e_2.a(new Callable<List<FloorplanLayout>>() {
            @Override
            public List<FloorplanLayout> call() throws Exception {
                List<FloorplanLayout> layouts = new ArrayList<>();

                try
                {
                    boolean hasModule = DatabaseHelper.daoSession.getCDModuleDao().f().a(CDModuleDao.Properties.InstanceId.a((Object) AppState.instanceId),
                            CDModuleDao.Properties.ModuleKey.a((Object) "ipad_module_floorplan"),
                            CDModuleDao.Properties.Enabled.a(1)).e() != null;

                    boolean emptyFloorplans = DatabaseHelper.daoSession.getCDBoothItemDao().f().a(CDBoothItemDao.Properties.InstanceId.a((Object) AppState.instanceId),
                            CDBoothItemDao.Properties.ItemType.a((Object) "exhibitor"),
                            CDBoothItemDao.Properties.ItemId.a(exhibitorId)).f() == 0;

                    if (hasModule && !emptyFloorplans)
                    {
                        List<RecordTenStrings> booths = DatabaseHelper.daoSession.getCDBoothItemDao().f().a(CDBoothItemDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                CDBoothItemDao.Properties.ItemType.a((Object) "exhibitor"),
                                CDBoothItemDao.Properties.ItemId.a(exhibitorId)).d();

                        if (booths.size() > 0)
                        {
                            layouts = new ArrayList<>();

                            for (RecordTenStrings booth: booths)
                            {
                                RecordSeventeen boothRecord = DatabaseHelper.daoSession.getCDBoothDao().f().a(CDBoothDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                        CDBoothDao.Properties.BoothId.a(booth.getBoothId())).a(1).e();

                                Room floorplan = DatabaseHelper.daoSession.getCDFloorplanDao().f().a(CDFloorplanDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                        CDFloorplanDao.Properties.FloorplanId.a(boothRecord.getFloorplanId())).a(1).e();

                                if (floorplan != null)
                                {
                                    layouts.add(new FloorplanLayout(floorplan, booth));
                                }

                                Collections.sort(layouts, new Comparator<FloorplanLayout>() {
                                    @Override
                                    public int compare(FloorplanLayout lhs, FloorplanLayout rhs)
                                    {
                                        return compareByStart(lhs, rhs);
                                    }


                                    public int compareByStart(FloorplanLayout lhs, FloorplanLayout rhs)
                                    {
                                        return lhs.getFloorplan().getName().compareTo(rhs.getFloorplan().getName());
                                    }
                                }
                                );
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return layouts;
            }
        }
        );
    }


    public e_2<List<String>> loadProductCategories(final Context context, final int exhibitorId)
    {
        return e_2.a(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                List<String> categories = new ArrayList<>();

                try
                {
                    List<CountRecord> links = DatabaseHelper.daoSession.getCDExhibitorProductDao().f().a(CDExhibitorProductDao.Properties.ExhibitorId.a(exhibitorId),
                            CDExhibitorProductDao.Properties.InstanceId.a((Object) AppState.instanceId)).d();

                    for (CountRecord link: links)
                    {
                        BriefRecord category = DatabaseHelper.daoSession.getCDProductCategoryDao().f().a(CDProductCategoryDao.Properties.InstanceId.a((Object) AppState.instanceId),
                                CDProductCategoryDao.Properties.Id.a(link.getProductCategoryId())).a(1).e();

                        if (category != null)
                        {
                            categories.add(category.getName());
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                return categories;
            }
        }
        );
    }

}
