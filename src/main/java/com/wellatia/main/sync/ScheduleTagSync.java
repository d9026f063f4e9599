/*
 * Maps schedule-tag JSON to MetricRecord entities keyed by "id", each linking a scheduleid to a
 * tagid. The DAO comes from DatabaseHelper.daoSession. readEntity uses the JSON alone and ignores
 * the stored record. Every key it reads is required, since getLong and getInt throw JSONException
 * when a key is missing.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDScheduleTagDao;
import com.wellatia.main.greendao.MetricRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * ScheduleTag Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class ScheduleTagSync extends BaseParser{

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (MetricRecord)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDScheduleTagDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDScheduleTagDao();
    }

    protected MetricRecord readEntity(JSONObject jo, MetricRecord oldEntity) throws JSONException {
        MetricRecord entity = new MetricRecord();
        entity.setId(jo.getLong("id"));
        entity.setInstanceId(jo.getInt("instanceid"));
        entity.setScheduleId(jo.getInt("scheduleid"));
        entity.setTagId(jo.getInt("tagid"));
        entity.setTimestampCreated(jo.getInt("timestamp_created"));
        entity.setTimestampUpdated(jo.getInt("timestamp_updated"));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) { return null; }

    @Override
    protected String getIdKey() { return "id"; }
}
