/*
 * Mediates between the chat room list view and the model. start sets up the view's listeners and
 * adapter and then triggers a load. The model's callback stores the loaded histories in the view
 * and chooses between the empty state and the list. start, loadData and onChatHistoriesLoaded each
 * return early once the view is detached, so late results are dropped.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.content.Context;

import com.wellatia.main.shared.model.V7ChatHistory;

import java.util.List;

public class ChatRoomListPresenter implements ChatRoomListContract.Presenter, ChatRoomListModel.Callback
{

    private ChatRoomListContract.View2 view;
    private ChatRoomListModel model;
    private final Context context;

    public ChatRoomListPresenter( Context context, ChatRoomListContract.View2 view )
    {
        this.context = context;
        this.view = view;
        model = new ChatRoomListModel(context, this);
    }

    @Override
    public void attachView(ChatRoomListContract.View2 view)
    { this.view = view; }

    @Override
    public void detachView()
    {
        view = null;
    }

    @Override
    public void showNetworkError()
    {
        // Responds to a network error by running the whole start sequence again.
        start();
    }

    @Override
    public void hideLoading()
    {
        detachView();
    }

    @Override
    public void start()
    {
        if ( view == null ) { return; }
        view.setupListeners();
        view.setupAdapter();
        loadData();
    }

    @Override
    public void loadData()
    {
        if ( view == null ) { return; }
        model.loadChatHistories();
    }

    @Override
    public void onChatHistoriesLoaded(List<V7ChatHistory> chatHistories)
    {
        if ( view == null ) { return; }
        view.setChatHistories(chatHistories);
        view.hideLoading();

        // An empty result shows the empty state and skips refreshList. A non-empty result shows
        // the list and hands it to the adapter.
        if(chatHistories.size() == 0){
            view.showEmptyState();
        } else {
            view.hideEmptyState();
            view.refreshList();
        }
    }


}
