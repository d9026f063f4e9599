/*
 * Maps setting JSON to PairRecord variable/value pairs keyed by "id" and takes the DAO from
 * DatabaseHelper.daoSession. readEntity ignores the stored record. extractDownloads checks the
 * variable name and, for one specific variable, reports the setting's value as a file to fetch.
 */
package com.wellatia.main.sync;

import com.wellatia.main.greendao.CDSettingDao;
import com.wellatia.main.greendao.PairRecord;
import com.wellatia.main.state.DatabaseHelper;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Setting Record Parser.
 * Maps JSON records to local GreenDAO entities.
 *
 */
public class SettingSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jo, Object dbObj) throws JSONException {
        return readEntity(jo, (PairRecord)dbObj);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDSettingDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDSettingDao();
    }

    protected PairRecord readEntity(JSONObject jo, PairRecord oldEntity) throws JSONException {
        PairRecord entity = new PairRecord();
        entity.setId(jo.getLong("id"));
        // id is stored both as the long key and as the int settingId.
        entity.setSettingId(jo.getInt("id"));
        entity.setValue(jo.getString("value"));
        entity.setVariable(jo.getString("variable"));
        entity.setInstanceId(jo.getInt("instanceid"));
        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jo) throws JSONException {
        Set<String> ids = new HashSet<>();
        // Only the exact, case-sensitive variable ipad_assets_v2 adds its value. Any other setting
        // returns an empty set rather than null.
        if(jo.getString("variable").equals("ipad_assets_v2"))
            ids.add(jo.getString("value"));
        return ids;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
