/*
 * Finds business-matching partners: it fetches all attendees from the API repository, parses the
 * "profiles" array, then filters and ranks them in findMatches. showMatches then displays the list
 * and handles the empty state, the swipe spinner and the loading dialog. Every outcome, including
 * a parse failure or an error, ends in showMatches, so progress indicators are always cleared.
 * Pull-to-refresh repeats the whole load. Tapping an attendee adds a profile fragment over the
 * activity's main frame with a back-stack entry.
 */
package com.wellatia.main.v7_mvp.business_matching.finding_matches;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.UserInterest;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.attendee.list.AttendeeListAdapter;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileFragment;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * Business matching "find matches": the attendees open to meetings who share business
 * interests with the user, the ones with the most shared interests first.
 */
public class BMFindingFragment extends TitledFragment implements AttendeeListAdapter.OnAttendeeClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private ApiRepository api;
    private CustomTextLoadingDialog loadingDialog;
    private ThemeColors theme;

    private LinearLayout root;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout llEmptyState;
    private ImageView ivEmptyState;
    private MpTextView tvEmptyState;

    private List<V7Profile> matches = new ArrayList<>();

    public static BMFindingFragment newInstance() {
        return new BMFindingFragment();
    }

    @Override
    public String getTitle() {
        return ModuleUtils.getModuleTitle("ipad_module_businessmatching");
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
        // The repository is fetched once here. loadMatches returns early while it is null, and the
        // screen then stays without results.
        api = ServiceLocator.getApiRepository();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bm_finding, container, false);

        root = view.findViewById(R.id.root);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        llEmptyState = view.findViewById(R.id.llEmptyState);
        ivEmptyState = view.findViewById(R.id.ivEmptyState);
        tvEmptyState = view.findViewById(R.id.tvEmptyState);

        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root, mRecyclerView);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral300(tvEmptyState);
        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        ModuleUtils.setModuleIcon("businessmatching", context, ivEmptyState);

        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new DividerDecoration(context, false));

        // The first load runs only after the views and loadingDialog exist, because its callbacks
        // use both.
        loadMatches();

        return view;
    }

    @Override
    public void onRefresh() {
        loadMatches();
    }

    private void loadMatches() {
        if (api == null) {
            return;
        }
        // During pull-to-refresh the swipe spinner already shows progress, so the dialog is shown
        // only for other loads.
        if (isAdded() && !mSwipeRefreshLayout.isRefreshing()) {
            loadingDialog.show();
        }

        api.getAttendees(context, new ResultCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject result) {
                try {
                    List<V7Profile> profiles = new ArrayList<>();
                    // A response without "profiles" gives an empty list, and so the empty state.
                    // Any exception while parsing also ends in an empty list.
                    if (result.has("profiles")) {
                        profiles = LoganSquare.parseList(result.getJSONArray("profiles").toString(), V7Profile.class);
                    }
                    showMatches(findMatches(profiles));
                } catch (Exception e) {
                    e.printStackTrace();
                    showMatches(new ArrayList<>());
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                // An error clears the list, spinner and dialog through showMatches, then shows a
                // toast.
                showMatches(new ArrayList<>());
                AppUtils.showToast(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                showMatches(new ArrayList<>());
                AppUtils.showToast(R.string.no_connection);
            }
        });
    }

    private List<V7Profile> findMatches(List<V7Profile> profiles) {
        // The current user's interests come from the entry in this same list whose user id equals
        // AppState.userId. If that entry is missing or has no interests, the set stays empty and
        // no profile can match.
        Set<Integer> myInterests = new HashSet<>();
        for (V7Profile profile : profiles) {
            if (profile.getUserId() == AppState.userId && profile.getInterests() != null) {
                for (UserInterest interest : profile.getInterests()) {
                    myInterests.add(interest.interestId);
                }
            }
        }

        final List<V7Profile> result = new ArrayList<>();
        final List<Integer> shared = new ArrayList<>();
        for (V7Profile profile : profiles) {
            // The user's own profile and profiles without an interests list are skipped.
            if (profile.getUserId() == AppState.userId || profile.getInterests() == null) {
                continue;
            }
            // A profile with an instance user must have bm status 1 to be kept. Profiles with no
            // instance user are kept.
            if (profile.getInstanceUser() != null && profile.getInstanceUser().getBmStatus() != 1) {
                continue;
            }
            int count = 0;
            // Each interest entry of the other profile that is in the set is counted. A duplicated
            // id in their list is counted each time it appears.
            for (UserInterest interest : profile.getInterests()) {
                if (myInterests.contains(interest.interestId)) {
                    count++;
                }
            }
            // Only profiles that share at least one interest are kept. result and shared grow in
            // step, so index i in both refers to the same profile.
            if (count > 0) {
                result.add(profile);
                shared.add(count);
            }
        }

        // most shared interests first
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            order.add(i);
        }
        // Sorting indexes keeps the two lists aligned. Subtracting a from b sorts by count in
        // descending order, and Collections.sort is stable, so ties keep the API order. For
        // example, counts A=1, B=2, C=1 give the order B, A, C.
        Collections.sort(order, (a, b) -> shared.get(b) - shared.get(a));
        List<V7Profile> sorted = new ArrayList<>();
        for (int i : order) {
            sorted.add(result.get(i));
        }
        return sorted;
    }

    private void showMatches(List<V7Profile> profiles) {
        // The API callback can arrive after the fragment has left its activity. In that case no
        // view is touched.
        if (!isAdded()) {
            return;
        }
        matches = profiles;
        // A new adapter is built for each result instead of updating the old one.
        mRecyclerView.setAdapter(new AttendeeListAdapter(context, matches, this));

        llEmptyState.setVisibility(matches.size() == 0 ? View.VISIBLE : View.GONE);
        // When the result is empty the whole swipe layout is hidden, so pull-to-refresh is not
        // available while the empty state shows.
        mSwipeRefreshLayout.setVisibility(matches.size() == 0 ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setRefreshing(false);
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onAttendeeClick(V7Profile profile, int position) {
        if (getActivity() == null) {
            return;
        }
        // The profile fragment is added, not replaced, and gets a back-stack entry, so Back
        // removes it and shows this list again.
        AttendeeProfileFragment profileFragment = AttendeeProfileFragment.newInstanceWithProfile(profile, false);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_mainframe, profileFragment).addToBackStack("attendeeProfileFragment").commit();
    }
}
