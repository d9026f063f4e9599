/*
 * Turns chat message JSON into PrimaryRecord rows, carrying the stored read flag and userid2 over
 * from any existing record, and can broadcast channel and chat updates once a batch is parsed. The
 * broadcast field is set through setBroadcast and read only in onParsed, so it must be set before
 * parsing for the broadcasts to fire.
 */
package com.wellatia.main.sync;

import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.AppConfig;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.PrimaryRecord;
import com.wellatia.main.shared.util.BroadcastHelper;

import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageSync extends BaseParser {

    /**
     * Starts false and is never reset by this class, so once set it applies to every later batch
     * parsed by this instance.
     */
    boolean broadcast = false;

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseChatMessage(obj, (PrimaryRecord) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    public void setBroadcast(boolean b){
        broadcast = b;
    }

    protected CDChatMessageDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDChatMessageDao();
    }

    /**
     * id, instanceid, message, mimetype, timestamp_created and userid are required. thumbnail,
     * preview and channelid are optional and stay unset when absent.
     */
    protected PrimaryRecord parseChatMessage(JSONObject object, PrimaryRecord hasRead) throws JSONException {

        PrimaryRecord chatMessage = new PrimaryRecord();

        chatMessage.setId((long) object.getInt("id"));
        chatMessage.setChatMessageId(object.getInt("id"));
        chatMessage.setInstanceId(object.getInt("instanceid"));
        chatMessage.setMessage(object.getString("message"));
        chatMessage.setMimeType(object.getString("mimetype"));
        chatMessage.setTimestampCreated(object.getInt("timestamp_created"));
        chatMessage.setUserId(object.getInt("userid"));
        if (object.has("thumbnail")) {
            chatMessage.setThumbnail(object.getString("thumbnail"));
        }
        if (object.has("preview")) {
            chatMessage.setPreview(object.getString("preview"));
        }
        if (object.has("channelid")) {
            chatMessage.setChannelId(object.getInt("channelid"));
        }

        boolean shallowRead = (hasRead == null) ? false : hasRead.getRead();
        // A message already marked read stays read. Otherwise a positive timestamp_shallowread
        // such as 1700000000 marks it read, and 0 leaves it unread. Without the key, the stored
        // flag is used, or false when there is no stored record.
        if (object.has("timestamp_shallowread") && !shallowRead) {
            chatMessage.setRead((object.getInt("timestamp_shallowread")) > 0 ? true : false);
        } else {
            chatMessage.setRead(hasRead != null ? hasRead.getRead() : false);
        }

        // -100 stands for a missing userid2
        if (hasRead == null) {
            chatMessage.setUserId2(object.isNull("userid2") ? -100 : object.getInt("userid2"));
        } else {
            chatMessage.setUserId2(hasRead.getUserId2());
        }

        return chatMessage;
    }

    @Override
    protected void onParsed(List added, List changed, List removed) {
        super.onParsed(added, changed, removed);

        // Both broadcasts are wrapped so that a send failure is printed and, when AppConfig.CRASH
        // is set, logged to Crashlytics without escaping onParsed.
        try {
            if(broadcast) {
                BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, new Intent());
                BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHAT);
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (AppConfig.CRASH) Crashlytics.logException(e);
        }
    }

    @Override
    protected String getIdKey() {
        return "id";
    }
}
