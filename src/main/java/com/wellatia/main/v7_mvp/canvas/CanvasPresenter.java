/*
 * Drives the canvas list screen from the greenDAO session. It filters canvas rows by instance,
 * room, approval and owner, turns them into AttendeeView items and pushes them to the view.
 * syncCanvases fetches a page of messages through the Rx API service, hands the JSON to RoomSync
 * and CanvasSync, and rebuilds the list from the database on the first page. The database is
 * therefore the state shared between network and display. Per-item actions read the current
 * selection back from the view, and most view-driving methods return early once hideLoading has
 * cleared the view reference.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.bluelinelabs.logansquare.LoganSquare;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDCanvasDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.FlaggedRecord;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.model.V7Photo;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.CanvasSync;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CanvasPresenter implements CanvasContract.Presenter {
    private Context context;
    /**
     * Set by the constructor and attachView, and cleared by hideLoading. The guarded methods check
     * it before doing any work.
     */
    private CanvasContract.View2 view;

    private CanvasHelper helper;

    public CanvasPresenter(Context context, CanvasContract.View2 view) {
        this.context = context;
        this.view = view;

        helper = new CanvasHelper(context);
    }

    @Override
    public void attachView(CanvasContract.View2 view) {
        this.view = view;
    }

    /**
     * Drops the view reference, so guarded methods do nothing until attachView supplies a view
     * again.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    /**
     * Runs the view setup in a fixed order: toolbar, title, list view and grid view, then the
     * email flag, with click listeners attached last.
     */
    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        view.setupToolbar();
        view.setupTitle();
        view.setupListView();
        view.setupGridView();

        // Hide the Email option if the option has been turned off
        view.setEmailAllowed(AppUtils.getBooleanOption("option_ipad_allowemailcanvas"));
        view.setupClickListeners();
    }

    /**
     * Refreshes the list from the database through setupToolbar, then picks the empty state or the
     * list from the size of the view's getCanvases after that refresh. For example, if no row
     * passes the filters, showEmptyState runs.
     */
    @Override
    public void load() {
        if (view == null) {
            return;
        }

        setupToolbar();

        if (view.getCanvases().size() == 0) {
            view.showEmptyState();
        } else {
            view.showCanvasList();
            view.notifyListChanged();
        }

        // The progress indicator is hidden on both branches.
        view.hideProgress();
    }

    /**
     * Fetches one page for a room on the Rx IO scheduler and handles the reply on the Android main
     * thread, which the view calls need. Errors, including JSON exceptions thrown inside the
     * handler, end in printStackTrace.
     */
    @SuppressLint("CheckResult")
    @Override
    public void syncCanvases(final int roomId, final int page) {
        // Load Canvases
        ServiceLocator.getApiService().getCanvasMessages(
                UserPrefs.getString2("apikey"),
                UserPrefs.getString2("instanceid"),
                roomId,
                "",
                page
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // A null body, as Retrofit returns for an error status, leaves both
                            // the database and the view untouched.
                            if (response.body() != null) {
                                JSONObject root = new JSONObject(
                                        ((ResponseBody) response.body()).string());
                                // The reply must carry metadata.room, messages and timestamp. A
                                // missing key throws JSONException and skips the rest of the
                                // handler.
                                JSONObject metadataJSON = root.getJSONObject("metadata");
                                JSONObject jsonRoom = metadataJSON.getJSONObject("room");

                                RoomSync roomSync = new RoomSync();
                                roomSync.parseSingle(jsonRoom);

                                CanvasSync sync = new CanvasSync();
                                sync.parseArray(root.getJSONArray("messages"));

                                int timestamp = root.getInt("timestamp");
                                view.setTimestamp(timestamp);
                                // Passes the CDRoom found by the private lookup below, or null if
                                // no row matches. The lookup runs only after the parse calls
                                // above.
                                view.showRoom(setTimestamp(roomId));

                                // Only page 0 rebuilds the list from the database and scrolls to
                                // the top. Later pages update only the timestamp and the room.
                                if (page == 0) {
                                    setupToolbar();
                                    view.scrollToTop();
                                }
                            }
                        },
                        Throwable::printStackTrace);
    }
    /**
     * Finds at most one CDRoom matching both the id and AppState.instanceId. limit(1) keeps
     * unique() from throwing on duplicates, and unique() gives null when nothing matches.
     */
    private CDRoom setTimestamp(int id) {
        return DatabaseHelper.daoSession.getCDRoomDao()
                .queryBuilder()
                .where(CDRoomDao.Properties.id.eq(id),
                        CDRoomDao.Properties.instanceid.eq(AppState.instanceId))
                .limit(1)
                .unique();
    }

    /**
     * Returns the first row with this canvasId in the current instance whose approvalStatus is not
     * -1, or null if there is none. With several matches, the database order decides which row is
     * returned.
     */
    @Override
    public RecordTwenty showMessage(int canvasId) {
        List<RecordTwenty> records = DatabaseHelper.daoSession.getCDCanvasDao()
                .queryBuilder()
                .where(CDCanvasDao.Properties.approvalStatus.notEq(-1))
                .where(CDCanvasDao.Properties.canvasId.eq(canvasId))
                .where(CDCanvasDao.Properties.instanceId
                        .eq(AppState.instanceId))
                .list();

        if (records.size() > 0) {
            return records.get(0);
        }

        return null;
    }

    /**
     * Builds the displayed items from rows that meet all of these: current instance, the view's
     * room, approvalStatus not -1, and either approved ("1") or owned by AppState.userId. Rows
     * come highest displayOrder first.
     */
    @Override
    public ArrayList<AttendeeView> buildCanvasList() {
        QueryBuilder<RecordTwenty> qb = DatabaseHelper.daoSession.getCDCanvasDao().queryBuilder();
        List<RecordTwenty> records = qb.where(CDCanvasDao.Properties.approvalStatus.notEq(-1))
                .where(CDCanvasDao.Properties.instanceId
                        .eq(AppState.instanceId))
                .where(CDCanvasDao.Properties.roomId.eq(view.getRoomId()),
                        qb.or(CDCanvasDao.Properties.approvalStatus.eq("1"),
                                CDCanvasDao.Properties.userId.eq(AppState.userId)))
                .orderDesc(CDCanvasDao.Properties.displayOrder)
                .list();

        ArrayList<AttendeeView> displayRecords = new ArrayList<>();
        for (RecordTwenty record : records) {
            try {
                AttendeeView avm = new AttendeeView(record);
                // hasReplies becomes true as soon as one child row has getInteger11() == 0.
                // Children with values 1 and 0 give true; only 1s, or no children at all, give
                // false.
                boolean hasReplies = false;

                // One extra query per row, matching child rows whose parentId equals this row's
                // getInteger3() under the same room, instance and approval-or-owner filter.
                for (RecordTwenty m : DatabaseHelper.daoSession.getCDCanvasDao()
                        .queryBuilder()
                        .where(CDCanvasDao.Properties.roomId.eq(view.getRoomId()),
                                CDCanvasDao.Properties.instanceId
                                        .eq(AppState.instanceId),
                                CDCanvasDao.Properties.parentId.eq(record.getInteger3()))
                        .where(DatabaseHelper.daoSession.getCDCanvasDao().queryBuilder().or(CDCanvasDao.Properties.approvalStatus.eq("1"),
                                CDCanvasDao.Properties.userId.eq(AppState.userId)))
                        .list()) {

                    if (m.getInteger11() == 0) {

                        hasReplies = true;
                        break;
                    }
                }

                // A row is kept only if its getText3() JSON parses into at least one V7Photo. A
                // null value or an empty array drops the row, and a parse error is caught below
                // and drops only that row.
                if (record.getText3() != null) {
                    List<V7Photo> photos = LoganSquare.parseList(record.getText3(), V7Photo.class);
                    if (photos.size() > 0) {
                        avm.setPhoto(photos.get(0));
                        // The reply flag computed above is stored on the item through
                        // setCheckedIn.
                        avm.setCheckedIn(hasReplies);
                        displayRecords.add(avm);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return displayRecords;
    }

    /**
     * The common refresh step: it re-queries the database through buildCanvasList and hands the
     * fresh list to the view. load and page 0 of syncCanvases both use it.
     */
    public void setupToolbar() {
        if (view == null) {
            return;
        }

        List<AttendeeView> avms = buildCanvasList();
        view.showCanvases(avms);
    }

    /**
     * Flips the selected row's getInteger10() flag and moves getInteger5() the opposite way. Flag
     * 1 with count 5 becomes flag 0 with count 4, and flag 0 with count 5 becomes flag 1 with
     * count 6.
     */
    @Override
    public void showLoading() {
        if (view == null) {
            return;
        }

        RecordTwenty m = view.getSelectedCanvas();

        if (m == null) {
            return;
        }

        // The count must change before the flag, because this line reads the old flag value.
        m.setInteger5(m.getInteger10() == 1
                ? m.getInteger5() - 1
                : m.getInteger5() + 1);
        m.setInteger10(m.getInteger10() == 1 ? 0 : 1);
        // The row is saved and the item redrawn before the server call. The empty callback means
        // the local change stands whatever the server replies.
        DatabaseHelper.daoSession.update(m);
        view.notifyItemChanged();

        if (helper != null) {
            // Sends object type "canvas" and the row's primary key, so getId() must be non-null,
            // meaning the row is already stored.
            helper.sendCanvas("canvas", m.getId().intValue(), new ResultCallback<String>() {
                @Override public void onValue(String s) {}
                @Override public void onError(Throwable e, String s) {}
                @Override public void onComplete() {}
            });
        }
    }

    /**
     * Downloads the selected photo into the public Downloads folder with the system
     * DownloadManager, showing a notification when it completes. Any failure, such as a
     * non-HTTP(S) URI that the Request constructor rejects, is printed and also sent to
     * Crashlytics when BuildFlags.ENABLE_CRASH_REPORTING is set.
     */
    @Override
    public void setupListView() {
        if (view == null) {
            return;
        }

        try {
            V7Photo p = view.getSelectedPhoto();

            if (p == null) {
                return;
            }

            // The default name is the file name plus ".png". If the value contains a slash, the
            // last segment is used instead, so "a/b/c.jpg" gives "c.jpg".
            String filename = p.getFileName() + ".png";

            Uri uri = Uri.parse(p.getFileName());

            if (uri.toString().contains("/")) {
                // Build a file name
                String[] array = uri.toString().split("/");
                filename = array[array.length - 1];
            }

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            view.showMessage(R.string.canvas_download_message);
        } catch (Exception e) {
            e.printStackTrace();

            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }

    /**
     * Asks the server to delete the selected canvas by primary key. Only when onValue arrives is
     * the row deleted from the database and from the view's list, and the list pushed back to the
     * view. getSelectedPosition is read inside the callback, so it must still point at the same
     * item when the reply arrives.
     */
    @Override
    public void setupClickListeners() {
        if (view == null) {
            return;
        }

        try {
            RecordTwenty m = view.getSelectedCanvas();

            if (m == null) {
                return;
            }

            if (helper != null) {
                helper.requestCanvasUrl(m.getId().intValue(), new ResultCallback<String>(){
                    @Override
                    public void onValue(String s) {
                        // Delete this item
                        List<AttendeeView> avms = view.getCanvases();
                        // The database delete comes before the list removal, because the row is
                        // reached through the list entry at that position.
                        DatabaseHelper.daoSession.getCDCanvasDao().delete(avms.get(view.getSelectedPosition()).getAttendee());
                        avms.remove(view.getSelectedPosition());
                        view.showCanvases(avms);
                        view.notifyListChanged();
                    }
                    @Override public void onError(Throwable e, String s) {}
                    @Override public void onComplete() {}
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs MarkUploadedTask on the shared thread pool so the database writes stay off the caller's
     * thread. A null view or canvas skips it.
     */
    @Override
    public void uploadCanvas(RecordTwenty canvas) {
        if (view == null || canvas == null) {
            return;
        }

        try {
            new MarkUploadedTask(canvas).executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so the task keeps only the canvas row and no reference to the presenter or its view.
     */
    private static class MarkUploadedTask extends
            AsyncTask<Void, Integer, Void> {

        RecordTwenty canvas;

        MarkUploadedTask(RecordTwenty canvas) {
            this.canvas = canvas;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // getInteger3() supplies both the key and the second value of the FlaggedRecord.
                int clientId = canvas.getInteger3();

                // Mark as uploaded
                canvas.setInteger11(1);
                DatabaseHelper.daoSession.update(canvas);

                FlaggedRecord record = new FlaggedRecord(
                        Long.valueOf(clientId),
                        clientId,
                        "canvas",
                        true
                );

                // insertOrReplace keyed by that value means repeating the task for the same row
                // overwrites one record instead of adding another.
                DatabaseHelper.daoSession.insertOrReplace(record);
                // Posted only after both writes, so it runs on the background thread and
                // subscribers read the updated rows.
                EventBus.getDefault().post(new HiddenHolder(true));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Does nothing beyond the base call; all work and the event happen in doInBackground.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
