/*
 * Reads personnel records, their categories, custom field answers, personnel modules and chat
 * channels from the greenDAO session, and writes synced personnel JSON back through the parsers.
 * Every query is limited to AppState.instanceId, and most are also limited to a module id. The
 * load and query methods do the work. The find, get, fetch, save and search methods at the end
 * only delegate to them, with null Integer ids mapped to 0. Reactive methods wrap their query in
 * Single or Observable.fromCallable, so the database work runs at subscription on whatever
 * scheduler the caller chooses. Most methods catch every exception, print it and return what they
 * have so far.
 */
package com.wellatia.main.shared.data;

import io.reactivex.Observable;
import io.reactivex.Single;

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

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

public class PersonnelLoader {

    /**
     * Shared instance, created lazily by getInstance. The class holds no other state, so each call
     * reads AppState and the database afresh.
     */
    public static PersonnelLoader instance;

    /**
     * Synchronized so that two threads calling at once cannot both see null and create separate
     * instances.
     */
    public static synchronized PersonnelLoader getInstance() {
        if (instance == null)
            instance = new PersonnelLoader();
        return instance;
    }

    /**
     * Deferred: queryBookmarkedPersonnel runs when the Single is subscribed, not when this method
     * is called.
     */
    public Single<List<ExtendedRecord>> loadBookmarkedPersonnel(final int moduleId) {
        return Single.fromCallable(
                ()-> queryBookmarkedPersonnel(moduleId)
        );
    }

