/*
 * Routes each socket command, by its module name, to one static handler. The handler reads an
 * action type and a flat string-to-string parameter map, then syncs data, sends app broadcasts,
 * posts notifications, or starts and finishes screens. The handler table is filled once in the
 * static initializer and read only by dispatchCommand. All handlers work through shared static
 * state in AppState, chiefly the current activity. Screen launches go through launchActivity,
 * which either starts a new screen or, when a live slide screen is held in AppState, passes the
 * parameters to that screen instead.
 */
package com.wellatia.main.event;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import com.bluelinelabs.logansquare.LoganSquare;
import com.karumi.dexter.R;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.multipart.UpdateTask;
import com.wellatia.main.shared.callback.SuccessCallback;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.NotificationHelper;
import com.wellatia.main.state.AppState;
import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.sync.ChatMessageSync;
import com.wellatia.main.sync.ChatParticipantSync;
import com.wellatia.main.sync.PostParser;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveLiveActivity;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.main.v7_mvp.poll.live_poll.LivePollActivity;
import com.wellatia.main.v7_mvp.poll.result.PollResultActivity;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  Dispatches socket commands to the handler of their module
 */
public class EventManager {

    /**
     * One callback per module. It receives the action type, which dispatchCommand passes from its
     * content argument, and the raw parameter map.
     */
    private interface CommandHandler {
        void handle(String type, Map<String, String> params);
    }

    /**
     * Keyed by exact, case-sensitive module name. Putting the same key twice replaces the earlier
     * handler.
     */
    private static Map<String, CommandHandler> handlers = new HashMap<>();

