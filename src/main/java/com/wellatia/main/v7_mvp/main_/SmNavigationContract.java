package com.wellatia.main.v7_mvp.main_;

import android.content.Intent;

import api.ApiResponse;

import async.core.AsyncResult;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import okhttp3.ResponseBody;

/**
 * Contract for {@link SmNavigationActivity}.
 */
public interface SmNavigationContract {

    // ── View ──────────────────────────────────────────────────────────────────

    /**
     * The view contract for {@link SmNavigationActivity}.
     */
    interface View2 extends ScreenController<Presenter> {
    }

    // ── Presenter ─────────────────────────────────────────────────────────────

    interface Presenter extends MvpPresenter<View2> {

        /**
         * Returns the Intent of the activity to start on launch, or {@code null} if there is none.
         */
        Intent getLaunchIntent();

        // Called when the drawer opens
        AsyncResult<ApiResponse<ResponseBody>> fetchDrawerData();

        // Fetches the unread notification count
        AsyncResult<ApiResponse<ResponseBody>> fetchUnreadCount();

        // Fetches the latest app version
        AsyncResult<ApiResponse<ResponseBody>> fetchVersion();

        // Called when a push notification is received
        void refreshNotificationState();
    }
}
