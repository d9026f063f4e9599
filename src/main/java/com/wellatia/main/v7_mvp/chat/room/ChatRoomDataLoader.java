/*
 * Loads chat room data for a listener. Local database reads and saves run on the AsyncTask thread
 * pool, and results go back through ChatRoomListener once each task posts back. A remote refresh
 * takes three steps. fetchChatMessages asks the API for a channel's messages, SaveMessagesTask
 * stores the returned array through ChatMessageSync, and when it finishes it starts
 * LoadMessagesTask, which re-reads the channel from the database and hands display rows to
 * onMessagesLoaded. Leaving or rejoining goes through LeaveRoomTask, which saves the returned
 * participant and reports the new block state. Every server call is skipped when the service
 * locator supplied no repository.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.PrimaryRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.model.Notice;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.ChatMessageSync;
import com.wellatia.main.sync.ChatParticipantSync;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data loader for chat room messages and participant state.
 */
public class ChatRoomDataLoader {
    /**
     * Passed to every API repository call made by this loader.
     */
    private Context context;
    private ChatRoomListener listener;
    private ApiRepository api;
    /**
     * Holds the most recently started message load. Both loadMessages and a finished save replace
     * it, and nothing in this class cancels a replaced task, so it keeps running.
     */
    private LoadMessagesTask messagesTask;
    private SaveMessagesTask saveTask;
    private LeaveRoomTask leaveTask;
    private LoadRoomTask roomTask;

    /**
     * Creates a chat room data loader.
     */
    public ChatRoomDataLoader(Context context, ChatRoomListener listener) {
        this.context = context;
        this.listener = listener;
        // Fetched once, here. When it is null, fetchChatMessages, fetchNotifications, sendMessage
        // and the leave task all do nothing.
        this.api = ServiceLocator.getApiRepository();
    }

