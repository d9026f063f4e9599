/*
 * Connects a chat room screen to ChatRoomDataLoader. The view calls into this class, and the
 * loader answers through the listener callbacks because it is built with this instance. Each entry
 * point and callback returns early once the view is null, and hideLoading sets it to null.
 * Messages go out through the loader and are appended to the view's list without a reload. After
 * local messages load, MarkReadTask marks unread records as read in the greenDAO session on a
 * worker thread, posts their ids to the server, and then refreshes the notification badge count.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.BuildFlags;
import com.wellatia.main.greendao.FlaggedRecord;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.PrimaryRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.model.Notice;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter that the view drives and as the loader's listener at the same time.
 */
public class ChatRoomPresenter implements ChatRoomContract.ChatRoomPresenter, ChatRoomDataLoader.ChatRoomListener {
    private final Context context;
    /**
     * Becomes null in hideLoading, after which every public method here does nothing.
     */
    private ChatRoomContract.ChatRoomView view;
    private ChatRoomDataLoader chatRoomLoader;
    /**
     * Holds only the most recently started mark-read task; a new call to markMessagesRead replaces
     * the reference without cancelling the earlier task.
     */
    private MarkReadTask markReadTask;

    /**
     * Creates a chat room presenter.
     */
    public ChatRoomPresenter(Context context, ChatRoomContract.ChatRoomView view) {
        // The loader receives this presenter as its listener, so its results arrive through the
        // on... callbacks further down.
        this.context = context;
        this.view = view;
        // Initialize data loader
        chatRoomLoader = new ChatRoomDataLoader(context, this);
    }

