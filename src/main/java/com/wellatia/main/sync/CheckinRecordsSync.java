/*
 * Converts check-in record JSON into CheckinRecord rows for BaseParser, using "id" as the key.
 * Every field is required and copied straight from the JSON, so nothing from a stored record
 * carries over, and any missing key aborts the object with JSONException.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDCheckinRecordsDao;
import com.wellatia.main.greendao.CheckinRecord;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckinRecordsSync extends BaseParser {

    protected CDCheckinRecordsDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDCheckinRecordsDao();
    }

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseCheckinRecords(obj, (CheckinRecord) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    protected CheckinRecord parseCheckinRecords(JSONObject object, CheckinRecord hasQRCode) throws JSONException {

        CheckinRecord checkin = new CheckinRecord();

        checkin.setId((object.getLong("id")));
        // checkinid is read as a long and narrowed to int, keeping only its low 32 bits.
        checkin.setCheckinId(((int) object.getLong("checkinid")));
        checkin.setInstanceId((object.getInt("instanceid")));
        checkin.setUserId((object.getInt("userid")));
        checkin.setTimestampCreated((object.getInt("timestamp_created")));
        checkin.setTimestampCheckin((object.getInt("timestamp_checkin")));
        checkin.setTimestampCheckout((object.getInt("timestamp_checkout")));
        // timestamp_lastseen is the only timestamp stored as a long; the others are ints.
        checkin.setTimestampLastseen(object.getLong("timestamp_lastseen"));
        checkin.setType((object.getString("type")));
        checkin.setTimestampDeleted((object.getInt("timestamp_deleted")));
        checkin.setDeleted((object.getInt("deleted")));
        // objectDetails is kept as the raw string and not parsed.
        checkin.setObjectDetails((object.getString("objectDetails")));

        return checkin;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
