/*
 * Runs a fallback polling loop through a RepeatingTask scheduled with 8000, which on each tick
 * asks the server for changes since the stored sync timestamp and starts an upload of locally
 * flagged records. Each poll response is handed to handleBroadcastItems, which first runs
 * dispatchUpdates (parsers, sync timestamp, broadcasts) and then passes every "broadcast" entry to
 * the PollListener. The poller and listener are static, so a new instance replaces them for every
 * instance. The constructor only schedules the loop; start must be called to run it, and stop ends
 * it and reports polling as inactive.
 */
package com.wellatia.main.event;

import android.os.AsyncTask;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.AppConfig;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.event.EventManager2.PollListener;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.sync.BmMeetingParser;
import com.wellatia.main.sync.ChatMessageSync;
import com.wellatia.main.sync.PostParser;
import com.wellatia.main.sync.PollParser;
import com.wellatia.main.sync.ProfileParser;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.sync.WordcloudAnswerParser;
import com.wellatia.main.sync.WordcloudQuestionParser;
import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.sync.ChatParticipantSync;
import com.wellatia.main.greendao.FlaggedRecord;
import com.wellatia.main.shared.event.FeedUpdateEvent;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.NotificationHelper;
import com.wellatia.main.shared.util.RepeatingTask;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventManager3
{
    /**
     * The most recent upload task, kept so the next tick can cancel one still running; a cancelled
     * AsyncTask skips onPostExecute, so an older load cannot upload after a newer one starts.
     */
    private PendingUploadTask pollTask;
    /**
     * Static, so all instances share one schedule and start/stop act on whichever the latest
     * constructor created.
     */
    private static RepeatingTask poller;
    /**
     * Static because the static poll callbacks below report through it.
     */
    private static PollListener listener;

    public EventManager3(PollListener eventListener)
    {
        listener = eventListener;

        // Each tick checks the landing screen first; when it is current, nothing is polled and
        // STOP is returned instead of CONTINUE.
        poller = RepeatingTask.schedule(8000, new Callable() {
            @Override
            public RepeatingTask.TaskResult call()
            {
                if(AppState.currentActivity instanceof LandingActivity) {
                    return RepeatingTask.TaskResult.STOP;
                }
                // pollServer only queues an async request, so the upload task below starts without
                // waiting for the poll response.
                pollServer();
                if(pollTask != null)
                    pollTask.cancel(true);
                // A failure to start the task is logged and, when crash reporting is enabled,
                // reported; the tick still continues and marks polling active.
                try
                {
                    pollTask = new PendingUploadTask();
                    pollTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    if (AppConfig.ENABLE_CRASH_REPORTING)
                    {
                        Crashlytics.logException(e);
                    }
                }

                // Set on every tick that passes the landing check, even one whose upload task
                // failed to start.
                listener.setPollingActive(true);
                return RepeatingTask.TaskResult.CONTINUE;
            }
        });
    }

    /**
     * Needed after construction, which only creates the schedule.
     */
    public void start()
    {
        poller.start();
        logWarning("Started polling");
    }

    public void stop()
    {
        logWarning("Stopped normal polling");
        poller.stop();
        listener.setPollingActive(false);
    }

    /**
     * Sends the API key, last sync timestamp, instance id and room 0 as parameters; the response
     * is handled through runOnMainThread and errors go to handlePollError.
     */
    private static void pollServer()
    {
        logWarning("Backup polling server...get social" + AppUtils.getSyncTimestamp());

        // matches with an empty pattern is true only for an empty string, so the request and the
        // tracking flush are skipped until an instance id is set.
        if(!AppState.instanceId.matches(""))
        {
            try
            {
               RestRequestBuilder.create()
                        .setUrl(ApiEndpoints.pollUrl)
                        .expectObject()
                        .addParam("apikey", AppState.apiKey)
                        .addParam("last_timestamp", AppUtils.getSyncTimestamp())
                        .addParam("instanceid", AppState.instanceId)
                        .addParam("roomid " , 0)
                        .setResponseListener(new RestRequestBuilder
                                .ResponseCallback() {
                            @Override
                            public void onResponse(final Object response) {
                                AppUtils.runOnMainThread(new Runnable() {
                                    @Override
                                    public void run()
                                    {
                                        // The cast relies on expectObject having been set on the
                                        // request.
                                        handleBroadcastItems((JSONObject)response);
                                    }
                                });
                            }
                        }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception exception,
                                                String message)
                    {
                        handlePollError(exception);
                    }
                }).executeAsync();
            }
            catch (Exception e)
            {
                // Only exceptions thrown while building or queuing the request land here; this
                // poll is dropped and the next tick tries again.
                e.printStackTrace();
                logError("Exeception in polling. This poll skipped. " + e.getMessage());
            }
            // Runs right after the request is queued, whatever its outcome.
            if(TimeUtil.hasPendingTrackings()) {
                logWarning("TimeUtil");

                TimeUtil.flushTrackings();
            }

        }
    }
    /**
     * Local data is updated before the listener sees any broadcast item; a response without a
     * "broadcast" array still has its updates applied before returning.
     */
    private static void handleBroadcastItems(JSONObject response)
    {

        dispatchUpdates(response);

        JSONArray broadcastItems = response.optJSONArray("broadcast");
        if(broadcastItems==null)
        {
            logWarning("Server response did not contain broadcast item");
            return;
        }

        for(int i = 0; i < broadcastItems.length(); i++)
        {
            JSONObject item = broadcastItems.optJSONObject(i);
            // Entries that are not JSON objects are skipped so one bad entry does not stop the
            // rest.
            if(item == null)
            {
                logWarning("Item is not an JSONObject");
                continue;
            }

            listener.onMessage(item);
        }
    }
    /**
     * Polling itself is not stopped here; the schedule keeps returning CONTINUE independently of
     * request errors.
     */
    private static void handlePollError(Exception exception)
    {
        logError("Error occured in normal poller: " + exception.getMessage());
        exception.printStackTrace();

        listener.onError();
    }


    private static void dispatchUpdates(JSONObject response)
    {

        // optJSONArray yields null when a key is absent or not an array, so each parser receives
        // null in that case.
        new RoomSync().parseArray(response.optJSONArray("rooms"));
        new ChatChannelSync().parseArray(response.optJSONArray("channels"));
        new ChatMessageSync().parseArray(response.optJSONArray("chatmessages"));
        new ChatParticipantSync().parseArray(response.optJSONArray("chatparticipants"));
        new ProfileParser().parseArray(response.optJSONArray("profiles"));
        new PollParser().parseArray(response.optJSONArray("polls"));
        new PostParser().parseArray(response.optJSONArray("feed"));
        new BmMeetingParser().parseArray(response.optJSONArray("bm_meetings"));
        new WordcloudQuestionParser().parseArray(response.optJSONArray("wordcloud_questions"));
        new WordcloudAnswerParser().parseArray(response.optJSONArray("wordcloud_answers"));

        // The timestamp only advances when "time" is present; optInt coerces a numeric string such
        // as "1700" to 1700 and falls back to 0 for a non-numeric value.
        if(response.has("time"))
        {
            AppUtils.setSyncTimestamp(response.optInt("time", 0));
        }




        // "messages" and "canvasMsg" are not parsed here; they only trigger broadcasts when
        // non-empty.
        if(response.has("messages") && response.optJSONArray("messages").length() > 0)
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.MESSAGE_UPDATE);
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.ROOM_UPDATE);
        }

        if(response.has("canvasMsg") && response.optJSONArray("canvasMsg").length() > 0)
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.CANVAS_UPDATE);
        }

        // New chat messages raise both a chat notification and chat/channel broadcasts.
        if(response.has("chatmessages") && response.optJSONArray("chatmessages").length() > 0)
        {
            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);

            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.CHAT);
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE);
        }



        // Besides the broadcast, feed changes are posted on the default EventBus for its
        // subscribers.
        if(response.has("feed") && response.optJSONArray("feed").length() > 0)
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.FEED_UPDATE);

            org.greenrobot.eventbus.EventBus.getDefault().post(new FeedUpdateEvent());
        }

        if(response.has("polls") && response.optJSONArray("polls").length() > 0)
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.POLL_LIVE);
        }
        // ROOM_UPDATE can fire twice in one response, once for messages and once here for rooms.
        if(response.has("rooms") && response.optJSONArray("rooms").length() > 0)
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.ROOM_UPDATE);
        }
        // A single WORDCLOUD_UPDATE covers new questions, new answers or both.
        if((response.has("wordcloud_questions") && response.optJSONArray("wordcloud_questions").length() > 0) ||
        (response.has("wordcloud_answers") && response.optJSONArray("wordcloud_answers").length() > 0))
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.WORDCLOUD_UPDATE);
        }

        if(response.has("bm_meetings") && response.optJSONArray("bm_meetings").length() > 0)
        {
            BroadcastHelper.broadcast(BroadcastHelper.BroadcastAction.BM_MEETING);
        }

        AppState.displayHeight = response.optInt("time", 0);
        // Wall-clock time of the last dispatched response, recorded whatever the response
        // contained.
        AppState.lastSyncTime = System.currentTimeMillis();
    }


    private static void logWarning(String message)
    {
        Log.w("EventManager", message);
    }


    private static void logError(String message)
    {
        Log.e("EventManager", message);
    }

    /**
     * Loads every flagged record on a background thread, uploads them from onPostExecute on the UI
     * thread, and deletes the records only after a successful upload.
     */
    private static class PendingUploadTask extends AsyncTask<Void, Void, JSONArray>
    {
        /**
         * Written during the background load and read later in the upload success callback; reset
         * to 0 in onPreExecute before each run.
         */
        int pendingCount;

        @Override
        protected JSONArray doInBackground(Void... params)
        {
            return loadPendingEvents(params);
        }

        @Override
        protected void onPostExecute(JSONArray pendingEvents){
            sendPendingEvents(pendingEvents);
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            pendingCount = 0;
        }

        /**
         * Each FlaggedRecord becomes an object with its type, objectId and shallowReadOnly true;
         * on an exception the stack trace is printed and the array built so far is returned, while
         * pendingCount keeps the full row count.
         */
        protected JSONArray loadPendingEvents(Void... params)
        {
            JSONArray events = new JSONArray();

            try
            {
                // No filter is applied, so every row in the table is loaded.
                List<FlaggedRecord> unsyncedPolls = DatabaseHelper.daoSession.getFlaggedRecordDao().queryBuilder().list();
                pendingCount = unsyncedPolls.size();
                if(unsyncedPolls.size() > 0)
                {

                    for(FlaggedRecord flaggedRecord : unsyncedPolls)
                    {
                       JSONObject pollEvent = new JSONObject();
                        pollEvent.put("type", flaggedRecord.getType());

                        pollEvent.put("objectId",  flaggedRecord.getObjectId());
                        pollEvent.put("shallowReadOnly", true);

                        events.put(pollEvent);

                    }
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }

            // Empty when there are no records or the query fails.
            return events;
        }

        /**
         * Called even for an empty array, so an upload is sent on every tick.
         */
        protected void sendPendingEvents(JSONArray pendingEvents)
        {
            super.onPostExecute(pendingEvents);
            try
            {

                 ServiceLocator.getApiRepository().uploadEvents(AppState.appContext,pendingEvents,  new ResultCallback<String>()
                 {

                     @Override
                     public void onError(Throwable e , String  msg) {
                     }

                     @Override
                     public void onValue(String result)
                    {
                        try
                        {
                            AppUtils.runOnMainThread(new Runnable()
                            {
                                @Override
                                public void run() {
                                    // Only clear the records if none were added since they were loaded
                                    long checkCount = DatabaseHelper.daoSession.getFlaggedRecordDao().queryBuilder().count();
                                    // For example, 3 records loaded and one more flagged before
                                    // the success arrives gives a count of 4, not 3, so nothing is
                                    // deleted and all 4 are sent on the next tick; deleteAll
                                    // clears every row, hence this guard.
                                    if(checkCount==pendingCount) {
                                        DatabaseHelper.daoSession.getFlaggedRecordDao().deleteAll();
                                    }

                                }
                            });
                                }catch (Exception e)
                                {
                                e.printStackTrace();
                            }
                    }
                    @Override
                    public void onComplete() {
                    }
                 });




            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }

    }

}
