/*
 * Drives the search screen. onQueryChanged handles edits: it toggles the clear icon, clears the
 * lists for an empty query, and otherwise schedules search on a main-thread handler after 500 ms,
 * cancelling any earlier pending run. search shows progress and asks SearchRepository; the
 * callback parses "instances" into events and "organizations" into organisations with LoganSquare,
 * then shows the empty or the result state. applySort reorders the view's current events and
 * redraws them. detachView nulls the shared view reference, and the action methods and callbacks
 * return early once it is null.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONObject;

public class SearchResultPresenter implements SearchResultContract.Presenter {

    private SearchRepository repository;
    private final Context context;
    private SearchResultContract.View2 view;

    /**
     * A single runnable instance is reused so that removeCallbacks cancels exactly the pending
     * debounced search.
     */
    private Runnable searchRunnable;
    /**
     * The handler is tied to the main looper, so the debounced search, which touches views, runs
     * on the UI thread.
     */
    private Handler handler;

    private final long debounceMillis = 500; // debounce delay


    public SearchResultPresenter(Context context, SearchResultContract.View2 view) {
        this.context = context;
        this.view = view;

        this.repository = new SearchRepository(context);
        handler = new Handler(Looper.getMainLooper());
        searchRunnable = new Runnable() {
            @Override
            public void run() {
                search();
            }
        };
    }

    @Override
    public void attachView(SearchResultContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void detachView() {
        view = null;
        // Cancels any debounced search still waiting so it does not fire after the view is gone.
        handler.removeCallbacks(searchRunnable);
    }

    @Override
    public void start() {
        if (view == null) {
            return;
        }
        view.setupTheme();
    }

    @Override
    public void search() {
        if (view == null) {
            return;
        }
        String query = view.getQuery();
        // An empty query does nothing: no progress is shown and no request is made.
        if (query.length() > 0) {

            // The keyboard is hidden only for searches started with the search key; debounced
            // searches leave it open.
            if (view.isKeyboardShown()) {
                view.hideKeyboard();
            }

            view.showProgress();

            if (repository != null) {
                repository.search(query, new ResultCallback<JSONObject>() {
                    @Override
                    public void onError(Throwable e, String id) {
                        // The view may be detached while the request is in flight, so each
                        // callback re-checks it before use.
                        if (view == null) return;
                        view.hideLoading();
                        view.hideProgress();
                        view.showMessage(R.string.error_message_rest);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                        view.hideProgress();
                        view.showMessage(R.string.error_message_rest);
                    }

                    @Override
                    public void onValue(JSONObject json) {
                        if (view == null) return;
                        // A missing key yields an empty list rather than an error. For example, a
                        // response holding only "organizations" with two entries gives zero events
                        // and two organisations, so only the organisations header shows.
                        try {
                            // Parse events
                            List<V7Event> events = json.has("instances")
                                    ? LoganSquare.parseList(json.getJSONArray("instances").toString(), V7Event.class)
                                    : new ArrayList<>();

                            // Parse organisations
                            List<V7Organisation> organisations = json.has("organizations")
                                    ? LoganSquare.parseList(json.getJSONArray("organizations").toString(), V7Organisation.class)
                                    : new ArrayList<>();

                            // The empty state is shown only when both lists are empty. Otherwise
                            // the lists are stored first, because showSearchResults builds its
                            // adapters from them.
                            if (events.size() == 0 && organisations.size() == 0) {
                                view.showEmptyState();
                            } else {
                                view.showResultState();
                                view.setEvents(events);
                                view.setOrganisations(organisations);
                                view.showSearchResults();
                            }
                            view.hideProgress();
                        } catch (Exception e) {
                            // On a parsing exception the stack trace is printed and the remaining
                            // view updates, hideProgress included, are skipped.
                            e.printStackTrace();
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onQueryChanged() {
        if (view == null) {
            return;
        }
        // Every edit cancels the pending run, so only the last edit in a burst is searched. For
        // example, typing "a" within 500 ms of "yog" drops the run scheduled for "yog", and only
        // "yoga" is sent.
        handler.removeCallbacks(searchRunnable);
        // Clearing the flag means a search triggered by typing, unlike one triggered by the search
        // key, does not hide the keyboard.
        view.setKeyboardShown(false);
        String query = view.getQuery();
        if (query.length() > 0) {
            view.showClearIcon();
        } else {
            view.hideClearIcon();
        }
        // An empty query makes no request; it stores empty lists and rebuilds the adapters so
        // earlier results disappear.
        if (query.length() == 0) {
            view.setEvents(new ArrayList<>());
            view.setOrganisations(new ArrayList<>());
            view.showResultState();
            view.showSearchResults();
            return;
        }
        // Queries of three or more characters always schedule a search; shorter ones do so only
        // when AppUtils.isShortQueryAllowed returns true.
        if (query.length() > 2 || AppUtils.isShortQueryAllowed(query)) {
            handler.postDelayed(searchRunnable, debounceMillis);
        }
    }

    @Override
    public void applySort() {
        if (view == null) {
            return;
        }

        // The list returned by the view is sorted in place, then stored again and redrawn.
        List<V7Event> events = view.getEvents();

        if (view.isSortByDate()) {
            Collections.sort(events, new Comparator<V7Event>() {
                @Override
                public int compare(V7Event event, V7Event event2) {
                    // Date order compares start time, then end time, then name ignoring case. For
                    // example, two events with equal start millis are ordered by the earlier end.
                    int res = Long.compare(event.getStartMillis(), event2.getStartMillis());
                    if (res != 0) return res;
                    res = Long.compare(event.getEndMillis(), event2.getEndMillis());
                    if (res != 0) return res;
                    return event.getName().compareToIgnoreCase(event2.getName());
                }
            });
        } else {
            Collections.sort(events, new Comparator<V7Event>() {
                @Override
                public int compare(V7Event event, V7Event event2) {
                    // Name order compares names ignoring case only; Collections.sort is stable, so
                    // equal names keep their existing relative order.
                    return event.getName().compareToIgnoreCase(event2.getName());
                }
            });
        }

        view.setEvents(events);
        view.showSearchResults();
    }
}
