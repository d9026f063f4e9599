/*
 * Creates, edits and deletes a note, both on the server and in the local annotation table.
 * loadNote reads the note, and its content when the note has a content id, from the database by
 * the view's annotation id; updateNote and deleteNote do nothing until that has found a row. Each
 * action shows loading, sends one asynchronous request and, on success, changes the local table
 * before onDone hides loading and calls onSaved; request and build errors go to onFailed instead.
 * The view reference is shared state: hideLoading() clears it, after which pending results are
 * dropped.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import android.content.Context;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateNotePresenter implements CreateNoteContract.Presenter {

    private Context context;
    /**
     * Null after hideLoading(); onDone and onFailed check for this, but the actions read the view
     * before sending, so they need it attached.
     */
    private CreateNoteContract.View2 view;
    /**
     * Set by loadNote, replaced nowhere else, and cleared after a successful delete; null makes
     * updateNote and deleteNote return early.
     */
    private WordcloudRecord annotation;
    /**
     * Set only when the loaded note has a non-zero content id; otherwise it stays null, or keeps
     * the value from an earlier load.
     */
    private ProfileRecord3 content;

    public CreateNotePresenter(Context context, CreateNoteContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(CreateNoteContract.View2 view) {
        this.view = view;
    }

    /**
     * Drops the view reference, so results of requests still in flight are not shown.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    /**
     * Reloads the note from the local database; no request is sent.
     */
    @Override
    public void showNetworkError() {
        loadNote();
    }

    @Override
    public void loadNote() {
        int annotationId = view.getAnnotationId();
        // An id of 0 skips loading, leaving annotation null, so updateNote and deleteNote then do
        // nothing.
        if (annotationId == 0) return;

        annotation = DatabaseHelper.daoSession.getCDAnnotationDao().load((long) annotationId);
        // A content id of null or 0 means the note has no content, so no content lookup is made.
        if (annotation != null && annotation.getContentId() != null && annotation.getContentId() != 0) {
            content = DatabaseHelper.daoSession.getCDContentDao().load(annotation.getContentId().longValue());
        }
    }

    @Override
    public WordcloudRecord getAnnotation() {
        return annotation;
    }

    @Override
    public ProfileRecord3 getContent() {
        return content;
    }

    @Override
    public void createNote() {
        // The message is read before sending and kept final, so the record stored in the callback
        // holds exactly the text that was sent.
        final String message = view.getMessage();
        // Reading the view here requires it to be attached; with a null view this throws before
        // any request is sent.
        view.showLoading();
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.ADD_ANNOTATION)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("x", 0)
                    .addParam("y", 0)
                    .addParam("page", 0)
                    .addParam("message", message)
                    .addParam("contentid", 0)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            try {
                                // If the response has no integer id, a JSONException skips the
                                // local insert, but onDone below still runs and reports the note
                                // as saved.
                                int id = ((JSONObject) response).getInt("id");

                                WordcloudRecord note = new WordcloudRecord();
                                // The server id is stored both as the row key and as the instance
                                // id; updateNote and deleteNote send the instance id back to the
                                // server.
                                note.setId((long) id);
                                note.setInstanceId(id);
                                note.setTitle(message);
                                note.setNumWords(0);
                                note.setNumChars(AppState.userId);
                                note.setGroupId(0);
                                note.setTimestampUpdated(Integer.valueOf(AppState.instanceId));
                                note.setActive(0);
                                note.setProjected(0);
                                note.setTimestampFrozen(0);
                                // Current time in whole seconds: for example 5,000,123 ms becomes
                                // 5000.
                                note.setDisplayOrder((int) (new DateTime(DateTimeZone.getDefault()).getMillis() / 1000));
                                note.setTimestampCreated(0);
                                note.setTimestampActivated(0);
                                note.setTimestampGenerated(0);
                                note.setExtraTwo(0);
                                note.setExtraOne(1);
                                // insertOrReplace overwrites any local row that already has this
                                // id instead of failing on the duplicate.
                                DatabaseHelper.daoSession.getCDAnnotationDao().insertOrReplace(note);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            onDone();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String rawError) {
                            // Request errors are logged and then reported through onFailed; no
                            // local change is made.
                            error.printStackTrace();
                            onFailed();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            onFailed();
        }
    }

    @Override
    public void updateNote() {
        // Without a loaded note there is nothing to update, and no loading state is shown.
        if (annotation == null) return;

        final String message = view.getMessage();
        view.showLoading();
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.EDIT_ANNOTATION)
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("annotationid", annotation.getInstanceId())
                    .addParam("message", message)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            // The local row changes only after the server accepts the edit, so a
                            // failed request leaves the old title.
                            annotation.setTitle(message);
                            DatabaseHelper.daoSession.getCDAnnotationDao().update(annotation);
                            onDone();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String rawError) {
                            error.printStackTrace();
                            onFailed();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            onFailed();
        }
    }

    @Override
    public void deleteNote() {
        // Without a loaded note there is nothing to delete.
        if (annotation == null) return;

        view.showLoading();
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.DELETE_ANNOTATION)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("annotationid", annotation.getInstanceId())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            // The local row is deleted only after the server confirms the delete.
                            DatabaseHelper.daoSession.getCDAnnotationDao().delete(annotation);
                            // Clearing annotation makes later update or delete calls return early
                            // instead of acting on the removed row.
                            annotation = null;
                            onDone();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String rawError) {
                            error.printStackTrace();
                            onFailed();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            onFailed();
        }
    }

    private void onDone() {
        // Also guards against a view that hideLoading() cleared while the request was in flight.
        if (view == null) return;
        view.hideLoading();
        view.onSaved();
    }

    /**
     * Shared failure path for request errors and for JSON errors raised while building a request.
     */
    private void onFailed() {
        if (view == null) return;
        view.hideLoading();
        view.showError();
    }
}
