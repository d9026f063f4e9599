package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.DayRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DayParser extends BaseParser {
	@Override
	protected Object parseObject(JSONObject object, Object prefetched) throws JSONException {
		return parseDay(object, (DayRecord)prefetched);
	}

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }
	
	protected CDDayDao findIdProperty() {
		return DatabaseHelper.daoSession.getDayDao();
	}
	
	protected DayRecord parseDay(JSONObject eachValue, DayRecord o) throws JSONException {
		DayRecord newObject = new DayRecord();
		newObject.setId(eachValue.getLong("dayid"));
		newObject.setDay(Integer.parseInt(eachValue.getString("day")));
		newObject.setDayName(eachValue.getString("dayname"));
		newObject.setInstanceId(Integer.parseInt(eachValue.getString("instanceid")));
        newObject.setTimestampUpdated(Integer.parseInt(eachValue.getString("timestamp_updated")));
        newObject.setTimestampReal(eachValue.getInt("timestamp_real"));
		return newObject;
	}

	@Override
	protected Set<String> extractDownloads(JSONObject object) {
		return null;
	}

	@Override
	protected String getIdKey() {
		return "dayid";
	}

}
