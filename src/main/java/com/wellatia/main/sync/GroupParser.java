/*
 * Builds a Post entity from one group JSON object for the CD group DAO. The five counters
 * (displayorder, max, numusers, vacancies and userjoined) are optional and read with optInt,
 * defaulting to 0. The id, instanceid, name, type, options and both timestamps are required and
 * throw JSONException when missing. The stored record is not consulted, and no downloads are
 * reported.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.Post;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (Post) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDGroupDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDGroupDao();
    }

    protected Post parseEntity(JSONObject json, Post old) throws JSONException {
        Post entity = new Post();

        entity.setId(json.getLong("id"));
        entity.setInstanceid(json.getInt("instanceid"));
        entity.setName(json.getString("name"));
        entity.setType(json.getString("type"));
        entity.setOptions(json.getString("options"));
        // optInt also returns 0 when the key is present but its value is not numeric, so these
        // counters never make parsing fail.
        entity.setDisplayorder(json.optInt("displayorder", 0));
        entity.setMax(json.optInt("max", 0));
        entity.setNumusers(json.optInt("numusers", 0));
        entity.setVacancies(json.optInt("vacancies", 0));
        entity.setUserjoined(json.optInt("userjoined", 0));
        entity.setTimestamp_created(json.getInt("timestamp_created"));
        entity.setTimestamp_updated(json.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        // Returns null rather than an empty set, since groups list no files to fetch.
        return null;
    }
}
