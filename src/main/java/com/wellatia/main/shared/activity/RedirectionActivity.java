/*
 * Decides what a launch should show and shows it. init reads the intent extras and takes one of
 * three routes: fetch one room by id, open the interactive fragment at once, or fetch the
 * projector screens for roomType. Each request runs on the io scheduler, and its handler runs on
 * the main thread, parses the JSON body, and either adds a fragment to activity_mainframe or
 * starts PasswordActivity. A loading dialog is shown first and dismissed where each route ends,
 * and onActivityResult completes the password route. All request subscriptions share one
 * CompositeDisposable that onDestroy clears.
 */
package com.wellatia.main.shared.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.canvas.canvas_room_list.v7CanvasRoomListFragment;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.discussion.list.DiscussionListFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.main.v7_mvp.projector.ProjectorListFragment;
import com.wellatia.main.v7_mvp.projector.ProjectorScreenItem;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Opens a room, a room list, the projector screen list or an interactive session,
 * depending on the intent extras.
 */
@SuppressLint("CheckResult")
public class RedirectionActivity extends ToolbarActivity {


    /**
     * The layout's root view. showLoading gives it the theme background colour, so it must already
     * be bound by then.
     */
    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Created in showLoading and dismissed by whichever handler ends the current route, or by
     * onLoadError.
     */
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Holds every request subscription so onDestroy can dispose of them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * These fields are set from the intent in readIntentExtras. jumpToRoom and interactive choose
     * the route in init, objectId is used only by loadRoomById and liveId only by showInteractive.
     * roomType is used by every route that loads data or picks a fragment type.
     */
    private boolean jumpToRoom = false;
    private int objectId;
    private String roomType;
    private int liveId;
    private boolean interactive = false;

