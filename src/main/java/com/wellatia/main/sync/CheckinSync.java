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

    protected DetailedRecord parseCheckin(JSONObject object, DetailedRecord hasHolder) throws JSONException {

        DetailedRecord checkin = new DetailedRecord();

        checkin.setId(object.getLong("id"));
        checkin.setValue2((int) object.getLong("id"));
        checkin.setValue4((object.getInt("instanceid")));
        checkin.setText5((object.getString("qrcode")));
        checkin.setText6((object.getString("message")));
        checkin.setText7((object.getString("feedtitle")));
        checkin.setText8((object.getString("feedmessage")));
        checkin.setValue9((object.getInt("feedexpire")));
        checkin.setText10((object.getString("notificationmessage")));
        checkin.setText11((object.getString("title")));
        checkin.setText13((object.getString("type")));
        checkin.setValue14((object.getInt("objectid")));
        checkin.setText15((object.getString("params")));
        checkin.setText12((object.getString("uuid")));
        checkin.setValue17((object.getInt("minor")));
        checkin.setValue16((object.getInt("major")));
        checkin.setValue18((object.getInt("multiple")));
        checkin.setValue19((object.getInt("immediate")));
        checkin.setValue20((object.getInt("notify")));
        checkin.setValue21((object.getInt("trigger")));
        checkin.setValue22((object.getInt("displayorder")));
        checkin.setValue23((object.getInt("iconnumber")));
        checkin.setValue24((object.getInt("resettime")));
        checkin.setValue25((object.getInt("timestamp_created")));
        checkin.setValue26((object.getInt("timestamp_updated")));

        // Local state is carried over from the stored record
        if (hasHolder == null) {
            checkin.setLongValue27(Long.valueOf(0L));
            checkin.setLongValue28(Long.valueOf(0L));
            checkin.setFlag30(false);
            checkin.setFlag29(false);
            checkin.setValue3(0);
        } else {
            checkin.setLongValue27(hasHolder.getLongValue27());
            checkin.setLongValue28(hasHolder.getLongValue28());
            checkin.setFlag30(hasHolder.getFlag30());
            checkin.setFlag29(hasHolder.getFlag29());
            checkin.setValue3(hasHolder.getValue3());
        }

        return checkin;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
