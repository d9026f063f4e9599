package com.wellatia.main.v7_mvp.main_;

import android.content.Intent;

import io.reactivex.Observable;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Contract for {@link SmNavigationActivity}.
 */
public interface SmNavigationContract {

    // ── View ──────────────────────────────────────────────────────────────────

    /**
     * The view contract for {@link SmNavigationActivity}.
     */
    interface View2 extends ScreenController<Presenter> {
        /**
         * The activity leaves this empty.
         */
        void onViewReady();
    }

    // ── Presenter ─────────────────────────────────────────────────────────────

    interface Presenter extends MvpPresenter<View2> {

        /**
         * Called once from onCreate, before the launch intent is read and before the version
         * check.
         */
        void start();

        /**
         * Called from both onPause and onDestroy, so it may run twice in a row.
         */
        void detachView();

        /**
         * Returns the Intent of the activity to start on launch, or {@code null} if there is none.
         */
        Intent getLaunchIntent();

        // Called when the drawer opens
        Observable<Response<ResponseBody>> fetchDrawerData();

        // Fetches the unread notification count
        Observable<Response<ResponseBody>> fetchUnreadCount();

        // Fetches the latest app version
        Observable<Response<ResponseBody>> fetchVersion();

        // Called when a push notification is received
        void refreshNotificationState();
    }
}
