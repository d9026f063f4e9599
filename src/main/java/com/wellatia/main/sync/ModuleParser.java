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

        entity.setId(jsonItem.getLong("id"));
        entity.setSize(jsonItem.getInt("timestamp_created"));
        entity.setColor(jsonItem.getInt("timestamp_updated"));
        entity.setTypeCode(jsonItem.getInt("instanceid"));
        entity.setSortOrder(jsonItem.getInt("moduleid"));
        entity.setTitle(jsonItem.getString("modulename"));
        entity.setWidth(jsonItem.getInt("displayorder"));
        entity.setHeight(jsonItem.getInt("activated"));
        entity.setLabel(jsonItem.getString("settingname"));
        entity.setNote(jsonItem.getString("options"));
        entity.setFlag(jsonItem.getInt("iconid"));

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
