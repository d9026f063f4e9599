package com.wellatia.main.v7_mvp.tab_mode;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TabModePresenter implements TabContract.TabPresenter, TabModel.ModulesCallback {

    private final Context context;
    private TabContract.TabView view;
    private Handler handler;
    private TabModel repository;

    public TabModePresenter(Context context, TabContract.TabView view) {
        this.context = context;
        this.view = view;
        handler = new Handler();
        repository = new TabModel(context, this);
    }

    @Override
    public void attachView(TabContract.TabView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;

        view.setLogoReady(AppUtils.getBoolean("option_ipad_hidepushinbox") == false);
        view.initViews();
        loadUserLogo();
        if (view.isLogoReady()) view.showNotificationBar();
        cancelRequests();
        if (view.isLogoReady()) fetchUnreadCount();
    }

    @Override
    public void onBackPressed() {
        if (view == null) return;

        view.hideKeyboard();

        if (view.getBackStackCount() > 0) {
            view.popBackStack();
            if (view.getBackStackCount() - 1 == 0) {
                view.setEditProfileIcon();
                view.setModuleTitle(view.getModules().get(view.getSelectedIndex()).getName());
            } else {
                view.setBackArrowIcon();
            }
        } else if (view.shouldRefresh()) {
            ((Activity) context).finish();
        } else {
            // First back press at the root only warns; the next one finishes the activity.
            view.scheduleBackNavigation();
            view.showError(R.string.exit_text);
            view.setShouldRefresh(true);
        }

    }

    @Override
    public void onNotificationsClicked() {
        if (view == null) return;

        view.setNotificationCount(0);
        view.updateNotificationCount();

        view.setModuleTitle(((Activity) context).getString(R.string.notifications).toUpperCase());

        NotificationListFragment newFragment = new NotificationListFragment();
        Bundle args = new Bundle();
        args.putBoolean("hideToolbar", true);
        newFragment.setArguments(args);

        view.addFragment(newFragment, "TAG_NOTIFICATION_LIST");
        view.setBackArrowIcon();
    }

    @Override
    public void onModuleSelected() {
        if (view == null) return;

        view.refreshAdapter();
        view.popAllBackStack();

        view.showModule(view.getModules().get(view.getSelectedIndex()), true);
        view.setModuleTitle(view.getModules().get(view.getSelectedIndex()).getName());
    }

    @Override
    public void onPreviousTab() {
        if (view == null) return;

        int backStackCount = view.getBackStackCount();
        if (backStackCount > 0) {
            onBackPressed();

            if (--backStackCount == 0) {
                view.setEditProfileIcon();
            } else {
                view.setBackArrowIcon();
            }
        } else {
            view.showSettingsDialog();
        }
    }

    public void cancelRequests() {
        if (view == null) return;
        if (repository != null) repository.loadModules();
    }

    public void loadUserLogo() {
        if (view == null) return;

        String logoUrl = AppUtils.getString("user_logo");

        if (logoUrl != null && !logoUrl.isEmpty()) {
            view.setLogoUrl(logoUrl);
            view.loadEventLogo();
        }
    }

    @Override
    public void onModulesLoaded(List<V7Module> modules) {
        if (view == null) return;

        // At most five tabs share the navigation width.
        if (modules.size() >= 5) {
            view.setItemWidth(view.getNavWidth() / 5);
        } else {
            view.setItemWidth(view.getNavWidth() / modules.size());
        }

        view.setModules(modules);
        view.setupAdapter();

        view.setModuleTitle(modules.get(view.getSelectedIndex()).getName());
        view.showModule(modules.get(view.getSelectedIndex()), false);
    }

    public void fetchUnreadCount() {
        if (view == null) return;

        if (repository != null)
            repository.fetchModuleData(String.valueOf(AppState.userId), new ResultCallback<JSONObject>() {

                @Override
                public void onValue(JSONObject unreadCountResponse) {
                    if (unreadCountResponse.has("unreadNotificationCount")) {
                        int notificationCount = 0;
                        try {
                            notificationCount = unreadCountResponse.getInt("unreadNotificationCount");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        view.setNotificationCount(notificationCount);
                        view.updateNotificationCount();
                    }
                }

                @Override
                public void onComplete() {
                    // Do Nothing
                }

                @Override
                public void onError(Throwable error, String userMessage) {
                    // Do Nothing
                }
            });
    }
}
