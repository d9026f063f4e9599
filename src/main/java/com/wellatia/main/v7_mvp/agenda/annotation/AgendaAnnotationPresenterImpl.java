/*
 * Builds the annotation list for one schedule and content type by pulling annotations from the
 * server and then reading them back from the local greenDAO session. start readies the view and
 * calls fetchFromServer. A success response is parsed on a background task whose completion calls
 * loadAnnotations, and an error goes straight to loadAnnotations. deleteAnnotation removes the
 * chosen row from the view's list at once, then asks the server to delete it and drops the local
 * row when that succeeds. Every public entry point returns early once hideLoading has cleared the
 * view, which is how late callbacks are ignored.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.CDAnnotationDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.greendao.Member;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.shared.model.EventDetails;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.AnnotationParser;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONException;
import org.json.JSONObject;

public class AgendaAnnotationPresenterImpl implements AgendaAnnotationContract.AgendaAnnotationPresenter {

    private AgendaAnnotationContract.AgendaAnnotationView view;
    private Context context;
    /**
     * Holds the latest parse task so that hideLoading can cancel it. Each server response replaces
     * it.
     */
    private ParseAnnotationsTask task;

    public AgendaAnnotationPresenterImpl(Context context, AgendaAnnotationContract.AgendaAnnotationView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(AgendaAnnotationContract.AgendaAnnotationView view) {
        this.view = view;
    }

    /**
     * A network error is handled by running the whole start sequence again, including a new fetch.
     */
    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void start() {
        if (this.view == null) {
            return;
        }
        // The views are built and styled before the fetch because every path of the fetch ends in
        // loadAnnotations, which fills them.
        this.view.initViews();
        this.view.applyStyles();
        this.fetchFromServer();
    }

    @Override
    public void loadAnnotations() {
        if (this.view == null) {
            return;
        }
        List<EventDetails> items = new ArrayList<>();
        try {
            // Selects the PDF content that is not deleted for this view's schedule id, type and
            // the current instance, in ascending SortOrder.
            for (ProfileRecord3 profileRecord : DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                    .where(CDContentDao.Properties.ScheduleId.eq(Integer.valueOf(this.view.getScheduleId())))
                    .where(CDContentDao.Properties.Type.eq(Integer.valueOf(this.view.getType())))
                    .where(CDContentDao.Properties.InstanceId.eq(AppState.instanceId))
                    .orderAsc(CDContentDao.Properties.SortOrder)
                    .where(CDContentDao.Properties.MimeType.eq("application/pdf"))
                    .where(CDContentDao.Properties.Deleted.eq(Integer.valueOf(0))).list()) {
                // A new builder is made for each content row because qb.or must come from the same
                // builder that its where clause uses. Deleted rows and other instances are
                // excluded, and rows come in descending SortOrder.
                QueryBuilder<WordcloudRecord> qb = DatabaseHelper.daoSession.getCDAnnotationDao().queryBuilder();
                // the user's own annotations, or those of others that are shared
                for (WordcloudRecord record : qb.where(CDAnnotationDao.Properties.ContentId.eq(profileRecord.getId()),
                        CDAnnotationDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDAnnotationDao.Properties.Deleted.eq(Integer.valueOf(0)),
                        qb.or(CDAnnotationDao.Properties.UserId.eq(Integer.valueOf(AppState.userId)),
                        CDAnnotationDao.Properties.Shared.gt(Integer.valueOf(0)))).orderDesc(CDAnnotationDao.Properties.SortOrder)
                        .list()) {
                    // Each annotation becomes one row, so content with three visible annotations
                    // yields three rows. Content id, content record, page number, annotation id
                    // and author id are kept in the sortOrder, venue, ticketCount, maxSeats and
                    // minSeats fields that the fragment and deleteAnnotation read back.
                    EventDetails details = new EventDetails();
                    details.setSortOrder(profileRecord.getId().intValue());
                    details.setVenue(profileRecord);
                    details.setTicketCount(record.getPageNumber());
                    // An empty title falls back to the file name, or to its translated name when
                    // one exists, passed through FileUtils.toDisplayName.
                    details.setTitle(profileRecord.getTitle().equalsIgnoreCase("") ? FileUtils.toDisplayName(this.resolveTitle(profileRecord)) : profileRecord.getTitle());
                    details.setMaxSeats(record.getAnnotationId());
                    details.setMinSeats(record.getUserId());
                    // The shown date is the last update, or the creation time when the row has
                    // never been updated.
                    details.setDisplayDate(AppUtils.formatDate(record.getUpdatedAt() == null ? record.getCreatedAt() : record.getUpdatedAt()));
                    details.setLocation(AppUtils.formatText(record.getNote()));
                    details.setFeatured(profileRecord.getCanShareNote() == 1);
                    // The pinned flag needs both canReplyNote == 1 on the content and the current
                    // user as the author. The next two flags depend on authorship alone.
                    details.setPinned(profileRecord.getCanReplyNote() == 1 && record.getUserId() == AppState.userId);
                    details.setPublished(record.getUserId() == AppState.userId);
                    details.setArchived(record.getUserId() == AppState.userId);
                    items.add(details);
                }
            }
        } catch (Exception e) {
            // Rows built before a failure are kept and shown, so a failure part way through yields
            // a partial list.
            e.printStackTrace();
        }

        if (items.size() == 0) {
            this.view.showEmptyState();
        } else {
            // The list must be stored with setAnnotations before resetAdapter, because the new
            // adapter is built from the view's stored list.
            this.view.showList();
            this.view.setAnnotations(items);
            this.view.resetAdapter();
        }

        // Runs on both branches so that the swipe spinner always stops after a load.
        this.view.stopRefreshing();
    }

    @Override
    public void fetchFromServer() {
        if (this.view == null) {
            return;
        }

        try {
            // Sends contentid 0 for the request. The whole builder chain sits inside the try
            // because something in it is declared to throw JSONException.
            RestRequestBuilder.create().setUrl(ApiEndpoints.GET_ANNOTATIONS).expectObject().addParam("apikey", AppState.apiKey).addParam("instanceid", AppState.instanceId).addParam("contentid", 0).setResponseListener(new RestRequestBuilder.ResponseCallback() {
                @Override
                public void onResponse(Object response) {
                    try {
                        // The task runs on the shared thread pool rather than the serial executor.
                        task = new ParseAnnotationsTask(response);
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                @Override
                public void onErrorResponse(Exception error, String message) {
                    // On any error the list is still rebuilt from whatever the local database
                    // already holds.
                    AgendaAnnotationPresenterImpl.this.loadAnnotations();
                }
            }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deleteAnnotation() {
        if (this.view == null) {
            return;
        }
        // The row leaves the on-screen list before the server is asked, and remove(int) drops it
        // by index, the position that onDeleteClick stored.
        List<EventDetails> list = this.view.getAnnotations();
        EventDetails details = list.get(this.view.getPosition());
        list.remove(this.view.getPosition());
        this.view.setAnnotations(list);
        if (list.size() == 0) {
            this.view.showEmptyState();
        } else {
            this.view.resetAdapter();
        }

        // maxSeats carries the annotation id that loadAnnotations stored there.
        final int annotationId = details.getMaxSeats();

        try {
            // Only a success response is handled. The local row is deleted in that callback.
            RestRequestBuilder.create().setUrl(ApiEndpoints.DELETE_ANNOTATION).expectObject().addParam("apikey", AppState.apiKey).addParam("instanceid", AppState.instanceId).addParam("annotationid", annotationId).setResponseListener(response -> {
                removeAnnotationFromDb(annotationId, response);
            }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private static void removeAnnotationFromDb(int annotationId, Object response) {
        // Finds the single stored annotation with this id in the current instance.
        WordcloudRecord wordcloudRecord = DatabaseHelper.daoSession.getCDAnnotationDao().queryBuilder().where(CDAnnotationDao.Properties.AnnotationId.eq(Integer.valueOf(annotationId)), CDAnnotationDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
        DatabaseHelper.daoSession.delete(wordcloudRecord);
        // Clears the session's cached entities so that later queries read the current database
        // state.
        DatabaseHelper.daoSession.clear();
    }

    /**
     * Starts from the content's file name and replaces it with the original file name from a
     * matching "content" translation row. AppState.eventId is passed as the language id.
     */
    private String resolveTitle(ProfileRecord3 content) {
        String title = content.getFileName();
        long lang = AppState.eventId;
        Member translation = DatabaseHelper.daoSession.getCDFileTranslationDao().queryBuilder().where(CDFileTranslationDao.Properties.InstanceId.eq(AppState.instanceId), CDFileTranslationDao.Properties.TableName.eq("content"), CDFileTranslationDao.Properties.RecordId.eq(content.getId()), CDFileTranslationDao.Properties.LanguageId.eq(Long.valueOf(lang))).limit(1).unique();
        if (translation != null) {
            title = translation.getOriginalFilename();
        }

        return title;
    }

    /**
     * Hands the server response to AnnotationParser off the main thread, then reloads the list on
     * the main thread.
     */
    private class ParseAnnotationsTask extends AsyncTask<Void, Void, Void> {
        Object response;

        public ParseAnnotationsTask(Object response) {
            this.response = response;
        }

        protected Void parseAnnotations(Void... voids) {
            new ArrayList<>();

            try {
                // Parsing is skipped when the "annotations" array is empty. A missing array or a
                // response that is not a JSONObject throws, and the catch below absorbs it.
                if (((JSONObject) this.response).optJSONArray("annotations").length() > 0) {
                    (new AnnotationParser()).parseArray(((JSONObject) this.response).optJSONArray("annotations"));
                }
            } catch (Exception e) {
                // A failed parse still returns normally, so onPostExecute still reloads from local
                // data.
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread after the background work, so loadAnnotations can touch the
         * view.
         */
        protected void onResult(Void aVoid) {
            super.onPostExecute(aVoid);
            AgendaAnnotationPresenterImpl.this.loadAnnotations();
        }

        @Override
        protected Void doInBackground(Void[] objects) {
            return parseAnnotations(objects);
        }

        @Override
        protected void onPostExecute(Void o) {
            onResult(o);
        }
    }

    /**
     * Clearing the view makes every guarded method return early, and cancel(true) may interrupt a
     * running parse.
     */
    @Override
    public void hideLoading() {
        this.view = null;
        if (this.task != null) {
            this.task.cancel(true);
        }

    }
}
