/*
 * Turns one booth JSON object into a new RecordSeventeen and supplies the hooks around it: the DAO
 * from the shared DatabaseHelper.daoSession, the JSON key that holds the identifier, and no
 * download list. parseEntity casts the prefetched object and hands both to parseBooth, which reads
 * each field with a getter that throws JSONException when a required key is absent.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BoothParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
        return parseBooth(object, (RecordSeventeen) prefetched);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDBoothDao findIdProperty() {
        return DatabaseHelper.daoSession.getBoothDao();
    }

    /**
     * Reads "boothid" twice, as a long for the row id and as an int for BoothId, so both carry the
     * same number; symbol, symbolText and type are optional, every other key is required.
     */
    protected RecordSeventeen parseBooth(JSONObject eachValue, RecordSeventeen o) throws JSONException {
        RecordSeventeen newObject = new RecordSeventeen();

        newObject.setId(eachValue.getLong("boothid"));
        newObject.setBoothId(eachValue.getInt("boothid"));
        newObject.setName(eachValue.getString("name"));
        newObject.setDescription(eachValue.getString("description"));
        newObject.setInstanceId(eachValue.getInt("instanceid"));
        newObject.setFloorplanId(eachValue.getInt("floorplanid"));
        newObject.setX(eachValue.getInt("x"));
        newObject.setY(eachValue.getInt("y"));
        newObject.setWidth(eachValue.getInt("width"));
        newObject.setHeight(eachValue.getInt("height"));
        newObject.setDeleted(eachValue.getInt("deleted"));
        newObject.setTimestampCreated(eachValue.getInt("timestamp_created"));
        newObject.setTimestampUpdated(eachValue.getInt("timestamp_updated"));
        newObject.setColor(eachValue.getString("color"));
        if (eachValue.has("symbol")) {
            newObject.setSymbol(eachValue.getString("symbol"));
        }
        if (eachValue.has("symbolText")) {
            // the symbol text is only kept when a non-empty symbol is present
            if (eachValue.has("symbol") && (!eachValue.getString("symbol").matches(""))) {
                newObject.setSymbolText(eachValue.getString("symbolText"));
            } else {
                newObject.setSymbolText("");
            }
        }

        if (eachValue.has("type")) {
            newObject.setType(eachValue.getString("type"));
        }
        return newObject;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "boothid";
    }
}
