/*
 * Declares the tabbed screen's presenter and view. The presenter only receives input events: back,
 * notifications, module selection and previous tab. The view exposes the state needed to act on
 * them: the module list and selected index, navigation width, logo readiness, a refresh flag and
 * fragment back-stack operations.
 */
package com.wellatia.main.v7_mvp.tab_mode;

import androidx.fragment.app.Fragment;

import com.wellatia.main.shared.model.V7Module;
import com.wellatia.main.v7_mvp.base.MvpPresenter;

import java.util.List;

public interface TabContract {

    interface TabPresenter extends MvpPresenter<TabView> {
        void onBackPressed();

        void onNotificationsClicked();

        /**
         * Takes no argument; within this contract, the choice is read back through
         * getSelectedIndex and getModules on the view.
         */
        void onModuleSelected();

        void onPreviousTab();
    }

    interface TabView {
        void initViews();

        void setLogoReady(boolean logoReady);

        boolean isLogoReady();

        void setLogoUrl(String logoUrl);

        void loadEventLogo();

        void showNotificationBar();

        void setNotificationCount(int count);

        void updateNotificationCount();

        void hideKeyboard();

        void setModules(List<V7Module> modules);

        List<V7Module> getModules();

        int getSelectedIndex();

        int getNavWidth();

        void setItemWidth(int itemWidth);

        void setupAdapter();

        void refreshAdapter();

        void showModule(V7Module module, boolean animate);

        void setModuleTitle(String title);

        void setEditProfileIcon();

        void setBackArrowIcon();

        void addFragment(Fragment fragment, String tag);

        int getBackStackCount();

        void popBackStack();

        void popAllBackStack();

        boolean shouldRefresh();

        void setShouldRefresh(boolean shouldRefresh);

        void scheduleBackNavigation();

        void showSettingsDialog();

        void showError(int messageId);
    }
}
