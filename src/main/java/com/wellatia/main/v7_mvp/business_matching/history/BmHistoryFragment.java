/*
 * Shows the business matching history screen: a status switch, tiles leading to interests and to
 * finding matches with count badges, and a pull-to-refresh list of meetings. The fragment creates
 * a BMHistoryPresenter in onCreateView and drives it through refresh, reload and
 * applyStatusChange. The View2 setters store meetings and the interest count in fields, which
 * updateMeetingList and initViews then read. A VisibilityHolder event from EventBus, and every
 * resume, trigger a reload. A tap on a row in BmMeetingAdapter calls back into onMeetingSelected.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.main.v7_mvp.business_matching.edit_interest.BMProfileFragment;
import com.wellatia.main.v7_mvp.business_matching.finding_matches.BMFindingFragment;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as both the contract's view and the adapter's selection listener, so rows built by
 * BmMeetingAdapter report taps straight back here.
 */
public class BmHistoryFragment extends TitledFragment implements BmMeetingAdapter.OnMeetingSelectedListener, BmHistoryContract.View2 {

    @BindView(R.id.list_bm_meetings)
    RecyclerView rvRecords;
    @BindView(R.id.llBmEmptyState)
    LinearLayout llBmEmptyState;
    @BindView(R.id.card_yourmeetings)
    RelativeLayout llMeetingRecord;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rlBmStatus)
    RelativeLayout rlBmStatus;
    @BindView(R.id.rlBmInterest)
    RelativeLayout rlBmInterest;
    @BindView(R.id.rlBmMatches)
    RelativeLayout rlBmMatches;

    @BindView(R.id.tvBmEmptyStateTitle)
    MpTextView tvBmEmptyStateTitle;
    @BindView(R.id.tvBmEmptyStateDesc)
    MpTextView tvBmEmptyStateDesc;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;

    @BindView(R.id.tvLabelMatchesTitle)
    MpTextView tvLabelMatchesTitle;
    @BindView(R.id.tvLabelMatchesDesc)
    MpTextView tvLabelMatchesDesc;
    @BindView(R.id.tvInterestCount)
    CBadgeView tvInterestCount;
    @BindView(R.id.tvMeetingCount)
    CBadgeView tvMeetingCount;
    @BindView(R.id.tvLabelInterestsTitle)
    MpTextView tvLabelInterestsTitle;
    @BindView(R.id.tvLabelInterestsDesc)
    MpTextView tvLabelInterestsDesc;
    @BindView(R.id.tvLabelMeetings)
    MpTextView tvLabelMeetings;
    @BindView(R.id.tvLabelMatchingTitle)
    MpTextView tvLabelMatchingTitle;
    @BindView(R.id.tvLabelMatchingDesc)
    MpTextView tvLabelMatchingDesc;

    @BindView(R.id.csBmStatus)
    CSwitchButton csBmStatus;

    @BindView(R.id.ivInfoInterest) ImageView ivInfoInterest;
    @BindView(R.id.ivInfoMatches) ImageView ivInfoMatches;
    @BindView(R.id.vDividerMatching) CBorder vDividerMatching;
    /**
     * Mirrors the status switch. It is set from saved preferences in initViews and again on every
     * toggle, and the presenter reads it through isBmStatusOn.
     */
    private boolean bmStatusOn;
    /**
     * Created only in initViews, so showLoading and hideLoading depend on initViews having run
     * first.
     */
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Assigned in applyTheme and read by updateBadge for the badge tint, which is why initViews
     * themes the views before it draws badges.
     */
    private ThemeColors theme;

    private boolean refreshPending;

    private BmMeetingAdapter adapter;
    private Context context;

    private BmHistoryContract.Presenter presenter;

    private int interestCount;
    /**
     * Starts empty so that countPendingMeetings and updateMeetingList work before any data
     * arrives. setMeetings replaces the reference, and the next adapter built reads that same
     * list.
     */
    private List<V7BmMeeting> meetings = new ArrayList<>();

    private boolean loaded = false;

    /**
     * Opens the finding-matches screen with add rather than replace, so this fragment stays in the
     * container beneath it. The back stack entry lets Back remove the new screen again.
     */
    @OnClick(R.id.rlBmMatches)
    public void onClick() {
        BMFindingFragment findingFragment = BMFindingFragment.newInstance();

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.addToBackStack((String) null);
        transaction.add(R.id.activity_mainframe, findingFragment).commit();
    }

    /**
     * Replaces this screen with the interest profile editor under a fixed tag and passes
     * isRedirectPrivacy as true. The back stack entry means Back returns here.
     */
    @OnClick(R.id.rlBmInterest)
    public void onInterestClicked() {
        Bundle extras = new Bundle();
        extras.putBoolean("isRedirectPrivacy", true);
        BMProfileFragment profileFragment = new BMProfileFragment();
        profileFragment.setArguments(extras);

        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe,
                profileFragment, "TAG_BM_PROFILE_INTEREST").addToBackStack("").commit();
    }

    /**
     * Keeps the host context because the presenter, the loading dialog, the layout manager and the
     * divider are all built from it later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static BmHistoryFragment newInstance() {
        BmHistoryFragment fragment = new BmHistoryFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_businessmatching_history, container, false);

        // Views must be bound before anything below touches them, since the presenter and
        // setupStatusSwitch use the bound fields.
        ButterKnife.bind(this, view);

        // Checked first because the view can be recreated while the fragment object stays
        // registered, and EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A new presenter is made for each created view. onResume skips its reload while this
        // field is still null.
        presenter = new BMHistoryPresenter(context, BmHistoryFragment.this);

        presenter.showNetworkError();

        // The listener forwards toggles to the presenter, so it is attached only after the
        // presenter exists.
        setupStatusSwitch();

        return view;
    }

    /**
     * isAdded avoids showing a dialog for a fragment that is no longer attached to its activity,
     * and the isShowing check prevents a second show.
     */
    @Override
    public void showLoading() {
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (this.isAdded() && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int messageRes) {
        AppUtils.showToast(messageRes);
    }

    @Override
    public String getTitle() {

        // Looks up the module row for the current instance whose setting name marks business
        // matching. limit(1) keeps greenDAO's unique() from throwing when several rows match.
        DetailRecord detailRecord = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().
                where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.settingname.eq("ipad_module_businessmatching")).
                limit(1).
                unique();

        // Falls back to an empty title when no row exists; otherwise the stored module name is
        // localized.
        return (detailRecord == null ? "" : AppUtils.localize(detailRecord.getModulename()));
    }

    @Override
    public void initViews() {
        // Find and Toggle Status
        bmStatusOn = UserPrefs.getBoolean2("bmstatus");
        csBmStatus.setChecked(bmStatusOn);
        // Resize mode makes the window shrink for the soft keyboard instead of panning over the
        // content.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));

        rvRecords.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvRecords.addItemDecoration(new DividerDecoration(context, false));
        // Only shows the empty state here. Hiding it is left to updateMeetingList once there are
        // meetings.
        if (meetings.size() == 0) {
            llBmEmptyState.setVisibility(View.VISIBLE);
        }

        // Pull-to-refresh hands the work to the presenter, and the spinner stays until
        // stopRefreshing is called.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshData());

        // Must run before the badge updates, because updateBadge tints with the theme this call
        // assigns.
        applyTheme();

        // The interest badge uses the count stored by setInterestCount. The meeting badge counts
        // the meetings still waiting for a response.
        updateBadge(getInterestCount(), tvInterestCount);
        updateBadge(countPendingMeetings(), tvMeetingCount);
    }

    private void refreshData() {
        presenter.refresh();
    }

    /**
     * Uses the shared ThemeColors instance to paint backgrounds and card foregrounds, one neutral
     * shade per text or icon role, and the brand color on the switch.
     */
    public void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        // background
        theme.applyBgColor(mSwipeRefreshLayout, rvRecords);
        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        theme.applyFgColor(rlBmStatus, rlBmInterest, rlBmMatches);

        // fg
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral500(tvLabelMatchesTitle, tvLabelInterestsTitle, tvLabelMatchingTitle,
                tvLabelMeetings);
        theme.applyNeutral300(tvBmEmptyStateTitle, tvLabelMatchesDesc, tvLabelInterestsDesc,
                tvLabelMatchingDesc);
        theme.applyNeutral200(tvBmEmptyStateDesc);
        theme.applyNeutral100(ivInfoInterest, ivInfoMatches);

        theme.applyBrandColor(csBmStatus);
    }

    public void setupStatusSwitch() {
        csBmStatus.setOnCheckedChangeListener((button, isChecked) -> onStatusChanged(button, isChecked));
    }

    /**
     * Stores the new state before applyStatusChange runs, so the presenter reads the updated value
     * through isBmStatusOn.
     */
    private void onStatusChanged(CSwitchButton button, boolean isChecked) {
        bmStatusOn = isChecked;
        presenter.applyStatusChange();
    }

    /**
     * A count of zero or less leaves the badge exactly as it is; it is not hidden. For a count of
     * 5, the badge is set to 16dp wide with no padding. For 12, it gets 7 pixels of padding on
     * each side so that two digits fit. In both cases the background is tinted with the theme's
     * brand shade.
     */
    private void updateBadge(int count, CBadgeView tvBadge) {
        if (count > 0) {
            tvBadge.setVisibility(View.VISIBLE);
            tvBadge.setBadge(count);
            tvBadge.setTextSize(10);
            if (count > 9) {
                tvBadge.setPadding(7, 0, 7, 0);
            } else {
                ViewGroup.LayoutParams layoutParams = tvBadge.getLayoutParams();
                layoutParams.width = AppUtils.dpToPx(16);
                tvBadge.setLayoutParams(layoutParams);
                tvBadge.setPadding(0, 0, 0, 0);
            }
            tvBadge.getBackground().setColorFilter(theme.getBrandShade(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Example: meetings with statuses TORESPOND, another status and TORESPOND give 2. Every
     * meeting must carry matching info, because its status is read directly.
     */
    private int countPendingMeetings() {
        int result = 0;
        // count the meetings with Meeting Status: TORESPOND
        for (int i = 0; i < meetings.size(); i++) {
            if (meetings.get(i).getMatchingInfo().status == MeetingStatus.Status.TORESPOND) {
                result++;
            }
        }
        return result;
    }

    /**
     * Builds a new adapter over the current list on every call instead of notifying an existing
     * one. With no meetings it only shows the empty state, and leaves the list view and any
     * earlier adapter as they are.
     */
    @Override
    public void updateMeetingList() {
        if (meetings.size() > 0) {
            adapter = new BmMeetingAdapter(getActivity(), meetings, BmHistoryFragment.this);
            rvRecords.setAdapter(adapter);
            rvRecords.setVisibility(View.VISIBLE);
            llBmEmptyState.setVisibility(View.GONE);
        } else {
            llBmEmptyState.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void stopRefreshing() {
        // Clears the spinner only when one is showing, so a call after a reload that did not start
        // from a swipe does nothing.
        if (mSwipeRefreshLayout.isRefreshing())
            mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;
    }

    public int getInterestCount() {
        return interestCount;
    }

    @Override
    public void setInterestCount(int interestCount) {
        this.interestCount = interestCount;
    }

    /**
     * Stores the caller's list itself. Nothing is redrawn until updateMeetingList runs.
     */
    @Override
    public void setMeetings(List<V7BmMeeting> meetings) {
        this.meetings = meetings;
    }

    @Override
    public boolean isBmStatusOn() {
        return bmStatusOn;
    }

    /**
     * Delivered on the main thread because it touches views. Removing the adapter clears the old
     * rows before the presenter reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(VisibilityHolder event) {
        rvRecords.setAdapter(null);
        presenter.reload();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on first display and on every return to this screen, so the title and the data are
     * refreshed each time. Any exception from these steps is printed and swallowed, and the screen
     * still resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            AppUtils.setActionBarTitle(getActivity(), getTitle());
            if (presenter != null) {
                presenter.reload();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the meeting detail screen, keyed by the integer1 value of the meeting entity.
     */
    @Override
    public void onMeetingSelected(V7BmMeeting meeting) {
        BMMeetingsFragment bmMeetingsFragment = BMMeetingsFragment
                .newBmInstance(meeting.getMeetingEntity().getInteger1());

        AppUtils.openFragment(getActivity(), bmMeetingsFragment);
    }
}
