package com.wellatia.main.shared.data;

import a.b.e_2;
import a.b.i;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldTextDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.CounterRecord;
import com.wellatia.main.greendao.ListRecord;
import com.wellatia.main.greendao.StatRecord;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.greendao.RecordTwelveLong;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.sync.PersonnelCategoryFieldParser;
import com.wellatia.main.sync.PersonnelCategoryFieldTextParser;
import com.wellatia.main.sync.PersonnelCategoryParser;
import com.wellatia.main.sync.PersonnelParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONObject;

public class PersonnelLoader {

    public static PersonnelLoader instance;

    public static synchronized PersonnelLoader getInstance() {
        if (instance == null)
            instance = new PersonnelLoader();
        return instance;
    }

    public i<List<ExtendedRecord>> loadBookmarkedPersonnel(final int moduleId) {
        return i.a(
                ()-> queryBookmarkedPersonnel(moduleId)
        );
    }

    private static List queryBookmarkedPersonnel(int moduleId) {
        List items = new ArrayList();
        try {
            List<ExtendedRecord> persons;
            QueryBuilder<ExtendedRecord> qb = DatabaseHelper.session.getCDPersonnelDao().f();
            qb.where(CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId), new WhereCondition[0]);
            qb.b(new Property[0]);
            qb.where(CDPersonnelDao.Properties.ModuleId.a(moduleId), new WhereCondition[0]);

            QueryBuilder<RecordTwelve> hh = DatabaseHelper.session.getCDBookmarkDao().f();
            hh.where(CDBookmarkDao.Properties.Type.a("profile"),
                    CDBookmarkDao.Properties.InstanceId.a(AppState.instanceId));
            hh.b(CDBookmarkDao.Properties.SortOrder);
            List<RecordTwelve> bk = hh.d();

            if (moduleId != -1) {
                qb.where(CDPersonnelDao.Properties.ModuleId.a(moduleId), new WhereCondition[0]);
            }

            qb.a(CDPersonnelDao.Properties.SortOrder);
            qb.a(CDPersonnelDao.Properties.SecondarySort);

            persons = qb.d();

            if (persons.size() > 0) {
                for (RecordTwelve bookmark : bk) {
                    for (ExtendedRecord person : persons) {
                        if (person.getCode().equals(bookmark.getInteger5()) && (!items.contains(person))) {
                            items.add(person);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    public e_2<ExtendedRecord> loadPersonnel(Context context, final int id) {

        e_2<ExtendedRecord> s=e_2.a(()-> {
            try {
                return queryPersonnel(id);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        });

        return s;
    }

    public ExtendedRecord queryPersonnel(int id) {
        return   DatabaseHelper.session.getCDPersonnelDao().f()
                .where(CDPersonnelDao.Properties.PersonnelId.a(id),
                        CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId)).a(1).e();
    }

    public e_2<List<CustomPersonnelField>> loadCustomFields(Context context, final int personnelCode, final int categoryId) {

      e_2<List<CustomPersonnelField>> s= e_2.a(()-> {
            List<CustomPersonnelField> feilds = new ArrayList<>();

            try {
                QueryBuilder<ListRecord> q1 = DatabaseHelper.session.getCDPersonnelCategoryFieldDao().f();
                q1.where(CDPersonnelCategoryFieldDao.Properties.CategoryId.a(categoryId),
                        CDPersonnelCategoryFieldDao.Properties.InstanceId.a(AppState.instanceId));
                q1.a(CDPersonnelCategoryFieldDao.Properties.SortOrder);

                List<ListRecord> cf = q1.d();

                for (ListRecord category : cf) {
                    QueryBuilder<StatRecord> q2 = DatabaseHelper.session.getCDPersonnelCategoryFieldTextDao().f();
                    q2.where(CDPersonnelCategoryFieldTextDao.Properties.PersonnelId.a(personnelCode),
                            CDPersonnelCategoryFieldTextDao.Properties.InstanceId.a(AppState.instanceId),
                            CDPersonnelCategoryFieldTextDao.Properties.FieldId.a(category.getId()));

                    StatRecord res = q2.a(1).e();

                    if (res != null && !res.getName().trim().equals("")) {
                        CustomPersonnelField field = new CustomPersonnelField();
                        field.setDefinition(category);
                        field.setResponse(res);
                        field.setFieldId(category.getId());
                        field.setLabel(category.getTitle());
                        field.setValue(res.getName());
                        feilds.add(field);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return feilds;
        });

    return s;
    }

    public List<CounterRecord> queryCategories(int id) {
        List<CounterRecord> categories = new ArrayList<CounterRecord>();
        try {
            QueryBuilder<CounterRecord> categoryQuery = DatabaseHelper.session.getCDPersonnelCategoryDao().f();
            categoryQuery.where(CDPersonnelCategoryDao.Properties.InstanceId.a(AppState.instanceId),
                    CDPersonnelCategoryDao.Properties.ModuleId.a(id));
            categoryQuery.a(CDPersonnelCategoryDao.Properties.SortOrder);

            categories = categoryQuery.d();

            // Personnel in category 0 are shown under an extra "Others" category
            QueryBuilder<ExtendedRecord> personQuery = DatabaseHelper.session.getCDPersonnelDao().f();
            personQuery.where(CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId),
                    CDPersonnelDao.Properties.ModuleId.a(id),
                    CDPersonnelDao.Properties.CategoryId.a(0));
            personQuery.b(new Property[0]);
            personQuery.a(CDPersonnelDao.Properties.SortOrder);
            personQuery.a(CDPersonnelDao.Properties.SecondarySort);

            if (personQuery.d().size() > 0) {
                CounterRecord item = new CounterRecord();
                item.setLabel("Others");
                item.setKind(0);
                categories.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    public DetailRecord queryPersonnelModule(int id) {
        DetailRecord module = new DetailRecord();
        try {
            QueryBuilder<DetailRecord> qb = DatabaseHelper.session.getCDModuleDao().f();
            qb.where(CDModuleDao.Properties.InstanceId.a(AppState.instanceId),
                    CDModuleDao.Properties.Type.a("ipad_module_personnel"),
                    CDModuleDao.Properties.Id.a(id));
            module = qb.a(1).e();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return module;
    }

    public List<ExtendedRecord> queryPersonnelList(int id) {
        List<ExtendedRecord> persons = new ArrayList<ExtendedRecord>();
        try {
            QueryBuilder<ExtendedRecord> qb = DatabaseHelper.session.getCDPersonnelDao().f();
            qb.where(CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId),
                    CDPersonnelDao.Properties.ModuleId.a(id),
                    CDPersonnelDao.Properties.Status.a(0));
            qb.b(new Property[0]);
            qb.a(CDPersonnelDao.Properties.SortOrder);
            qb.a(CDPersonnelDao.Properties.SecondarySort);

            persons = qb.d();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return persons;
    }

    public List<ExtendedRecord> queryPersonnelByCategory(int moduleId, int catId) {
        List persons = new ArrayList<ExtendedRecord>();
        try {
            QueryBuilder<ExtendedRecord> qb = DatabaseHelper.session.getCDPersonnelDao().f();
            qb.where(CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId),
                    CDPersonnelDao.Properties.ModuleId.a(moduleId),
                    CDPersonnelDao.Properties.Status.a(0),
                    CDPersonnelDao.Properties.CategoryId.a(catId));
            qb.b(new Property[0]);

            if (moduleId != -1) {
                qb.where(CDPersonnelDao.Properties.ModuleId.a(moduleId), new WhereCondition[0]);
            }

            qb.a(CDPersonnelDao.Properties.SortOrder);
            qb.a(CDPersonnelDao.Properties.SecondarySort);

            persons = qb.d();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return persons;
    }

    public i<V7Profile> loadProfile(final JSONObject response) {
        return i.a(()->{
            V7Profile profile = new V7Profile();
            try {
                if (response.has("personnel") && (!response.get("personnel").toString().equals("null")) && (response.getJSONObject("personnel") != null)) {
                    PersonnelParser parser = new PersonnelParser();
                    parser.parseSingle(response.getJSONObject("personnel"));
                }
                if (response.has("speakerCategoryFieldTexts")) {
                    PersonnelCategoryFieldTextParser parser = new PersonnelCategoryFieldTextParser();
                    parser.parseArray(response.getJSONArray("speakerCategoryFieldTexts"));
                }
                profile = LoganSquare.parse(response.getJSONObject("personnel").toString(), V7Profile.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return profile;
        });
    }

    public i<Integer> loadChatParticipantId(final int userId) {
        return i.a(()-> {
            Integer ID = -1;
            try {
                // The channel between the two users may have been opened from either side
                CDChatChannelDao dao = DatabaseHelper.session.getCDChatChannelDao();
                QueryBuilder<RecordTwelveLong> cc = dao.f();
                cc.where(CDChatChannelDao.Properties.FromUserId.a(AppState.userId));
                cc.where(CDChatChannelDao.Properties.ToUserId.a(userId));
                cc.where(CDChatChannelDao.Properties.Type.a(2));
                cc.where(CDChatChannelDao.Properties.InstanceId.a(AppState.instanceId));
                RecordTwelveLong channel = cc.a(1).e();

                if (channel != null) {
                    QueryBuilder<CountRecord3> cp = DatabaseHelper.session.getCDChatParticipantDao().f();
                    CountRecord3 p = cp.where(CDChatParticipantDao.Properties.ChannelId.a(channel.getInteger1()),
                            CDChatParticipantDao.Properties.InstanceId.a(AppState.instanceId),
                            cp.a(CDChatParticipantDao.Properties.Status.a(2), CDChatParticipantDao.Properties.Status.a(0))).a(1).e();

                    if (p != null) {
                        ID = p.getValue10();
                    }
                } else {
                    QueryBuilder<RecordTwelveLong> cc1 = dao.f();
                    cc1.where(CDChatChannelDao.Properties.FromUserId.a(userId));
                    cc1.where(CDChatChannelDao.Properties.ToUserId.a(AppState.userId));
                    cc1.where(CDChatChannelDao.Properties.Type.a(2));
                    cc1.where(CDChatChannelDao.Properties.InstanceId.a(AppState.instanceId));
                    RecordTwelveLong c = cc1.a(1).e();

                    if (c != null) {
                        QueryBuilder<CountRecord3> q = DatabaseHelper.session.getCDChatParticipantDao().f();
                        CountRecord3 p = q.where(CDChatParticipantDao.Properties.ChannelId.a(c.getInteger1()),
                                CDChatParticipantDao.Properties.InstanceId.a(AppState.instanceId),
                                q.a(CDChatParticipantDao.Properties.Status.a(2), CDChatParticipantDao.Properties.Status.a(0))).a(1).e();

                        if (p != null) {
                            ID = p.getValue10();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ID;
        });
    }

    public i<JSONObject> syncPersonnelData(final JSONObject response) {
        return i.a(()-> {
            try {

                PersonnelParser personnelParser = new PersonnelParser();
                personnelParser.parseArray(response.optJSONArray("personnels"));
                PersonnelCategoryParser categoryParser = new PersonnelCategoryParser();
                categoryParser.parseArray(response.optJSONArray("speakercategory"));
                PersonnelCategoryFieldParser fieldParser = new PersonnelCategoryFieldParser();
                fieldParser.parseArray(response.optJSONArray("speakercategoryfield"));
                PersonnelCategoryFieldTextParser fieldTextParser = new PersonnelCategoryFieldTextParser();
                fieldTextParser.parseArray(response.optJSONArray("speakercategoryfieldtext"));

                Class[] tableList = new Class[]{
                        CDPersonnelDao.class,
                        CDPersonnelCategoryDao.class,
                        CDPersonnelCategoryFieldDao.class,
                        CDPersonnelCategoryFieldTextDao.class
                };

                int timestamp = response.optInt("timestamp", 0);
                if (timestamp > 0) {
                    AppUtils.recordSync("GetPersonnels", tableList);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        });
    }

    public i <List<PersonnelItem>> searchPersonnel(final int moduleId,final  String query) {
     final   String s= query.toLowerCase();
        return i.a(() -> {
                List<PersonnelItem> items = new ArrayList<>();
                try {
                    QueryBuilder<CounterRecord> qb = DatabaseHelper.session.getCDPersonnelCategoryDao().f();
                    qb.where(CDPersonnelCategoryDao.Properties.InstanceId.a(AppState.instanceId),
                            CDPersonnelCategoryDao.Properties.ModuleId.a(moduleId));
                    qb.a(CDPersonnelCategoryDao.Properties.SortOrder);
                    List<CounterRecord> personnelCategories = qb.d();

                    for (int c = 0; c < personnelCategories.size(); c++) {
                        CounterRecord category = personnelCategories.get(c);
                        List<ExtendedRecord> personnels = new ArrayList<>();

                        QueryBuilder<ExtendedRecord> personnelQuery = DatabaseHelper.session.getCDPersonnelDao().f();
                        personnelQuery.where(CDPersonnelDao.Properties.ModuleId.a(moduleId),
                                CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId),
                                CDPersonnelDao.Properties.Status.a(0),
                                CDPersonnelDao.Properties.CategoryId.a(category.getKind()));
                        personnelQuery.a(CDPersonnelDao.Properties.SortOrder);
                        List<ExtendedRecord> currentPersonnels = personnelQuery.d();

                        for (ExtendedRecord person : currentPersonnels) {
                            if (AppUtils.safeString(person.getName()).toLowerCase().contains(s) ||
                                    AppUtils.safeString(person.getAlias()).toLowerCase().contains(s) ||
                                    AppUtils.safeString(person.getTag()).toLowerCase().contains(s) ||
                                    AppUtils.safeString(person.getHint()).toLowerCase().contains(s)) {
                                personnels.add(person);
                            }
                        }

                        if (personnels.size() > 0) {
                            PersonnelItem groupHeader = new PersonnelItem(true, category.getLabel());
                            items.add(groupHeader);
                        }

                        for (int p = 0; p < personnels.size(); p++) {
                            ExtendedRecord person = personnels.get(p);
                            if (!personnels.get(p).getMode().equals(person.getMode())) {
                                PersonnelItem groupHeader = new PersonnelItem(true, category.getLabel());
                                items.add(groupHeader);
                            }
                            PersonnelItem item = new PersonnelItem();
                            item.setTitle(person.getName());
                            item.setSubtitle(person.getAlias());
                            item.setDepartment(person.getTag());
                            item.setPosition(person.getExtra());
                            item.setEntity(person);
                            items.add(item);
                        }
                    }

                    List<ExtendedRecord> personnels = new ArrayList<>();
                    QueryBuilder<ExtendedRecord> spq = DatabaseHelper.session.getCDPersonnelDao().f();
                    spq.where(CDPersonnelDao.Properties.ModuleId.a(moduleId),
                            CDPersonnelDao.Properties.InstanceId.a(AppState.instanceId),
                            CDPersonnelDao.Properties.CategoryId.a(0));
                    spq.a(CDPersonnelDao.Properties.SortOrder);
                    List<ExtendedRecord> currentPersonnels = spq.d();

                    for (ExtendedRecord person : currentPersonnels) {
                        if (AppUtils.safeString(person.getName()).toLowerCase().contains(s) ||
                                AppUtils.safeString(person.getAlias()).toLowerCase().contains(s) ||
                                AppUtils.safeString(person.getTag()).toLowerCase().contains(s)) {
                            personnels.add(person);
                        }
                    }

                    if (personnels.size() > 0) {
                        PersonnelItem groupHeader = new PersonnelItem(true, "Others");
                        items.add(groupHeader);
                    }

                    for (ExtendedRecord person : personnels) {
                        PersonnelItem item = new PersonnelItem();
                        item.setTitle(person.getName());
                        item.setSubtitle(person.getAlias());
                        item.setDepartment(person.getTag());
                        item.setPosition(person.getExtra());
                        item.setEntity(person);
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return items;
        });
    }

}
