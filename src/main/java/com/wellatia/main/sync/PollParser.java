package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDPollDao;
import com.wellatia.main.greendao.FullDetailRecord;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PollParser extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject jsonItem, Object receiver) throws JSONException {
        return parseEntity(jsonItem, (FullDetailRecord) receiver);
    }

    @Override
    protected org.greenrobot.greendao.AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDPollDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDPollDao();
    }

    protected FullDetailRecord parseEntity(JSONObject jsonItem, FullDetailRecord entity) throws JSONException {
        entity = new FullDetailRecord();

        entity.setId(jsonItem.getLong("id"));
        entity.setCode(jsonItem.getInt("active"));
        entity.setGroup(jsonItem.getInt("answer"));
        entity.setName(jsonItem.optString("choice1", ""));
        entity.setAlias(jsonItem.optString("choice2", ""));
        entity.setTag(jsonItem.optString("choice3", ""));
        entity.setText(jsonItem.optString("choice4", ""));
        entity.setCaption(jsonItem.optString("choice5", ""));
        entity.setDesc(jsonItem.optString("choice6", ""));
        entity.setHint("");
        entity.setDetail("");
        entity.setExtra("");
        entity.setNote("");
        entity.setToken(jsonItem.getString("question"));
        entity.setRank(jsonItem.getInt("id"));
        entity.setCount(jsonItem.getInt("instanceid"));
        entity.setOffset(jsonItem.getInt("points"));
        entity.setScore(jsonItem.getInt("projected"));
        entity.setWeight(jsonItem.getInt("questionnumber"));
        entity.setRating(jsonItem.getInt("roomid"));
        entity.setLength(jsonItem.getInt("timeallowed"));
        entity.setWidth(jsonItem.getInt("timestamp_created"));
        entity.setHeight(jsonItem.getInt("timestamp_updated"));
        entity.setTotal(jsonItem.getInt("multiple"));
        entity.setLimit(jsonItem.getInt("minimum"));
        entity.setEndTime(jsonItem.has("voted") ? jsonItem.getInt("voted") : 0);
        entity.setPriority(jsonItem.getInt("adhoc"));

        if (jsonItem.has("userChoices")) {
            entity.setRemark(jsonItem.getString("userChoices"));
        }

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
