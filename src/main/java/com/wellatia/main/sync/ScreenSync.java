/*
 * Maps screen JSON to SummaryRecord2 entities keyed by "id" and takes the DAO from
 * DatabaseHelper.daoSession. parseEntity casts the stored object and passes it to readEntity,
 * which ignores it. All nine keys are required, and a missing one throws JSONException.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDScreenDao;
import com.wellatia.main.greendao.SummaryRecord2;
import com.wellatia.main.state.DatabaseHelper;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Screen Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class ScreenSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (SummaryRecord2)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDScreenDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDScreenDao();
    }

    protected SummaryRecord2 readEntity(JSONObject jo, SummaryRecord2 oldEntity) throws JSONException {
        SummaryRecord2 entity = new SummaryRecord2();
        entity.setId(jo.getLong("id"));
        entity.setName(jo.getString("name"));
        entity.setInstanceId(jo.getInt("instanceid"));
        // The JSON key "default" feeds isDefault.
        entity.setIsDefault(jo.getInt("default"));
        entity.setDisplayOrder(jo.getInt("displayorder"));
        // deleted and timestamp_deleted are copied as given; this parser does not remove any row
        // itself.
        entity.setDeleted(jo.getInt("deleted"));
        entity.setTimestampCreated(jo.getInt("timestamp_created"));
        entity.setTimestampUpdated(jo.getInt("timestamp_updated"));
        entity.setTimestampDeleted(jo.getInt("timestamp_deleted"));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) {
        // Returns null because screens list no files.
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
