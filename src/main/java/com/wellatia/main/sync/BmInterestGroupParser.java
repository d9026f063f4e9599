/*
 * Maps interest group records onto RecordTenText rows in CDBmInterestGroupDao, using the payload's
 * "id" directly as the primary key. No attachments are queued, and every field is copied from a
 * required key.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDBmInterestGroupDao;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BmInterestGroupParser extends BaseParser<CDBmInterestGroupDao, RecordTenText> {
    @Override
    protected RecordTenText parseEntity(JSONObject object, RecordTenText ent) throws JSONException {
        return parseBmInterestGroup(object, ent);
    }

    @Override
    protected CDBmInterestGroupDao getDao() {
        return getEntityDao();
    }

    protected CDBmInterestGroupDao getEntityDao() {
        return DatabaseHelper.daoSession.getCDBmInterestGroupDao();
    }

    /**
     * Every key is read with get*, so a group missing any of them, such as "subtitle", throws
     * JSONException and BaseParser skips it. The stored row passed as ent is not used.
     */
    protected RecordTenText parseBmInterestGroup(JSONObject object, RecordTenText ent) throws JSONException {
        RecordTenText bmInterestGroup = new RecordTenText();

        bmInterestGroup.setId(object.getLong("id"));
        bmInterestGroup.setInteger1(object.getInt("instanceid"));
        bmInterestGroup.setText1(object.getString("title"));
        bmInterestGroup.setText2(object.getString("subtitle"));
        bmInterestGroup.setText3(object.getString("lookingfortext"));
        bmInterestGroup.setText4(object.getString("providingtext"));
        bmInterestGroup.setInteger2(object.getInt("interestscombined"));
        bmInterestGroup.setInteger3(object.getInt("timestamp_created"));
        bmInterestGroup.setInteger4(object.getInt("timestamp_updated"));
        bmInterestGroup.setInteger5(object.getInt("displayorder"));

        return bmInterestGroup;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        // No files are tied to interest groups, so nothing is queued.
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
