/*
 * Shows the profiles that liked one object, identified by a type string and an id, in a list with
 * pull-to-refresh. newInstance puts both, plus a tappable flag, into the arguments, and onCreate
 * reads them back. onCreateView builds the list over the still-empty profiles field and then fires
 * the first request. Each load, whether from view creation or a pull, runs the like-profiles call
 * on an IO thread and handles the outcome on the main thread. A success swaps in a new adapter
 * over the parsed list, and a failure shows an error toast.
 */
package com.wellatia.main.v7_mvp.likes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileFragment;
import com.wellatia.yum.pizzahut_apac.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class LikesFragment extends TitledFragment implements AbstractRoomAdapter.OnItemClickListener<V7Profile> {

    private RecyclerView rvLikes;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Kept from onAttach and used for the layout manager, the divider and every adapter built
     * later.
     */
    private Context context;
    private ThemeColors theme;

    private String type;
    private int objectId;
    private boolean tappable;
    /**
     * Starts empty, so the first adapter shows no rows until a response arrives. Each success
     * replaces this list object rather than filling it.
     */
    private List<V7Profile> profiles = new ArrayList<>();

    public static LikesFragment newInstance(String type, int objectId, boolean tappable) {
        LikesFragment fragment = new LikesFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putInt("objectId", objectId);
        args.putBoolean("tappable", tappable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        Bundle args = getArguments();
        // Without an arguments bundle these fields keep their Java defaults. With a bundle, any
        // missing key falls back to the default given here.
        if (args != null) {
            type = args.getString("type", "");
            objectId = args.getInt("objectId", 0);
            tappable = args.getBoolean("tappable", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_projectlist, container, false);
        rvLikes = view.findViewById(R.id.listview_projectlist_projects);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);

        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(view, rvLikes);

        rvLikes.setLayoutManager(new LinearLayoutManager(context));
        rvLikes.addItemDecoration(new DividerDecoration(context, false));
        // An adapter is set at once, even over the empty list, so the list has one before the
        // first response replaces it.
        rvLikes.setAdapter(new LikesAdapter(profiles, context, this));

        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLikes();
            }
        });

        // The first load starts here, so each creation of the view fetches the likes again.
        loadLikes();
        return view;
    }

    @SuppressLint("CheckResult")
    private void loadLikes() {
        // The call runs on an IO thread and both handlers run on the main thread, because they
        // touch the refresh spinner and the list.
        ServiceLocator.getApiService().getLikeProfiles(AppState.apiKey, AppState.instanceId, type, objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLikesResponse, this::handleError);
    }

    private void handleLikesResponse(Response<ResponseBody> response) throws Exception {
        // The spinner is stopped before the body check, so a response without a body still ends
        // the refresh.
        mSwipeRefreshLayout.setRefreshing(false);
        if (response.body() != null) {
            // JSON or parse exceptions thrown in this consumer are routed by RxJava to
            // handleError, which shows the error toast.
            JSONObject result = new JSONObject(response.body().string());
            // Expects an object with a "profiles" array. The array is serialized back to text so
            // that LoganSquare can parse it into V7Profile objects.
            profiles = LoganSquare.parseList(result.getJSONArray("profiles").toString(), V7Profile.class);
            // The response can arrive after the fragment was detached. In that case the list field
            // is updated, but no adapter is set.
            if (isAdded()) {
                rvLikes.setAdapter(new LikesAdapter(profiles, context, this));
            }
        }
    }

    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        mSwipeRefreshLayout.setRefreshing(false);
        // The stack trace and the spinner stop happen in every case; the toast appears only while
        // the fragment is attached.
        if (isAdded()) {
            AppUtils.showToast(R.string.error_message_rest);
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.likes);
    }

    @Override
    public void onItemClick(V7Profile profile, int position) {
        // Taps are ignored when the list was opened as not tappable, or once the fragment has no
        // activity.
        if (!tappable || getActivity() == null) return;

        AttendeeProfileFragment fragment = AttendeeProfileFragment.newInstanceWithProfile(profile, true);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        // add, not replace, keeps this list underneath. The back-stack entry lets Back return to
        // it.
        transaction.add(R.id.activity_mainframe, fragment)
                .addToBackStack("attendeeProfileFragment")
                .commit();
    }
}
