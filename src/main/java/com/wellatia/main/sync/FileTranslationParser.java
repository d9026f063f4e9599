/*
 * Builds a Member entity from one file-translation JSON object for the CD file translation DAO.
 * The "filename" value is used twice: it is stored as the entity's name, and extractDownloads
 * returns it as the single entry to fetch. All keys are required and read strictly. The stored
 * record is ignored, so each sync replaces every column.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.greendao.Member;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class FileTranslationParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (Member) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDFileTranslationDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDFileTranslationDao();
    }

    /**
     * A missing key or a value that cannot be converted throws JSONException and aborts this
     * record.
     */
    protected Member parseEntity(JSONObject json, Member old) throws JSONException {
        Member entity = new Member();

        entity.setId(json.getLong("id"));
        entity.setObjectId(json.getInt("objectid"));
        entity.setLanguageId(json.getInt("languageid"));
        entity.setType(json.getString("type"));
        entity.setInstanceId(json.getInt("instanceid"));
        entity.setTimestampCreated(json.getInt("timestamp_created"));
        entity.setTimestampUpdated(json.getInt("timestamp_updated"));
        entity.setName(json.getString("filename"));
        entity.setOriginalFilename(json.getString("originalfilename"));

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) throws JSONException {
        // The set holds exactly one entry, the raw filename string, and getString throws if
        // "filename" is absent.
        Set<String> urls = new HashSet<>();

        urls.add(json.getString("filename"));

        return urls;
    }
}
