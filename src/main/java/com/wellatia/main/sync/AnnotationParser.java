/*
 * Builds a WordcloudRecord from one JSON object and stores it through the CD annotation DAO, as a
 * BaseParser subclass. The generic parseEntity override casts the stored record and hands it to
 * the typed overload. That overload fills a new entity from the JSON and copies two local values
 * from the stored record, if one exists. Records are keyed by "id", and no files are reported for
 * download.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.WordcloudRecord;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class AnnotationParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        // The cast throws ClassCastException for any other record type, while null passes through
        // and means the record is not stored yet.
        return parseEntity(json, (WordcloudRecord) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDAnnotationDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDAnnotationDao();
    }

    /**
     * Required keys are read with getInt or getString, so a missing or unconvertible key throws
     * JSONException and no entity is returned.
     */
    protected WordcloudRecord parseEntity(JSONObject json, WordcloudRecord old) throws JSONException {
        WordcloudRecord entity = new WordcloudRecord();

        entity.setId(json.getLong("id"));
        entity.setInstanceId(json.getInt("id"));
        entity.setTimestampUpdated(json.getInt("instanceid"));
        entity.setGroupId(json.getInt("contentid"));
        entity.setTimestampFrozen(json.getInt("parentid"));
        entity.setTimestampActivated(json.getInt("sharestatus"));
        entity.setNumChars(json.getInt("userid"));
        entity.setNumWords(json.getInt("page"));
        entity.setActive(json.getInt("x"));
        entity.setProjected(json.getInt("y"));
        entity.setTitle(json.getString("message"));

        // These four keys are optional and default to 0 when absent.
        entity.setTimestampCreated(json.has("timestamp_shared") ? json.getInt("timestamp_shared") : 0);
        entity.setDisplayOrder(json.has("timestamp_created") ? json.getInt("timestamp_created") : 0);
        entity.setExtraThree(json.has("timestamp_updated") ? json.getInt("timestamp_updated") : 0);
        entity.setTimestampGenerated(json.has("type") ? json.getInt("type") : 0);

        // local values are carried over from the stored record, if any
        entity.setExtraTwo(old != null ? old.getExtraTwo() : 0);
        // A record not yet stored starts with ExtraOne 1 and ExtraTwo 0, while a stored record
        // keeps both values from the old copy.
        entity.setExtraOne(old == null ? 1 : old.getExtraOne());

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        // Returns null rather than an empty set, since this entity has no files to fetch.
        return null;
    }
}
