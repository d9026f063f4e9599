/*
 * Maps interest records keyed by "interestid" onto RecordEleven rows in CDBmInterestDao, with no
 * attachments. The id is stored both as the primary key and in integer1.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BmInterestParser extends BaseParser<CDBmInterestDao, RecordEleven> {
    @Override
    protected RecordEleven parseEntity(JSONObject object, RecordEleven ent) throws JSONException {
        return parseBmInterest(object, ent);
    }

    @Override
    protected CDBmInterestDao getDao() {
        return getEntityDao();
    }

    protected CDBmInterestDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDBmInterestDao();
    }

    /**
     * Builds a new row each time and ignores ent. On update, the values stored earlier are
     * therefore replaced by what this payload holds, including the defaults below.
     */
    protected RecordEleven parseBmInterest(JSONObject object, RecordEleven ent) throws JSONException {
        RecordEleven bmInterest = new RecordEleven();

        bmInterest.setId(object.getLong("interestid"));
        bmInterest.setInteger1(object.getInt("interestid"));
        bmInterest.setInteger2(object.getInt("instanceid"));
        bmInterest.setText1(object.getString("interestname"));
        //these fields may be missing or not numeric, so they default to 0
        bmInterest.setInteger3(object.optInt("userlookingfor", 0));
        bmInterest.setInteger4(object.optInt("userproviding", 0));
        // Unlike the two fields above, the group link, "predefined" and "displayorder" are
        // required. A missing one throws, and the interest is skipped.
        bmInterest.setInteger5(object.getInt("bminterestgroupid"));
        bmInterest.setInteger8(object.getInt("predefined"));
        bmInterest.setInteger6(object.getInt("timestamp_created"));
        bmInterest.setInteger7(object.getInt("timestamp_updated"));
        bmInterest.setInteger9(object.getInt("displayorder"));

        return bmInterest;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "interestid";
    }
}
