/*
 * Drives the notification list. It requests a page through NotificationApi, parses the
 * notifications array with LoganSquare, appends it to the view's gathered list and schedules the
 * view to append that page to its adapter. All paging state lives in the view, read through
 * getPage and written through setPage, setHasMore and setLastPage, so callers reset it before
 * refreshing from page 0. The callbacks return early once view is null, and a Handler delays the
 * adapter update for every page after the first.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import android.content.Context;
import android.os.Handler;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationListPresenter implements NotificationListContract.Presenter {

    private NotificationListContract.View view;
    private NotificationApi api;
    private final Context context;
    private Handler handler;
    private Runnable pendingUpdate;
    /**
     * Delay before later pages reach the adapter; the first page shows at once.
     */
    private final int refreshDelayMs = 2000;
    /**
     * Recomputed from the view's page on each load and cleared once an update is scheduled.
     */
    private boolean isFirstPage = true;
    private boolean isPaused = false;

    public NotificationListPresenter(Context ctx, NotificationListContract.View v) {
        context = ctx;
        view = v;
        api = new NotificationApi(context);
        handler = new Handler();
    }

    @Override
    public void attachView(NotificationListContract.View view) {
        this.view = view;
    }


    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;
    }

    @Override
    public void refreshNotifications() {
        if (view == null) return;
         // Refresh has no path of its own; the fragment's onResume and swipe listener set page 0
         // before calling it.
         loadNextPage();
    }

    public void scheduleListUpdate() {
        if (view == null) return;

            pendingUpdate = new Runnable() {
                @Override
                public void run() {
                    if (view == null) return;
                    view.showNotifications(view.getCachedNotifications());
                    view.setLoading(false);
                }
            };

        // Example: page 0 posts with a 0 ms delay, page 1 and later with 2000 ms. The runnable
        // reads getCachedNotifications when it runs, so it shows whichever page was stored last.
        handler.postDelayed(pendingUpdate, isFirstPage ? 0 : refreshDelayMs);
        isFirstPage = false;
    }


    @Override
    public void loadNextPage() {
        if (view == null) return;
        // An organisation id without a subscription shows the empty state and sends no request.
        if (view.getOrganisationId().length() > 0 && !view.isSubscribed()) {
            view.showEmptyState();
        } else {
            isFirstPage = view.getPage() == 0;
            view.showLoading();
            view.setLoading(true);

            if (api != null) {
                api.requestNotifications(AppUtils.getApiKey(), view.getOrganisationId(), view.getModuleName(),view.getPage(), new ResultCallback<JSONObject>() {
                    @Override
                    public void onError(Throwable e, String message) {
                        if (view == null) return;
                        view.hideLoading();
                        view.showMessage(R.string.error_message_rest);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.hideLoading();
                        view.showMessage(R.string.error_message_rest);
                    }


                    @Override
                    public void onValue(JSONObject json) {
                        if (view == null) return;
                        try {

                            if (!isPaused) {
                                List<V7Notification> notificationList = new ArrayList<>();

                                // A response without a notifications key is treated as an empty
                                // page.
                                if (json.has("notifications")) {
                                    notificationList = LoganSquare.parseList(json.getJSONArray("notifications").toString(), V7Notification.class);
                                }
                                if (json.toString().contains("QAActive")) {
                                    // Cuts from the {"QAActive": marker up to the first closing
                                    // brace after it. Example: for a body containing
                                    // {"QAActive":true,"x":1}, qaData is exactly that object.
                                    String qaData = json.toString().substring(json.toString().indexOf("{\"QAActive\":"), json.toString().indexOf('}', json.toString().indexOf("{\"QAActive\":")) + 1);
                                    view.setQaActive(qaData);
                                }

                                view.setCachedNotifications(notificationList);

                                if (notificationList.size() > 0) {
                                    List<V7Notification> tempList = view.getNotifications();

                                    if (tempList != null)
                                        tempList.addAll(notificationList);
                                    view.setNotifications(tempList);
                                    view.hideEmptyState();

                                    // On page 0 the old adapter contents are cleared just before
                                    // the new page is scheduled, so a refresh replaces the list
                                    // instead of extending it.
                                    if (view.getPage() == 0 && view.getCachedNotifications().size() > 0) {
                                        view.clearAdapter();
                                    }

                                    // 18 or more items are taken to mean another page exists;
                                    // exactly 17 sets hasMore to false.
                                    if (notificationList.size() > 17) {
                                        view.setHasMore(true);
                                    } else {
                                        view.setHasMore(false);
                                    }

                                    scheduleListUpdate();

                                    // The page advances only on a non-empty response; an empty one
                                    // leaves it in place and sets lastPage below.
                                    view.setPage(view.getPage() + 1);
                                } else {
                                    view.setHasMore(false);
                                }
                                if (view.getNotifications().size() == 0) {
                                    view.showEmptyState();
                                }
                                view.setLastPage(notificationList.size() == 0);

                            }

                            if (AppUtils.isOnline())
                                AppUtils.showToast(context, 0);

                            // Runs after every response, including ones parsed with isPaused set.
                            clearCache();

                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showMessage(R.string.error_message_rest);
                        }
                        // Runs after a success and after a parse failure alike.
                        view.hideLoading();
                        view.stopRefreshing();
                    }
                });
            }
        }
    }


    @Override
    public void markNotificationRead() {
        if (view == null) return;
        String notificationId = view.getSelectedNotificationId();
        if (api != null) {
            // Every callback is empty, so nothing here updates the list in response to the call.
            api.markAsRead(notificationId, new ResultCallback<String>() {
                @Override
                public void onError(Throwable e, String message) {
                }

                @Override
                public void onComplete() {
                }


                @Override
                public void onValue(String json) {
                }
            });
        }
    }


    /**
     * Asks the API to clear the badge only while online, passing a null callback, so the result is
     * ignored.
     */
    public void clearCache() {
        if (view == null) return;
        if (AppUtils.isOnline() && api != null) {
             api.fetchBadgeState(null);
        }
    }


}
