/*
 * Periodically downloads minimal updates from the server, stores contents, feeds, interests and
 * meetings through their parsers, and broadcasts which kinds changed. The listener and the
 * repeating task are static, so each new instance replaces the ones every instance uses. Each tick
 * marks the poller active through EventManager2's listener and stop marks it inactive; error
 * responses are passed on through the listener's onError.
 */
package com.wellatia.main.event;

import android.util.Log;

import com.wellatia.main.sync.BmInterestParser;
import com.wellatia.main.sync.BmMeetingParser;
import com.wellatia.main.sync.ContentSync;
import com.wellatia.main.sync.PostParser;
import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDFeedDao;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.RepeatingTask;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public class MinimalPoller {
    private static EventManager2.PollListener listener;
    private static RepeatingTask poller;

    /**
     * The period is 60000; a tick while LandingActivity is current stops the task without polling
     * or marking it active.
     */
    public MinimalPoller(final EventManager2.PollListener listener) {
        MinimalPoller.listener = listener;

        MinimalPoller.poller = RepeatingTask.schedule(60000L, new Callable() {
            @Override
            public Object call() {
                return tick();
            }

            public RepeatingTask.TaskResult tick() {
                if (AppState.currentActivity instanceof LandingActivity) {
                    return RepeatingTask.TaskResult.STOP;
                }

                pollServer();
                MinimalPoller.listener.setMinimalActive(true);
                return RepeatingTask.TaskResult.CONTINUE;
            }
        });
    }

    public void start() {
        poller.start();
        logWarning("Started minimal polling");
    }

    /**
     * Clearing the minimal flag lets EventPolling stop once the other pollers are also inactive.
     */
    public void stop() {
        logWarning("Stopped minimal polling");
        poller.stop();
        listener.setMinimalActive(false);
    }

    private static void pollServer() {
        logWarning("Minimal polling server...");

        // No request is made while the instance id is an empty string.
        if (AppState.instanceId.matches("")) return;

        try {
            // The timestamp sent is the one stored under "DownloadMinimal", which handleResponse
            // saves again after each successful response.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.downloadMinimal)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("timestamp", AppUtils.getTimestamp("DownloadMinimal"))
                    .addParam("allinstances", "yes")
                    .addParam("instanceid", AppState.instanceId)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(final Object response) {
                            // The response is handed to AppUtils.post and parsed there rather than
                            // inside the network callback.
                            AppUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    MinimalPoller.handleResponse((JSONObject) response);
                                }
                            });
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception e, String url) {
                            onPollError(e);
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            // Only a failure while building the request lands here; the poll is skipped and the
            // task still continues to the next tick.
            e.printStackTrace();
            logError("Exeception in minimal polling. This poll skipped. " + e.getMessage());
        }

        logWarning("TimeUtil");
        // This runs right after the request is queued and before any response arrives, and it also
        // runs when building the request failed.
        TimeUtil.flushTrackings();
    }

    private static void onPollError(Exception err) {
        logError("Error occured in minimal poller: " + err.getMessage());

        err.printStackTrace();
        listener.onError();
    }

    /**
     * The timestamp is saved for all four DAO classes after parsing, even when an array is absent.
     * Broadcasts go out only for arrays with entries: two new feeds and no contents send
     * FEED_UPDATE alone, and interests never trigger one.
     */
    private static void handleResponse(JSONObject response) {
        new ContentSync().parseArray(response.optJSONArray("contents"));
        new PostParser().parseArray(response.optJSONArray("feeds"));
        new BmInterestParser().parseArray(response.optJSONArray("bm_interests"));
        new BmMeetingParser().parseArray(response.optJSONArray("bm_meetings"));

        AppUtils.saveTimestamp("DownloadMinimal", new Class[]{
                CDContentDao.class
                , CDFeedDao.class
                , CDBmInterestDao.class
                , CDBmMeetingDao.class
        });

        if (response.optJSONArray("feeds") != null && response.optJSONArray("feeds").length() > 0)
            BroadcastHelper.send(BroadcastHelper.BroadcastAction.FEED_UPDATE);

        if (response.optJSONArray("contents") != null && response.optJSONArray("contents").length() > 0)
            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CONTENT_UPDATE);

        if (response.has("bm_meetings") && response.optJSONArray("bm_meetings").length() > 0)
            BroadcastHelper.send(BroadcastHelper.BroadcastAction.BM_MEETING);
    }

    private static void logWarning(String msg) {
        Log.w("EventManager", msg);
    }

    private static void logError(String msg) {
        Log.e("EventManager", msg);
    }
}
