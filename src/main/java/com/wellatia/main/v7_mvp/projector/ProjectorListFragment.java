/*
 * Loads the projector screens for a room type and either lists them or, when exactly one comes
 * back, opens it directly. The presenter's getScreens result goes through handleScreensResponse,
 * which parses and sorts the screens and then passes them to the adapter or to onItemClick. For
 * non-interactive room types, onItemClick fetches the chosen screen's rooms and picks a discussion
 * or canvas fragment. For interactive rooms it builds an interactive fragment from the screen's
 * color settings with no second request. Loads are repeated on pull-to-refresh and on each
 * PROJECTOR broadcast until onDestroy unregisters the receiver.
 */
package com.wellatia.main.v7_mvp.projector;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.PageSnapHelper;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.canvas.canvas_room_list.v7CanvasRoomListFragment;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.main.v7_mvp.discussion.list.DiscussionListFragment;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionRoomFragment;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveFragment;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ProjectorListFragment extends Fragment implements ProjectorListAdapter.OnItemClickListener, ProjectorContract.ProjectorView {

    /**
     * Created in onCreateView. While it is null, loadScreens, onRefresh and onItemClick do
     * nothing.
     */
    private ProjectorContract.Presenter presenter;
    private Context context;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rvProjector)
    RecyclerView rvProjector;

    /**
     * roomType selects both the screens that are requested and which kind of fragment a chosen
     * screen opens.
     */
    private String roomType;
    private String title;

    /**
     * Sets only roomType, so in onCreateView the title falls back to the empty string and the
     * activity title is left unchanged.
     */
    public static ProjectorListFragment newInstance(String roomType){
        ProjectorListFragment fragment = new ProjectorListFragment();
        Bundle args = new Bundle();
        args.putString("roomType", roomType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Kept for building the layout manager, the divider and the adapter after the fragment is
        // attached.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_projector_list, container, false);
        ButterKnife.bind(this, v);

        // A missing key falls back to the empty string; an empty title keeps the activity's
        // current title.
        Bundle args = getArguments();
        if (args != null){
            roomType = args.getString("roomType", "");
            title = args.getString("title", "");
        }

        // The presenter must exist before loadScreens runs, otherwise the first load is skipped.
        presenter = new ProjectorPresenter();

        setUpViews();

        // The request starts as soon as the view is built, and the presenter's schedulers deliver
        // the result on the main thread.
        loadScreens();

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the register call in setUpViews, so later PROJECTOR broadcasts no longer
        // trigger loads for this fragment.
        BroadcastHelper.unregister(this);
    }

    private void setUpViews(){
        if (!title.isEmpty()){
            getActivity().setTitle(title);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvProjector.setLayoutManager(layoutManager);
        rvProjector.addItemDecoration(new DividerDecoration(context, false));
        PageSnapHelper mPageSnapHelper = new PageSnapHelper();
        mPageSnapHelper.attachToRecyclerView(rvProjector);

        ThemeColors themer = ServiceLocator.getThemeColors();
        // The refresh spinner uses the brand background color.
        mSwipeRefreshLayout.setColorSchemeColors(themer.getBrandBg());

        themer.applyBgColor(llRoot, mSwipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // Each PROJECTOR broadcast re-runs the whole load. That replaces the adapter, and if only
        // one screen comes back it opens that screen again.
        BroadcastHelper.register(
                this,
                BroadcastHelper.BroadcastAction.PROJECTOR,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        loadScreens();
                    }
                });
    }

    /**
     * Starts a new load and then schedules the spinner to stop; hideLoading does not wait for the
     * response.
     */
    private void onRefresh(){
        if (presenter != null){
            loadScreens();

            hideLoading();
        }
    }

    /**
     * Errors, including those thrown while handling the response, are only printed, and the list
     * keeps its previous content.
     */
    @SuppressLint("CheckResult")
    private void loadScreens(){
        if (presenter != null) {
            presenter
                    .getScreens(roomType)
                    .subscribe(this::handleScreensResponse, Throwable::printStackTrace);
        }
    }

    /**
     * Exceptions from reading or parsing the body reach the subscription's error handler, which
     * prints them.
     */
    private void handleScreensResponse(Response response) throws Exception{
        if (response.body() != null){
            // string() reads the whole body and closes it, so the body cannot be read a second
            // time.
            String response2 = ((ResponseBody) response.body()).string();
            JSONObject json = new JSONObject(response2);
            // Expects a top-level object with a screens array; a missing key throws JSONException.
            // The array is turned back into text so LoganSquare can map each element to a
            // ProjectorScreenItem.
            List<ProjectorScreenItem> screens = LoganSquare.parseList(json.getJSONArray("screens").toString(), ProjectorScreenItem.class);
            // Sorts ascending by displayOrder, so orders 3, 1, 2 become 1, 2, 3. Equal orders keep
            // their server order because Collections.sort is stable.
            Collections.sort(screens, new Comparator<ProjectorScreenItem>() {
                @Override
                public int compare(ProjectorScreenItem o1, ProjectorScreenItem o2) {
                    return Integer.compare(o1.displayOrder, o2.displayOrder);
                }
            });

            // With one screen there is nothing to choose, so it is opened at once with
            // fromLifeline true.
            if (screens.size() == 1) {
                onItemClick(screens.get(0), 0, true);
            } else {
                // Zero screens still get a new, empty adapter, which clears any rows from an
                // earlier load.
                ProjectorListAdapter adapter = new ProjectorListAdapter(context, screens, this);
                rvProjector.setAdapter(adapter);
            }
        }
    }

    // MVP ==============
    @Override public void showLoading() {

    }

    /**
     * Acts only while the spinner is showing, and then stops it 2000 ms later. new Handler() posts
     * to the calling thread's looper, which here is the main thread.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            new Handler().postDelayed(this::stopRefreshing, 2000);
        }
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override public void showNetworkError() {

    }

    @Override public void showMessage(int messageId) {

    }

    /**
     * Keeps at most one lifeline fragment. Any earlier fragment tagged projector_lifeline is
     * removed in the same transaction that adds the new one.
     */
    private void addLifelineFragment(FragmentTransaction transaction, Fragment fragment) {
        Fragment previous = getActivity().getSupportFragmentManager().findFragmentByTag("projector_lifeline");
        if (previous != null) {
            transaction.remove(previous);
        }
        transaction.add(R.id.activity_mainframe, fragment, "projector_lifeline").commit();
    }

    // With fromLifeline set, the opened fragment is not added to the back stack
    @Override
    @SuppressLint("CheckResult")
    public void onItemClick(ProjectorScreenItem screen, int screenPosition, boolean fromLifeline){

        if (presenter != null) {
            // Interactive rooms skip the rooms request; every other room type fetches the screen's
            // rooms first.
            if (!this.roomType.equalsIgnoreCase(ModuleUtils.interactiveRoomType)) {
                presenter.getRooms(screen.id, this.roomType).subscribe(
                        response -> {
                            if (response.body() != null) {
                                String response2 = ((ResponseBody) response.body()).string();
                                JSONObject json = new JSONObject(response2);
                                List<RoomItem> rooms = LoganSquare.parseList(json.getJSONArray("rooms").toString(), RoomItem.class);
                                // Stays a plain Fragment unless roomType matches the message or
                                // canvas type.
                                Fragment fragment = new Fragment();

                                List<RoomItem> validRooms = new ArrayList<>();
                                Bundle args = new Bundle();
                                args.putInt("screenId", screen.id);
                                for (RoomItem room : rooms) {
                                    // Only rooms with hidden equal to 0 count. For example, three
                                    // rooms with hidden 0, 1, 0 leave two valid rooms.
                                    if (room.hidden == 0)
                                        validRooms.add(room);
                                }

                                // roomId stays 0 unless exactly one room is valid. A single valid
                                // room whose own id is 0 is then handled like several rooms.
                                int roomId = 0;
                                if (validRooms.size() == 1) {
                                    roomId = validRooms.get(0).roomId;
                                }

                                if (roomType.equalsIgnoreCase(ModuleUtils.messageRoomType)) {

                                    // A single valid room opens straight into that room's
                                    // discussion, passing its name. Otherwise the discussion list
                                    // is opened with only the screen id.
                                    if (validRooms.size() == 1 && roomId != 0) {
                                        fragment = DiscussionRoomFragment.newNamedInstance(roomId, validRooms.get(0).roomName);
                                    } else {
                                        fragment = DiscussionListFragment.newInstance();
                                        fragment.setArguments(args);
                                    }
                                } else if (roomType.equalsIgnoreCase(ModuleUtils.canvasRoomType)) {
                                    // A single valid room adds roomid beside screenId so the
                                    // canvas list opens for that room; otherwise the canvas room
                                    // list gets only screenId.
                                    if (validRooms.size() == 1 && roomId != 0) {
                                        args.putInt("roomid", roomId);
                                        fragment = v7CanvasListFragment.newInstance();
                                    } else {
                                        fragment = v7CanvasRoomListFragment.newInstance();
                                    }
                                    // Both canvas branches share the same args bundle, which
                                    // differs only by the optional roomid.
                                    fragment.setArguments(args);
                                }

                                // The response can arrive after the fragment has left its
                                // activity, and in that case nothing is shown.
                                if (getActivity() != null) {
                                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                    if (fromLifeline) {
                                        addLifelineFragment(transaction, fragment);
                                    } else {
                                        transaction
                                                .add(R.id.activity_mainframe, fragment)
                                                .addToBackStack("projector_list_fragment")
                                                .commit();
                                    }
                                }
                            }
                        },
                        Throwable::printStackTrace
                );
            } else {
                // Checked before any work because the transaction below needs the activity's
                // fragment manager.
                if (getActivity() == null) return;
                // Builds one color per screen setting, in list order. This needs screen.settings
                // to be non-null, and each value must be a string Color.parseColor accepts, such
                // as #RRGGBB, or it throws IllegalArgumentException.
                int[] colors = new int[screen.settings.size()];
                for (int i = 0; i < screen.settings.size(); i++) {
                    colors[i] = Color.parseColor(screen.settings.get(i).value);
                }
                Fragment fragment = InteractiveFragment.newInstance();
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                Bundle args = new Bundle();
                // pollColor carries the parsed colors to the interactive fragment together with
                // the screen id.
                args.putIntArray("pollColor", colors);
                args.putInt("screenId", screen.id);
                fragment.setArguments(args);
                if (fromLifeline) {
                    addLifelineFragment(ft, fragment);
                } else {
                    ft.add(R.id.activity_mainframe, fragment).addToBackStack("projector_list_fragment").commit();
                }
            }
        }
    }
}
