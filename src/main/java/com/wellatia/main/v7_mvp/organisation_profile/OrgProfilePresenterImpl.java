/*
 * Drives the organisation profile screen. start reads the view's arguments and renders whatever
 * organisation the view already holds. loadOrganisation then fetches the account and its events
 * through OrgProfileApi and pushes the parsed result back into the view. Screen state lives in the
 * view and is read back through its getters; the presenter keeps only the view reference, which
 * detachView clears. Subscription changes post events on the default EventBus.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.shared.event.SelectedHolder;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrgProfilePresenterImpl implements OrgProfileContract.OrgProfilePresenter {

  private final Context context;

  private OrgProfileContract.OrgProfileView view;

  private OrgProfileApi api;

  public OrgProfilePresenterImpl(Context context, OrgProfileContract.OrgProfileView view) {
    this.context = context;
    this.view = view;
    this.api = new OrgProfileApi(context);
  }

  @Override
  public void attachView(OrgProfileContract.OrgProfileView view) {
    this.view = view;
  }

  /**
   * hideLoading here only clears the view reference through detachView; it does not touch the view
   * itself.
   */
  @Override
  public void hideLoading() {
    detachView();
  }

  /**
   * showNetworkError reruns start, which repeats the argument read and the fetch.
   */
  @Override
  public void showNetworkError() {
    start();
  }

  @Override
  public void detachView() {
    view = null;
  }

  @Override
  public void start() {
    if (view == null) return;

    view.readArguments();

    // organisation already known: hide the progress and show the content
    if (view.getOrganisation() != null) {
      view.renderOrganisationDetails();
      view.showContent();
    }

    // The fetch runs even when the organisation was already rendered, so the shown details are
    // refreshed from the server.
    loadOrganisation();
  }

  @Override
  public void loadOrganisation() {
    if (view == null) return;
    view.setRefreshing(AppUtils.isLoggedIn());
    // The account id comes from the organisation the view already holds, so readArguments must
    // have supplied one before this call.
    String accountId = view.getOrganisation().getId();
    view.showLoading();

    if (api != null) {
      String apiKey = UserPrefs.getString("apikey");

      api.fetchOrganisation(apiKey, accountId, new ResultCallback<JSONObject>() {
        @Override
        public void onError(Throwable ex, String message) {
          view.hideLoading();
          view.showMessage(R.string.error_message_rest);
        }

        @Override
        public void onComplete() {
          view.hideLoading();
          view.showMessage(R.string.error_message_rest);
        }

        @Override
        public void onValue(JSONObject response) {
          try {
            List<V7Event> upcomingEvents = new ArrayList<>();
            List<V7Event> pastEvents = new ArrayList<>();

            // Without an instances object both lists stay empty; with one, both the upcoming and
            // past arrays must be present, or getJSONArray throws into the catch below.
            if (response.has("instances")) {
              upcomingEvents = LoganSquare.parseList(
                  response.getJSONObject("instances").getJSONArray("upcoming").toString(),
                  V7Event.class);
              pastEvents = LoganSquare.parseList(
                  response.getJSONObject("instances").getJSONArray("past").toString(),
                  V7Event.class);

              // The past list is reversed from response order, so [A, B, C] is shown as [C, B, A];
              // zero or one item is left as is.
              if (pastEvents.size() > 1) {
                Collections.reverse(pastEvents);
              }
            }

            V7Organisation org = new V7Organisation();

            if (response.has("account")) {
              org = LoganSquare.parse(response.getJSONObject("account").toString(),
                  V7Organisation.class);
            }

            // forcing user subscribed when they first visit the org page
            if (view.isFirstVisit()) {
              view.setSubscribed(true);
              org.setSubscriptionStatus(1);
              toggleSubscription();
            }

            view.showOrganisation(org);
            view.updateOrganisationInfo();
            view.showUpcomingEvents(upcomingEvents);
            view.showPastEvents(pastEvents);
            view.showContent();
            // updateEmptyState must run after the lists are handed to the view, because it reads
            // them back through the view's getters.
            updateEmptyState();

            // The badge changes only when the response carries an unread count; otherwise the
            // previous count stays.
            if (response.has("unreadNotificationCount")) {
              int unreadNotificationCount = response.getInt("unreadNotificationCount");
              view.setNotificationCount(unreadNotificationCount);
              view.updateNotificationBadge();
            }

            view.renderOrganisationDetails();
            view.hideLoading();
          } catch (Exception e) {
            e.printStackTrace();
            view.hideLoading();
            view.showMessage(R.string.error_message_rest);
          }
        }
      });
    }
  }

  @Override
  public void updateEmptyState() {
    if (view == null) return;
    // Only the selected tab's list decides: an empty list shows the empty state, otherwise its
    // section is shown.
    if (view.isUpcomingSelected()) {
      if (view.getUpcomingEvents().size() == 0) {
        view.showEmptyState();
      } else {
        view.hideEmptyState();
        view.showUpcomingSection();
      }
    } else {
      if (view.getPastEvents().size() == 0) {
        view.showEmptyState();
      } else {
        view.hideEmptyState();
        view.showPastSection();
      }
    }
  }

  @Override
  public void toggleSubscription() {
    if (view == null) return;
    boolean subscribed = view.isSubscribed();
    String accountId = view.getOrganisation().getId();

    // Logged-out users get no request and no event.
    if (AppUtils.isLoggedIn()) {

      if (api != null) {
        // The current flag picks the call: subscribed leads to api.unsubscribe, otherwise
        // api.subscribe; either one posts SelectedHolder(true) when a value arrives.
        if (subscribed) {
          api.unsubscribe(AppUtils.getApiKey(), accountId, new ResultCallback<String>() {
            @Override
            public void onValue(String result) {
              EventBus.getDefault().post(new SelectedHolder(true));
            }

            @Override
            public void onComplete() {
              view.hideLoading();
              view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onError(Throwable ex, String message) {
              view.hideLoading();
              view.showMessage(R.string.error_message_rest);
            }
          });
        } else {
          api.subscribe(AppUtils.getApiKey(), accountId, new ResultCallback<String>() {
            @Override
            public void onError(Throwable ex, String message) {
              view.hideLoading();
              view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
              view.hideLoading();
              view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onValue(String result) {
              EventBus.getDefault().post(new SelectedHolder(true));
            }
          });
        }
      }

      // VisibilityHolder(true) is posted as soon as the request is issued, without waiting for its
      // result.
      EventBus.getDefault().post(new VisibilityHolder(true));
    }
  }

  @Override
  public void markNotificationRead(int id) {
    if (view == null) return;
    // Each matching notification that is still unread lowers the count by one from getUnreadCount,
    // so unread 3 with one match gives 2; the notification's own read flag is not changed here.
    for (V7Notification notification : view.getNotifications()) {
      if (notification.getNotificationId() == id && !notification.isRead()) {
        view.setNotificationCount(view.getUnreadCount() - 1);
        view.updateNotificationBadge();
      }
    }
  }
}
