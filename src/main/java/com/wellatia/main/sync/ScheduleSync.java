/*
 * Converts schedule JSON into DetailRecord2 entities keyed by scheduleid and uses the schedule DAO
 * from DatabaseHelper.daoSession. readEntity builds each entity from JSON plus fixed defaults. It
 * does not read the stored record passed through parseEntity, so local-only fields are set afresh
 * on every parse.
 */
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
        // Adding 0L widens the int id to a long for the primary key, so the key and the scheduleId
        // column carry the same value.
        entity.setId(jo.getInt("scheduleid") + 0L);
        entity.setScheduleId(jo.getInt("scheduleid"));
        entity.setInstanceId(jo.getInt("instanceid"));
        entity.setStartTime(jo.getInt("starttime"));
        entity.setEndTime(jo.getInt("endtime"));
        entity.setVenue(jo.getString("venue"));
        entity.setTitle(jo.getString("title"));
        entity.setSubtitle(jo.getString("subtitle"));
        // boothid is optional. A missing or non-numeric value gives 0, while every other key here
        // is required.
        entity.setBoothId(jo.optInt("boothid", 0));
        entity.setType(jo.getInt("type"));
        // The JSON key "day" is stored through setY.
        entity.setY(jo.getInt("day"));
        entity.setCategory(jo.getString("category"));
        entity.setDisplayOrder(jo.getInt("displayorder"));
        entity.setSpeaker(jo.getString("speaker"));

        entity.setParentId(jo.getInt("parentid"));
        entity.setRoomId(jo.getInt("roomid"));
        entity.setSurveyId(jo.getInt("surveyid"));
        entity.setGroupId(jo.getInt("groupid"));
        entity.setPrivateId(jo.getInt("privateid"));

        // timestamp_updated is parsed from text, so non-numeric text throws NumberFormatException
        // instead of JSONException.
        entity.setTimestampUpdated(Integer.parseInt(jo.getString("timestamp_updated")));
        // Bookmark is set to 0 on every parse, whatever value the stored record held.
        entity.setBookmark(0);
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        return null;
    }

    @Override
    protected String getIdKey() { return "scheduleid"; }
}
