/*
 * Converts one delegate JSON object into a new TextRecord holding names, company, email,
 * salutation and order, stored through the delegate DAO from DatabaseHelper.daoSession and
 * identified by the "delegateid" key.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDDelegateDao;
import com.wellatia.main.greendao.TextRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseDelegate(object, (TextRecord) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDDelegateDao findIdProperty() {
        return DatabaseHelper.daoSession.getDelegateDao();
    }

    /**
     * "delegateid" is read twice, as a long for the row id and as an int for DelegateId, so a
     * value of 42 yields Id 42 and DelegateId 42; every other key is required and throws
     * JSONException when absent.
     */
    protected TextRecord parseDelegate(JSONObject eachValue, TextRecord o) throws JSONException {
        TextRecord newObject;
        newObject = new TextRecord();
        newObject.setId(eachValue.getLong("delegateid"));
        newObject.setDelegateId(eachValue.getInt("delegateid"));
        newObject.setInstanceId(eachValue.getInt("instanceid"));
        newObject.setFirstName(eachValue.getString("firstname"));
        newObject.setLastName(eachValue.getString("lastname"));
        newObject.setCompany(eachValue.getString("company"));
        newObject.setEmail(eachValue.getString("email"));
        newObject.setSalutation(eachValue.getString("salutation"));
        newObject.setDisplayOrder(eachValue.getInt("displayorder"));
        newObject.setTimestampUpdated(eachValue.getInt("timestamp_updated"));
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        // Matches the key read into setId in parseDelegate.
        return "delegateid";
    }
}
