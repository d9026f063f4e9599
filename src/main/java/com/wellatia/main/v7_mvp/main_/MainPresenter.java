/*
 * Presenter for the main navigation screen, covering the view's lifecycle, a one-shot launch
 * intent and several network sources. The fetch methods return observables that are not yet
 * subscribed, already set to run on an IO thread and to deliver on the main thread, so no request
 * is sent until a caller subscribes. refreshNotificationState subscribes itself and pushes the
 * unread count into the app badge.
 */
package com.wellatia.main.v7_mvp.main_;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.event.EventManager2;
import com.wellatia.main.shared.model.NotificationContext;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class MainPresenter implements SmNavigationContract.Presenter {

    private SmNavigationContract.View2 view;
    private final Context context;

    public MainPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void attachView(SmNavigationContract.View2 view) {
        this.view = view;
        // onViewReady is called during attach, so the view must be able to handle callbacks as
        // soon as it is passed in.
        view.onViewReady();
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        // Reports nothing to the view; it only starts the event manager through start.
        start();
    }

    @Override
    public void start() {
        // With no current activity, nothing is started and the call has no effect.
        if (AppState.currentActivity != null) {
            EventManager2.getInstance(AppState.currentActivity).start();
        }
    }

    @Override
    public Intent getLaunchIntent() {
        NotificationContext pending = AppState.currentUser;
        if (pending == null) {
            return null;
        }
        // The pending value is cleared before the intent is built, which makes the launch intent
        // one-shot. A second call returns null until a new context is stored.
        AppState.currentUser = null;
        return ModuleUtils.createIntent(pending.type, pending.moduleId, pending.itemId, pending.instanceId);
    }

    @Override
    public Observable<Response<ResponseBody>> fetchDrawerData() {
        // Takes the key and instance id from UserPrefs, while the other fetches take them from
        // AppState.
        return ServiceLocator.getApiService().getMenu(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> fetchUnreadCount() {
        return ServiceLocator.getApiService().getUserNotificationsCount(String.valueOf(AppState.userId), AppState.instanceId, AppState.apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> fetchVersion() {
        return ServiceLocator.getApiService().checkVersion("android", context.getPackageName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @SuppressLint("CheckResult")
    @Override
    public void refreshNotificationState() {
        fetchUnreadCount().subscribe(response -> {
            if (response.body() != null) {
                JSONObject unreadObj = new JSONObject(response.body().string());
                // Expects an "unreadNotificationCount" field. A missing field or bad JSON throws,
                // and RxJava passes that to the printStackTrace consumer.
                AppUtils.updateUnreadBadge(context, unreadObj.getInt("unreadNotificationCount"));
            }
        }, Throwable::printStackTrace);
    }
}
