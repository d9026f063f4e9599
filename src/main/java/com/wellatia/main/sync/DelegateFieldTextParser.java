/*
 * Maps one JSON object holding a delegate's text for one delegate field onto a new StatusRecord,
 * linking the two through delegatefieldid and delegateid; the DAO comes from
 * DatabaseHelper.daoSession and no files are downloaded.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDDelegateFieldTextDao;
import com.wellatia.main.greendao.StatusRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateFieldTextParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseDelegateFieldText(object, (StatusRecord) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDDelegateFieldTextDao findIdProperty() {
        return DatabaseHelper.daoSession.getDelegateFieldTextDao();
    }

    /**
     * Every key is required and read with a throwing getter; the row id comes from "id" as a long
     * while the two link ids and instanceid are ints, so a failure on any key aborts the whole
     * record.
     */
    protected StatusRecord parseDelegateFieldText(JSONObject eachValue, StatusRecord o) throws JSONException {
        StatusRecord newObject;
        newObject = new StatusRecord();
        newObject.setId(eachValue.getLong("id"));
        newObject.setDelegateFieldId(eachValue.getInt("delegatefieldid"));
        newObject.setDelegateId(eachValue.getInt("delegateid"));
        newObject.setInstanceId(eachValue.getInt("instanceid"));
        newObject.setText(eachValue.getString("text"));
        newObject.setTimestampCreated(eachValue.getInt("timestamp_created"));
        newObject.setTimestampUpdated(eachValue.getInt("timestamp_updated"));
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
