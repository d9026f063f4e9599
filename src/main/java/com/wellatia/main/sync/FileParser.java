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
        entity.setParentId(json.getInt("id"));
        entity.setSortOrder(json.getInt("instanceid"));
        entity.setTitle(json.getString("filename"));
        entity.setSubtitle(json.getString("filetype"));
        entity.setWidth(json.getInt("parentid"));
        entity.setHeight(json.getInt("parenttype"));
        entity.setDepth(json.getInt("filesize"));
        entity.setNote(json.getString("checksum"));
        entity.setStartDay(json.getInt("uploaderid"));
        entity.setEndDay(json.getInt("timestamp_created"));
        entity.setCount(json.getInt("timestamp_updated"));

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        return null;
    }

}
