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
import com.wellatia.main.greendao.WideRecord;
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

import org.greenrobot.a.d.h;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CanvasPresenter implements CanvasContract.Presenter {
    private Context context;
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

    @Override
    public void hideLoading() {
        view = null;
    }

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

        view.hideProgress();
    }

    @SuppressLint("CheckResult")
    @Override
    public void syncCanvases(final int roomId, final int page) {
        // Load Canvases
        ServiceLocator.getImageLoader().getCanvasMessages(
                UserPrefs.getString2("apikey"),
                UserPrefs.getString2("instanceid"),
                roomId,
                "",
                page
        )
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a())
                .a(
                        response -> {
                            if (response.d() != null) {
                                JSONObject root = new JSONObject(
                                        ((ResponseBody) response.d()).string());
                                JSONObject metadataJSON = root.getJSONObject("metadata");
                                JSONObject jsonRoom = metadataJSON.getJSONObject("room");

                                RoomSync roomSync = new RoomSync();
                                roomSync.parseRoom(jsonRoom);

                                CanvasSync sync = new CanvasSync();
                                sync.parseMessages(root.getJSONArray("messages"));

                                int timestamp = root.getInt("timestamp");
                                view.setTimestamp(timestamp);
                                view.showRoom(setTimestamp(roomId));

                                if (page == 0) {
                                    setupToolbar();
                                    view.scrollToTop();
                                }
                            }
                        },
                        Throwable::printStackTrace);
    }
    private WideRecord setTimestamp(int id) {
        return DatabaseHelper.daoSession.getCDRoomDao()
                .f()
                .a(CDRoomDao.Properties.id.a(id),
                        CDRoomDao.Properties.instanceid.a(AppState.instanceId))
                .a(1)
                .e();
    }

    @Override
    public RecordTwenty showMessage(int canvasId) {
        List<RecordTwenty> records = DatabaseHelper.daoSession.getCDCanvasDao()
                .f()
                .a(CDCanvasDao.Properties.approvalStatus.b(-1))
                .a(CDCanvasDao.Properties.canvasId.a(canvasId))
                .a(CDCanvasDao.Properties.instanceId
                        .a(AppState.instanceId))
                .d();

        if (records.size() > 0) {
            return records.get(0);
        }

        return null;
    }

    @Override
    public ArrayList<AttendeeView> buildCanvasList() {
        h<RecordTwenty> qb = DatabaseHelper.daoSession.getCDCanvasDao().f();
        List<RecordTwenty> records = qb.a(CDCanvasDao.Properties.approvalStatus.b(-1))
                .a(CDCanvasDao.Properties.instanceId
                        .a(AppState.instanceId))
                .a(CDCanvasDao.Properties.roomId.a(view.getRoomId()),
                        qb.a(CDCanvasDao.Properties.approvalStatus.a("1"),
                                CDCanvasDao.Properties.userId.a(AppState.userId)))
                .b(CDCanvasDao.Properties.displayOrder)
                .d();

        ArrayList<AttendeeView> displayRecords = new ArrayList<>();
        for (RecordTwenty record : records) {
            try {
                AttendeeView avm = new AttendeeView(record);
                boolean hasReplies = false;

                for (RecordTwenty m : DatabaseHelper.daoSession.getCDCanvasDao()
                        .f()
                        .a(CDCanvasDao.Properties.roomId.a(view.getRoomId()),
                                CDCanvasDao.Properties.instanceId
                                        .a(AppState.instanceId),
                                CDCanvasDao.Properties.parentId.a(record.getInteger3()))
                        .a(DatabaseHelper.daoSession.getCDCanvasDao().f().a(CDCanvasDao.Properties.approvalStatus.a("1"),
                                CDCanvasDao.Properties.userId.a(AppState.userId)))
                        .d()) {

                    if (m.getInteger11() == 0) {

                        hasReplies = true;
                        break;
                    }
                }

                if (record.getText3() != null) {
                    List<V7Photo> photos = LoganSquare.parseList(record.getText3(), V7Photo.class);
                    if (photos.size() > 0) {
                        avm.setPhoto(photos.get(0));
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

    public void setupToolbar() {
        if (view == null) {
            return;
        }

        List<AttendeeView> avms = buildCanvasList();
        view.showCanvases(avms);
    }

    @Override
    public void showLoading() {
        if (view == null) {
            return;
        }

        RecordTwenty m = view.getSelectedCanvas();

        if (m == null) {
            return;
        }

        m.setInteger5(m.getInteger10() == 1
                ? m.getInteger5() - 1
                : m.getInteger5() + 1);
        m.setInteger10(m.getInteger10() == 1 ? 0 : 1);
        DatabaseHelper.daoSession.b(m);
        view.notifyItemChanged();

        if (helper != null) {
            helper.sendCanvas("canvas", m.getId().intValue(), new ResultCallback<String>() {
                @Override public void onValue(String s) {}
                @Override public void onError(Throwable e, String s) {}
                @Override public void onComplete() {}
            });
        }
    }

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
                        DatabaseHelper.daoSession.getCDCanvasDao().e(avms.get(view.getSelectedPosition()).getAttendee());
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

    private static class MarkUploadedTask extends
            AsyncTask<Void, Integer, Void> {

        RecordTwenty canvas;

        MarkUploadedTask(RecordTwenty canvas) {
            this.canvas = canvas;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                int clientId = canvas.getInteger3();

                // Mark as uploaded
                canvas.setInteger11(1);
                DatabaseHelper.daoSession.b(canvas);

                FlaggedRecord record = new FlaggedRecord(
                        Long.valueOf(clientId),
                        clientId,
                        "canvas",
                        true
                );

                DatabaseHelper.daoSession.a(record);
                EventBus.getDefault().d(new HiddenHolder(true));
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }
    }
}
