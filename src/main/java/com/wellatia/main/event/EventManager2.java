/*
 * Receives server events from three pollers (WebSocketManager, EventManager3 and MinimalPoller),
 * turns each JSON message into an EventData and queues it on EventQueue, from which EventPolling
 * later dispatches it. All pollers report through the one PollListener held here. That listener
 * also records which pollers are running, so isActive can tell EventPolling whether to keep
 * ticking. Chat and feedback-toggle messages also start background tasks that write their payload
 * to the local database and then send broadcasts. App status broadcasts pause everything on
 * "is_ending" and restart it on "is_starting".
 */
package com.wellatia.main.event;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.sync.ChatMessageSync;
import com.wellatia.main.sync.ChatParticipantSync;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventManager2 {
    /**
     * These are compile-time constants, so they can serve as case labels in the module switch of
     * parseEvent; they must stay final and be initialised with literals.
     */
    private final String chatModule = "chat";
    private final String feedbackModule = "feedback";
    private final String toggleAction = "toggle";

    private static EventManager2 instance;

    /**
     * Set by an "is_ending" status; while true, incoming events are parsed but not queued, and
     * only then does "is_starting" restart the pollers.
     */
    private boolean paused;
    /**
     * The pollers write these flags through the listener; isActive ORs them, and EventPolling
     * stops ticking when all three are false.
     */
    private boolean websocketActive;
    private boolean pollingActive;
    private boolean minimalActive;

    /**
     * These hold only the most recently started task; a new matching event replaces the reference
     * while earlier tasks keep running.
     */
    private SurveyToggleTask surveyTask;
    private ChatEventTask chatTask;

    private MinimalPoller minimalPoller;
    private WebSocketManager websocketClient;
    private EventManager3 pollingClient;

    private EventManager2(Activity srcActivity) { }

    public boolean isActive() {
        return websocketActive || pollingActive || minimalActive;
    }

    /**
     * This one callback is handed to every poller and is the only path by which their messages and
     * running states reach this class.
     */
    private PollListener listener = new PollListener() {
        @Override
        public void onMessage(JSONObject message) {
            try {
                logWarning("New event received: " + message.toString());

                // Parsing may start a chat or survey task as a side effect before the event is
                // queued.
                EventData event = parseEvent(message);

                // Messages that arrive before getInstance has run, or while paused, are dropped
                // here.
                if (instance != null && !paused)
                    EventQueue.enqueue(event);
            } catch (Exception e) {
                // Any failure, such as a params value that is not valid JSON, is logged and that
                // message is dropped.
                logError("Exception in onMessage: " + e.getMessage());
                e.printStackTrace();
            }
        }

        @Override
        public void onError() {
            logWarning("Poller error");
        }

        @Override
        public void setWebsocketActive(boolean isActive) {
            websocketActive = isActive;
        }

        @Override
        public void setPollingActive(boolean isActive) {
            pollingActive = isActive;
        }

        @Override
        public void setMinimalActive(boolean isActive) {
            minimalActive = isActive;
        }

        @Override
        public void onClosed() {
            logWarning("Poller closed");
        }
    };

    public interface PollListener {
        void onMessage(JSONObject message);
        void onError();
        void setWebsocketActive(boolean isActive);
        void setPollingActive(boolean isActive);
        void setMinimalActive(boolean isActive);
        void onClosed();
    }

    public void start() {
        // Until the app reports ready, no receiver is registered and no poller starts.
        if (AppUtils.isReady() == false) {
            return;
        }

        // listen to the app status to pause and resume the pollers
        BroadcastHelper.register(EventManager2.class
                , BroadcastHelper.BroadcastAction.APP_STATUS, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String message = intent.getStringExtra("message");

                handleAppStatus(message);
            }
        });

        logWarning("apikey " + (AppState.apiKey == null ? "null" : "set"));

        // EventPolling stops itself on any tick where isActive is false, so dispatch keeps running
        // only while these pollers have set their flags.
        startPolling();
        startMinimalPolling();
        startWebsocket();
        EventPolling.start();
    }

    /**
     * Each poller client is stopped and discarded, so the next start builds fresh ones;
     * EventPolling.stop also empties the pending queue.
     */
    public void stop() {
        BroadcastHelper.unregister(this);
        stopWebsocket();
        stopPolling();
        stopMinimalPolling();
        EventPolling.stop();
    }

    private void startWebsocket() {
        if (websocketClient == null) {
            websocketClient = new WebSocketManager(listener);
        }
        websocketClient.start();
    }

    private void stopWebsocket() {
        if (websocketClient == null) {
            logWarning("Websocket client is null. Nothing done.");
            return;
        }

        websocketClient.stop();
        websocketClient = null;
    }

    private void startPolling() {
        if (pollingClient == null) {
            pollingClient = new EventManager3(listener);
        }
        pollingClient.start();
    }

    private void stopPolling() {
        if (pollingClient == null) {
            logWarning("Normal polling client is null. Nothing done.");
            return;
        }

        pollingClient.stop();
        pollingClient = null;
    }

    private void startMinimalPolling() {
        if (minimalPoller == null) {
            minimalPoller = new MinimalPoller(listener);
        }
        minimalPoller.start();
    }

    private void stopMinimalPolling() {
        if (minimalPoller == null) {
            logWarning("Minimal polling client is null. Nothing done.");
            return;
        }

        minimalPoller.stop();
        minimalPoller = null;
    }

    private void handleAppStatus(String intentMsg) {
        if ("is_starting".equals(intentMsg)) {
            // The first start is left to the caller; this branch only undoes an earlier
            // "is_ending".
            if (paused) {
                logWarning("Pollers resumed");
                // paused stays true while start runs, so messages delivered during the restart are
                // still dropped.
                start();
                paused = false;
            }
        } else if ("is_ending".equals(intentMsg)) {
            // paused is set before stop, so messages delivered while the pollers shut down are not
            // queued.
            paused = true;
            stop();
            logWarning("Pollers paused");
        }
    }

    /**
     * Failures in the first block are caught and logged, so params are still copied and an event
     * is still returned; only a params value that cannot be parsed reaches the caller as a
     * JSONException.
     */
    private EventData parseEvent(JSONObject msg) throws JSONException {
        EventData eventData = new EventData();

        Map<String, String> params = new HashMap<>();

        try {
            // A server error skips the rest of the field parsing through the throw below, which
            // the catch at the end of this block handles.
            if (msg.has("error")) {
                String errorMessage = msg.getString("error");

                if (errorMessage.equals("request is unauthorized")) {
                    AppUtils.showMessage("There seems to be a connection problem. Please refresh your apps.");
                }

                throw new JSONException(msg.getString("error"));
            }

            String module;
            String action;

            // isNull is true both for a missing key and for an explicit null, so these optional
            // fields are only set when a value is present.
            if (!msg.isNull("broadcastid")) eventData.setBroadcastId(msg.getLong("broadcastid"));
            if (!msg.isNull("timestamp_updated")) eventData.setTimestampUpdated(msg.getLong("timestamp_updated"));
            if (!msg.isNull("userid")) eventData.setUserId(msg.getLong("userid"));

            // module and action are required: if either is missing, getString throws, no task
            // starts, and the event keeps only the fields set so far.
            module = msg.getString("module");
            action = msg.getString("action");

            if (msg.has("type"))
                eventData.setType(msg.getString("type"));

            eventData.setInstanceId(msg.optString("instanceid", null));
            eventData.setModule(module);
            eventData.setAction(action);

            switch (module) {
                case chatModule: {
                    // Matching ignores case and surrounding spaces, so " IncomingMessage " starts
                    // a ChatEventTask; any other chat action only yields the queued event.
                    if (action.trim().equalsIgnoreCase("blockedchannel")
                            || action.trim().equalsIgnoreCase("unblockedchannel")
                            || action.trim().equalsIgnoreCase("incomingmessage")
                            || action.trim().equalsIgnoreCase("createdchannel")) {
                        chatTask = new ChatEventTask(msg, action);
                        chatTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    break;
                }
                case feedbackModule: {
                    // The lookahead finds a match when action contains "toggle" anywhere,
                    // case-sensitively (e.g. "survey_toggle"), but SurveyToggleTask changes the
                    // database only when the action is exactly "toggle".
                    Pattern p = Pattern.compile("(?=.*" + toggleAction + ")");
                    Matcher m = p.matcher(action);

                    if (m.find()) {
                        surveyTask = new SurveyToggleTask(msg, action);
                        surveyTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            logError(msg.toString());
        }

        // params may arrive as a nested object or as a JSON string; getJSONObject fails on the
        // string form, so that form is parsed again from its text.
        JSONObject jpar = new JSONObject();
        try {
            if (msg.has("params"))
                jpar = msg.getJSONObject("params");
        } catch (JSONException e) {
            jpar = new JSONObject(msg.getString("params"));
        }

        // Each value is stored in its string form, so nested objects or arrays become their JSON
        // text in the map.
        Iterator<String> iterator = jpar.keys();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            params.put(key, jpar.getString(key));
        }

        eventData.setParams(params);

        return eventData;
    }

    static void logWarning(String msg) {
        Log.w("EventManager", msg);
    }

    private static void logError(String msg) {
        Log.e("EventManager", msg);
    }

    /**
     * params holds the whole event message and type holds its action; the database work runs off
     * the main thread, and SURVEY_UPDATE is sent afterwards.
     */
    private class SurveyToggleTask extends AsyncTask<Void, Void, Void> {
        String type;
        JSONObject params;

        @Override
        protected Void doInBackground(Void... voids) {
            return updateSurveys(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            notifySurveyUpdate(aVoid);
        }

        public SurveyToggleTask(JSONObject params, String type) {
            this.params = params;
            this.type = type;
        }

        /**
         * Reading the nested params with getString and reparsing it accepts both string and object
         * forms. For {"surveyIds":[4,9],"hidden":1}, surveys 4 and 9 get hidden set to 1; a
         * missing hidden writes 0, unknown ids are skipped, and any error ends the update with
         * only a stack trace.
         */
        protected Void updateSurveys(Void... voids) {
            try {
                if (params.has("params")) {
                    JSONObject json = new JSONObject(params.getString("params"));

                    switch (type) {
                        case "toggle": {
                            int[] surveyIds = {};
                            if (json.has("surveyIds")) {
                                JSONArray jsonIds = json.optJSONArray("surveyIds");
                                surveyIds = new int[jsonIds.length()];
                                for (int i = 0; i < jsonIds.length(); i++) {
                                    surveyIds[i] = jsonIds.optInt(i);
                                }
                            }

                            int hide = 0;
                            if (json.has("hidden")) {
                                hide = json.getInt("hidden");
                            }

                            if (surveyIds.length > 0) {
                                JSONArray surveysContent = new JSONArray();
                                for (int i = 0; i < surveyIds.length; i++) {
                                    ProfileRecord2 surveyObj = DatabaseHelper.daoSession.getSurveyDao().queryBuilder()
                                            .where(CDSurveyDao.Properties.SurveyId.eq(surveyIds[i]))
                                            .limit(1).unique();
                                    if (surveyObj == null) {
                                        continue;
                                    }

                                    // this column holds the survey's 'hidden' flag
                                    surveyObj.setHidden(hide);

                                    DatabaseHelper.daoSession.update(surveyObj);
                                }
                            }

                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * This broadcast is sent whether or not the update succeeded.
         */
        protected void notifySurveyUpdate(Void result) {
            super.onPostExecute(result);

            Intent in = new Intent();
            in.putExtra("type", type);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.SURVEY_UPDATE, in);
        }
    }

    /**
     * Returns the channel id from the participant payload, or -1 when there is none or an error
     * occurs.
     */
    private class ChatEventTask extends AsyncTask<Void, Void, Integer> {
        String type;
        JSONObject params;

        @Override
        protected Integer doInBackground(Void... voids) {
            return processChat(voids);
        }

        @Override
        protected void onPostExecute(Integer channelId) {
            notifyChannelUpdate(channelId);
        }

        public ChatEventTask(JSONObject params, String type) {
            this.params = params;
            this.type = type;
        }

        protected Integer processChat(Void... voids) {
            int chatChannelId = -1;
            try {
                if (params.has("params")) {
                    // Unlike parseEvent, this needs params as a nested object; the string form
                    // throws, is only logged, and leaves -1.
                    JSONObject params_content = params.getJSONObject("params");

                    if (params_content.has("chat_participant")) {
                        ChatParticipantSync cpsync = new ChatParticipantSync();
                        cpsync.parseSingle(params_content.optJSONObject("chat_participant"));

                        if (params_content.optJSONObject("chat_participant").has("channelid"))
                            chatChannelId = params_content.optJSONObject("chat_participant").optInt("channelid");
                    }
                    if (params_content.has("chat_message")) {
                        JSONObject chat_message = params_content.optJSONObject("chat_message");
                        JSONArray jsonar = new JSONArray();
                        // The single message is wrapped in a one-element array and passed to
                        // ChatMessageSync as that array's text.
                        jsonar.put(chat_message);
                        ChatMessageSync cmsync = new ChatMessageSync();
                        cmsync.parseString(jsonar.toString());
                    }
                    if (params_content.has("chat_channel")) {
                        ChatChannelSync ccsync = new ChatChannelSync();
                        ccsync.parseSingle(params_content.optJSONObject("chat_channel"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return chatChannelId;
        }

        /**
         * The channelId extra is added only when an id was found; CHANNEL_UPDATE always goes out,
         * followed by a plain CHAT broadcast.
         */
        protected void notifyChannelUpdate(Integer channelId) {
            super.onPostExecute(channelId);

            Intent in = new Intent();
            in.putExtra("type", type);

            if (channelId != -1) {
                in.putExtra("channelId", channelId);
            }

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, in);
            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHAT);
        }
    }

    /**
     * The first call creates the instance; later calls return it, whatever activity they pass.
     */
    public static EventManager2 getInstance(Activity srcActivity) {
        if (instance == null)
            instance = new EventManager2(srcActivity);

        return instance;
    }

    /**
     * Returns null until getInstance has run, which lets EventPolling check isActive without
     * creating an instance.
     */
    public static EventManager2 peekInstance() {
        return instance;
    }
}
