/*
 * Builds a Session entity from one mission JSON object for the CD mission DAO. Every field is
 * optional: each setter runs only when its key exists, so missing keys never throw, although a
 * present key with an unconvertible value still does. Records are keyed by "id", the stored record
 * is ignored, and no downloads are reported.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDMissionDao;
import com.wellatia.main.greendao.Session;

import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class MissionParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (Session) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDMissionDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDMissionDao();
    }

    protected Session parseEntity(JSONObject json, Session old) throws JSONException {
        Session entity = new Session();
        // Without "id", setId is never called and the id keeps Session's initial value, because
        // nothing here rejects such an object.
        if(json.has("id"))
            entity.setId(json.getLong("id"));
        if(json.has("instanceid"))
            entity.setInstanceId(json.getInt("instanceid"));
        if (json.has("title"))
            entity.setTitle(json.getString("title"));
        if (json.has("description"))
            entity.setDescription(json.getString("description"));
        if(json.has("displayorder"))
            entity.setDisplayOrder(json.getInt("displayorder"));
        if(json.has("hidden"))
            entity.setHidden(json.getInt("hidden"));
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
        // Returns null rather than an empty set, since missions list no files to fetch.
        return null;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        // The base class handles the batch first, and only that call affects the result.
        super.onParsed(newRecords, changed, removed);

        if (newRecords.size() > 0) {
            for (Session conversation : (List<Session>) newRecords) {
            }
        }
    }
}
