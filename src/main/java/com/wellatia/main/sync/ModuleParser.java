/*
 * Maps one module JSON object to a new DetailRecord for the CDModuleDao in the shared
 * DatabaseHelper session, with getDao forwarding to findIdProperty. All eleven fields are read
 * with get methods, so each key is mandatory and a missing one raises JSONException.
 */
package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ModuleParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (DetailRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDModuleDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDModuleDao();
    }

    protected DetailRecord parseEntity(JSONObject jsonItem, DetailRecord entity) throws JSONException {
        entity = new DetailRecord();

        // The row id comes from the id key, matching getIdKey, while moduleid is stored separately
        // as its own int field.
        entity.setId(jsonItem.getLong("id"));
        entity.setTimestampCreated(jsonItem.getInt("timestamp_created"));
        entity.setTimestampUpdated(jsonItem.getInt("timestamp_updated"));
        entity.setInstanceid(jsonItem.getInt("instanceid"));
        entity.setModuleid(jsonItem.getInt("moduleid"));
        entity.setModulename(jsonItem.getString("modulename"));
        entity.setDisplayorder(jsonItem.getInt("displayorder"));
        entity.setActivated(jsonItem.getInt("activated"));
        entity.setSettingname(jsonItem.getString("settingname"));
        // options is kept as raw text; no structure inside it is parsed here.
        entity.setOptions(jsonItem.getString("options"));
        entity.setIconid(jsonItem.getInt("iconid"));

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
