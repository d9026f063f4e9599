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

    protected PrimaryRecord parseChatMessage(JSONObject object, PrimaryRecord hasRead) throws JSONException {

        PrimaryRecord chatMessage = new PrimaryRecord();

        chatMessage.setId((long) object.getInt("id"));
        chatMessage.setValue3(object.getInt("id"));
        chatMessage.setValue4(object.getInt("instanceid"));
        chatMessage.setText5(object.getString("message"));
        chatMessage.setText6(object.getString("mimetype"));
        chatMessage.setValue9(object.getInt("timestamp_created"));
        chatMessage.setValue10(object.getInt("userid"));
        if (object.has("thumbnail")) {
            chatMessage.setText7(object.getString("thumbnail"));
        }
        if (object.has("preview")) {
            chatMessage.setText8(object.getString("preview"));
        }
        if (object.has("channelid")) {
            chatMessage.setValue2(object.getInt("channelid"));
        }

        boolean shallowRead = (hasRead == null) ? false : hasRead.getFlag12();
        if (object.has("timestamp_shallowread") && !shallowRead) {
            chatMessage.setFlag12((object.getInt("timestamp_shallowread")) > 0 ? true : false);
        } else {
            chatMessage.setFlag12(hasRead != null ? hasRead.getFlag12() : false);
        }

        // -100 stands for a missing userid2
        if (hasRead == null) {
            chatMessage.setValue11(object.isNull("userid2") ? -100 : object.getInt("userid2"));
        } else {
            chatMessage.setValue11(hasRead.getValue11());
        }

        return chatMessage;
    }

    @Override
    protected void onParsed(List added, List changed, List removed) {
        super.onParsed(added, changed, removed);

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
