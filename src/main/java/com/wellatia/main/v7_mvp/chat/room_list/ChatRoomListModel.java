/*
 * Loads chat histories off the main thread and hands them to a callback. loadChatHistories starts
 * a fresh AsyncTask on the shared thread pool. Its background step asks the display util for
 * histories, and its post-execute step, on the main thread, passes the result to the callback. If
 * the fetch throws, the empty list created before the call is delivered instead.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import android.content.Context;
import android.os.AsyncTask;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7ChatHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

public class ChatRoomListModel {


    public ChatRoomListModel(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadChatHistories() {
        try {
            task = new ChatRoomLoadTask();
            // Each call makes a new task because an AsyncTask instance can be executed only once.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException exception){
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(exception);
            }
        }
    }

    private Context context;
    private ChatRoomLoadTask task;
    private Callback callback;
    private final int firstPage = 1;
    /**
     * The value 2 is passed as the second argument to getChatHistories.
     */
    private final int pageSize = 2;

    private class ChatRoomLoadTask extends AsyncTask<Void, Void, List<V7ChatHistory>> {

        @Override
        protected List<V7ChatHistory> doInBackground(Void[] params) {
            return loadInBackground(params);
        }

        /**
         * onPostExecute runs on the main thread, so the callback may update views directly.
         */
        protected void onPostExecute(final List<V7ChatHistory> data) {
            deliverResult(data);
        }

        protected List<V7ChatHistory> loadInBackground( Void... voids) {

           List<V7ChatHistory> chatHistories = new ArrayList<>();
            try
            {
                chatHistories = ServiceLocator.getDisplayUtil().getChatHistories(context,pageSize);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            return chatHistories;
        }

        protected void deliverResult(final List<V7ChatHistory> data) {
            super.onPostExecute(data);
            // A null callback simply drops the result.
            if (callback != null ) {
                callback.onChatHistoriesLoaded(data);
            }
        }
    }


    public interface Callback {
        void onChatHistoriesLoaded( List<V7ChatHistory> channels);
    }
}