    @Override
    protected void init(Bundle saveInstanceState) {
        AppUtils.log(getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        // Binding must follow setContentView so that R.id.root exists, and must come before
        // showLoading, which colours root.
        ButterKnife.bind(this);

        showLoading();

        // The extras must be read before the branch below, which depends on the flags they set.
        readIntentExtras();

        // jumpToRoom wins when both flags are true. With neither flag set, or with no extras at
        // all, the screen list is loaded.
        if (jumpToRoom) {
            loadRoomById();
        } else if (interactive) {
            showInteractive();
        } else {
            loadScreens();
        }
    }

    private void showLoading() {
        // show Loading
        loadingDialog = new CustomTextLoadingDialog(this, AppUtils.translate(getString(R.string.loading)));
        loadingDialog.show();
        ServiceLocator.getThemeColors().applyBgColor(root);
    }

    private void readIntentExtras() {

        if (getIntent().getExtras() != null) {
            jumpToRoom = getIntent().getBooleanExtra("isJumpToRoom", false);
            // The id arrives as a long extra and is narrowed to int for the getRoom call and the
            // CDRoom query.
            objectId = (int) getIntent().getLongExtra("objectId", 0);
            liveId = getIntent().getIntExtra("liveID", 0);
            interactive = getIntent().getBooleanExtra("isInteractive", false);
            roomType = getIntent().getStringExtra("roomType");
        }
    }

    private void loadScreens() {

        // Uses the stored api key and instance id. Errors reach onLoadError, and so do exceptions
        // thrown inside handleScreensResponse, because RxJava's lambda subscriber sends them to
        // the error consumer.
        disposables.add(ServiceLocator.getApiService().getScreens(
                UserPrefs.getString2("apikey"),
                UserPrefs.getString2("instanceid"), roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleScreensResponse, this::onLoadError));
    }

    private void handleScreensResponse(Response<ResponseBody> response) throws Exception {
        // Retrofit gives a null body for an unsuccessful response. In that case the dialog is only
        // dismissed and the frame stays empty.
        if (response.body() != null) {

            JSONObject obj = new JSONObject(((ResponseBody) response.body()).string());
            List<ProjectorScreenItem> projectorScreens = LoganSquare.parseList(obj.getJSONArray("screens").toString(), ProjectorScreenItem.class);

            // Exactly one screen skips the list and goes straight to its rooms, and the dialog
            // stays up until handleRoomsResponse or onLoadError dismisses it. Zero screens, or two
            // or more, show ProjectorListFragment.
            if (projectorScreens.size() == 1) {
                loadRoomsForScreen(projectorScreens.get(0).id);
            } else {

                String pageTitle = getActivityTitle();

                Bundle args = new Bundle();

                args.putString("roomType", roomType);
                args.putString("title", pageTitle);

                Fragment fragment = new ProjectorListFragment();
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragment.setArguments(args);
                fragmentTransaction.add(R.id.activity_mainframe, fragment, "projector").commit();
                loadingDialog.dismiss();

            }
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * Maps roomType to a module title key, ignoring case: the interactive and canvas types get
     * their own keys, and any other type falls back to the discussion key.
     */
    private String getActivityTitle() {

        String pageTitle;
        if (roomType.equalsIgnoreCase(ModuleUtils.interactiveRoomType)) {
            pageTitle = ModuleUtils.getModuleTitle("ipad_module_interactive");
        } else if (roomType.equalsIgnoreCase(ModuleUtils.canvasRoomType)) {
            pageTitle = ModuleUtils.getModuleTitle("ipad_module_canvas");
        } else {
            pageTitle = ModuleUtils.getModuleTitle("ipad_module_discussion");
        }
        return pageTitle;
    }

    /**
     * Loads the rooms of the given screen.
     */
    private void loadRoomsForScreen(int screenId) {

        // The trailing 0 is passed to getRooms as is. The lambda captures screenId so the list
        // fragment can be given it later.
        disposables.add(ServiceLocator.getApiService()
                .getRooms(
                        UserPrefs.getString2("apikey"),
                        UserPrefs.getString2("instanceid"),
                        screenId,
                        roomType,
                        0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleRoomsResponse(screenId, response), this::onLoadError));

    }


    private void handleRoomsResponse(int screenId, Response<ResponseBody> response) throws Exception {
        if (response.body() != null) {

            JSONObject obj = new JSONObject(((ResponseBody) response.body()).string());
            List<RoomItem> rooms = LoganSquare.parseList(obj.getJSONArray("rooms").toString(), RoomItem.class);

            // Starts as a plain Fragment and is replaced only when roomType matches the message or
            // canvas type.
            Fragment fragment = new Fragment();


            // The same rooms array is also handed to RoomSync, while the decision below uses the
            // LoganSquare parse.
            RoomSync sync = new RoomSync();
            sync.parseArray(obj.getJSONArray("rooms"));

            // Only rooms with status 0 count. Statuses 0, 2, 0 give two rooms, so the list branch
            // runs; statuses 1, 0 give one room, which is opened directly.
            List<RoomItem> filteredRoomList = new ArrayList<>();
            for (RoomItem item : rooms) {
                if (item.status == 0) {
                    filteredRoomList.add(item);
                }
            }
            if (filteredRoomList.size() == 1) {
                // A room whose password is not the empty string and that has no stored
                // RoomUnlock_<id> flag goes through PasswordActivity. Its settingName is the
                // discussion key for message rooms and the canvas key otherwise.
                if (!"".equals(filteredRoomList.get(0).password) && !UserPrefs.getBoolean2("RoomUnlock_" + filteredRoomList.get(0).id)) {
                    openPasswordActivity(
                            filteredRoomList.get(0).password,
                            this.roomType.equalsIgnoreCase(ModuleUtils.messageRoomType) ? "ipad_module_discussion" : "ipad_module_canvas",
                            filteredRoomList.get(0).name,
                            filteredRoomList.get(0).id);
                } else {
                    if (roomType.equalsIgnoreCase(ModuleUtils.messageRoomType)) {
                        fragment = DiscussionRoomFragment.newInstance(filteredRoomList.get(0).id,
                                filteredRoomList.get(0).name);
                    } else if (roomType.equalsIgnoreCase(ModuleUtils.canvasRoomType)) {
                        fragment = v7CanvasListFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("roomid", filteredRoomList.get(0).id);
                        bundle.putString("name", filteredRoomList.get(0).name);
                        fragment.setArguments(bundle);
                    }
                    getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
                }
            } else {
                // With zero or several status-0 rooms, the list fragment for the room type is
                // shown and receives only screenId.
                if (roomType.equalsIgnoreCase(ModuleUtils.messageRoomType)) {
                    fragment = DiscussionListFragment.newInstance();
                } else if (roomType.equalsIgnoreCase(ModuleUtils.canvasRoomType)) {
                    fragment = v7CanvasRoomListFragment.newInstance();
                }

                Bundle bundle = new Bundle();
                bundle.putInt("screenId", screenId);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
            }


        }
        // Runs on every path through this handler, including the password path, where
        // PasswordActivity is now on top.
        loadingDialog.dismiss();
    }

    private void loadRoomById() {
        disposables.add(ServiceLocator.getApiService()
                .getRoom(UserPrefs.getString2("apikey"),
                        UserPrefs.getString2("instanceid"), objectId, roomType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleRoomResponse, this::onLoadError));
    }

    private void handleRoomResponse(Response<ResponseBody> response) throws Exception {

        if (response.body() != null) {

            JSONObject obj = new JSONObject(((ResponseBody) response.body()).string());
            RoomSync sync = new RoomSync();
            // The room JSON goes to RoomSync, and the room is then read back from the local CDRoom
            // table by objectId. unique() gives null when no row has that id, and that leads to
            // the no-permission dialog.
            sync.parseSingle((obj.getJSONObject("room")));
            CDRoom room = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.id.eq(objectId)).unique();

            Fragment fragment = new Fragment();
            if (room != null) {
                // Same password rule as the single-room case in handleRoomsResponse, keyed by the
                // stored room id.
                if (!"".equals(room.getPassword()) && !UserPrefs.getBoolean2("RoomUnlock_" + room.getRoomId())) {
                    openPasswordActivity(
                            room.getPassword(),
                            roomType.equalsIgnoreCase(ModuleUtils.messageRoomType) ? "ipad_module_discussion" : "ipad_module_canvas",
                            room.getName(),
                            room.getRoomId());
                } else {
                    if (roomType.equalsIgnoreCase(ModuleUtils.messageRoomType)) {
                        fragment = DiscussionRoomFragment.newInstance(room.getRoomId(),
                                room.getName());
                        getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
                    } else if (roomType.equalsIgnoreCase(ModuleUtils.canvasRoomType)) {
                        fragment = v7CanvasListFragment.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putInt("roomid", room.getRoomId());
                        bundle.putString("name", room.getName());
                        fragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
                    }
                }
            } else {
                // With no local row, the user sees a no-permission dialog whose OK button closes
                // the activity through onEmptyDialogClosed.
                CBaseCustomDialog baseCustomDialog = new CBaseCustomDialog(this, R.string.pages_empty_title, R.string.no_permission_granted);
                baseCustomDialog.show();
                baseCustomDialog.setPositiveButton(R.string.ok, v -> onEmptyDialogClosed(baseCustomDialog, v));
            }
        }
        loadingDialog.dismiss();
    }

    private void onEmptyDialogClosed(CBaseCustomDialog baseCustomDialog, View v) {
        baseCustomDialog.dismiss();
        finish();
    }

    /**
     * Prints the error and dismisses the dialog, leaving whatever is already in the frame,
     * possibly nothing.
     */
    private void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
        loadingDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // Disposing of pending requests first stops their handlers from touching the dialog or the
        // fragment manager once the activity is gone.
        disposables.clear();
        super.onDestroy();
    }


    /**
     * Needs no request, so the fragment is added and the dialog dismissed at once.
     * InteractiveFragment gets liveId and an isInteractive flag set to true.
     */
    private void showInteractive() {

        Bundle bundle = new Bundle();
        bundle.putInt("liveID", liveId);
        bundle.putBoolean("isInteractive", true);

        Fragment interactiveFragment = new InteractiveFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        interactiveFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.activity_mainframe,
                interactiveFragment, "interactive").commit();
        loadingDialog.dismiss();
    }