    static {
        // Each entry only forwards to a static method below, so adding a module needs both a put
        // here and a matching method.
        handlers.put("slides", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleSlides(type, params);
            }
        });

        handlers.put("feedback", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleFeedback(type, params);
            }
        });

        handlers.put("announcement", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleAnnouncement(type, params);
            }
        });

        handlers.put("deactivate", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleDeactivate(type, params);
            }
        });

        handlers.put("update", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleUpdate(type, params);
            }
        });

        handlers.put("chat", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleChat(type, params);
            }
        });

        handlers.put("poll", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handlePoll(type, params);
            }
        });

        handlers.put("feed", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleFeed(type, params);
            }
        });

        handlers.put("general", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleGeneral(type, params);
            }
        });

        handlers.put("live", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleLive(type, params);
            }
        });

        handlers.put("admin", new CommandHandler() {
            @Override
            public void handle(String type, Map<String, String> params) {
                EventManager.handleAdmin(type, params);
            }
        });
    }

    /**
     * Dispatch socket command to module receivers
     *
     * @param module Module category
     * @param content Action passed to the module handler
     * @param parameters Parameters included in the socket command
     */
    public static void dispatchCommand(String module, String content, Map<String, String> parameters) {
        // Every parameter is logged before any check, so parameters must not be null even when the
        // module is missing.
        for (Map.Entry<String, String> param : parameters.entrySet()) {
            logInfo("\t\t" + param.getKey() + " : " + param.getValue());
        }

        // A null or empty module is dropped after the logging, and no handler runs.
        if (module == null || "".equals(module)) {
            logInfo("Module not found.");
            return;
        }

        CommandHandler handler = handlers.get(module);

        // Unknown modules are only logged; no exception reaches the caller.
        if (handler == null) {
            logInfo("Mapping not found for module: " + module);
        } else {
            logInfo("Executing command: " + module);
            handler.handle(content, parameters);
        }
    }

    private static void handleGeneral(String type, Map<String, String> params) {
        // A missing type is only logged and execution continues. A null type matches neither
        // literal comparison below, so nothing happens.
        if (type == null || type.isEmpty()) {
            logInfo("action not found for command");
        }

        if ("updateall".equals(type)) {
            // The dialog is built on AppState.currentActivity, so that must be set. It cannot be
            // cancelled by touch or back, so only the dismiss below removes it.
            final ProgressDialog progressDialog = new ProgressDialog(AppState.currentActivity);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage("Updating event...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            AppUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    // UpdateTask gets a callback that does nothing, and completion is signalled
                    // only by the dismiss that follows.
                    new UpdateTask(AppState.currentActivity, new SuccessCallback() {
                        @Override
                        public void success(Object payload) {
                            // No task required
                        }
                    }).start();

                    // Dismiss dialog after the update has run
                    if (progressDialog != null && progressDialog.isShowing()) {
                        // This runs inside the same background runnable right after start()
                        // returns, so the dialog stays up for as long as start() takes.
                        progressDialog.dismiss();
                    }
                }
            });
        } else if ("closeallpopups".equals(type)) {

            // Live content is told to deactivate before any screen is closed.
            BroadcastHelper.send(BroadcastHelper.BroadcastAction.DEACTIVATE_LIVE);

            // Based on the class name of the activity we will close it
            switch (AppState.currentActivity.getClass().getSimpleName()) {
                // Matching uses simple class names as strings, so renaming one of these classes
                // means it is no longer closed here.
                case "AddAnnotationActivity":
                case "PollResultActivity":
                case "LivePollActivity":
                case "FeedbackQuestionActivity":
                    AppState.currentActivity.finish();
                    break;
                default:
                    break;
            }
        }

    }

    private static void handleFeed(String type, Map<String, String> parameters)
    {
        // A missing type is only logged; only the exact type incomingfeed does any work.
        if (type == null || "".equals(type)) {
            logInfo("action not found for command");
        }

        if ("incomingfeed".equals(type)) {
            try {
                PostParser postParser = new PostParser();
                // The feed parameter holds a JSON object as text. Any exception from parsing or
                // storing it is printed, and the FEED_UPDATE broadcast is then skipped.
                JSONObject feedJson = new JSONObject(parameters.get("feed"));

                postParser.parseSingle(feedJson);

                BroadcastHelper.send(BroadcastHelper.BroadcastAction.FEED_UPDATE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private static void handleSlides(String type, Map<String, String> parameters) {
        if (type == null || "".equals(type)) {
            logInfo("action not found for command");
        }

        // A case-sensitive whitelist of slide actions. For example, "Jump" or a null type is
        // rejected with an error log.
        List<String> handledTypes = Arrays.asList(
                "jump",
                "activate", "QAActivate", "QADeactivate",
                "FollowActivate", "FollowDeactivate",
                "ExitActivate", "ExitDeactivate",
                "ScrollActivate", "ScrollDeactivate",
                "closeallpopups"
        );

        // Log an error and stop if unsupported type
        if (!handledTypes.contains(type)) {
            logError("Unable to parse command");
            return;
        }

        // Include the original type path as it identifies the action associated with the command.
        parameters.put("action", type);

        // By this point the caller's map also holds "action" mapped to the type, so it must be a
        // mutable map; launchActivity later reads that key to spot jump commands.
        if ("closeallpopups".equals(type)) {
            // In dark theme the held slide screen is switched to its empty state rather than
            // closed. This branch expects AppState.liveSlideActivity to be set.
            if (AppState.isDarkTheme) {
                AppState.liveSlideActivity.setEmptyState(true);
            } else if (AppState.currentActivity instanceof LiveSlideActivity) {
                AppState.currentActivity.finish();
            }
        } else {
            // Every other whitelisted action goes through launchActivity, which may forward it to
            // an open slide screen.
            launchActivity(LiveSlideActivity.class, parameters);
        }
    }

    private static void handleFeedback(String type, Map<String, String> parameters) {
        if (type == null || "".equals(type)) {
            // A missing type is only logged; only display does any work.
            logInfo("contentAction not found for command");
        }

        if ("display".equals(type)) {
            // surveyid must be present and numeric; otherwise Integer.parseInt throws
            // NumberFormatException, which this method does not catch.
            int feedbackId = Integer.parseInt(parameters.get("surveyid"));
            String feedbackName = parameters.get("surveyname");


            // The forced flag comes from a stored preference, not from the command.
            boolean forced = AppUtils.getBooleanPref("option_ipad_forcecompletion");

            // A survey id of 0 means no screen is opened.
            if (feedbackId != 0) {
                Intent intent = new Intent(AppState.currentActivity, FeedbackQuestionActivity.class);
                intent.putExtra("surveyid", feedbackId);
                intent.putExtra("forced", forced);
                intent.putExtra("name", feedbackName);

                AppState.currentActivity.startActivity(intent);
            }
        }
    }

    private static void handleAnnouncement(String type, Map<String, String> parameters) {
        // The type is not read; every announcement command opens the announcement screen.
        String message = parameters.get("message");

        // A missing message becomes an empty string, so the screen always receives the extra.
        if (message == null) {
            message = "";
        }

        // The key and value are passed as one pair. If a live slide screen is held, launchActivity
        // hands this to that screen instead of starting the announcement screen.
        startActivityWithExtras(EventAnnouncementActivity.class, "message", message);
    }

    private static void handlePoll(String type, Map<String, String> parameters) {
        // Stays -1 if the poll JSON cannot be read, and the id comparisons below then match only
        // screens whose own id is -1.
        int pollId = -1;

        AppState.currentActivity.getString(R.string.app_name);

        try {
            // The question is read before the id. For example, with {"id":5} and no question,
            // getString throws and pollId stays -1.
            JSONObject pollJson = new JSONObject(parameters.get("poll"));
            pollJson.getString("question");
            pollId = pollJson.getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Switching on a String throws NullPointerException when type is null.
        switch (type) {
            case "display":
                Intent activeIntent = new Intent(AppState.currentActivity, LivePollActivity.class);
                activeIntent.putExtra("id", pollId);

                // POLL_LIVE is broadcast before the screen swap.
                BroadcastHelper.send(BroadcastHelper.BroadcastAction.POLL_LIVE);

                // If our current activity is already polling, recall it again.
                if (AppState.currentActivity.getClass().getSimpleName().equals("LivePollActivity") ||
                        AppState.currentActivity.getClass().getSimpleName().equals("PollResultActivity")) {
                    // finish() only schedules teardown, so the old screen can still start the new
                    // poll screen on the next line.
                    AppState.currentActivity.finish();
                }

                AppState.currentActivity.startActivity(activeIntent);

                break;
            case "deactivate":
                // Kill poll activity if its poll ID matches
                if (AppState.currentActivity.getClass().getSimpleName().equals("LivePollActivity")) {
                    // Only the screen showing the same poll is closed. A deactivate for another
                    // poll leaves the current one open.
                    if (((LivePollActivity) AppState.currentActivity).getPollId() == pollId) {
                        AppState.currentActivity.finish();
                    }
                }
                break;
            case "displayResults":
                Intent showIntent = new Intent(AppState.currentActivity, PollResultActivity.class);
                showIntent.putExtra("id", pollId);
                // If votecount is missing, String.valueOf passes the text "null" as the extra.
                showIntent.putExtra("votecount", String.valueOf(parameters.get("votecount")));

                // A live poll screen is closed so the results replace it.
                if (AppState.currentActivity.getClass().getSimpleName().equals("LivePollActivity")) {
                    AppState.currentActivity.finish();
                }

                // Kill results activity regardless if it is the same ID,
                // as this should reset the votecount
                if (AppState.currentActivity.getClass().getSimpleName().equals("PollResultActivity")) {
                    AppState.currentActivity.finish();
                }

                AppState.currentActivity.startActivity(showIntent);

                break;
            case "undisplayResults":
                if (AppState.currentActivity.getClass().getSimpleName().equals("PollResultActivity")) {
                    // Results are closed only when their id matches the command's poll id.
                    if (((PollResultActivity) AppState.currentActivity).getResultId() == pollId) {
                        AppState.currentActivity.finish();
                    }
                }
                break;
            default:
                break;
        }

    }

    private static void handleDeactivate(String type, Map<String, String> parameters) {
        // Both arguments are ignored; the command only becomes a DEACTIVATE_LIVE broadcast.
        BroadcastHelper.send(BroadcastHelper.BroadcastAction.DEACTIVATE_LIVE);
    }

    private static void handleUpdate(String type, Map<String, String> parameters) {
        // Unlike updateall under the general module, this runs with the application context, a
        // null callback, execute() and no progress dialog.
        new UpdateTask(AppState.appContext, null).execute();
    }

    private static void handleChat(String type, Map<String, String> parameters)
    {
        // Logs at warning level under its own tag, separate from logInfo.
        Log.w("socketCommandManager", type + "\n" + parameters.toString());

        // The participant's userid, or 0 if chat_participant is missing or not valid JSON. The
        // channel events below pass it as their userid extra.
        int chatId = 0;
        if (parameters.containsKey("chat_participant")) {
            try {
                JSONObject json = new JSONObject(parameters.get("chat_participant"));
                chatId = json.optInt("userid", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // User receives a new message.
        if ("incomingmessage".equalsIgnoreCase(type)) {
            // The incoming message is stored through the sync class before any notification is
            // decided.
            new ChatMessageSync().parseMap(parameters, "chat_message");

            String result = parameters.toString();
            // Rebuilds JSON from the map's text form. For example,
            // {chat_message={"message":"hi","userid":3}} becomes
            // {chat_message:{"message":"hi","userid":3}}, which org.json reads as an object keyed
            // chat_message. Every "=" in the text is replaced, including any inside values.
            result = result.replace("=", ":");

            Intent i = new Intent();
            i.putExtra("type", "incomingmessage");

            int userId = 0;
            String message = "";
            int userId2 = 0;
            int channelId = 0;
            long timestamp = 0;

            // Fields are read in order, so an exception part way through keeps the ones already
            // read and leaves the rest at their defaults. For example, a missing userid2 leaves it
            // at 0 while message and userId are already filled.
            try {
                JSONObject json = new JSONObject(result);
                JSONObject chatMessage = json.getJSONObject("chat_message");

                message = chatMessage.getString("message");
                userId = chatMessage.getInt("userid");
                userId2 = chatMessage.getInt("userid2");

                // channelid is optional and stays 0 when absent.
                if (chatMessage.has("channelid")) {
                    channelId = chatMessage.getInt("channelid");
                }

                timestamp = chatMessage.getLong("timestamp_created");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Look up the sender's profile
            ProfileRecord profile = ChatQueries.getProfile(userId);

            if (profile != null) {

                // A notification needs three things: the sender is not the signed-in user, the
                // channel is not the one currently selected, and the signed-in user is one of the
                // two ids on the message.
                if (profile.getUserId() != AppState.userId) {
                    if (AppState.lastSelectedIndex != channelId) {
                        if (userId == AppState.userId || userId2 == AppState.userId) {

                            // Format the message to show appropriate polls/files
                            if (message.contains("%@")) {
                                message = AppUtils.formatMessage(null, message, channelId, timestamp);
                            }

                            // Tapping the notification opens the chat module for this channel.
                            NotificationHelper.showNotification(AppState.currentActivity, profile.getFirstName() + " " + profile.getLastName(), message,
                                    ModuleUtils.createIntent("chat", channelId, "", AppState.instanceId),
                                    "", "CommandManager");

                            // This broadcast carries only the type extra, not the message data.
                            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHAT, i);
                            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
                        }
                    }
                }
            }
        }
        else if ("joinedchannel".equalsIgnoreCase(type)) {
            // Joined, left, blocked, unblocked and deleted all follow the same steps. Each syncs
            // the participant, sends CHANNEL_UPDATE with its type and chatId, then sends the chat
            // notification signal.
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "joinedchannel");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
        else if ("leftchannel".equalsIgnoreCase(type)) {
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "leftchannel");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
        else if ("blockedchannel".equalsIgnoreCase(type)) {
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "blockedchannel");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
        else if ("unblockedchannel".equalsIgnoreCase(type)) {
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "unblockedchannel");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
        else if ("deletedchannel".equalsIgnoreCase(type)) {
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "deletedchannel");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
        else if ("createdchannel".equalsIgnoreCase(type)) {
            // The channel is synced before its participants, and the participants are read from
            // the plural key chat_participants.
            new ChatChannelSync().parseMap(parameters, "chat_channel");

            new ChatParticipantSync().parseMap(parameters, "chat_participants");

            Intent i = new Intent();
            i.putExtra("type", "createdchannel");
            // The raw participants JSON text is forwarded, and no chat notification signal is
            // sent.
            i.putExtra("result", parameters.get("chat_participants"));

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
        }
        else if ("invitedperson".equalsIgnoreCase(type)) {
            // Only the channel is synced; the broadcast carries just the type.
            new ChatChannelSync().parseMap(parameters, "chat_channel");

            Intent i = new Intent();
            i.putExtra("type", "invitedperson");

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHANNEL_UPDATE, i);
        }
        else if ("acceptedinvitation".equalsIgnoreCase(type)) {
            // Accepted and rejected invitations go out on CHAT rather than CHANNEL_UPDATE.
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "acceptedinvitation");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHAT, i);

            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
        else if ("rejectedinvitation".equalsIgnoreCase(type)) {
            new ChatParticipantSync().parseMap(parameters, "chat_participant");

            Intent i = new Intent();
            i.putExtra("type", "rejectedinvitation");
            i.putExtra("userid", chatId);

            BroadcastHelper.send(BroadcastHelper.BroadcastAction.CHAT, i);

            NotificationHelper.broadcastNotification(NotificationHelper.NotificationType.CHAT);
        }
    }

    private static void handleLive(String type, Map<String, String> parameters)
    {
        // type must not be null, because equalsIgnoreCase is called on it.
        if (type.equalsIgnoreCase("startLive"))
        {
            // With no interactive fragment in AppState, a new live screen is started for the
            // parsed item.
            if (AppState.interactiveFragment == null)
            {
                try {
                    InteractiveItem liveItem = LoganSquare.parse(parameters.get("live"), InteractiveItem.class);
                    Intent i = new Intent(AppState.currentActivity, InteractiveLiveActivity.class);
                    i.putExtra("liveID", liveItem.id);
                    i.putExtra("type", liveItem.type);
                    // The parsed item needs a poll object here, and only IOException is caught in
                    // this branch.
                    i.putExtra("timeAllowed", liveItem.poll.timeAllowed);
                    // The intent is built for every type, but it is only started when the type is
                    // not luckydraw.
                    if (!liveItem.type.equalsIgnoreCase("luckydraw")) {
                        AppState.currentActivity.startActivity(i);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            else
            {
                // With a fragment already present, the existing screen is updated in place instead
                // of opening another one.
                try {
                    InteractiveItem liveItem = LoganSquare.parse(parameters.get("live"), InteractiveItem.class);

                    if (!liveItem.type.equalsIgnoreCase("luckydraw"))
                    {
                        if (AppState.currentActivity instanceof InteractiveLiveActivity)
                        {
                            ((InteractiveLiveActivity) AppState.currentActivity).setTitleForType(liveItem.type);
                            ((InteractiveLiveActivity) AppState.currentActivity).timeAllowedSeconds = liveItem.poll.timeAllowed;
                        }

                        // The id is cast to int for the fragment before refresh() reloads it.
                        AppState.interactiveFragment.liveId = (int) liveItem.id;
                        AppState.interactiveFragment.refresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else if(type.equalsIgnoreCase("hideLive"))
        {
            // A live screen on top is closed; otherwise an existing fragment is only refreshed.
            if (AppState.currentActivity instanceof InteractiveLiveActivity)
            {
                AppState.currentActivity.finish();
            }
            else if (AppState.interactiveFragment != null)
            {
                AppState.interactiveFragment.refresh();
            }
        }
    }

    private static void handleAdmin(String type, Map<String, String> parameters)
    {
        // updateEventRooms is the only admin action; any other type is ignored without a log.
        if (type.equalsIgnoreCase("updateEventRooms"))
        {
            BroadcastHelper.send(BroadcastHelper.BroadcastAction.PROJECTOR);
        }
    }

    private static void startActivityWithExtras(Class<?> klass, String... extras) {
        // Extras are key, value pairs, so an odd count throws before anything is launched.
        if (extras.length % 2 != 0) {
            throw new IllegalStateException("Extras size not an even number");
        }

        Map<String, String> params = new HashMap<>();

        // For example, ("message", "hi") becomes {message=hi}. If a key repeats, its last value
        // wins.
        for (int i = 0; i < extras.length; i = i + 2) {
            params.put(extras[i], extras[i + 1]);
        }

        launchActivity(klass, params);
    }

    private static void launchActivity(Class<?> klass, Map<String, String> params) {
        // Without a foreground activity there is nothing to start an intent from, so the command
        // is dropped.
        if (AppState.currentActivity == null) {
            // log error and abort processing of command, as we need an activity to launch an activity
            logError("Current top activity is null.");
            return;
        }

        if (AppState.liveSlideActivity == null) {
            // A jump command with no open slide screen is dropped rather than opening a new one.
            if ("jump".equals(params.get("action"))) {
                return;
            }

            Intent intent = new Intent(AppState.currentActivity, klass);
            // REORDER_TO_FRONT brings an existing instance of the target forward instead of
            // stacking a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            for (Map.Entry<String, String> param : params.entrySet()) {
                intent.putExtra(param.getKey(), param.getValue());
            }

            // Every screen started here resets the dark theme flag to false.
            AppState.isDarkTheme = false;
            AppState.currentActivity.startActivity(intent);
        } else {
            // When a slide screen is held, every call, whatever klass is, goes to that screen's
            // handleMessage, and nothing new is started.
            AppState.liveSlideActivity.handleMessage(params);
        }
    }

    private static void logInfo(String message)
    {
        // Info messages are logged at warning level, with the same tag as errors.
        Log.w("EventManager", message);
    }

    private static void logError(String message) {
        Log.e("EventManager", message);
    }
}