    /**
     * Returns personnel bookmarked as profiles in bookmark order (highest bookmark SortOrder
     * first), not in personnel order. A moduleId of -1 leaves the module filter off, so bookmarks
     * from every module are included. If a query throws, the list collected so far is returned.
     */
    private static List queryBookmarkedPersonnel(int moduleId) {
        List items = new ArrayList();
        try {
            List<ExtendedRecord> persons;
            QueryBuilder<ExtendedRecord> qb = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder();
            qb.where(CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId));
            qb.orderDesc();

            // Bookmarks of type "profile" point at personnel through getInteger5, which is matched
            // against getPersonnelId below.
            QueryBuilder<RecordTwelve> hh = DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder();
            hh.where(CDBookmarkDao.Properties.Type.eq("profile"),
                    CDBookmarkDao.Properties.InstanceId.eq(AppState.instanceId));
            hh.orderDesc(CDBookmarkDao.Properties.SortOrder);
            List<RecordTwelve> bk = hh.list();

            // Added after the bookmark query but before qb.list(), so the module filter still
            // applies to persons.
            if (moduleId != -1) {
                qb.where(CDPersonnelDao.Properties.ModuleId.eq(moduleId));
            }

            qb.orderAsc(CDPersonnelDao.Properties.SortOrder);
            qb.orderAsc(CDPersonnelDao.Properties.SecondarySort);

            persons = qb.list();

            // For each bookmark in turn, every matching person is appended, so the output follows
            // bookmark order. The contains check drops repeats: two bookmarks for personnel 7
            // yield one entry. With no personnel the loop is skipped and an empty list is
            // returned.
            if (persons.size() > 0) {
                for (RecordTwelve bookmark : bk) {
                    for (ExtendedRecord person : persons) {
                        if (person.getPersonnelId().equals(bookmark.getInteger5()) && (!items.contains(person))) {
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

    /**
     * The context parameter is not used. The lookup is deferred to subscription and delegates to
     * queryPersonnel.
     */
    public Observable<ExtendedRecord> loadPersonnel(Context context, final int id) {

        Observable<ExtendedRecord> s=Observable.fromCallable(()-> {
            try {
                return queryPersonnel(id);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        });

        return s;
    }

    /**
     * Matches on personnel id within the current instance. limit(1) means unique() sees at most
     * one row, and unique() returns null when nothing matches. There is no try/catch here, so
     * query failures reach the caller.
     */
    public ExtendedRecord queryPersonnel(int id) {
        return   DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder()
                .where(CDPersonnelDao.Properties.PersonnelId.eq(id),
                        CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId)).limit(1).unique();
    }

    /**
     * Builds the label/value pairs for one person: the field definitions of the given category in
     * SortOrder, each paired with that person's answer text. The context parameter is not used.
     */
    public Observable<List<CustomPersonnelField>> loadCustomFields(Context context, final int personnelCode, final int categoryId) {

      Observable<List<CustomPersonnelField>> s= Observable.fromCallable(()-> {
            List<CustomPersonnelField> feilds = new ArrayList<>();

            try {
                QueryBuilder<ListRecord> q1 = DatabaseHelper.daoSession.getCDPersonnelCategoryFieldDao().queryBuilder();
                q1.where(CDPersonnelCategoryFieldDao.Properties.CategoryId.eq(categoryId),
                        CDPersonnelCategoryFieldDao.Properties.InstanceId.eq(AppState.instanceId));
                q1.orderAsc(CDPersonnelCategoryFieldDao.Properties.SortOrder);

                List<ListRecord> cf = q1.list();

                // One text query runs per field definition. A field is kept only when an answer
                // exists and is not blank, so three fields answered "A", "  " and not at all
                // produce one entry. A null answer text throws here and ends the loop, returning
                // the fields gathered before it.
                for (ListRecord category : cf) {
                    QueryBuilder<StatRecord> q2 = DatabaseHelper.daoSession.getCDPersonnelCategoryFieldTextDao().queryBuilder();
                    q2.where(CDPersonnelCategoryFieldTextDao.Properties.PersonnelId.eq(personnelCode),
                            CDPersonnelCategoryFieldTextDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDPersonnelCategoryFieldTextDao.Properties.FieldId.eq(category.getId()));

                    StatRecord res = q2.limit(1).unique();

                    if (res != null && !res.getText().trim().equals("")) {
                        CustomPersonnelField field = new CustomPersonnelField();
                        field.setDefinition(category);
                        field.setResponse(res);
                        field.setFieldId(category.getId().intValue());
                        field.setLabel(category.getName());
                        field.setValue(res.getText());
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

    /**
     * Returns the module's categories in SortOrder, plus a trailing "Others" entry with category
     * id 0 that is built in memory and not stored. If the category query throws, the initial empty
     * list is returned.
     */
    public List<CounterRecord> queryCategories(int id) {
        List<CounterRecord> categories = new ArrayList<CounterRecord>();
        try {
            QueryBuilder<CounterRecord> categoryQuery = DatabaseHelper.daoSession.getCDPersonnelCategoryDao().queryBuilder();
            categoryQuery.where(CDPersonnelCategoryDao.Properties.InstanceId.eq(AppState.instanceId),
                    CDPersonnelCategoryDao.Properties.ModuleId.eq(id));
            categoryQuery.orderAsc(CDPersonnelCategoryDao.Properties.SortOrder);

            categories = categoryQuery.list();

            // Personnel in category 0 are shown under an extra "Others" category
            QueryBuilder<ExtendedRecord> personQuery = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder();
            personQuery.where(CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId),
                    CDPersonnelDao.Properties.ModuleId.eq(id),
                    CDPersonnelDao.Properties.CategoryId.eq(0));
            personQuery.orderDesc();
            personQuery.orderAsc(CDPersonnelDao.Properties.SortOrder);
            personQuery.orderAsc(CDPersonnelDao.Properties.SecondarySort);

            // Only whether a row exists matters, so the ordering set above has no effect on this
            // check. Status is not filtered here, unlike in queryPersonnelList.
            if (personQuery.list().size() > 0) {
                CounterRecord item = new CounterRecord();
                item.setCategoryname("Others");
                item.setSpeakercategoryid(0);
                categories.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return categories;
    }

    /**
     * Looks up one module by id, restricted to the personnel module type. Returns null when no
     * such module exists, but the blank DetailRecord if the query throws, so callers must handle
     * both.
     */
    public DetailRecord queryPersonnelModule(int id) {
        DetailRecord module = new DetailRecord();
        try {
            QueryBuilder<DetailRecord> qb = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder();
            qb.where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                    CDModuleDao.Properties.Type.eq("ipad_module_personnel"),
                    CDModuleDao.Properties.Id.eq(id));
            module = qb.limit(1).unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return module;
    }

    /**
     * Personnel of one module with status 0 only, ordered by SortOrder and then SecondarySort.
     * Returns an empty list on failure.
     */
    public List<ExtendedRecord> queryPersonnelList(int id) {
        List<ExtendedRecord> persons = new ArrayList<ExtendedRecord>();
        try {
            QueryBuilder<ExtendedRecord> qb = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder();
            qb.where(CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId),
                    CDPersonnelDao.Properties.ModuleId.eq(id),
                    CDPersonnelDao.Properties.Status.eq(0));
            qb.orderDesc();
            qb.orderAsc(CDPersonnelDao.Properties.SortOrder);
            qb.orderAsc(CDPersonnelDao.Properties.SecondarySort);

            persons = qb.list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return persons;
    }

    /**
     * Same filters as queryPersonnelList plus the category id. Passing catId 0 returns the
     * personnel that queryCategories groups under "Others".
     */
    public List<ExtendedRecord> queryPersonnelByCategory(int moduleId, int catId) {
        List persons = new ArrayList<ExtendedRecord>();
        try {
            QueryBuilder<ExtendedRecord> qb = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder();
            qb.where(CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId),
                    CDPersonnelDao.Properties.ModuleId.eq(moduleId),
                    CDPersonnelDao.Properties.Status.eq(0),
                    CDPersonnelDao.Properties.CategoryId.eq(catId));
            qb.orderDesc();

            if (moduleId != -1) {
                qb.where(CDPersonnelDao.Properties.ModuleId.eq(moduleId));
            }

            qb.orderAsc(CDPersonnelDao.Properties.SortOrder);
            qb.orderAsc(CDPersonnelDao.Properties.SecondarySort);

            persons = qb.list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return persons;
    }

    /**
     * Stores the profile payload, then maps it to a V7Profile. The personnel object goes to
     * PersonnelParser and the speakerCategoryFieldTexts array to PersonnelCategoryFieldTextParser
     * before LoganSquare reads the same personnel JSON. If "personnel" is missing or null,
     * getJSONObject throws at the LoganSquare step and the blank V7Profile is emitted instead.
     */
    public Single<V7Profile> loadProfile(final JSONObject response) {
        return Single.fromCallable(()->{
            V7Profile profile = new V7Profile();
            try {
                // The string comparison catches an explicit JSON null, which has() still reports
                // as present.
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

    /**
     * Finds the direct chat (channel type 2) between the current user and userId. Emits the
     * channel id read from one participant row with status 2 or 0, or -1 when no channel or
     * participant is found or a query fails.
     */
    public Single<Integer> loadChatParticipantId(final int userId) {
        return Single.fromCallable(()-> {
            Integer ID = -1;
            try {
                // The channel between the two users may have been opened from either side
                CDChatChannelDao dao = DatabaseHelper.daoSession.getCDChatChannelDao();
                QueryBuilder<RecordTwelveLong> cc = dao.queryBuilder();
                cc.where(CDChatChannelDao.Properties.FromUserId.eq(AppState.userId));
                cc.where(CDChatChannelDao.Properties.ToUserId.eq(userId));
                cc.where(CDChatChannelDao.Properties.Type.eq(2));
                cc.where(CDChatChannelDao.Properties.InstanceId.eq(AppState.instanceId));
                RecordTwelveLong channel = cc.limit(1).unique();

                // The reverse-direction lookup runs only when no channel from the current user
                // exists. A channel that exists but has no qualifying participant still yields -1.
                if (channel != null) {
                    QueryBuilder<CountRecord3> cp = DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder();
                    // cp.or merges the two status alternatives into one condition, so it is ANDed
                    // with the channel and instance conditions.
                    CountRecord3 p = cp.where(CDChatParticipantDao.Properties.ChannelId.eq(channel.getInteger1()),
                            CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId),
                            cp.or(CDChatParticipantDao.Properties.Status.eq(2), CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();

                    if (p != null) {
                        ID = p.getChannelId();
                    }
                } else {
                    QueryBuilder<RecordTwelveLong> cc1 = dao.queryBuilder();
                    cc1.where(CDChatChannelDao.Properties.FromUserId.eq(userId));
                    cc1.where(CDChatChannelDao.Properties.ToUserId.eq(AppState.userId));
                    cc1.where(CDChatChannelDao.Properties.Type.eq(2));
                    cc1.where(CDChatChannelDao.Properties.InstanceId.eq(AppState.instanceId));
                    RecordTwelveLong c = cc1.limit(1).unique();

                    if (c != null) {
                        QueryBuilder<CountRecord3> q = DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder();
                        CountRecord3 p = q.where(CDChatParticipantDao.Properties.ChannelId.eq(c.getInteger1()),
                                CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId),
                                q.or(CDChatParticipantDao.Properties.Status.eq(2), CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();

                        if (p != null) {
                            ID = p.getChannelId();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ID;
        });
    }

    /**
     * Stores a personnel sync response by parsing personnel, categories, category fields and field
     * texts in that order. Afterwards the sync is recorded under "GetPersonnels" for those four
     * tables. The response is emitted unchanged even if parsing fails.
     */
    public Single<JSONObject> syncPersonnelData(final JSONObject response) {
        return Single.fromCallable(()-> {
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

                // A missing timestamp defaults to 0. A timestamp of 0 or less skips recordSync,
                // although the parsed data has already been handed to the parsers.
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

    /**
     * Case-insensitive substring search over one module's personnel. Returns a flat list in which
     * a header item, PersonnelItem(true, name), precedes each category's matches. Categories
     * without matches get no header.
     */
    public Single<List<PersonnelItem>> searchPersonnel(final int moduleId,final  String query) {
     // Lowercased once at call time, so a null query throws here before any Single exists. For
     // example, "Ann" becomes "ann" and matches a last name "Joanna".
     final   String s= query.toLowerCase();
        return Single.fromCallable(() -> {
                List<PersonnelItem> items = new ArrayList<>();
                try {
                    QueryBuilder<CounterRecord> qb = DatabaseHelper.daoSession.getCDPersonnelCategoryDao().queryBuilder();
                    qb.where(CDPersonnelCategoryDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDPersonnelCategoryDao.Properties.ModuleId.eq(moduleId));
                    qb.orderAsc(CDPersonnelCategoryDao.Properties.SortOrder);
                    List<CounterRecord> personnelCategories = qb.list();

                    // Searches categorised personnel with status 0 only. Name, last name,
                    // department and description are each passed through AppUtils.safeString
                    // before lowercasing.
                    for (int c = 0; c < personnelCategories.size(); c++) {
                        CounterRecord category = personnelCategories.get(c);
                        List<ExtendedRecord> personnels = new ArrayList<>();

                        QueryBuilder<ExtendedRecord> personnelQuery = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder();
                        personnelQuery.where(CDPersonnelDao.Properties.ModuleId.eq(moduleId),
                                CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDPersonnelDao.Properties.Status.eq(0),
                                CDPersonnelDao.Properties.CategoryId.eq(category.getSpeakercategoryid()));
                        personnelQuery.orderAsc(CDPersonnelDao.Properties.SortOrder);
                        List<ExtendedRecord> currentPersonnels = personnelQuery.list();

                        for (ExtendedRecord person : currentPersonnels) {
                            if (AppUtils.safeString(person.getName()).toLowerCase().contains(s) ||
                                    AppUtils.safeString(person.getLastName()).toLowerCase().contains(s) ||
                                    AppUtils.safeString(person.getDepartment()).toLowerCase().contains(s) ||
                                    AppUtils.safeString(person.getDescription()).toLowerCase().contains(s)) {
                                personnels.add(person);
                            }
                        }

                        if (personnels.size() > 0) {
                            PersonnelItem groupHeader = new PersonnelItem(true, category.getCategoryname());
                            items.add(groupHeader);
                        }

                        for (int p = 0; p < personnels.size(); p++) {
                            ExtendedRecord person = personnels.get(p);
                            if (!personnels.get(p).getSpeaker().equals(person.getSpeaker())) {
                                PersonnelItem groupHeader = new PersonnelItem(true, category.getCategoryname());
                                items.add(groupHeader);
                            }
                            // Title takes the first name and subtitle the last name. The entity
                            // keeps the full record for the caller.
                            PersonnelItem item = new PersonnelItem();
                            item.setTitle(person.getName());
                            item.setSubtitle(person.getLastName());
                            item.setDepartment(person.getDepartment());
                            item.setPosition(person.getThumbnail());
                            item.setEntity(person);
                            items.add(item);
                        }
                    }

                    // Category 0 personnel are searched separately and appended last under
                    // "Others". Unlike the loop above, status is not filtered and description is
                    // not matched.
                    List<ExtendedRecord> personnels = new ArrayList<>();
                    QueryBuilder<ExtendedRecord> spq = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder();
                    spq.where(CDPersonnelDao.Properties.ModuleId.eq(moduleId),
                            CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDPersonnelDao.Properties.CategoryId.eq(0));
                    spq.orderAsc(CDPersonnelDao.Properties.SortOrder);
                    List<ExtendedRecord> currentPersonnels = spq.list();

                    for (ExtendedRecord person : currentPersonnels) {
                        if (AppUtils.safeString(person.getName()).toLowerCase().contains(s) ||
                                AppUtils.safeString(person.getLastName()).toLowerCase().contains(s) ||
                                AppUtils.safeString(person.getDepartment()).toLowerCase().contains(s)) {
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
                        item.setSubtitle(person.getLastName());
                        item.setDepartment(person.getDepartment());
                        item.setPosition(person.getThumbnail());
                        item.setEntity(person);
                        items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return items;
        });
    }

    /**
     * The methods from here on delegate to the load and query methods above and change nothing
     * except how null ids are handled.
     */
    public ExtendedRecord findPersonnel(int id) {
        return queryPersonnel(id);
    }

    public DetailRecord getModule(int id) {
        return queryPersonnelModule(id);
    }

    public List<CounterRecord> getCategories(int id) {
        return queryCategories(id);
    }

    public List<ExtendedRecord> getPersonnelByModule(int id) {
        return queryPersonnelList(id);
    }

    public List<ExtendedRecord> getPersonnelByCategory(int moduleId, int catId) {
        return queryPersonnelByCategory(moduleId, catId);
    }

    public Single<V7Profile> saveProfile(JSONObject response) {
        return loadProfile(response);
    }

    public Single<JSONObject> savePersonnel(JSONObject response) {
        return syncPersonnelData(response);
    }

    public Single<Integer> findChatChannelId(int userId) {
        return loadChatParticipantId(userId);
    }

    public Observable<ExtendedRecord> fetchPersonnel(Context context, int id) {
        return loadPersonnel(context, id);
    }

    /**
     * A null categoryId becomes 0, so loadCustomFields then reads the fields of category 0.
     */
    public Observable<List<CustomPersonnelField>> fetchCustomFields(Context context, int personnelCode, Integer categoryId) {
        return loadCustomFields(context, personnelCode, categoryId == null ? 0 : categoryId);
    }

    /**
     * A null id becomes 0 before unboxing, which avoids a NullPointerException. Module id 0 is
     * then queried like any other id.
     */
    public DetailRecord findDetailRecord(Integer id) {
        return queryPersonnelModule(id == null ? 0 : id);
    }

    public Single<List<PersonnelItem>> search(int moduleId, String query) {
        return searchPersonnel(moduleId, query);
    }
}
