/*
 * Parses check-in definitions from JSON into DetailedRecord rows and merges in the local per-user
 * state held by the stored record. Server fields are all required and always overwritten. The
 * last-seen time, last check-in time, seen and updated flags and linked check-in record id come
 * only from the stored record, or start at zero or false for a new one.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDCheckinDao;
import com.wellatia.main.greendao.DetailedRecord;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckinSync extends BaseParser {

    protected CDCheckinDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDCheckinDao();
    }

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseCheckin(obj, (DetailedRecord) existing);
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
     * Each of the 24 server keys from id to timestamp_updated is read with getInt, getLong or
     * getString. Any missing or wrongly typed key throws JSONException, and no record is returned.
     */
    protected DetailedRecord parseCheckin(JSONObject object, DetailedRecord hasHolder) throws JSONException {

        DetailedRecord checkin = new DetailedRecord();

        checkin.setId(object.getLong("id"));
        // The same id fills the long primary key and the int checkinid, which is narrowed from a
        // long.
        checkin.setCheckinid((int) object.getLong("id"));
        checkin.setInstanceid((object.getInt("instanceid")));
        checkin.setQrcode((object.getString("qrcode")));
        checkin.setMessage((object.getString("message")));
        checkin.setFeedtitle((object.getString("feedtitle")));
        checkin.setFeedmessage((object.getString("feedmessage")));
        checkin.setFeedexpire((object.getInt("feedexpire")));
        checkin.setNotificationmessage((object.getString("notificationmessage")));
        checkin.setTitle((object.getString("title")));
        checkin.setType((object.getString("type")));
        checkin.setObjectid((object.getInt("objectid")));
        checkin.setParams((object.getString("params")));
        checkin.setUuid((object.getString("uuid")));
        checkin.setMinor((object.getInt("minor")));
        checkin.setMajor((object.getInt("major")));
        checkin.setMultiple((object.getInt("multiple")));
        checkin.setImmediate((object.getInt("immediate")));
        checkin.setNotify((object.getInt("notify")));
        checkin.setTrigger((object.getInt("trigger")));
        checkin.setDisplayorder((object.getInt("displayorder")));
        checkin.setIconnumber((object.getInt("iconnumber")));
        checkin.setResettime((object.getInt("resettime")));
        checkin.setTimestampCreated((object.getInt("timestamp_created")));
        checkin.setTimestampUpdated((object.getInt("timestamp_updated")));

        // Local state is carried over from the stored record
        if (hasHolder == null) {
            checkin.setTimestampLastseen(Long.valueOf(0L));
            checkin.setTimestampLastcheckin(Long.valueOf(0L));
            checkin.setIsUserSeen(false);
            checkin.setIsUpdated(false);
            checkin.setCheckinrecordid(0);
        } else {
            checkin.setTimestampLastseen(hasHolder.getTimestampLastseen());
            checkin.setTimestampLastcheckin(hasHolder.getTimestampLastcheckin());
            checkin.setIsUserSeen(hasHolder.getIsUserSeen());
            checkin.setIsUpdated(hasHolder.getIsUpdated());
            checkin.setCheckinrecordid(hasHolder.getCheckinrecordid());
        }

        return checkin;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
