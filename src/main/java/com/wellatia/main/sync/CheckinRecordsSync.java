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
        checkin.setValue2(((int) object.getLong("checkinid")));
        checkin.setValue3((object.getInt("instanceid")));
        checkin.setValue4((object.getInt("userid")));
        checkin.setValue5((object.getInt("timestamp_created")));
        checkin.setValue6((object.getInt("timestamp_checkin")));
        checkin.setValue7((object.getInt("timestamp_checkout")));
        checkin.setLongValue8(object.getLong("timestamp_lastseen"));
        checkin.setText9((object.getString("type")));
        checkin.setValue10((object.getInt("timestamp_deleted")));
        checkin.setValue11((object.getInt("deleted")));
        checkin.setText12((object.getString("objectDetails")));

        return checkin;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
