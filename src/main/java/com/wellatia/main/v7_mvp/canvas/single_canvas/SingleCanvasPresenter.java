/*
 * Drives the single-canvas screen: it reads a room and a canvas record from the local greenDAO
 * database for ids the view supplies and pushes them to the view, falling back to an UpdateTask
 * sync when the canvas is not stored yet. showNetworkError instead fetches the room's messages
 * from the API, syncs them into the database and then checks whether the canvas exists before
 * reloading. User actions download the first photo through DownloadManager, delete the canvas
 * after a server request answers, and toggle a like locally before sending it. The one piece of
 * shared state is the view field, which most methods check for null before use.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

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
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.RecordTwenty;
import com.wellatia.main.multipart.UpdateTask;
import com.wellatia.main.sync.CanvasSync;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.shared.callback.SuccessCallback;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.shared.model.V7Photo;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.canvas.CanvasHelper;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import okhttp3.ResponseBody;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

public class SingleCanvasPresenter implements SingleCanvasContract.SingleCanvasPresenterContract {

    /**
     * Set by the constructor or attachView and cleared by hideLoading; while null, most methods
     * return early.
     */
    private SingleCanvasContract.SingleCanvasViewContract view;
    private CanvasHelper canvasRepository;
    private Context context;

    public SingleCanvasPresenter(Context context, SingleCanvasContract.SingleCanvasViewContract view) {
        this.context = context;
        this.view = view;
        canvasRepository = new CanvasHelper(context);
    }

    @Override
    public void attachView(SingleCanvasContract.SingleCanvasViewContract view) {
        this.view = view;
    }

    /**
     * Drops the view reference, so later calls such as loadData do nothing until attachView runs
     * again.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    /**
     * Enables email from the app option, shows the room header, then refreshes the room from the
     * server through fetchCanvas.
     */
    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }
        view.setEmailEnabled(AppUtils.getBooleanOption("option_ipad_allowemailcanvas"));
        view.showRoomHeader();
        fetchCanvas(view.getRoomId());
    }

    @Override
    public void loadData() {
        loadRoom();
        loadCanvas();
    }

    public void loadRoom() {
        if (view == null) {
            return;
        }
        QueryBuilder<CDRoom> builder = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder();
        // limit(1) keeps unique() from throwing when the same room is stored more than once for
        // this instance.
        CDRoom room = builder.where(CDRoomDao.Properties.id.eq(view.getRoomId()), CDRoomDao.Properties.instanceid.eq(AppState.instanceId)).limit(1).unique();
        if (room != null) {
            view.showRoom(room);
            // A nocomment of 0 enables comments; any other value disables them.
            view.setCommentsEnabled(room.getNocomment() == 0);
        }
    }

    public void loadCanvas() {
        if (view == null) {
            return;
        }
        try {
            QueryBuilder<RecordTwenty> builder = DatabaseHelper.daoSession.getCDCanvasDao().queryBuilder();
            // With no limit, unique() throws if two rows match; the outer catch then leaves the
            // view unchanged.
            RecordTwenty canvas = builder.where(CDCanvasDao.Properties.canvasId.eq(view.getCanvasId()),
                    CDCanvasDao.Properties.instanceId.eq(AppState.instanceId))
                    .unique();
            if (canvas == null) {
                // Canvas not stored yet: show loading, sync on the thread pool, and query again in
                // the callback.
                view.showLoading();
                new UpdateTask(context, new SuccessCallback() {
                    @Override
                    public void success(Object object) {
                        // The view may have been cleared while the task ran.
                        if (view == null) {
                            return;
                        }
                        try {
                            // Reuses the outer builder, so its earlier canvas and instance
                            // conditions still apply along with this one.
                            RecordTwenty canvas = builder.where(CDCanvasDao.Properties.canvasId.eq(view.getCanvasId())).unique();
                            if (canvas != null) {
                                AttendeeView canvasView = new AttendeeView(canvas);
                                setFirstPhoto(canvasView, canvas);
                                view.showCanvas(canvasView);
                                view.refreshCanvasDetails();
                            }
                            // Loading is hidden whether or not the canvas turned up, and also when
                            // building the view throws.
                            view.hideLoading();
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.hideLoading();
                        }
                    }
                }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                AttendeeView canvasView = new AttendeeView(canvas);
                setFirstPhoto(canvasView, canvas);
                view.showCanvas(canvasView);
                view.refreshCanvasDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void downloadImage() {
        if (view == null) {
            return;
        }
        try {
            // The photo is set only by setFirstPhoto, so a canvas without stored photos stops
            // here.
            V7Photo v7Photo = view.getCanvasModel().getPhoto();
            if (v7Photo == null) {
                return;
            }
            // The title is the last path segment when the name has a slash, else the name plus
            // ".png": "media/cat.jpg" gives "cat.jpg", "cat" gives "cat.png"; split drops trailing
            // empties, so "a/b/" gives "b".
            String title = v7Photo.getFileName() + ".png";
            Uri uri = Uri.parse(v7Photo.getFileName());
            if (uri.toString().contains("/")) {
                title = uri.toString().split("/")[uri.toString().split("/").length - 1];
            }
            // Request accepts only http and https URIs and throws otherwise; that exception, like
            // any other here, lands in the catch below.
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalPublicDir(Environment.
                    DIRECTORY_DOWNLOADS, title);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.
                    Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            view.showMessage(R.string.canvas_download_message);
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.crashReportingEnabled) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void deleteCanvas() {
        if (view == null) {
            return;
        }
        try {
            RecordTwenty canvas = view.getCanvasModel().getAttendee();
            if (canvas == null) {
                return;
            }
            if (canvasRepository != null) {
                // The local record is deleted only once the server returns a value; onComplete and
                // onError do nothing, so on failure the record and the screen stay as they are.
                canvasRepository.requestCanvasUrl(canvas.getId().intValue(), new ResultCallback<String>() {
                    @Override
                    public void onValue(String url) {
                        DatabaseHelper.daoSession.getCDCanvasDao().delete(canvas);
                        view.onCanvasDeleted();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable, String message) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toggleLike() {
        if (view == null) {
            return;
        }
        RecordTwenty canvas = view.getCanvasModel().getAttendee();
        if (canvas == null) {
            return;
        }
        // When integer10 is 1 integer5 drops by one, else it rises by one: integer10 1 and
        // integer5 4 give integer5 3; this must run before the flip below, since it reads the old
        // integer10.
        canvas.setInteger5(canvas.getInteger10() == 1 ? canvas.getInteger5() - 1 : canvas.getInteger5() + 1);
        canvas.setInteger10(canvas.getInteger10() == 1 ? 0 : 1);
        // Stored and shown before the server call, so the screen changes at once; the empty
        // callbacks mean a failed send is not undone.
        DatabaseHelper.daoSession.update(canvas);
        view.getCanvasModel().setAttendee(canvas);
        view.refreshCanvasDetails();
        if (canvasRepository != null) {
            canvasRepository.sendCanvas("message", canvas.getId().intValue(), new ResultCallback<String>() {
                @Override
                public void onValue(String value) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError(Throwable throwable, String message) {

                }
            });
        }
    }

    /**
     * Requests the room's messages with the stored api key and instance id; the call runs on the
     * io scheduler and the result is handled on the main thread, where the view can be touched,
     * while errors only print a stack trace.
     */
    @SuppressLint("CheckResult")
    private void fetchCanvas(final int roomId) {
        ServiceLocator.getApiService().fetchRoomMessages(UserPrefs.getString2("apikey"),
                UserPrefs.getString2("instanceid"), roomId, "", 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> handleCanvasResponse(response), throwable -> throwable.printStackTrace());
    }

    /**
     * The body is read once as a string; room and messages are synced into the database before the
     * check, so it sees the fresh rows, and any thrown exception reaches the error consumer in
     * fetchCanvas.
     */
    private void handleCanvasResponse(Response response) throws Exception {
        if (response.body() != null) {

            JSONObject result = new JSONObject(((ResponseBody) response.body()).string());
            JSONObject messages = result.getJSONObject("metadata");
            new RoomSync().parseSingle(messages.getJSONObject("room"));
            new CanvasSync().parseArray(result.getJSONArray("messages"));
            checkCanvasExists(view.getCanvasId());
        }
    }

    private void checkCanvasExists(int canvasId) {
        QueryBuilder<RecordTwenty> builder = DatabaseHelper.daoSession.getCDCanvasDao().queryBuilder();
        // The chained where calls are combined with AND: approvalStatus must not be -1, and id and
        // instance must both match.
        RecordTwenty convo = builder.where(CDCanvasDao.Properties.approvalStatus.notEq(-1)).
                where(CDCanvasDao.Properties.canvasId.eq(canvasId)).
                where(CDCanvasDao.Properties.instanceId.eq(AppState.instanceId)).unique();
        if (convo != null) {
            view.hidePlaceholder();
            view.showCanvasView();
            // Rereads room and canvas now that the sync has stored them.
            loadData();
        } else {
            view.showCanvasNotFound();
        }
    }

    // the first of the stored photos, when the canvas has any
    private static void setFirstPhoto(AttendeeView canvasView, RecordTwenty canvas) throws IOException {
        if (canvas.getPhotosJson() == null) return;
        // Malformed JSON throws IOException to the caller, whose catch blocks in loadCanvas handle
        // it; a null or empty list leaves the photo unset.
        List<V7Photo> photos = LoganSquare.parseList(canvas.getPhotosJson(), V7Photo.class);
        if (photos != null && !photos.isEmpty()) {
            canvasView.setPhoto(photos.get(0));
        }
    }
}
