/*
 * Maps one delegate field JSON object onto a new LabelRecord, using "id" as both the identifier
 * key and the row id, the DAO from DatabaseHelper.daoSession, and no download list.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDDelegateFieldDao;
import com.wellatia.main.greendao.LabelRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateFieldParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseDelegateField(object, (LabelRecord) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDDelegateFieldDao findIdProperty() {
        return DatabaseHelper.daoSession.getDelegateFieldDao();
    }

    /**
     * All six keys are required: a missing id, instanceid, name, displayorder or either timestamp
     * makes the matching getter throw JSONException, so no partial record is returned.
     */
    protected LabelRecord parseDelegateField(JSONObject obj, LabelRecord o) throws JSONException {
        LabelRecord newObject;

        newObject = new LabelRecord();
        newObject.setId(obj.getLong("id"));
        newObject.setInstanceId(obj.getInt("instanceid"));
        newObject.setName(obj.getString("name"));
        newObject.setDisplayOrder(obj.getInt("displayorder"));
        newObject.setTimestampCreated(obj.getInt("timestamp_created"));
        newObject.setTimestampUpdated(obj.getInt("timestamp_updated"));
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        // Must name the same key that parseDelegateField reads into setId.
        return "id";
    }
}
