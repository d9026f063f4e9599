/*
 * Builds a RecordTenStrings from one booth item JSON object and gives BaseParser the booth item
 * DAO, the id key and the download set. Every field is required here, so a payload missing any of
 * the ten keys fails with JSONException rather than producing a partial record.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.RecordTenStrings;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class BoothItemSync extends BaseParser {

    protected CDBoothItemDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDBoothItemDao();
    }

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseBoothItem(obj, (RecordTenStrings) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    /**
     * The result is always a fresh record built only from the JSON. boothitemid fills both the
     * long id and integer1, and deleted is copied from the server as a plain int.
     */
    protected RecordTenStrings parseBoothItem(JSONObject object, RecordTenStrings hasLike) throws JSONException {
        RecordTenStrings boothItem = new RecordTenStrings();

        boothItem.setId(object.getLong("boothitemid"));
        boothItem.setInteger1(object.getInt("boothitemid"));
        boothItem.setText1(object.getString("params"));
        boothItem.setInteger2(object.getInt("instanceid"));
        boothItem.setInteger4(object.getInt("boothid"));
        boothItem.setInteger3(object.getInt("objectid"));
        boothItem.setText2(object.getString("type"));
        boothItem.setInteger5(object.getInt("displayorder"));
        boothItem.setInteger6(object.getInt("deleted"));
        boothItem.setInteger7(object.getInt("timestamp_updated"));
        return boothItem;
    }

    @Override
    protected String getIdKey() {
        // Must match the key used for setId in parseBoothItem.
        return "boothitemid";
    }
}
