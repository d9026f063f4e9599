/*
 * Declares both sides of the notification list screen. The View holds the paging state and two
 * lists, one with every notification so far and one with the latest page, and the Presenter reads
 * and writes them. The Presenter offers the three actions the screen triggers.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class NotificationListContract {


    public interface View extends ScreenController<NotificationListContract.Presenter> {

        /**
         * Holds the notifications gathered across all loaded pages. getCachedNotifications holds
         * only the most recently fetched page.
         */
        List<V7Notification> getNotifications();

        List<V7Notification> getCachedNotifications();

        String getOrganisationId();

        String getSelectedNotificationId();

        /**
         * Index of the next page to request; the presenter raises it by one after each non-empty
         * page.
         */
        int getPage();

        String getModuleName();

        boolean isSubscribed();

        void setNotifications(List<V7Notification> notifications);

        void setCachedNotifications(List<V7Notification> cachedNotifications);

        void setLoading(boolean loading);

        void setPage(int page);


        void setQaActive(String data);

        void showNotifications(List<V7Notification> notifications);

        void setLastPage(boolean lastPage);

        void setHasMore(boolean hasMore);

        void showEmptyState();

        void clearAdapter();

        void hideEmptyState();

        void stopRefreshing();

    }

    public interface Presenter extends MvpPresenter<NotificationListContract.View> {
        /**
         * Loads whatever page getPage reports, so a refresh works only if the view has first set
         * page 0.
         */
        void loadNextPage();
        void markNotificationRead();
        void refreshNotifications();
    }

}
