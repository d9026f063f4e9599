package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelCategoryFieldDao;
import com.wellatia.main.greendao.ListRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryFieldParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (ListRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelCategoryFieldDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelCategoryFieldDao();
    }

    protected ListRecord parseEntity(JSONObject jsonItem, ListRecord entity) throws JSONException {
        entity = new ListRecord();

        entity.setId(jsonItem.getLong("id"));
        entity.setCode(jsonItem.getInt("speakercategoryid"));
        entity.setGroup(jsonItem.getInt("instanceid"));
        entity.setTitle(jsonItem.getString("name"));
        entity.setWidth(jsonItem.getInt("displayorder"));
        entity.setHeight(jsonItem.getInt("timestamp_updated"));
        entity.setSize(jsonItem.getInt("timestamp_created"));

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
