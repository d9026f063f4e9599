/*
 * Declares the contract between the chat room list screen and its presenter: the view exposes
 * adapter, listener, list and empty-state operations, and the presenter loads data, starts the
 * screen and drops its view.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class ChatRoomListContract
{
    interface View2 extends ScreenController<Presenter>
    {

        void setupAdapter();

        void setChatHistories(List<V7ChatHistory> chatHistories);

        void refreshList();

        void setupListeners();

        void showEmptyState();

        void hideEmptyState();

    }

    interface Presenter extends MvpPresenter<View2>
    {
        void loadData();

        void start();

        void detachView();
    }
}
