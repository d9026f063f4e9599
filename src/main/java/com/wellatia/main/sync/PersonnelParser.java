package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.ExtendedRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonnelParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (ExtendedRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPersonnelDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPersonnelDao();
    }

    protected ExtendedRecord parseEntity(JSONObject jsonItem, ExtendedRecord entity) throws JSONException {
        entity = new ExtendedRecord();

        entity.setId(jsonItem.getLong("personnelid"));
        entity.setGroup(jsonItem.optInt("userid", 0));
        entity.setCode(jsonItem.getInt("personnelid"));
        entity.setStartTime(jsonItem.getInt("instanceid"));
        entity.setName(jsonItem.getString("firstname"));
        entity.setAlias(jsonItem.getString("lastname"));
        entity.setTag(jsonItem.getString("department"));
        entity.setText(jsonItem.getString("office"));
        entity.setCaption(jsonItem.getString("email"));
        entity.setDesc(jsonItem.getString("address"));
        entity.setHint(jsonItem.getString("description"));
        entity.setDetail(jsonItem.getString("photo"));
        entity.setExtra(jsonItem.getString("thumbnail"));
        entity.setCount(jsonItem.getInt("speaker"));
        entity.setPath(jsonItem.getString("facebook"));
        entity.setUrl(jsonItem.getString("twitter"));
        entity.setKey(jsonItem.getString("linkedin"));
        entity.setTotal(jsonItem.getInt("timestamp_updated"));
        entity.setLimit(jsonItem.getInt("displayorder"));
        entity.setEndTime(jsonItem.getInt("hidden"));
        entity.setToken(jsonItem.optString("googleplus", ""));
        entity.setValue(jsonItem.optString("line", ""));
        entity.setData(jsonItem.optString("wechat", ""));
        entity.setMode(jsonItem.optInt("speaker", 0));
        entity.setOffset(jsonItem.optInt("surveyid", 0));

        if (jsonItem.has("moduleid")) {
            entity.setLastSeen(jsonItem.optInt("moduleid", 0));
        }

        return entity;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject jsonItem) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "personnelid";
    }
}
