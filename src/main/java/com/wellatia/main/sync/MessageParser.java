package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDMessage;
import com.wellatia.main.greendao.CDMessageDao;
import com.wellatia.main.shared.event.HiddenHolder;

import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageParser extends BaseParser {
    @Override
    protected Object parseEntity(JSONObject json, Object entity) throws JSONException {
        return parseEntity(json, (CDMessage) entity);
    }

    @Override
    protected AbstractDao<?, ?> getDao() {
        return findIdProperty();
    }

    protected CDMessageDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDMessageDao();
    }

    protected CDMessage parseEntity(JSONObject json, CDMessage old) throws JSONException {
        CDMessage entity = new CDMessage();

        entity.setId(json.getLong("id"));
        entity.setTimestamp(json.getLong("id"));
        entity.setSessionId(json.getInt("displayid"));
        entity.setSequence(json.getInt("userid"));
        entity.setText(json.getString("message"));
        entity.setHeight(json.getInt("timestamp_answered"));
        entity.setVersion(json.getInt("timestamp_created"));
        entity.setPriority(json.getInt("timestamp_updated"));
        entity.setStatus(json.getInt("likes"));
        entity.setRemoteId(json.getLong("parentid"));
        entity.setReceiverId(json.getInt("instanceid"));
        entity.setSize(json.getInt("roomid"));
        entity.setSenderId(json.getInt("approvalstatus"));
        entity.setWidth(json.getInt("anonymous"));
        entity.setType(json.has("active") ? json.getInt("active") : 0);
        if (json.has("liked")) {
            entity.setRead(json.getBoolean("liked"));
        } else {
            entity.setRead(false);
        }
        if(json.has("timestamp_shallowread")) {
            entity.setFlags(json.getInt("timestamp_shallowread") > 0 ? 1 : 0);
        } else  {
            entity.setFlags(0);
        }

        return entity;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected Set<String> extractDownloads(JSONObject json) {
        return null;
    }

    @Override
    protected void onParsed(List newRecords, List changed, List removed) {
        super.onParsed(newRecords, changed, removed);
        try {
            EventBus.getDefault().post(new HiddenHolder(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
