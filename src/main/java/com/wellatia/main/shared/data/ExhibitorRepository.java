/*
 * Reads exhibitor data for the current AppState.instanceId from the greenDAO session and returns
 * each result as an RxJava Observable built with fromCallable. No query runs until something
 * subscribes, and it runs on whatever scheduler that subscription uses. AppState.instanceId is
 * also read at that moment, not when the method is called. The list loaders walk exhibitor
 * categories and, inside each, that category's exhibitors. They emit category rows (built with
 * true, the name and the category) and exhibitor rows (built with false). The other loaders fetch
 * one exhibitor, its booth floorplans or its product category names, and every callable catches
 * all exceptions, prints them and returns what it had built so far.
 */
package com.wellatia.main.shared.data;

import io.reactivex.Observable;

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
import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorCategory;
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

/**
 * Keeps no state of its own, so each result depends only on the database contents and
 * AppState.instanceId at subscription time.
 */
public class ExhibitorRepository
{
    /**
     * Public and non-final, so code outside getInstance can replace or clear it; getInstance
     * creates a fresh repository whenever it finds null here.
     */
    public static ExhibitorRepository instance = null;


    /**
     * Synchronized on the class, so concurrent first calls through this method create only one
     * instance.
     */
    public static synchronized ExhibitorRepository getInstance()
    {
        if (instance == null)
        {
            instance = new ExhibitorRepository();
        }

        return instance;
    }