    /**
     * Sends the room's password, setting key, name and id to PasswordActivity, then waits for its
     * result under request code 31630, which onActivityResult handles.
     */
    private void openPasswordActivity(String password, String settingName, String roomName, int roomID) {

        Intent intent = new Intent(this, PasswordActivity.class);

        intent.putExtra("password", password);
        intent.putExtra("settingName", settingName);
        intent.putExtra("roomName", roomName);
        intent.putExtra("id", roomID);

        startActivityForResult(intent, 31630);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = new Fragment();
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        //do not allow empty page to be displayed
        if (resultCode != 31631) {
            finish();
        } else {
            // On 31631 the room id comes from the result data under "id" (default -1) and the name
            // under "moduleName". The fragment type is then chosen by roomType, as on the
            // direct-open paths.
            if (roomType.equalsIgnoreCase(ModuleUtils.messageRoomType)) {
                fragment = DiscussionRoomFragment.newInstance(
                        data.getIntExtra("id", -1),
                        data.getStringExtra("moduleName"));
            } else if (roomType.equalsIgnoreCase(ModuleUtils.canvasRoomType)) {
                fragment = v7CanvasListFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("roomid", data.getIntExtra("id", -1));
                bundle.putString("name", data.getStringExtra("moduleName"));
                fragment.setArguments(bundle);
            }
            // Uses replace rather than add, so whatever is already in the frame gives way to the
            // room fragment.
            trans.replace(R.id.activity_mainframe, fragment).commit();
            loadingDialog.dismiss();
        }
    }
}
