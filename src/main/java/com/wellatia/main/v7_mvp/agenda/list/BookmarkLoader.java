/*
 * Fetches the bookmark list using the app's API key and instance id. A non-empty array is then
 * handed to BookmarkSync on a background thread.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.os.AsyncTask;

import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.sync.BookmarkSync;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Refreshes the user's bookmarks from the server so that the agenda shows them.
 */
public class BookmarkLoader {

    public void loadBookmarks() {
        // The catch is required because a call in the builder chain declares JSONException.
        // Request failures themselves arrive in the error listener and are only printed.
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.SYNC_BOOKMARKS)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .setResponseListener(response -> saveBookmarks((JSONObject) response))
                    .setErrorListener((error, message) -> error.printStackTrace())
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveBookmarks(JSONObject response) {
        final JSONArray bookmarks = response.optJSONArray("bookmarks");
        // A missing or empty array returns early, so bookmarks already stored are left as they
        // are.
        if (bookmarks == null || bookmarks.length() == 0) {
            return;
        }

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                new BookmarkSync().parseArray(bookmarks);
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
