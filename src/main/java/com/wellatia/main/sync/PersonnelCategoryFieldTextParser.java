/*
 * Parses one JSON object of per-person field text into a new StatRecord, bound to the
 * CDPersonnelCategoryFieldTextDao of the shared DatabaseHelper session. Each of the seven keys is
 * read with a get method and is therefore required.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldTextDao;
import com.wellatia.main.greendao.StatRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryFieldTextParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (StatRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelCategoryFieldTextDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelCategoryFieldTextDao();
    }

    protected StatRecord parseEntity(JSONObject jsonItem, StatRecord entity) throws JSONException {
        entity = new StatRecord();

        entity.setId(jsonItem.getLong("id"));
        // Each record joins a category field (speakercategoryfieldid) to one person (personnelid),
        // with its own id from the id key.
        entity.setSpeakerCategoryFieldId(jsonItem.getInt("speakercategoryfieldid"));
        entity.setPersonnelId(jsonItem.getInt("personnelid"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        // text must be present; a missing key throws JSONException and the whole item fails.
        entity.setText(jsonItem.getString("text"));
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
