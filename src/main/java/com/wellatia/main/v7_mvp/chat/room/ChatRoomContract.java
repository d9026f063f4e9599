/*
 * Declares the two sides of a chat-room screen. The view holds the message list, channel, channel
 * member, blocked flag and input text, and exposes setup, setter and getter methods for them. The
 * presenter is bound to that view and loads data, posts a message, unblocks the chat and reacts to
 * resume.
 */
package com.wellatia.main.v7_mvp.chat.room;

import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.model.Notice;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface ChatRoomContract {
    /**
     * The getters read back the state that the setters store, so the two sides share it through
     * the view rather than holding separate copies.
     */
    interface ChatRoomView extends ScreenController<ChatRoomPresenter> {
        void loadArguments();
        void setupViews();
        void setupAdapter();
        void refreshMessages();
        void registerReceivers();
        void clearInput();
        void showUnblockDialog();

        void setMessages(List<Notice> messages);
        void setChannel(ProfileRecord channel);
        void setChannelMember(CountRecord3 channelMember);
        void setBlocked(boolean blocked);

        List<Notice> getMessages();
        int getChannelId();
        V7ChatHistory getChatHistory();
        String getInputText();
        boolean isBlocked();
    }

    interface ChatRoomPresenter extends MvpPresenter<ChatRoomView> {
        void loadData();
        void postMessage();
        void unblockChat();
        void onResume();
    }
}
