/*
 * Builds a Role entity from one mission task item JSON object for the CD mission task item DAO.
 * Each field is set only when its key exists, so partial objects parse without missing-key errors.
 * A present key whose value cannot be converted still throws JSONException. Records are keyed by
 * "id", the stored record is ignored, and no downloads are listed.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDMissionTaskItemDao;
import com.wellatia.main.greendao.Role;

import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionTaskItemParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (Role) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDMissionTaskItemDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDMissionTaskItemDao();
    }

    protected Role parseEntity(JSONObject json, Role old) throws JSONException {
        Role entity = new Role();
        // An object without "id" still yields an entity, with the id left at Role's initial value.
        if(json.has("id"))
            entity.setId(json.getLong("id"));
        if(json.has("instanceid"))
            entity.setInstanceId(json.getInt("instanceid"));
        if(json.has("missiontaskid"))
            entity.setMissionTaskId(json.getInt("missiontaskid"));
        if(json.has("missionid"))
            entity.setMissionId(json.getInt("missionid"));
        if(json.has("type"))
            entity.setType(json.getString("type"));
        if(json.has("objectid"))
            entity.setObjectId(json.getInt("objectid"));
        // "params" is kept as raw text, and it is not parsed here.
        if(json.has("params"))
            entity.setParams(json.getString("params"));
        if(json.has("timestamp_created"))
            entity.setTimestampCreated(json.getInt("timestamp_created"));
        if(json.has("timestamp_updated"))
            entity.setTimestampUpdated(json.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        // Returns null rather than an empty set, since task items list no files to fetch.
        return null;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        // The base class handles the batch first, and only that call affects the result.
        super.onParsed(newRecords, changed, removed);

        if (newRecords.size() > 0) {
            for (Role conversation : (List<Role>) newRecords) {
            }
        }
    }
}
