/*
 * Pairs the option dialog's view with its presenter: the presenter reads the session profile from
 * the view, pushes avatar and designation values back, then asks it to refresh.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

import com.wellatia.main.greendao.ProfileRecord;

import com.wellatia.main.v7_mvp.base.MvpPresenter;

public class ChatRoomOptionContract {

    interface ChatRoomOptionView {

        void initView();

        void refreshUi();

        void hideLoading();

        ProfileRecord getChatSession();

        void setAvatarUrl(String avatarUrl);

        void setAvatarName(String avatarName);

        void setDesignation(String designation);

    }

    interface ChatRoomOptionPresenter extends MvpPresenter<ChatRoomOptionView> {

    }
}
