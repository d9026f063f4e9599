package com.wellatia.main.sync;

import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CountRecord3;

import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatParticipantSync extends BaseParser {

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseChatParticipant(obj, (CountRecord3) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    protected CDChatParticipantDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDChatParticipantDao();
    }

    protected CountRecord3 parseChatParticipant(JSONObject object, CountRecord3 hasParticipant) throws JSONException {

        CountRecord3 chatParticipant = new CountRecord3();

        chatParticipant.setId((long) object.getLong("id"));
        chatParticipant.setValue2((object.getInt("id")));
        chatParticipant.setValue3((object.getInt("instanceid")));
        chatParticipant.setValue10((object.getInt("channelid")));
        chatParticipant.setValue8((object.getInt("timestamp_created")));
        chatParticipant.setValue9((object.getInt("timestamp_updated")));
        chatParticipant.setValue4((object.getInt("userid")));
        chatParticipant.setValue5(object.getInt("status"));

        chatParticipant.setValue6(object.has("timestamp_blocked") ?
                object.getInt("timestamp_blocked") :
                hasParticipant == null ? 0 : hasParticipant.getValue6());

        chatParticipant.setValue7(object.has("timestamp_clear") ?
                object.getInt("timestamp_clear") :
                hasParticipant == null ? 0 : hasParticipant.getValue7());

        return chatParticipant;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
