/*
 * Drives a featured-events screen. showNetworkError sets up the view and then sends three requests
 * through FeaturedService: loadEvents fetches event instances, loadMore fetches the user profile
 * and onboarding flag, and onDestroy fetches the unread notification count. The events response is
 * split into upcoming and past lists and passed to the view. The lists are then merged behind
 * header items into one list whose size becomes the total count, and start schedules a Runnable
 * that shows a page slice of the view's events. The view field is the shared state every callback
 * checks, and hideLoading nulls it and removes both queued Runnables, so late responses and
 * pending pages do nothing.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.firebase.UpdateTokenService;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.model.V7ProfileItem;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedScreenPresenter implements FeaturedContract.Presenter {

    /**
     * Set by the constructor and attachView and cleared by hideLoading; every entry point and
     * callback returns early while it is null.
     */
    private FeaturedContract.View view;
    private FeaturedService apiClient;
    /**
     * Created in the constructor, so it runs its Runnables on the Looper of the thread that built
     * the presenter.
     */
    private Handler handler;
    /**
     * refreshRunnable is assigned only inside showNetworkError and is reposted by refresh;
     * pageLoadRunnable is replaced on every call to start.
     */
    private Runnable refreshRunnable, pageLoadRunnable;
    private final Context context;

    /**
     * Used both as the refresh delay and as the delay for every page shown after the first.
     */
    private final int refreshDelayMs = 2000;    // 2 seconds;

    /**
     * Each page slice reaches this many items past the view's current limit; for example, a limit
     * of 9 gives a slice ending at index 18.
     */
    private final int pageSize = 9;
    /**
     * True until start runs once; refresh sets it back so the next page after a refresh appears
     * after 300 ms instead of 2000.
     */
    private boolean firstPageLoad = true;

    /**
     * new Handler() needs the calling thread to have a Looper, so the presenter must be built on
     * such a thread.
     */
    public FeaturedScreenPresenter(Context context, FeaturedContract.View view) {
        this.context = context;
        this.view = view;
        apiClient = new FeaturedService(context);
        handler = new Handler();
    }

    @Override
    public void attachView(FeaturedContract.View view) {
        this.view = view;
    }

    /**
     * Detaches the view and cancels queued work; requests already sent still complete, but their
     * callbacks stop at the null check.
     */
    @Override
    public void hideLoading() {
        view = null;
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        if (pageLoadRunnable != null) {
            handler.removeCallbacks(pageLoadRunnable);
        }
    }

    /**
     * Setup sequence: read arguments and build views before showing the loading state, start
     * UpdateTokenService, size the list, then send the events, profile and notification requests.
     * refreshRunnable is defined last and repeats the notification and events requests. Any
     * exception is printed and the remaining steps are skipped.
     */
    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }
        try {
            view.readArguments();
            view.initViews();
            view.showLoading();
            context.startService(new Intent(context, UpdateTokenService.class));
            applyListHeight();
            loadEvents();
            loadMore();
            onDestroy();
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    onDestroy();
                    loadEvents();
                }
            };
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {
        if (view == null) {
            return;
        }
        // Recreated on each call, so hideLoading only removes the most recently scheduled page.
        pageLoadRunnable = new Runnable() {
            @Override
            public void run() {
                if (view == null) {
                    return;
                }
                //this runnable is used for client side pagination;
                try {
                    // Worked example: limit 10, total 20, 20 events gives setEmptyState(19 <= 20 →
                    // true), setLoading(false), from 9, to 19, so subList(9, 19) shows ten events.
                    // With limit 0 and 5 events, from is 0 and to is min(5, 9) = 5. If from
                    // exceeds the list size, subList throws, and the catch only prints the
                    // exception.
                    view.setEmptyState(view.getLimit() + pageSize <= view.getTotalCount());
                    view.setLoading(view.getLimit() + pageSize > view.getTotalCount());
                    int from = view.getLimit() - 1 < 0 ? 0 : view.getLimit() - 1;
                    int temp = view.getLimit() + pageSize;
                    int to = temp > view.getEvents().size() ? Math.min(view.getEvents().size(), view.getLimit() + pageSize) : temp;
                    List<V7Event> events = view.getEvents().subList(from, to);
                    view.showEvents(events);
                    view.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The first page is shown after 300 ms, later ones after the refresh delay
        handler.postDelayed(pageLoadRunnable, firstPageLoad ? 300 : refreshDelayMs);
        firstPageLoad = false;
    }

    @Override
    public void loadEvents() {
        if (view == null) {
            return;
        }
        // Refreshing is switched on before the apiClient check, so it stays on if there is no
        // client.
        view.setRefreshing(true);
        if (apiClient == null) {
            return;
        }
        apiClient.requestJson(AppState.apiKey, new ResultCallback<JSONObject>() {
            @Override
            public void onError(Throwable e, String message) {
                // Both onError and onComplete hide loading and show the same REST error message.
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onValue(JSONObject res) {
                try {
                    if (view == null) {
                        return;
                    }
                    List<V7Event> combineEvents = new ArrayList<>();
                    List<V7Event> upcomingEvents = new ArrayList<>();
                    List<V7Event> featuredEvents = new ArrayList<>();
                    // Without an "instances" object, both lists stay empty and the view receives
                    // empty lists.
                    if (res.has("instances")) {
                        upcomingEvents = LoganSquare.parseList(res.getJSONObject("instances").getJSONArray("upcoming").toString(), V7Event.class);
                        featuredEvents = LoganSquare.parseList(res.getJSONObject("instances").getJSONArray("past").toString(), V7Event.class);
                        if (featuredEvents.size() > 1) {
                            // The past list is shown in reverse of its response order.
                            Collections.reverse(featuredEvents);
                        }
                    }
                    ArrayList<V7Organisation> organisations = new ArrayList<>();

                    // accounts are not parsed, the organisation list stays empty
                    if (res.has("accounts")) {
                    }

                    // The view receives the lists before the header items are inserted below.
                    view.appendEvents(upcomingEvents);
                    view.showFeaturedEvents(featuredEvents);
                    view.showOrganisations(organisations);
                    view.showEmptyView();
                    // Each non-empty list gets a header event at index 0. For example, 3 upcoming
                    // and 2 past events give [header, 3 upcoming, header, 2 past], so the total
                    // count is 7.
                    if (upcomingEvents.size() > 0) {
                        upcomingEvents.add(0, new V7Event(true, context.getString(R.string.my_upcoming_events)));
                        combineEvents.addAll(upcomingEvents);
                    }
                    if (featuredEvents.size() > 0) {
                        featuredEvents.add(0, new V7Event(true, context.getString(R.string.my_past_events)));
                        combineEvents.addAll(featuredEvents);
                    }

                    view.showUpcomingEvents(combineEvents);
                    view.setTotalCount(combineEvents.size());
                    // Schedules the first page slice now that the total count is set.
                    start();
                    view.hideLoading();
                    view.hideEmptyView();

                    // Index 0 is the header, so a size above 1 means at least one real upcoming
                    // event, and index 1 is the first of them.
                    if (upcomingEvents.size() > 1 && view.isRefreshing()) {
                        view.addEvent(upcomingEvents.get(1));
                    }
                } catch (Exception e) {
                    // A parsing or JSON failure hides loading and shows the REST error.
                    e.printStackTrace();
                    view.hideLoading();
                    view.showMessage(R.string.error_message_rest);
                }
            }
        });
    }

    /**
     * Passes 92% of half the view's page value to showError. For example, 1000 gives (500 * 0.92)
     * = 460; the shift floors odd values, so 1001 also gives 460.
     */
    public void applyListHeight() {
        if (view == null) {
            return;
        }
        int px = view.getPage();
        view.showError((int) ((px >> 1) * 0.92));
    }

    /**
     * Removing before posting keeps at most one pending refresh, and each call within the 2 s
     * window pushes it back.
     */
    @Override
    public void refresh() {
        if (view == null) {
            return;
        }
        try {
            // remove any existing refreshes
            firstPageLoad = true;
            handler.removeCallbacks(refreshRunnable);
            handler.postDelayed(refreshRunnable, refreshDelayMs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the user's profile and onboarding state; unlike loadEvents it does not switch
     * refreshing on.
     */
    @Override
    public void loadMore() {
        if (view == null) {
            return;
        }
        if (apiClient == null) {
            return;
        }
        apiClient.requestJsonWithBody(AppState.apiKey, new ResultCallback<JSONObject>() {
            @Override
            public void onError(Throwable e, String message) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onValue(JSONObject res) {
                try {
                    // The whole response is parsed as the profile; a null result leaves the view
                    // unchanged.
                    V7ProfileItem user = LoganSquare.parse(res.toString(), V7ProfileItem.class);
                    if (user == null) {
                        // Do nothing.
                    } else {
                        // Update view.
                        view.showProfile(user);
                    }

                    // Catch on-boarding.
                    int onBoarded = res.has("onBoarded") ? res.getInt("onBoarded") : 1;
                    // A response without "onBoarded" counts as onboarded (1); only an explicit 0
                    // hides loading and the retry control.
                    if (onBoarded == 0) {
                        view.hideLoading();
                        view.hideRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.hideLoading();
                    view.showMessage(R.string.error_message_rest);
                }
            }
        });
    }


    /**
     * Requests the unread notification count for AppState.userId, sent as a string.
     */
    @Override
    public void onDestroy() {
        if (view == null) {
            return;
        }
        if (apiClient == null) {
            return;
        }
        apiClient.requestJsonWithQuery(String.valueOf(AppState.userId), new ResultCallback<JSONObject>() {
            @Override
            public void onError(Throwable e, String message) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                view.showMessage(R.string.error_message_rest);
            }

            @Override
            public void onValue(JSONObject res) {
                if (view == null) {
                    return;
                }

                // The page and error views change only when the key is present; a value that is
                // not an int leaves count at 0.
                if (res.has("unreadNotificationCount")) {
                    int count = 0;
                    try {
                        count = res.getInt("unreadNotificationCount");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    view.showPage(count);
                    view.hideError();
                }

            }
        });
    }
}
