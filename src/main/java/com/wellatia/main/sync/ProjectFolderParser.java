/*
 * Builds a new TaskRecord from one project folder JSON object for the CDProjectFolderDao of the
 * shared DatabaseHelper session. projectfolderid is the identity, used for the entity id, the
 * folder id field and getIdKey. All keys except moduleid are required.
 */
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

        // projectfolderid is read as a long for the key and as an int for its field, so both carry
        // the same number.
        entity.setId(jsonItem.getLong("projectfolderid"));
        entity.setProjectFolderId(jsonItem.getInt("projectfolderid"));
        entity.setName(jsonItem.getString("name"));
        entity.setDescription(jsonItem.getString("description"));
        entity.setInstanceId(jsonItem.getInt("instanceid"));
        entity.setHidden(jsonItem.getInt("hidden"));
        // password is copied as text from the payload; if the key is absent, the item fails like
        // it does for the other get calls.
        entity.setPassword(jsonItem.getString("password"));
        entity.setGroupId(jsonItem.getInt("groupid"));
        entity.setPrivateId(jsonItem.getInt("privateid"));
        entity.setDisplayOrder(jsonItem.getInt("displayorder"));

        if (jsonItem.has("moduleid")) {
            entity.setModuleId(jsonItem.getInt("moduleid"));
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
