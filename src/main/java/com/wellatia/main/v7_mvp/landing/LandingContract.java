/*
 * Declares the two package-private interfaces that tie the landing presenter to its activity. The
 * presenter receives its view through MvpPresenter and adds the two actions the UI triggers. The
 * view exposes fragment transactions, dialogs, toasts and the launch flags that the presenter uses
 * to pick the first page.
 */
package com.wellatia.main.v7_mvp.landing;

import androidx.fragment.app.Fragment;

import com.wellatia.main.v7_mvp.base.MvpPresenter;

public class LandingContract {
    interface LandingPresenter extends MvpPresenter<LandingView> {
        void openAutoStartSettings();
        void handleBackPressed(Fragment fragment);
    }

    interface LandingView {
        /**
         * Must be called before the flag getters and exitIfTerminating, because they return the
         * values it stores.
         */
        void readIntentExtras();
        void exitIfTerminating();

        void initAppState();

        void addFragment(Fragment fragment, String tag);
        void replaceFragment(Fragment fragment, String tag);
        void removeFragment(Fragment fragment);
        void showFragment(Fragment fragment);
        void showToast(int messageId);

        void superBackPressed();

        void showAutoStartDialog();
        void showNetworkError();

        void setExitHintShown(boolean exitHintShown);

        boolean isFromNotification();
        boolean isRedirectToEvent();
        boolean isJumpToEvent();
        boolean isShowExitEvent();
        boolean isRefreshEvent();
        String getInstanceId();
        String getAccountId();
        Fragment findFragmentByTag(String tag);
        boolean isExitHintShown();
        int getBackStackEntryCount();
        boolean isSearchResultShown();
    }
}
