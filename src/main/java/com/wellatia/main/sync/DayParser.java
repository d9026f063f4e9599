/*
 * Builds a SimpleRecord2 from one day JSON object, keyed by "dayid", with the DAO taken from
 * DatabaseHelper.daoSession and no files to download.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDDayDao;
import com.wellatia.main.greendao.SimpleRecord2;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class DayParser extends BaseParser {
	@Override
	protected Object parseEntity(JSONObject object, Object prefetched) throws JSONException {
		return parseDay(object, (SimpleRecord2)prefetched);
	}

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }
	
	protected CDDayDao findIdProperty() {
		return DatabaseHelper.daoSession.getDayDao();
	}
	
	protected SimpleRecord2 parseDay(JSONObject eachValue, SimpleRecord2 o) throws JSONException {
		SimpleRecord2 newObject = new SimpleRecord2();
		newObject.setId(eachValue.getLong("dayid"));
		// day, instanceid and timestamp_updated are read as strings and converted with
		// Integer.parseInt, so "3" gives 3 but "3.0" or "abc" throws NumberFormatException, which
		// is unchecked and not the declared JSONException; timestamp_real goes through getInt
		// instead.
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