    /**
     * Builds one section per category that has exhibitors, with categories in SortOrder and
     * exhibitors inside each in their own SortOrder; context is used only to read the localized
     * "others" string that decides when header rows start.
     */
    public Observable<List<ExhibitorListItem>> loadExhibitors(final Context context)
    {
        return Observable.fromCallable(new Callable<List<ExhibitorListItem>>() {
            @Override
            public List<ExhibitorListItem> call() throws Exception {
                List<ExhibitorListItem> currentList = new ArrayList<>();

                // Add Exhibitors in each category

                try
                {
                    // The SortOrder of categories fixes the order of sections in the result.
                    List<CDExhibitorCategory> categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().queryBuilder().where(CDExhibitorCategoryDao.Properties.InstanceId.eq(AppState.instanceId)).orderAsc(
                            CDExhibitorCategoryDao.Properties.SortOrder).list();
                    // Stays false until a category whose name is not the "others" string has at
                    // least one exhibitor, then stays true for the rest of the loop, and no header
                    // is added while it is false. Example: Others (2 exhibitors) then Drinks (3)
                    // gives two headerless rows, a Drinks header and three rows; Drinks first
                    // gives headers for both sections.
                    boolean hasCategory = false;

                    for (CDExhibitorCategory record: categories)
                    {
                        List<CDExhibitor> records;

                        records = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDExhibitorDao.Properties.CategoryId.eq(record.getId())).orderAsc(CDExhibitorDao.Properties.SortOrder).list();

                        // The name check ignores case; a category with a null name throws here and
                        // the catch returns the rows built so far.
                        if (!record.getName().equalsIgnoreCase(context.getString(R.string.others)) && records.size() > 0)
                        {
                            hasCategory = true;
                        }

                        // Categories with no exhibitors add nothing, not even a header.
                        if (records.size() > 0)
                        {
                            if (hasCategory)
                            {
                                currentList.add(new ExhibitorListItem(true, record.getName(), record));
                            }

                            for (CDExhibitor exhibitor: records)
                            {
                                currentList.add(new ExhibitorListItem(false, exhibitor));
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // Errors never reach the Observable's onError; the subscriber receives the
                    // partial list as a normal item.
                    e.printStackTrace();
                }

                return currentList;
            }
        }
        );
    }


    /**
     * With a non-empty id list, builds sections only for those category ids, in the list's order
     * rather than by SortOrder, and a repeated id repeats its section. An empty list falls back to
     * the same walk as loadExhibitors; a null list throws at size() inside the try, giving an
     * empty result.
     */
    public Observable<List<ExhibitorListItem>> loadExhibitorsByIds(final Context context, final List<Long> currentExhibitorByCategoryId)
    {
        return Observable.fromCallable(new Callable<List<ExhibitorListItem>>() {
            @Override
            public List<ExhibitorListItem> call() throws Exception {
                List<ExhibitorListItem> currentList = new ArrayList<>();
                List<CDExhibitorCategory> categories = new ArrayList<>();
                List<CDExhibitor> records = new ArrayList<>();

                // Add Exhibitors in each category

                try
                {
                    if(currentExhibitorByCategoryId.size() > 0)
                    {
                        boolean hasCategory = false;

                        for (int i=0; i < currentExhibitorByCategoryId.size(); i++)
                        {
                            // Each id is matched together with the instance id, so an id from
                            // another instance yields no section.
                            categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().queryBuilder().where(CDExhibitorCategoryDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDExhibitorCategoryDao.Properties.Id.eq(currentExhibitorByCategoryId.get(i))).orderAsc(CDExhibitorCategoryDao.Properties.SortOrder).list();

                            for (CDExhibitorCategory record: categories)
                            {
                                records = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId),
                                        CDExhibitorDao.Properties.CategoryId.eq(record.getId())).orderAsc(CDExhibitorDao.Properties.SortOrder).list();

                                // Any non-empty category sets the flag before the header check
                                // below, whatever its name, so in this branch every non-empty
                                // category gets a header.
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

                                    for (CDExhibitor exhibitor: records)
                                    {
                                        currentList.add(new ExhibitorListItem(false, exhibitor));
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // Same walk and same "others" header rule as loadExhibitors.
                        categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().queryBuilder().where(CDExhibitorCategoryDao.Properties.InstanceId.eq(AppState.instanceId)).orderAsc(
                                CDExhibitorCategoryDao.Properties.SortOrder).list();
                        boolean hasCategory = false;

                        for (CDExhibitorCategory record: categories)
                        {
                            records = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDExhibitorDao.Properties.CategoryId.eq(record.getId())).orderAsc(CDExhibitorDao.Properties.SortOrder).list();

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

                                for (CDExhibitor exhibitor: records)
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

    /**
     * Returns the current instance's categories that have at least one exhibitor, ordered by Id
     * rather than SortOrder, so their order can differ from the sections of loadExhibitors; one
     * count query runs per category.
     */
    public Observable<List<CDExhibitorCategory>> loadCategoriesWithExhibitors(final Context context)
    {
        return Observable.fromCallable(new Callable<List<CDExhibitorCategory>>() {
            @Override
            public List<CDExhibitorCategory> call() throws Exception {
                List<CDExhibitorCategory> categories = new ArrayList<>();

                try
                {
                    List<CDExhibitorCategory> allCategories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().queryBuilder().where(CDExhibitorCategoryDao.Properties.InstanceId.eq(AppState.instanceId)).orderAsc(
                            CDExhibitorCategoryDao.Properties.Id).list();

                    for (CDExhibitorCategory category: allCategories)
                    {
                        // count() asks the database for the number of matching rows without
                        // loading them.
                        long count = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.CategoryId.eq(category.getId()),
                                CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId)).count();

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


    /**
     * Builds the same sections as loadExhibitorsByIds but keeps only exhibitors whose name, last
     * name or description contains query, and a category gets a header only if one of its
     * exhibitors matches. An empty query matches every exhibitor with at least one of those three
     * fields non-null.
     */
    public Observable<List<ExhibitorListItem>> searchExhibitors(final Context context, final String query, final List<Long> currentExhibitorByCategoryId)
    {
        return Observable.fromCallable(new Callable<List<ExhibitorListItem>>() {
            @Override
            public List<ExhibitorListItem> call() throws Exception {
                List<ExhibitorListItem> currentList = new ArrayList<>();
                List<CDExhibitorCategory> categories = new ArrayList<>();

                try
                {
                    if(currentExhibitorByCategoryId.size() > 0)
                    {
                        boolean hasCategory = false;

                        for (int i=0; i < currentExhibitorByCategoryId.size(); i++)
                        {
                            categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().queryBuilder().where(CDExhibitorCategoryDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDExhibitorCategoryDao.Properties.Id.eq(currentExhibitorByCategoryId.get(i))).orderAsc(CDExhibitorCategoryDao.Properties.SortOrder).list();

                            for (CDExhibitorCategory record: categories)
                            {
                                List<CDExhibitor> records;

                                records = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId),
                                        CDExhibitorDao.Properties.CategoryId.eq(record.getId())).orderAsc(CDExhibitorDao.Properties.SortOrder).list();

                                if (records.size() > 0)
                                {
                                    hasCategory = true;
                                }

                                if (records.size() > 0)
                                {
                                    // The header row is made up front but added only before the
                                    // first match; the contains check keeps later matches in the
                                    // same category from adding it again.
                                    ExhibitorListItem category = new ExhibitorListItem(true, record.getName(), record);

                                    for (CDExhibitor exhibitor: records)
                                    {
                                        // The three fields are tried in order and the test stops
                                        // at the first hit, so an exhibitor is added once even
                                        // when several fields match.
                                        if (containsQuery(exhibitor.getName(), query) || containsQuery(exhibitor.getLastName(), query) || containsQuery(exhibitor.getDescription(), query))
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
                        categories = DatabaseHelper.daoSession.getCDExhibitorCategoryDao().queryBuilder().where(CDExhibitorCategoryDao.Properties.InstanceId.eq(AppState.instanceId)).orderAsc(
                                CDExhibitorCategoryDao.Properties.SortOrder).list();
                        boolean hasCategory = false;

                        for (CDExhibitorCategory record: categories)
                        {
                            List<CDExhibitor> records;

                            records = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDExhibitorDao.Properties.CategoryId.eq(record.getId())).orderAsc(CDExhibitorDao.Properties.SortOrder).list();

                            // The flag follows non-empty categories, not matches: if Drinks has
                            // exhibitors but none match, a later matching Others section still
                            // gets a header.
                            if (!record.getName().equalsIgnoreCase(context.getString(R.string.others)) && records.size() > 0)
                            {
                                hasCategory = true;
                            }

                            if (records.size() > 0)
                            {
                                ExhibitorListItem category = new ExhibitorListItem(true, record.getName(), record);

                                for (CDExhibitor exhibitor: records)
                                {
                                    if (containsQuery(exhibitor.getName(), query) || containsQuery(exhibitor.getLastName(), query) || containsQuery(exhibitor.getDescription(), query))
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


    /**
     * Lower-cases only the field value, using the default locale, so query must already be lower
     * case: "Tea" matches nothing while "tea" matches "Green Tea". A null field never matches.
     */
    private static boolean containsQuery(String value, String query)
    {
        return value != null && value.toLowerCase().contains(query);
    }


    /**
     * Looks up by the ExhibitorId column, not the row Id, within the current instance; limit(1)
     * lets unique() return the first match instead of throwing when several rows match. When
     * nothing matches or the query fails, the callable returns null, which RxJava 2's fromCallable
     * reports through onError as a NullPointerException instead of emitting an item.
     */
    public Observable<CDExhibitor> loadExhibitor(final Context context, final int exhibitorId)
    {
        return Observable.fromCallable(new Callable<CDExhibitor>() {
            @Override
            public CDExhibitor call() throws Exception {
                CDExhibitor exhibitor = null;

                try
                {
                    exhibitor = DatabaseHelper.daoSession.getCDExhibitorDao().queryBuilder().where(CDExhibitorDao.Properties.ExhibitorId.eq(exhibitorId),
                            CDExhibitorDao.Properties.InstanceId.eq(AppState.instanceId)).limit(1).unique();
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


    /**
     * Returns one FloorplanLayout per booth item of type "exhibitor" linked to this exhibitor,
     * pairing the item with its floorplan, sorted by floorplan name. The list stays empty unless
     * an enabled floorplan module row exists for this instance and at least one such booth item
     * exists.
     */
    public Observable<List<FloorplanLayout>> loadBoothFloorplans(final Context context, final int exhibitorId)
    {
        return Observable.fromCallable(new Callable<List<FloorplanLayout>>() {
            @Override
            public List<FloorplanLayout> call() throws Exception {
                List<FloorplanLayout> layouts = new ArrayList<>();

                try
                {
                    // This unique() has no limit, so if more than one enabled module row matches
                    // it throws and the catch returns the empty list.
                    boolean hasModule = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDModuleDao.Properties.ModuleKey.eq("ipad_module_floorplan"),
                            CDModuleDao.Properties.Enabled.eq(1)).unique() != null;

                    // Uses the same three filters as the list query below.
                    boolean emptyFloorplans = DatabaseHelper.daoSession.getCDBoothItemDao().queryBuilder().where(CDBoothItemDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDBoothItemDao.Properties.ItemType.eq("exhibitor"),
                            CDBoothItemDao.Properties.ItemId.eq(exhibitorId)).count() == 0;

                    if (hasModule && !emptyFloorplans)
                    {
                        List<RecordTenStrings> booths = DatabaseHelper.daoSession.getCDBoothItemDao().queryBuilder().where(CDBoothItemDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDBoothItemDao.Properties.ItemType.eq("exhibitor"),
                                CDBoothItemDao.Properties.ItemId.eq(exhibitorId)).list();

                        if (booths.size() > 0)
                        {
                            layouts = new ArrayList<>();

                            for (RecordTenStrings booth: booths)
                            {
                                // Each booth item leads to its booth by BoothId, then to a
                                // floorplan by the booth's FloorplanId; a missing booth row throws
                                // at getFloorplanId and the catch returns the layouts built so
                                // far.
                                RecordSeventeen boothRecord = DatabaseHelper.daoSession.getCDBoothDao().queryBuilder().where(CDBoothDao.Properties.InstanceId.eq(AppState.instanceId),
                                        CDBoothDao.Properties.BoothId.eq(booth.getBoothId())).limit(1).unique();

                                Room floorplan = DatabaseHelper.daoSession.getCDFloorplanDao().queryBuilder().where(CDFloorplanDao.Properties.InstanceId.eq(AppState.instanceId),
                                        CDFloorplanDao.Properties.FloorplanId.eq(boothRecord.getFloorplanId())).limit(1).unique();

                                // Items whose floorplan row is missing are skipped without notice.
                                if (floorplan != null)
                                {
                                    layouts.add(new FloorplanLayout(floorplan, booth));
                                }

                                // The sort runs after every item, so the list is in floorplan-name
                                // order, by String.compareTo's case-sensitive order, once the loop
                                // ends; two items on one floorplan give two layouts.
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


    /**
     * Maps each exhibitor-product link of this exhibitor and instance to its product category's
     * name, in the order the database returns the links since no ordering is set.
     */
    public Observable<List<String>> loadProductCategories(final Context context, final int exhibitorId)
    {
        return Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                List<String> categories = new ArrayList<>();

                try
                {
                    List<CountRecord> links = DatabaseHelper.daoSession.getCDExhibitorProductDao().queryBuilder().where(CDExhibitorProductDao.Properties.ExhibitorId.eq(exhibitorId),
                            CDExhibitorProductDao.Properties.InstanceId.eq(AppState.instanceId)).list();

                    for (CountRecord link: links)
                    {
                        BriefRecord category = DatabaseHelper.daoSession.getCDProductCategoryDao().queryBuilder().where(CDProductCategoryDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDProductCategoryDao.Properties.Id.eq(link.getProductCategoryId())).limit(1).unique();

                        // Links whose category row is missing are skipped, and links sharing one
                        // category repeat its name.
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