    /**
     * Loads room messages for a channel.
     */
    public void loadMessages(int channelId) {
        try {
            // If the thread pool rejects the task, the exception is only logged and no
            // onMessagesLoaded call follows.
            messagesTask = new LoadMessagesTask(channelId);
            messagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the room profile record.
     */
    public void loadRoom() {
        try {
            roomTask = new LoadRoomTask();
            roomTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the current participant record for the channel.
     */
    public void notifyParticipant(int channelId, int userId) {
        try {
            if (listener != null) {
                // The participant query runs synchronously on the calling thread, so
                // onParticipantLoaded fires before this method returns. The lookup uses
                // AppState.userId, and the result may be null.
                listener.onParticipantLoaded(ChatQueries.findParticipant(channelId, AppState.userId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves or rejoins the room depending on the current block flag.
     */
    public void leaveRoom(int channelId, int participantId) {
        try {
            // participantId is forwarded unchanged to setChannelBlocked; the presenter passes 0 or
            // 1 here.
            leaveTask = new LeaveRoomTask(channelId, participantId);
            leaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches chat messages from the API.
     */
    public void fetchChatMessages(int messageCount, final int channelId) {
        if (api != null) {
            // Three cases end with no listener callback: a response without a chatMessages key, a
            // failed request, and an exception while starting the save.
            api.getChannelMessages(context, channelId, messageCount, new ResultCallback<JSONObject>() {
                @Override
                public void onValue(JSONObject result) {
                    try {
                        if (result.has("chatMessages")) {
                            JSONArray messages = result.getJSONArray("chatMessages");
                            try {
                                // Saving runs off the calling thread. The reload that shows the
                                // saved rows starts only after the save finishes.
                                saveTask = new SaveMessagesTask(messages, channelId);
                                saveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (RejectedExecutionException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable error, String errorDescription) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * Fetches notification counts used to update the badge.
     */
    public void fetchNotifications(ResultCallback<JSONObject> callback) {
        try {
            if (api != null) {
                // The callback goes straight to the repository, so the caller handles the
                // response. Only exceptions thrown while issuing the request are caught here; they
                // are logged and also sent to Crashlytics when crash reporting is enabled.
                api.getUnreadNotificationCount(context, String.valueOf(AppState.userId), AppState.instanceId, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }

    /**
     * Sends a message to the room via the API.
     */
    public void sendMessage(int channelId, String text, ResultCallback<JSONObject> callback) {
        try {
            if (api != null) {
                // The response is not stored here; the caller's callback decides what to show.
                api.sendChannelMessage(context, channelId, text, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the current user's profile record off the main thread and delivers it to onRoomLoaded.
     */
    private class LoadRoomTask extends AsyncTask<Void, Void, ProfileRecord> {
        @Override
        protected ProfileRecord doInBackground(Void... voids) {
            return fetchRoom(voids);
        }

        @Override
        protected void onPostExecute(ProfileRecord record) {
            deliverRoom(record);
        }

        protected ProfileRecord fetchRoom(Void... voids) {
            // Starts from an empty record so that a query that throws still delivers a record.
            // Whatever the query returns replaces it.
            ProfileRecord profile = new ProfileRecord();
            try {
                profile = ChatQueries.getProfile(AppState.userId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return profile;
        }

        protected void deliverRoom(ProfileRecord record) {
            super.onPostExecute(record);
            if (listener != null) {
                listener.onRoomLoaded(record);
            }
        }
    }

    /**
     * Turns the channel's stored messages into the display list: a leading date header, one row
     * per message, and extra date rows where neighbouring messages are far apart in time.
     */
    private class LoadMessagesTask extends AsyncTask<Void, Void, List<Notice>> {
        int channelId;

        @Override
        protected List<Notice> doInBackground(Void... voids) {
            return fetchMessages(voids);
        }

        @Override
        protected void onPostExecute(List<Notice> notices) {
            deliverMessages(notices);
        }

        public LoadMessagesTask(int channelId) {
            this.channelId = channelId;
        }

        protected List<Notice> fetchMessages(Void... voids) {
            List<Notice> messages = new ArrayList<>();
            List<PrimaryRecord> rawMessages = new ArrayList<>();

            try {
                CountRecord3 participant = ChatQueries.findParticipant(channelId, AppState.userId);
                // Messages are limited to this channel and the current instance. No sort order is
                // set, so rows come in the order the database returns them.
                QueryBuilder<PrimaryRecord> messagesQuery = DatabaseHelper.daoSession.getChatMessageDao().queryBuilder()
                        .where(CDChatMessageDao.Properties.ChannelId.eq(channelId), CDChatMessageDao.Properties.InstanceId.eq(AppState.instanceId));
                // A participant record narrows the window to messages created after the user
                // joined and, when a block time is set, before the block. With no record, every
                // message of the channel and instance is included.
                if (participant != null) {
                    messagesQuery.where(CDChatMessageDao.Properties.TimestampCreated.gt(participant.getTimestampJoined()));
                    if (participant.getTimestampBlocked() > 0) {
                        messagesQuery.where(CDChatMessageDao.Properties.TimestampCreated.lt(participant.getTimestampBlocked()));
                    }
                }
                rawMessages = messagesQuery.list();

                if (rawMessages.size() > 0) {
                    // The first row is a header carrying the formatted time of the first message.
                    messages.add(new Notice(true, TimeUtil.formatTimestamp(true, rawMessages.get(0).getTimestampCreated().intValue())));
                }
                for (int i = 0; i < rawMessages.size(); i++) {
                    PrimaryRecord chatMessage = rawMessages.get(i);
                    Notice notice = new Notice();
                    boolean divider = false;
                    // A null row still adds an empty Notice and never a divider.
                    if (chatMessage != null) {
                        notice.setOwner(chatMessage);
                        notice.setSubtitle(chatMessage.getMessage());
                        notice.setDescription(TimeUtil.formatClockTime(true, chatMessage.getTimestampCreated().intValue(), false));
                        // visible marks the current user's own messages. pinned starts true and is
                        // cleared below when the next message comes from the same side.
                        notice.setVisible(chatMessage.getUserId().intValue() == AppState.userId);
                        notice.setPinned(true);
                        notice.setTitle(TimeUtil.formatTimestamp(true, chatMessage.getTimestampCreated().intValue()));

                        // Example: own A, own B, other C. A is unpinned because B is also own, B
                        // stays pinned because C is from someone else, and C stays pinned because
                        // the last message has no successor. Two consecutive messages from users
                        // other than the current one also unpin the first, even when the senders
                        // differ.
                        if (rawMessages.size() > i + 1) {
                            if (notice.isVisible()) {
                                if (rawMessages.get(i + 1).getUserId().intValue() == AppState.userId) {
                                    notice.setPinned(false);
                                }
                            } else if (!notice.isVisible() && rawMessages.get(i + 1).getUserId().intValue() != AppState.userId) {
                                notice.setPinned(false);
                            }

                            // A large enough gap to the next message forces this row back to
                            // pinned. It also queues a header row, carrying the next message's
                            // time, right after it.
                            if (TimeUtil.isMoreThanFourMinutesApart(chatMessage.getTimestampCreated().intValue(), rawMessages.get(i + 1).getTimestampCreated().intValue())) {
                                divider = true;
                                notice.setPinned(true);
                            }
                        }
                    }
                    messages.add(notice);

                    if (divider) {
                        messages.add(new Notice(true, TimeUtil.formatTimestamp(true, rawMessages.get(i + 1).getTimestampCreated().intValue())));
                    }
                }
            } catch (Exception e) {
                // If an exception is thrown mid-loop, the rows built so far are still returned and
                // reach the listener.
                e.printStackTrace();
            }
            return messages;
        }

        protected void deliverMessages(List<Notice> notices) {
            super.onPostExecute(notices);
            if (listener != null) {
                listener.onMessagesLoaded(notices);
            }
        }
    }

    /**
     * Saves a fetched JSON message array and then reloads the channel from the database.
     */
    private class SaveMessagesTask extends AsyncTask<Void, Void, Void> {
        int channelId;
        JSONArray messages;

        @Override
        protected Void doInBackground(Void... voids) {
            return saveMessages(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finishSave(aVoid);
        }

        public SaveMessagesTask(JSONArray messages, int channelId) {
            this.messages = messages;
            this.channelId = channelId;
        }

        protected Void saveMessages(Void... voids) {
            try {
                ChatMessageSync sync = new ChatMessageSync();
                // Broadcast is turned off for this sync, so the listener sees the new rows through
                // the reload started in finishSave.
                sync.setBroadcast(false);
                sync.parseArray(messages);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void finishSave(Void aVoid) {
            super.onPostExecute(aVoid);
            try {
                // The reload runs even when saving threw, so the listener receives the channel's
                // current database contents either way.
                messagesTask = new LoadMessagesTask(channelId);
                messagesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } catch (RejectedExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the block or unblock request for a participant and reports the outcome to the
     * listener.
     */
    private class LeaveRoomTask extends AsyncTask<Void, Void, Void> {
        int channelId;
        int participantId;

        @Override
        protected Void doInBackground(Void... voids) {
            return doLeave(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            finishLeave(aVoid);
        }

        public LeaveRoomTask(int channelId, int participantId) {
            this.channelId = channelId;
            this.participantId = participantId;
        }

        protected Void doLeave(Void... voids) {
            try {
                if (api != null) {
                    // The request is started from the background thread and its result arrives in
                    // this callback, not in onPostExecute, so finishLeave does no listener work.
                    api.setChannelBlocked(context, channelId, participantId, new ResultCallback<JSONObject>() {
                        @Override
                        public void onValue(JSONObject result) {
                            try {
                                // The returned participant is saved locally before the listener is
                                // told, so a later participant lookup sees the new block time. A
                                // missing key or field stops here with no listener call.
                                JSONObject data = result.getJSONObject("chatparticipant");
                                new ChatParticipantSync().parseSingle(data);

                                if (listener != null) {
                                    // A positive timestamp_blocked counts as blocked; zero or less
                                    // counts as back in the room.
                                    listener.onBlockStatusChanged(data.getInt("timestamp_blocked") > 0);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Throwable error, String errorDescription) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Only exceptions thrown while issuing the request reach this toast; a failed
                // response goes to onError, which does nothing.
                AppUtils.showToast("Error encountered when leaving the room");
            }

            return null;
        }

        protected void finishLeave(Void aVoid) {
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Callbacks through which the loader hands results back. Each delivery checks for a null
     * listener first and drops the result if there is none.
     */
    public interface ChatRoomListener {

        void onRoomLoaded(ProfileRecord room);

        void onParticipantLoaded(CountRecord3 participant);

        void onMessagesLoaded(List<Notice> messages);

        void onBlockStatusChanged(boolean isBlocked);
    }
}
