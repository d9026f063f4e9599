package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelCategoryDao;
import com.wellatia.main.greendao.CounterRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelCategoryParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (CounterRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelCategoryDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelCategoryDao();
    }

    protected CounterRecord parseEntity(JSONObject jsonItem, CounterRecord entity) throws JSONException {
        entity = new CounterRecord();

        entity.setId(jsonItem.getLong("speakercategoryid"));
        entity.setKind(jsonItem.getInt("speakercategoryid"));
        entity.setLevel(jsonItem.getInt("instanceid"));
        entity.setStage(jsonItem.getInt("categorynum"));
        entity.setLabel(jsonItem.getString("categoryname"));
        entity.setCount(jsonItem.getInt("timestamp_updated"));

        if (jsonItem.has("moduleid")) {
            entity.setAmount(jsonItem.getInt("moduleid"));
        }

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "speakercategoryid";
    }
}
