package com.wellatia.main.sync;

import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.AppConfig;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.RecordTwelveLong;
import com.wellatia.main.shared.util.BroadcastHelper;

import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps chat channels into RecordTwelveLong and stores the local unread message count of each
 * channel in LongValue.
 */
public class ChatChannelSync extends BaseParser {

    /**
     * This class has no setter for it. While it is false, onParsed sends no broadcast.
     */
    boolean broadcast = false;

    @Override
    protected Object parseEntity(JSONObject obj, Object existing) throws JSONException {
        return parseChatChannel(obj, (RecordTwelveLong) existing);
    }

    @Override
    protected AbstractDao getDao() {
        return findIdProperty();
    }

    protected CDChatChannelDao findIdProperty() {
        return DatabaseHelper.daoSession.getCDChatChannelDao();
    }

    protected RecordTwelveLong parseChatChannel(JSONObject object, RecordTwelveLong existing) throws JSONException {

        RecordTwelveLong chatChannel = new RecordTwelveLong();

        chatChannel.setId(object.getLong("id"));
        chatChannel.setInteger1(object.getInt("id"));
        chatChannel.setInteger2(object.getInt("instanceid"));
        if (object.has("name")) {
            chatChannel.setText1(object.getString("name"));
        }
        if (object.has("topic")) {
            chatChannel.setText2(object.getString("topic"));
        }
        if (object.has("type")) {
            chatChannel.setInteger3(object.getInt("type"));
        } else {
            // A channel without "type" defaults to type 2.
            chatChannel.setInteger3(2);
        }
        if (object.has("userid")) {
            chatChannel.setInteger4(object.getInt("userid"));
        }
        if (object.has("timestamp_created")) {
            chatChannel.setInteger7(object.getInt("timestamp_created"));
        }
        if (object.has("timestamp_updated")) {
            chatChannel.setInteger8(object.getInt("timestamp_updated"));
        }
        if (object.has("userid2")) {
            chatChannel.setInteger5(object.getInt("userid2"));
        }
        if (object.has("userjoined")) {
            // has() is also true for a JSON null, so the null case is checked separately.
            if (!object.isNull("userjoined")) {
                chatChannel.setInteger6(object.getInt("userjoined"));
            } else {
                // When userjoined is null, the channel counts as joined only if its creator is the
                // current user. Here userid is required: getInt throws if the key is absent, even
                // though it is optional above.
                chatChannel.setInteger6(object.getInt("userid") == AppState.userId ? 1 : 0);
            }
        }

        // Unread messages of this channel for the current instance
        Long unreadCount = DatabaseHelper.daoSession.getCDChatMessageDao().queryBuilder().where(
                CDChatMessageDao.Properties.ChannelId.eq(chatChannel.getInteger1()),
                CDChatMessageDao.Properties.InstanceId.eq(AppState.instanceId),
                CDChatMessageDao.Properties.Read.eq(false)
        ).count();
        // The count reflects the local message table at parse time and is filtered by
        // AppState.instanceId, not the channel's own instanceid. Messages stored later are not
        // counted until the channel is parsed again.
        chatChannel.setLongValue(unreadCount);

        return chatChannel;
    }

    @Override
    protected Set<String> extractDownloads(JSONObject object) {
        return null;
    }

    @Override
    protected String getIdKey() {
        return "id";
    }

    @Override
    protected void onParsed(List added, List changed, List removed) {
        super.onParsed(added, changed, removed);

        try {
            if (broadcast) {
                BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, new Intent());
                BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHAT);
            }
        } catch (Exception e) {
            e.printStackTrace();

            if (AppConfig.CRASH) Crashlytics.logException(e);
        }
    }
}
