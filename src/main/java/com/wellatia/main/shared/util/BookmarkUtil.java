/*
 * Adds and removes bookmarks on the server by sending the API key, instance ID, type and object
 * ID, with page fixed at 0 and tonotify at 1. Adding waits for the server reply, hands the
 * returned bookmark object to BookmarkSync.parseSingle, optionally posts an IntHolder event, and
 * then reports true to the caller's callback. Removing sends its request without listening for the
 * reply and deletes the matching cached record from the local bookmark table at once, reporting
 * false only when such a record was found. Callers pass eventId 0 to skip the event and a null
 * callback to skip the report.
 */
package com.wellatia.main.shared.util;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.shared.event.IntHolder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.BookmarkSync;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkUtil {

  /**
   * Shorthand that posts no event and reports to no callback.
   */
  public static void addBookmark(String type, int objectId) {
    BookmarkUtil.addBookmark(type, objectId, 0, null);
  }

  public static void addBookmark(String type, int objectId, BookmarkCallback callback) {
    BookmarkUtil.addBookmark(type, objectId, 0, callback);
  }

  // Mark as bookmarked
  public static void addBookmark(String type, final int objectId, final int eventId, final BookmarkCallback callback) {
    // A null type returns before any request, so the callback is never called.
    if (type == null) return;

    try {
      RestRequestBuilder.create().setUrl(ApiEndpoints.BOOKMARK_ADD)
          .addParam("apikey", AppState.apiKey)
          .addParam("instanceid", AppState.instanceId)
          .addParam("type", type)
          .addParam("objectid", objectId)
          .addParam("page", 0)
          .addParam("tonotify", 1)
          .expectString()
          .setResponseListener(new RestRequestBuilder.ResponseCallback() {
            @Override
            public void onResponse(final Object response) {
              // The reply is parsed in doInBackground, and the callback runs in onPostExecute,
              // after the parse and any event post.
              new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                  try {
                    JSONObject json = new JSONObject(response.toString());
                    JSONObject object = json.getJSONObject("bookmark");
                    BookmarkSync serverBookmark = new BookmarkSync();
                    serverBookmark.parseSingle(object);
                    // The event goes out only after parseSingle has handled the bookmark object,
                    // so listeners keyed by eventId run after that work.
                    if(eventId != 0) {
                      EventBus.getDefault().post(new IntHolder(eventId));
                    }
                  } catch (JSONException e) {
                    e.printStackTrace();
                  }
                  return null;
                }

                @Override
                protected void onPostExecute(Void result) {
                  // This is reached even when parsing threw a JSONException, because that
                  // exception is caught above, so true means the server answered.
                  if (callback != null) {
                    callback.onResult(true);
                  }
                }
              }.execute();
            }
          })
          .setErrorListener(new RestRequestBuilder.ErrorCallback() {
            @Override
            public void onErrorResponse(Exception error, String errorMessage) {
              // When the request fails, the callback is not called and no event is posted.
              AppUtils.onRequestFailed();
            }
          })
          .executeAsync();
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  public static void removeBookmark(String type, int objectId) {
    BookmarkUtil.removeBookmark(type, objectId, 0, null);
  }

  public static void removeBookmark(String type, int objectId, BookmarkCallback callback) {
    BookmarkUtil.removeBookmark(type, objectId, 0, callback);
  }

  // Remove from bookmarks
  public static void removeBookmark(String type, int objectId, int eventId, BookmarkCallback callback) {
    if (type == null) return;

    try {
      // No listeners are set, so neither the server reply nor a request error is seen here, and
      // the local removal below goes ahead either way.
      RestRequestBuilder.create().setUrl(ApiEndpoints.BOOKMARK_REMOVE)
          .addParam("apikey", AppState.apiKey)
          .addParam("instanceid", AppState.instanceId)
          .addParam("type", type)
          .addParam("objectid", objectId)
          .addParam("page", 0)
          .addParam("tonotify", 1)
          .expectString()
          .executeAsync();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The lookup matches type, object ID and the current instance ID, and limit(1) keeps unique()
    // to at most one row.
    RecordTwelve fromCache = DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
        .where(CDBookmarkDao.Properties.type.eq(type),
            CDBookmarkDao.Properties.objectId.eq(objectId),
            CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
        .limit(1).unique();

    if (fromCache != null) {
      DatabaseHelper.daoSession.delete(fromCache);
      // The callback fires only when a cached row was deleted; with no row it is never called.
      if (callback != null) {
        callback.onResult(false);
      }
    }
    // The event is posted whether or not a cached row existed.
    if(eventId != 0) {
      EventBus.getDefault().post(new IntHolder(eventId));
    }
  }

  public interface BookmarkCallback {
    void onResult(boolean result);
  }
}
