/*
 * Builds a CDMessage entity from one message JSON object for the CD message DAO. Most fields are
 * required. The flags active, liked and user-read default to 0 or false when their keys are
 * missing. The stored record is not used. After each parse batch, onParsed runs the base handling
 * and then posts a HiddenHolder(true) event on the default EventBus, even when the batch is empty.
 */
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
        // The "id" value is stored both as the primary key and as the message id, both read as
        // long.
        entity.setMessageId(json.getLong("id"));
        entity.setDisplayId(json.getInt("displayid"));
        entity.setUserId(json.getInt("userid"));
        entity.setMessage(json.getString("message"));
        entity.setTimestampAnswered(json.getInt("timestamp_answered"));
        entity.setTimestampCreated(json.getInt("timestamp_created"));
        entity.setTimestampUpdated(json.getInt("timestamp_updated"));
        entity.setLikes(json.getInt("likes"));
        entity.setParentId(json.getLong("parentid"));
        entity.setInstanceId(json.getInt("instanceid"));
        entity.setRoomId(json.getInt("roomid"));
        entity.setApprovalStatus(json.getInt("approvalstatus"));
        entity.setAnonymous(json.getInt("anonymous"));
        // A missing "active" key gives 0, while a present one must be an int or getInt throws.
        entity.setActive(json.has("active") ? json.getInt("active") : 0);
        if (json.has("liked")) {
            // When present, the value must be readable as a boolean, or getBoolean throws
            // JSONException.
            entity.setLiked(json.getBoolean("liked"));
        } else {
            entity.setLiked(false);
        }
        if(json.has("timestamp_shallowread")) {
            // The timestamp becomes a 0/1 flag. For example, 1500 gives 1, while 0 or a negative
            // value gives 0, and a missing key also gives 0.
            entity.setUserRead(json.getInt("timestamp_shallowread") > 0 ? 1 : 0);
        } else  {
            entity.setUserRead(0);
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
        // Any exception raised while posting is printed and swallowed, so onParsed returns
        // normally once the base handling has finished.
        try {
            EventBus.getDefault().post(new HiddenHolder(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