    @Override
    public void attachView(ChatRoomContract.ChatRoomView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Clearing the view first makes any callback that arrives later return at its null check.
        view = null;

        // With cancel(true) a running doInBackground may be interrupted, and AsyncTask then skips
        // onPostExecute, so no badge refresh follows.
        try {
            // Cancel async tasks
            if (markReadTask != null) markReadTask.cancel(true);
            if (markReadTask != null) markReadTask.cancel(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void showNetworkError() {
        // Runs the view's setup in a fixed order: arguments, then views, then receivers, and
        // finally loadData, which reads the channel id from the view.
        if(view == null) return;

        // Set up the arguments
        view.loadArguments();

        // Set up the views and listeners
        view.setupViews();

        // Register the receivers
        view.registerReceivers();

        // Load chat messages
        loadData();
    }

    @Override
    public void loadData() {
        // Asks for the room, then the participant, then the local messages, and then sets up the
        // adapter; the loaded data comes back later through the listener callbacks.
        if(view == null) return;

        // Load room profile
        loadRoom();

        // Participant describes the current user in room
        loadParticipant();

        // Load chat messages
        loadMessages();

        // Set up adapter
        view.setupAdapter();
    }

    @Override
    public void onResume() {
        if(view == null) return;

        // Requests the newest messages for the view's channel each time the screen resumes.
        if (chatRoomLoader != null) {
            // Fetch the latest messages
            chatRoomLoader.fetchChatMessages(0, view.getChannelId());
        }
    }

    /**
     * Load messages from the local database
     */
    public void loadMessages() {
        if(view == null) return;

        if (chatRoomLoader != null) {
            chatRoomLoader.loadMessages(view.getChannelId());
        }
    }

    /**
     * Load the room profile
     */
    public void loadRoom() {
        if(view == null) return;

        if (chatRoomLoader != null) {
            chatRoomLoader.loadRoom();
        }
    }

    /**
     * Load the current user's participant record
     */
    public void loadParticipant() {
        if(view == null) return;

        if (chatRoomLoader != null) {
            // Sends the channel id and the user id from the view's chat history; the loader
            // replies through onParticipantLoaded.
            chatRoomLoader.notifyParticipant(view.getChannelId(), view.getChatHistory().getUserId());
        }
    }

    @Override
    public void postMessage() {
        if(view == null) return;

        // matches("") is true only for an empty string, so text made only of spaces is still sent.
        if (view.getInputText().matches("")) return;

        // The text is captured before clearInput, because the callback below still needs it after
        // the field is empty.
        final String text = view.getInputText();

        // Clear input so user can type more right away
        view.clearInput();

        // Access has been revoked
        if (view.isBlocked()) {
            // A blocked user sees the unblock dialog instead, and the text already cleared from
            // the input is dropped.
            view.showUnblockDialog();
            return;
        }

        try {
            if (chatRoomLoader != null) {
                chatRoomLoader.sendMessage(view.getChannelId(), text, new ResultCallback<JSONObject>() {
                    @Override
                    public void onValue(JSONObject result) {
                        // Build a Notice object for messages list
                        Notice notice = new Notice();
                        // On success the message is built locally: subtitle is the text,
                        // description is the clock time, title is the formatted timestamp, and a
                        // new PrimaryRecord owner carries the creation time in seconds.
                        notice.setSubtitle(text);
                        notice.setDescription(TimeUtil.formatClockTime(true, TimeUtil.nowMillis() / 1000L, false));
                        notice.setVisible(true);
                        notice.setPinned(true);
                        PrimaryRecord chatMessage = new PrimaryRecord();
                        chatMessage.setTimestampCreated((int) (TimeUtil.nowMillis() / 1000));
                        notice.setTitle(TimeUtil.formatTimestamp(true, (int) (TimeUtil.nowMillis() / 1000)));
                        notice.setOwner(chatMessage);

                        // Add divider if either the messages list is empty OR
                        // enough time has passed since the last message
                        boolean divider = false;
                        // A date divider goes before the first message of an empty list, or when
                        // the last item is null, or when the last item is more than four minutes
                        // older than now.
                        if (view.getMessages().size() == 0) {
                            divider = true;
                        } else {
                            Notice lastItem = view.getMessages().get(view.getMessages().size() - 1);
                            // For a non-null last item its owner is read without a check, so every
                            // listed Notice is expected to have an owner.
                            if (lastItem == null || TimeUtil.isMoreThanFourMinutesApart(lastItem.getOwner().getTimestampCreated().intValue(), TimeUtil.nowMillis() / 1000)) {
                                divider = true;
                            }
                        }

                        // Add the new notice
                        List<Notice> messages = view.getMessages();
                        if (divider) {
                            messages.add(new Notice(true, TimeUtil.formatTimestamp(true, TimeUtil.nowMillis() / 1000L)));
                        }
                        messages.add(notice);

                        view.showNetworkError();

                        // Update the view
                        view.setMessages(messages);
                        view.refreshMessages();
                    }

                    @Override
                    public void onError(Throwable error, String errorDescription) {
                        // A failed send shows the REST error text; the cleared input is not
                        // restored.
                        if (view != null) view.showMessage(R.string.error_message_rest);
                    }

                    @Override
                    public void onComplete() {
                        if (view != null) view.showMessage(R.string.error_message_internet);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refreshNotificationCount() {
        if(view == null) return;

        try {
            if (chatRoomLoader != null) {
                chatRoomLoader.fetchNotifications(new ResultCallback<JSONObject>() {
                    @Override
                    public void onValue(JSONObject result) {
                        // A response without the count key leaves the badge as it is.
                        if (result.has("unreadNotificationCount")) {
                            try {
                                int count = result.getInt("unreadNotificationCount");

                                // Update the notification badge count
                                AppUtils.setNotificationBadge(context, count);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Errors and completion are ignored here, so a failed fetch leaves the old
                    // badge value.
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
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void unblockChat() {
        if(view == null) return;

        try {
            view.showLoading();
            if (chatRoomLoader != null) {
                // The flag is 0 while blocked and 1 otherwise. The loading indicator shown above
                // is hidden again in onBlockStatusChanged.
                chatRoomLoader.leaveRoom(view.getChannelId(), view.isBlocked() ? 0 : 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Show a toast
            AppUtils.showToast(AppUtils.formatMessage(context.getString(R.string.error_chat_block_user)));
        }
    }

    public void markMessagesRead() {
        if(view == null) return;

        // With no messages there is nothing to mark, so no task is started.
        if (view.getMessages() == null || view.getMessages().size() == 0) {
            return;
        }

        try {
            // Without a network nothing runs, and local records keep their unread state too,
            // because local marking happens inside the task.
            if (AppUtils.isNetworkAvailable()) {
                markReadTask = new MarkReadTask(view.getMessages());
                // THREAD_POOL_EXECUTOR runs the task in parallel instead of queueing it on
                // AsyncTask's default serial executor.
                markReadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onMessagesLoaded(List<Notice> messages) {
        if(view == null) return;

        // The messages are stored before markMessagesRead, which reads them back from the view.
        view.setMessages(messages);
        markMessagesRead();
        view.refreshMessages();
    }

    @Override
    public void onRoomLoaded(ProfileRecord room) {
        if(view == null) return;

        view.setChannel(room);
    }

    @Override
    public void onBlockStatusChanged(boolean isBlocked) {
        if(view == null) return;

        // After a block change the list is redrawn and the indicator from unblockChat is hidden.
        view.setBlocked(isBlocked);
        view.refreshMessages();
        view.hideLoading();
    }

    @Override
    public void onParticipantLoaded(CountRecord3 member) {
        if(view == null) return;

        if (member != null) {
            // Any blocked timestamp above zero counts as blocked. A null member leaves the block
            // state and member unchanged.
            view.setBlocked(member.getTimestampBlocked() > 0);
            view.setChannelMember(member);
        }
    }

    private class MarkReadTask extends AsyncTask<Void, Void, Response> {
        /**
         * The same list instance the view holds; it is read on the worker thread.
         */
        List<Notice> messages;

        @Override
        protected Response doInBackground(Void... voids) {
            return markRead(voids);
        }

        @Override
        protected void onPostExecute(Response response) {
            finishMarkRead(response);
        }

        public MarkReadTask(List<Notice> messages) {
            this.messages = messages;
        }

        /**
         * Returns null when nothing is unread or the request throws; otherwise it returns the
         * server response.
         */
        protected Response markRead(Void... voids) {
            JSONArray localIds = new JSONArray();
            Response response = null;

            try {
                for (Notice item : messages) {
                    PrimaryRecord pin = item.getOwner();

                    // Skip invalid notifications and read notifications
                    if (pin == null || pin.getId() == null || (pin.getIsRead() != null && pin.getIsRead()))
                        continue;

                    // Mark local data as read (pin)
                    int id = pin.getId().intValue();
                    // The local update happens before the server call, so these records stay read
                    // locally even if the POST later fails.
                    pin.setIsRead(true);
                    DatabaseHelper.daoSession.update(pin);

                    // Mark local data as read (flag)
                    FlaggedRecord flag = new FlaggedRecord((long) id, id, "chat", true);
                    DatabaseHelper.daoSession.insertOrReplace(flag);

                    // Add to the array
                    localIds.put(id);
                }

                // Inform the server if there is something that needs syncing
                if (localIds.length() > 0) {
                    try {
                        JSONObject params = new JSONObject();
                        // The body is a JSON object holding the API key and the array of marked
                        // ids.
                        params.put("apikey", AppState.apiKey);
                        params.put("notificationids", localIds);

                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        OkHttpClient client = new OkHttpClient();
                        RequestBody body = RequestBody.create(JSON, params.toString());
                        Request request = new Request.Builder()
                                .url(ApiEndpoints.markNotificationsRead)
                                .post(body)
                                .build();
                        // execute() blocks, which is acceptable here only because this runs in
                        // doInBackground.
                        response = client.newCall(request).execute();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        protected void finishMarkRead(Response response) {
            super.onPostExecute(response);
            try {
                // The badge count is refreshed whenever the view is still attached, whether the
                // response is null or not.
                if(view == null) return;

                refreshNotificationCount();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
