package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.TaskRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectFolderParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (TaskRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDProjectFolderDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDProjectFolderDao();
    }

    protected TaskRecord parseEntity(JSONObject jsonItem, TaskRecord entity) throws JSONException {
        entity = new TaskRecord();

        entity.setId(jsonItem.getLong("projectfolderid"));
        entity.setCode(jsonItem.getInt("projectfolderid"));
        entity.setTitle(jsonItem.getString("name"));
        entity.setSubtitle(jsonItem.getString("description"));
        entity.setGroup(jsonItem.getInt("instanceid"));
        entity.setSize(jsonItem.getInt("hidden"));
        entity.setBody(jsonItem.getString("password"));
        entity.setScore(jsonItem.getInt("groupid"));
        entity.setLevel(jsonItem.getInt("privateid"));
        entity.setRank(jsonItem.getInt("displayorder"));

        if (jsonItem.has("moduleid")) {
            entity.setWeight(jsonItem.getInt("moduleid"));
        }

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "projectfolderid";
    }
}
