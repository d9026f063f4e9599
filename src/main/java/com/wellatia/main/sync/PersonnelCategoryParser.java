/*
 * Turns one personnel category JSON object into a new CounterRecord for the CDPersonnelCategoryDao
 * in the shared DatabaseHelper session. There is no separate id key: speakercategoryid serves as
 * both the primary key and a category field, and getIdKey names the same key.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;
import com.wellatia.main.greendao.CounterRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (CounterRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelCategoryDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelCategoryDao();
    }

    protected CounterRecord parseEntity(JSONObject jsonItem, CounterRecord entity) throws JSONException {
        entity = new CounterRecord();

        // speakercategoryid is read twice, as a long for the entity id and as an int for its own
        // field. For 42, both hold 42.
        entity.setId(jsonItem.getLong("speakercategoryid"));
        entity.setSpeakercategoryid(jsonItem.getInt("speakercategoryid"));
        entity.setInstanceid(jsonItem.getInt("instanceid"));
        entity.setCategorynum(jsonItem.getInt("categorynum"));
        entity.setCategoryname(jsonItem.getString("categoryname"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));

        // moduleid is optional; when it is absent, the setter is not called.
        if (jsonItem.has("moduleid")) {
            entity.setModuleid(jsonItem.getInt("moduleid"));
        }

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "speakercategoryid";
    }
}
