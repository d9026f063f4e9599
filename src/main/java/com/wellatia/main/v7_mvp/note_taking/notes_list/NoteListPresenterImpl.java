/*
 * Loads the notes list. It requests annotations from the server, stores the parsed response in the
 * local database on a background task, then reads back this instance's and user's notes and hands
 * them to the view. Control runs from fetchNotes to the response callback, which starts
 * LoadNotesTask, whose onPostExecute drives the view's empty state, list and adapter. The view
 * reference is set by the constructor or attachView and cleared by hideLoading. The notes field is
 * written by the background task and read when it completes.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.content.Context;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.AnnotationParser;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteListPresenterImpl implements NoteListContract.NoteListPresenter {

    private LoadNotesTask task;
    private List<WordcloudRecord> notes;
    private NoteListContract.NoteListView view;
    private Context context;

    public NoteListPresenterImpl(Context context, NoteListContract.NoteListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(NoteListContract.NoteListView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Clears the view reference, after which showNetworkError returns early.
        this.view = null;
    }

    /**
     * Starts a load. It sets up the view's widgets, shows the loading dialog, then requests the
     * notes, and does nothing once the view has been cleared.
     */
    @Override
    public void showNetworkError() {
        if (view == null) return;

        view.initViews();
        view.showLoading();
        refresh();
    }

    public void refresh() {
        fetchNotes();
    }

    public void fetchNotes() {
        try {
            // Sends the API key, the instance id and a contentid of 0. The request runs
            // asynchronously and reports to one of the two listeners below.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.GET_ANNOTATIONS)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("contentid", 0)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object responseList) {
                            try {
                                // The response object is turned back into a JSON string so that
                                // LoadNotesTask can parse it off the main thread.
                                String json = responseList.toString();

                                task = new LoadNotesTask(json);
                                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // hideLoading runs as soon as the task is started, not when it
                            // finishes; onPostExecute calls it again.
                            view.hideLoading();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String rawError) {
                            error.printStackTrace();
                            // On error the view gets neither notes nor an empty state; only the
                            // shared request error handling runs and the dialog closes.
                            AppUtils.handleRequestError();
                            view.hideLoading();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    protected class LoadNotesTask extends AsyncTask<Void, Void, List<WordcloudRecord>> {

        String json;

        public LoadNotesTask(String json) {
            this.json = json;
        }

        @Override
        protected List<WordcloudRecord> doInBackground(Void... params) {
            try {
                JSONObject result = new JSONObject(json.toString());
                // optJSONArray returns null when the "annotations" key is absent, and that null is
                // passed on to parseArray.
                JSONArray annotations = result.optJSONArray("annotations");

                // parse remote-api datas into local db
                AnnotationParser parser = new AnnotationParser();
                parser.parseArray(annotations);

                // query data from local db
                notes = DatabaseHelper.daoSession.getCDAnnotationDao().queryBuilder()
                        .where(CDAnnotationDao.Properties.InstanceId.eq(AppState.instanceId), CDAnnotationDao.Properties.UserId.eq(AppState.userId))
                        .orderDesc(CDAnnotationDao.Properties.SortOrder)
                        .list();
            } catch (Exception e) {
                // On any failure, notes keeps the value from the previous load, which is null on
                // the first load.
                e.printStackTrace();
            }

            return notes;
        }

        @Override
        protected void onPostExecute(List<WordcloudRecord> result) {
            super.onPostExecute(result);

            // This checks the notes field, which doInBackground has just pointed at the same list
            // as result. Example: a list of 0 items shows the empty state, and showNotes and
            // showAdapter still run, giving an adapter with no rows.
            if (notes == null || notes.size() == 0) {
                view.showEmptyState();
            } else {
                view.hideEmptyState();
            }

            view.showNotes(result);
            view.showAdapter();
            view.hideLoading();
        }
    }


}
