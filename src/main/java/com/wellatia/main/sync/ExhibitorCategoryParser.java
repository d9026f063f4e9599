/*
 * Turns one exhibitor category JSON object into a new CDExhibitorCategory with id, instance, name
 * and display order, using the DAO from DatabaseHelper.daoSession, the "id" key and no downloads.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDExhibitorCategoryDao;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ExhibitorCategoryParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseExhibitorCategory(object, (CDExhibitorCategory) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDExhibitorCategoryDao findIdProperty() {
        return DatabaseHelper.daoSession.getExhibitorCategoryDao();
    }

    protected CDExhibitorCategory parseExhibitorCategory(JSONObject obj, CDExhibitorCategory o) throws JSONException {
        CDExhibitorCategory newObject;

        newObject = new CDExhibitorCategory();
        newObject.setId(obj.getLong("id"));
        newObject.setInstanceId(obj.getInt("instanceid"));
        newObject.setName(obj.getString("name"));
        newObject.setDisplayOrder(obj.getInt("displayorder"));

        // Unlike id, instanceid, name and displayorder, which throw JSONException when absent, the
        // two timestamps are optional; when a key is missing its setter is skipped and the field
        // keeps whatever the new CDExhibitorCategory was constructed with.
        if(obj.has("timestamp_updated")) {
            newObject.setTimestampUpdated(obj.getInt("timestamp_updated"));
        }
        if(obj.has("timestamp_created")) {
            newObject.setTimestampCreated(obj.getInt("timestamp_created"));
        }
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        // Same key as the one read into setId.
        return "id";
    }
}
