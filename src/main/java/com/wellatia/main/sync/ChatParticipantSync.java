/*
 * Parses chat participant JSON into CountRecord3 rows for BaseParser, keyed by "id". Required
 * fields come straight from the JSON, while the blocked and clear timestamps fall back to the
 * stored participant when the server omits them.
 */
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

    /**
     * The eight fields from id to status are required and throw JSONException when missing.
     */
    protected CountRecord3 parseChatParticipant(JSONObject object, CountRecord3 hasParticipant) throws JSONException {

        CountRecord3 chatParticipant = new CountRecord3();

        chatParticipant.setId((long) object.getLong("id"));
        chatParticipant.setChatParticipantId((object.getInt("id")));
        chatParticipant.setInstanceId((object.getInt("instanceid")));
        chatParticipant.setChannelId((object.getInt("channelid")));
        chatParticipant.setTimestampCreated((object.getInt("timestamp_created")));
        chatParticipant.setTimestampUpdated((object.getInt("timestamp_updated")));
        chatParticipant.setUserId((object.getInt("userid")));
        chatParticipant.setStatus(object.getInt("status"));

        // The server value wins when present; otherwise the stored value is kept, or 0 when
        // nothing is stored. Example: with no timestamp_blocked in the JSON and a stored value of
        // 1650000000, the record keeps 1650000000; with no stored participant it becomes 0.
        chatParticipant.setTimestampBlocked(object.has("timestamp_blocked") ?
                object.getInt("timestamp_blocked") :
                hasParticipant == null ? 0 : hasParticipant.getTimestampBlocked());

        chatParticipant.setTimestampClear(object.has("timestamp_clear") ?
                object.getInt("timestamp_clear") :
                hasParticipant == null ? 0 : hasParticipant.getTimestampClear());

        return chatParticipant;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
