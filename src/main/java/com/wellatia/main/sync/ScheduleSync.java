package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Schedule Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class ScheduleSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (DetailRecord2)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDScheduleDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDScheduleDao();
    }

    protected DetailRecord2 readEntity(JSONObject jo, DetailRecord2 oldEntity) throws JSONException {
        DetailRecord2 entity = new DetailRecord2();
        entity.setId(jo.getInt("scheduleid") + 0L);
        entity.setX(jo.getInt("scheduleid"));
        entity.setMax(jo.getInt("instanceid"));
        entity.setMode(jo.getInt("starttime"));
        entity.setMin(jo.getInt("endtime"));
        entity.setSuffix(jo.getString("venue"));
        entity.setPrefix(jo.getString("title"));
        entity.setFormat(jo.getString("subtitle"));
        entity.setStep(jo.optInt("boothid", 0));
        entity.setGap(jo.getInt("type"));
        entity.setY(jo.getInt("day"));
        entity.setCode(jo.getString("category"));
        entity.setZ(jo.getInt("displayorder"));
        entity.setUnit(jo.getString("speaker"));

        entity.setRepeat(jo.getInt("parentid"));
        entity.setKind(jo.getInt("roomid"));
        entity.setPrecision(jo.getInt("surveyid"));
        entity.setDelay(jo.getInt("groupid"));
        entity.setStop(jo.getInt("privateid"));

        entity.setTimeout(Integer.parseInt(jo.getString("timestamp_updated")));
        entity.setStart(0);
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        return null;
    }

    @Override
    protected String getIdKey() { return "scheduleid"; }
}
