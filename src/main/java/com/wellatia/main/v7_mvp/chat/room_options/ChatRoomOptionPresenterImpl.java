/*
 * Feeds the option dialog with the current user's avatar and designation. showNetworkError is the
 * entry point the dialog calls: it asks the view to build itself and hide loading, then runs
 * populateView, which derives the values from the view's session record, pushes them through the
 * setters and requests a refresh. The view reference is shared state: attachView replaces it and
 * hideLoading clears it, after which showNetworkError and populateView return without effect.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

import android.content.Context;

import com.wellatia.main.shared.util.AppUtils;

public class ChatRoomOptionPresenterImpl implements ChatRoomOptionContract.ChatRoomOptionPresenter {
    private ChatRoomOptionContract.ChatRoomOptionView view;
    private final Context context;

    public ChatRoomOptionPresenterImpl(Context context, ChatRoomOptionContract.ChatRoomOptionView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(ChatRoomOptionContract.ChatRoomOptionView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        view.initView();
        view.hideLoading();
        populateView();

    }

    public void populateView() {

        // No view or no session means no setter or refresh call, so the user row keeps its layout
        // defaults.
        if (view == null || view.getChatSession() == null) {
            return;
        }

        String imageUrl = "";
        String imageText = "";
        String designation = "";
        try {

            imageUrl = AppUtils.getImageUrl(view.getChatSession());
            imageText = AppUtils.getImageText(view.getChatSession());
            designation = view.getChatSession().getTitle() + ", " + view.getChatSession().getCompany();
            // matches tests the whole string, so only a lone comma is cleared: an empty title and
            // company give ", ", which trims to "," and becomes ""; title "Chef" with an empty
            // company stays "Chef, ".
            if (designation.trim().matches(",")) {
                designation = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        view.setAvatarUrl(imageUrl);
        view.setAvatarName(imageText);
        view.setDesignation(designation);
        view.refreshUi();
    }
}
