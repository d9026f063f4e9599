/*
 * Declares the two halves of the featured screen's MVP pair. View exposes display operations for
 * loading, empty, error and retry states, event and organisation lists, paging counters and the
 * profile. Presenter drives it through start, refresh, loadEvents, loadMore and onDestroy. Each
 * interface is typed on the other through ScreenController and MvpPresenter, so a presenter and a
 * view bind to one another.
 */
package com.wellatia.main.v7_mvp.featured;

import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.model.V7ProfileItem;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class FeaturedContract {
    /**
     * Declared without a modifier, so only classes in this package can implement or refer to it.
     */
    interface View extends ScreenController<Presenter> {
        void showLoading();
        void hideLoading();

        void showEmptyView();
        void hideEmptyView();

        void setRefreshing(boolean isRefreshing);
        boolean isRefreshing();

        void showError(int resourceId);

        void showRetry();
        void hideRetry();

        void showFeaturedEvents(List<V7Event> featuredEvents);
        void showUpcomingEvents(List<V7Event> upcomingEvents);
        void showOrganisations(List<V7Organisation> orgs);
        void appendEvents(List<V7Event> events);
        void showEvents(List<V7Event> events);
        void addEvent(V7Event event);

        /**
         * Paging state is read from and written to the view through getPage, showPage,
         * getTotalCount, getLimit and setTotalCount.
         */
        int getPage();
        void showPage(int page);

        List<V7Event> getEvents();
        void setLoading(boolean isLoading);

        int getTotalCount();
        int getLimit();
        void setTotalCount(int totalCount);
        void setEmptyState(boolean state);

        void showProfile(V7ProfileItem profileItem);

        void readArguments();

        void initViews();

        void hideKeyboard();

        void hideError();

    }

    interface Presenter extends MvpPresenter<View> {
        void start();
        void onDestroy();
        void refresh();
        void loadEvents();
        void loadMore();
    }
}
