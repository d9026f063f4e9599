/*
 * Converts one personnel category field JSON object into a new ListRecord for the
 * CDPersonnelCategoryFieldDao from the shared DatabaseHelper session. Every key is required, since
 * each is read with getLong, getInt or getString.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;
import com.wellatia.main.greendao.ListRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryFieldParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (ListRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelCategoryFieldDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelCategoryFieldDao();
    }

    /**
     * Ignores the passed receiver and returns a new record whose id comes from the id key named by
     * getIdKey.
     */
    protected ListRecord parseEntity(JSONObject jsonItem, ListRecord entity) throws JSONException {
        entity = new ListRecord();

        entity.setId(jsonItem.getLong("id"));
        // The parent category link is read from speakercategoryid and stored through
        // setSpeakerCategoryId.
        entity.setSpeakerCategoryId(jsonItem.getInt("speakercategoryid"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        entity.setName(jsonItem.getString("name"));
        entity.setDisplayOrder(jsonItem.getInt("displayorder"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        entity.setTimestampCreated(jsonItem.getInt("timestamp_created"));

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
