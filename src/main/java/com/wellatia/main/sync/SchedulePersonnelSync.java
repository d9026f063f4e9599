/*
 * Maps schedule-personnel link JSON to CountRecord2 entities keyed by "id" and takes the DAO from
 * DatabaseHelper.daoSession. parseEntity casts the stored object for readEntity. readEntity
 * ignores that object and fills every field from JSON.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSchedulePersonnelDao;
import com.wellatia.main.greendao.CountRecord2;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * SchedulePersonnel Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class SchedulePersonnelSync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (CountRecord2)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDSchedulePersonnelDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDSchedulePersonnelDao();
    }

    protected CountRecord2 readEntity(JSONObject jo, CountRecord2 oldEntity) throws JSONException {
        CountRecord2 entity = new CountRecord2();
        // Only the id is read as a JSON number. Every other field is fetched as text and run
        // through Integer.parseInt, so "12" gives 12, while "" or "12.0" throws
        // NumberFormatException.
        entity.setId(jo.getLong("id"));
        entity.setDisplayOrder(Integer.parseInt(jo.getString("displayorder")));
        entity.setDeleted(Integer.parseInt(jo.getString("deleted")));
        entity.setInstanceId(Integer.parseInt(jo.getString("instanceid")));
        entity.setPersonnelId(Integer.parseInt(jo.getString("personnelid")));
        entity.setScheduleId(Integer.parseInt(jo.getString("scheduleid")));
        entity.setTimestampUpdated(Integer.parseInt(jo.getString("timestamp_updated")));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        // Returns null because these link records carry no files.
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
