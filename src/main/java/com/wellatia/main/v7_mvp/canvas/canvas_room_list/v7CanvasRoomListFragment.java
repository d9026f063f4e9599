/*
 * Lists the rooms of the canvas module. Each load asks the model for the screen's rooms and hands
 * the raw JSON to RoomSync. Rooms with hidden set are dropped, and the rest are either listed or,
 * when exactly one remains with the tab-bar-direct setting on outside tab mode, opened directly. A
 * room with no password, or one already unlocked, opens as a canvas list fragment. Otherwise a
 * password screen starts, and the flow continues in onActivityResult when it returns result code
 * 31631. Swipe-to-refresh repeats the same load. The context comes from onAttach, which runs
 * before onCreateView uses it.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.RoomSync;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class v7CanvasRoomListFragment extends TitledFragment implements AbstractRoomAdapter.OnItemClickListener<RoomItem>, RoomListContract.RoomListView {

    @BindView(R.id.rvCanvasRoom)
    RecyclerView rvCanvasRoom;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateDesc)
    MpTextView tvEmptyStateDesc;

    /**
     * Set in onAttach; the dialog, adapter, layout manager and model are all built with it.
     */
    private Context context;
    private CustomTextLoadingDialog loadingDialog;
    private RoomListAdapter adapter;
    /**
     * Visible rooms from the latest load; openRoom reads its first element.
     */
    private List<RoomItem> rooms;
    /**
     * The list object the adapter was given, updated in place so the adapter keeps seeing the
     * current rooms.
     */
    private List<RoomItem> shownRooms;
    private boolean tabBarDirect = false;
    /**
     * Recomputed on every load; after a password unlock it decides whether the next screen goes on
     * the back stack.
     */
    private boolean singleRoom = false;
    private RoomListContract.RoomListModel presenter;

    private int roomId = -1;
    /**
     * Passed to fetchRooms; stays 0 when the arguments lack "screenId".
     */
    private int screenId;
    /**
     * When true, openRoom adds the canvas list without a back stack entry.
     */
    private boolean isDirect;

    public static v7CanvasRoomListFragment newInstance() {
        return new v7CanvasRoomListFragment();
    }

    /**
     * Only "roomId" is stored, so onCreateView falls back to screenId 0 and isDirect false for
     * fragments built here.
     */
    public static v7CanvasRoomListFragment newInstanceForRoom(int roomId) {
        Bundle bundle = new Bundle();
        bundle.putInt("roomId", roomId);

        v7CanvasRoomListFragment fragment = new v7CanvasRoomListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Log Event
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppUtils.setScreenTitle(getActivity(), getTitle());

        View view = inflater.inflate(R.layout.fragment_canvas_room_list, container, false);
        ButterKnife.bind(this, view);

        // The context is already set here because onAttach precedes onCreateView.
        this.presenter = new RoomListRepository(context, this);

        Bundle bundle = getArguments();

        // Arguments are null for fragments from newInstance(), which leaves roomId -1, screenId 0
        // and isDirect false.
        if (bundle != null) {
            roomId = bundle.getInt("roomId", -1);
            screenId = bundle.getInt("screenId", 0);
            isDirect = bundle.getBoolean("isDirect", false);
        }

        //Read the option_iphone_tabbardirect value from settings
        tabBarDirect = AppUtils.getBooleanSetting("option_iphone_tabbardirect");

        // Views are configured before the first fetch, so the layout manager and refresh listener
        // exist when results arrive.
        setupViews();
        loadRooms();

        return view;
    }

    public void setupViews() {
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));
        // Back presses do not dismiss the loading dialog; only hideLoading does.
        loadingDialog.setCancelable(false);

        ThemeColors mThemeColors = ServiceLocator.getThemeColors();

        mSwipeRefreshLayout.setColorSchemeColors(mThemeColors.getBrandBg());
        // A pull reruns the full load; the spinner is cleared by stopRefreshing once showRooms
        // runs.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRooms();
            }
        });

        ModuleUtils.loadModuleIcon("canvas", context, ivEmptyState);

        rvCanvasRoom.setLayoutManager(new LinearLayoutManager(context));
        rvCanvasRoom.setBackgroundColor(ThemeColors.getInstance().getBg());
        rvCanvasRoom.addItemDecoration(new DividerDecoration(context, false));

        mThemeColors.applyNeutral50(ivEmptyState);
        mThemeColors.applyNeutral300(tvEmptyStateTitle);
        mThemeColors.applyNeutral200(tvEmptyStateDesc);
    }

    /**
     * The first non-empty result creates the adapter over a copy of the items. Later results
     * replace that copy's contents and notify the adapter only when the lists differ by equals.
     * For example, refetching the same three rooms causes no redraw. An empty result shows the
     * empty state and hides the list, but keeps the adapter.
     */
    private void showRooms(List<RoomItem> items) {
        if (items.size() > 0) {
            llEmptyState.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

            if (adapter == null) {
                shownRooms = new ArrayList<>(items);
                adapter = new RoomListAdapter(shownRooms, context, this);
                rvCanvasRoom.setAdapter(adapter);

            } else {
                if (!items.equals(shownRooms)) {
                    shownRooms.clear();
                    shownRooms.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            llEmptyState.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

        // Runs on both branches, so a refresh that returns no rooms also ends the spinner.
        stopRefreshing();
    }

    @SuppressLint("CheckResult")
    private void loadRooms() {
        if (presenter != null) {
            // The result arrives on the main thread, as set in fetchRooms. Exceptions thrown while
            // handling it, such as JSON errors, go to the error consumer and are only printed.
            presenter.fetchRooms(screenId).subscribe(response -> onRoomsLoaded(response), Throwable::printStackTrace);
        }
    }

    /**
     * Expects a JSON object whose "rooms" array is first handed to RoomSync and then parsed into
     * RoomItem objects by LoganSquare.
     */
    private void onRoomsLoaded(Response<ResponseBody> response) throws Exception {
        JSONArray roomsArray = new JSONObject(response.body().string()).getJSONArray("rooms");

        //Sync Rooms
        RoomSync roomSync = new RoomSync();
        roomSync.parseArray(roomsArray);

        List<RoomItem> result = LoganSquare.parseList(roomsArray.toString(), RoomItem.class);

        List<RoomItem> items = new ArrayList<>();
        for (RoomItem item : result) {
            // Only rooms with hidden equal to 0 are kept; for example, four rooms with one hidden
            // give three items.
            if (item.hidden == 0) {
                items.add(item);
            }
        }

        rooms = items;
        // Counted after filtering, so two rooms with one of them hidden still count as a single
        // room.
        singleRoom = rooms.size() == 1;

        // A single visible room is opened directly only when the setting is on and the app is not
        // in tab mode; in every other case it is listed like any other result.
        if(rooms.size() == 1 && tabBarDirect && !AppUtils.isTabMode()) {
            openRoom();

        } else {
            showRooms(rooms);
        }
    }

    @Override
    public void showLoading() {
        // Make sure that there is fragment attached, otherwise context will be null
        if (this.isAdded()) {
            // Make sure dialog is not null and is already showing
            if (loadingDialog != null && loadingDialog.isShowing()) {
                // If it has already been showing
                // just refresh the layout
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing, so calling it when nothing is shown has no
        // effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkErrorDialog(context, getActivity());
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showToast(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onDetach() {
        // Dismissing first keeps the dialog from staying up after the fragment leaves its host.
        hideLoading();
        super.onDetach();
    }

    /**
     * Reads rooms.get(0); it is called only from onRoomsLoaded after checking there is exactly one
     * room.
     */
    private void openRoom() {
        RoomItem room = rooms.get(0);

        // matches("") is true only for an empty password. The unlock flag key joins the prefix and
        // the id, for example "RoomUnlock_12" for room 12.
        if (room.password.matches("") || UserPrefs.getBoolean("RoomUnlock_" + room.roomId)) {

            Fragment nextScreen = v7CanvasListFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("roomid", room.roomId);
            bundle.putString("name", room.roomName);
            nextScreen.setArguments(bundle);

            androidx.fragment.app.FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
            // In direct mode, back does not return to this list because the canvas list has no
            // back stack entry.
            if (!isDirect) {
                t.add(R.id.activity_mainframe, nextScreen).addToBackStack((String) null).commit();
            } else {
                t.add(R.id.activity_mainframe, nextScreen).commit();
            }
        } else {
            // The intent is aimed at RoomActivity here, but setClass below retargets it to
            // PasswordActivity, which is the screen that starts; the extras go with it.
            Intent i = new Intent(AppState.appContext, RoomActivity.class);
            i.putExtra("roomid", room.roomId);
            i.putExtra("name", room.roomName);

            // Looks up the enabled discussion module for the current instance to pass its name;
            // when none exists, the name is an empty string.
            DetailRecord mModuleDetail = DatabaseHelper
                    .daoSession
                    .getCDModuleDao()
                    .queryBuilder()
                    .where(
                            CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDModuleDao.Properties.Enabled.eq(1),
                            CDModuleDao.Properties.SettingName.eq("ipad_module_discussion")
                    )
                    .limit(1)
                    .unique();

            i.putExtra("password", room.password);
            i.putExtra("settingName", "ipad_module_discussion");
            i.putExtra("moduleName", mModuleDetail != null ? mModuleDetail.getModulename() : "");
            i.putExtra("id", room.roomId);
            i.setClass(AppState.appContext, PasswordActivity.class);
            // The reply is handled in onActivityResult, which acts on result code 31631.
            startActivityForResult(i, 31630);
        }
    }

    /**
     * Returns the localized name of the canvas module for the current instance, or an empty string
     * when no record exists. Unlike the discussion lookup, this query does not filter on Enabled.
     */
    @Override
    public String getTitle() {
        DetailRecord appDetail = DatabaseHelper.daoSession
                .getCDModuleDao()
                .queryBuilder()
                .where(
                        CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDModuleDao.Properties.SettingName.eq("ipad_module_canvas")
                )
                .limit(1)
                .unique();

        return appDetail != null ? AppUtils.localize(appDetail.getModulename()) : "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, so any request that returns 31631 leads here.
        if (resultCode == 31631) {
            int id = data.getIntExtra("id", -1);
            // The room is looked up in the local database by the id the password screen returned,
            // for the current instance.
            CDRoom room = DatabaseHelper.daoSession
                    .getCDRoomDao()
                    .queryBuilder()
                    .where(
                            CDRoomDao.Properties.Id.eq(id),
                            CDRoomDao.Properties.InstanceId.eq(AppState.instanceId)
                    )
                    .limit(1).unique();

            Fragment nextScreen = v7CanvasListFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("roomid", room.getId().intValue());
            bundle.putString("name", room.getRoomname());
            nextScreen.setArguments(bundle);

            androidx.fragment.app.FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();

            //If there are more than 1 rooms, push next screen to stack
            if (!singleRoom) {
                t.addToBackStack((String) null);
            }

            // In tab mode the host must be a BottomNavigationActivity for the cast to work, and it
            // adds the screen itself. Otherwise the canvas list replaces whatever is in the main
            // frame.
            if (AppUtils.isTabMode()) {
                BottomNavigationActivity mHomeActivity = (BottomNavigationActivity) getActivity();
                mHomeActivity.addFragment(nextScreen, "DiscussionRoomFragment");
            } else {
                t.replace(R.id.activity_mainframe, nextScreen).commit();
            }
        }
    }

    /**
     * Does nothing unless the spinner is showing. Otherwise it clears the spinner 2000 ms later
     * through a Handler on the calling thread, so a refresh that finishes at once still spins for
     * about two more seconds.
     */
    public void stopRefreshing() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            new Handler()
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                            },
                            2000);
        }
    }

    @Override
    public void onItemClick(RoomItem item, int position) {
        // isAdded guards the getActivity calls below when a click arrives after the fragment has
        // detached.
        if (this.isAdded()) {
            RoomItem room = item;

            // Uses the same empty-password and unlock-flag test as openRoom.
            if(room.password.matches("") || UserPrefs.getBoolean("RoomUnlock_" + room.roomId)) {
                Fragment nextScreen = v7CanvasListFragment.newInstance();
                Bundle bundle = new Bundle();
                bundle.putInt("roomid", room.roomId);
                bundle.putString("name", room.roomName);
                nextScreen.setArguments(bundle);

                androidx.fragment.app.FragmentTransaction t = getActivity().getSupportFragmentManager().beginTransaction();
                // Unlike openRoom, a tapped room always gets a back stack entry, so back returns
                // to this list.
                t.add(R.id.activity_mainframe, nextScreen).addToBackStack("").commit();

            } else {
                Intent i = new Intent(AppState.appContext, RoomActivity.class);
                i.putExtra("roomid", room.roomId);
                i.putExtra("name", room.roomName);

                DetailRecord mModuleDetail = DatabaseHelper
                        .daoSession
                        .getCDModuleDao()
                        .queryBuilder()
                        .where(
                                CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDModuleDao.Properties.Enabled.eq(1),
                                CDModuleDao.Properties.SettingName.eq("ipad_module_discussion")
                        )
                        .limit(1)
                        .unique();

                i.putExtra("password", room.password);
                i.putExtra("settingName", "ipad_module_discussion");
                i.putExtra("moduleName", mModuleDetail != null ? mModuleDetail.getModulename() : "");
                i.putExtra("id", room.roomId);
                i.setClass(AppState.appContext, PasswordActivity.class);
                startActivityForResult(i, 31630);

            }
        }
    }
}
