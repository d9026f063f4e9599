/*
 * Builds a Team entity from one file JSON object for the CD file DAO. Every field is required, so
 * any missing key throws JSONException. The stored record passed in is not read, so a re-sync
 * rewrites every column from the server values. The "id" value is read twice: once as the long
 * primary key and once as an int file id. No downloads are reported.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDFileDao;
import com.wellatia.main.greendao.Team;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class FileParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        // Casts the stored record and delegates to the typed overload, which ignores it.
        return parseEntity(json, (Team) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDFileDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDFileDao();
    }

    protected Team parseEntity(JSONObject json, Team old) throws JSONException {
        Team entity = new Team();

        entity.setId(json.getLong("id"));
        // This is the same "id" value as the key above, stored here as an int.
        entity.setFileId(json.getInt("id"));
        entity.setInstanceId(json.getInt("instanceid"));
        entity.setFilename(json.getString("filename"));
        entity.setFiletype(json.getString("filetype"));
        entity.setParentId(json.getInt("parentid"));
        entity.setParentType(json.getInt("parenttype"));
        entity.setFilesize(json.getInt("filesize"));
        entity.setChecksum(json.getString("checksum"));
        entity.setUploaderId(json.getInt("uploaderid"));
        entity.setTimestampCreated(json.getInt("timestamp_created"));
        entity.setTimestampUpdated(json.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        // Returns null, not an empty set, because no file is listed for download here.
        return null;
    }

}
