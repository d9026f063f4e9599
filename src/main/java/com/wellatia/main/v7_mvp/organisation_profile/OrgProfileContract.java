/*
 * Declares the two halves of the organisation-profile screen's MVP pairing. The view exposes
 * rendering commands plus getters for the state it holds: organisation, event lists,
 * notifications, unread count and subscription flag. The presenter reads that state back through
 * those getters instead of keeping its own copy.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class OrgProfileContract {
  interface OrgProfileView
      extends ScreenController<OrgProfilePresenter> {
    void readArguments();

    void renderOrganisationDetails();

    void setSubscribed(boolean subscribed);

    void setNotificationCount(int count);

    void updateOrganisationInfo();

    void updateNotificationBadge();

    void showUpcomingSection();

    void showPastSection();

    void showEmptyState();

    void hideEmptyState();

    void showOrganisation(V7Organisation organisation);

    void showUpcomingEvents(List<V7Event> data);

    void showPastEvents(List<V7Event> data);

    void showContent();

    void setRefreshing(boolean refreshing);

    /**
     * Selects which list updateEmptyState inspects: the upcoming list when true, the past list
     * otherwise.
     */
    boolean isUpcomingSelected();

    boolean isSubscribed();

    int getUnreadCount();

    V7Organisation getOrganisation();

    List<V7Event> getUpcomingEvents();

    List<V7Event> getPastEvents();

    List<V7Notification> getNotifications();

    /**
     * When true, the presenter marks the organisation subscribed and calls toggleSubscription
     * after the organisation loads.
     */
    boolean isFirstVisit();
  }

  interface OrgProfilePresenter
      extends MvpPresenter<OrgProfileView> {
    void start();

    void detachView();

    void loadOrganisation();

    void updateEmptyState();

    void toggleSubscription();

    void markNotificationRead(int id);
  }
}
