/*
 * Shows the attendee screen: a searchable, sortable, alphabet-indexed list of profiles, plus a
 * horizontal row of interest groups that open filter dialogs. The fragment is the passive view of
 * an AttendeeListPresenter. User input is stored in fields and then a presenter method is called:
 * search text, interest selections, sort choice, clear taps and pull to refresh. That state is
 * exposed through the contract's getters, and results arrive through the show and notify methods.
 * Views are bound, themed and set up in onCreateView before the presenter is built. The search
 * text is kept in a Bundle field so it can be replayed when the view is rebuilt.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.PinnedHolder;
import com.wellatia.main.shared.model.ItemListing;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TypefaceUtils;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.attendee.interest_filter.InterestGroupFilterDialog;
import com.wellatia.main.v7_mvp.attendee.interest_filter.InterestSelectionCallback;
import com.wellatia.main.v7_mvp.attendee.profile.AttendeeProfileFragment;
import com.wellatia.main.v7_mvp.attendee.sort.AttendeeSortListDialog;
import com.wellatia.main.v7_mvp.attendee.sort.OnSortListener;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment to list all attendees.
 */
public class AttendeeListFragment extends TitledFragment implements SwipeRefreshLayout.OnRefreshListener,
                                                                     InterestSelectionCallback, AttendeeListAdapter.OnAttendeeClickListener,
                                                                     InterestGroupAdapter.OnInterestClickListener, AttendeeListContract.View, OnSortListener, SmNavigationActivity.RightActionListener {

    /**
     * Created in onCreateView after the views and lists exist; callbacks that use it check for
     * null first.
     */
    private AttendeeListContract.Presenter presenter;

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rvInterestGroup)
    RecyclerView rvInterestGroup;
    @BindView(R.id.rvAttendee)
    IndexFastScrollRecyclerView rvAttendee;
    @BindView(R.id.llAttendeeEmpty)
    LinearLayout llAttendeeEmpty;
    @BindView(R.id.rlInterestFilter)
    RelativeLayout rlInterestFilter;
    @BindView(R.id.etSearch)
    CEditText etSearch;
    @BindView(R.id.ivClear)
    ImageView ivClear;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.llEmptyResult)
    LinearLayout llEmptyResult;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.ivEmptySearch)
    ImageView ivEmptySearch;
    @BindView(R.id.tvEmptySearchTitle)
    MpTextView tvEmptySearchTitle;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.tvClear)
    MpTextView tvClear;
    @BindView(R.id.tvAttendeeCount)
    MpTextView tvAttendeeCount;
    @BindView(R.id.rlAttendeeCount)
    RelativeLayout rlAttendeeCount;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.llSearchWrapper)
    LinearLayout llSearchWrapper;
    @BindView(R.id.tvAttendee)
    MpTextView tvAttendee;

    private InterestGroupAdapter interestGroupAdapter;
    private AttendeeListAdapter adapter;

    /**
     * The name list feeds the horizontal interest row through getInterestGroupNames when
     * refreshContent builds its adapter.
     */
    private List<String> interestGroupNames;
    private List<ItemListing> interestGroups;
    /**
     * Filled through showFilteredProfiles and returned by getFilteredProfiles, so this is the list
     * the adapter shows and the count counts.
     */
    private List<V7Profile> attendees;
    /**
     * Filled through showProfiles and returned by getProfiles.
     */
    private List<V7Profile> filteredAttendees;
    /**
     * One member list per interest group, indexed like interestGroups; replaced whole by
     * showGroupMembers or one slot at a time by onInterestsSelected.
     */
    private List<List<RecordEleven>> groupedAttendees;

    /**
     * Ids chosen across the interest filter dialogs; the same list is handed to each dialog and
     * replaced by whatever the dialog returns.
     */
    private List<Integer> selectedGroupIds;

    private String searchKeyword = "";
    /**
     * Stays -1 until a sort option is picked; onSortSelected never stores -1, and setupViews puts
     * it back to -1 each time the view is rebuilt.
     */
    private int sortOption = -1;

    private CustomTextLoadingDialog loadingDialog;
    private InterestGroupFilterDialog filterDialog;
    private Context context;
    /**
     * Main-thread handler for the two delayed runnables below; onDestroy removes both from it.
     */
    private Handler handler;
    private Runnable loadRunnable;
    private Runnable resetProfileRunnable;
    private ThemeColors theme;

    private boolean fromChat = false;
    private boolean softKeyboardShown = false;
    private boolean hasActiveFilter = false;

    /**
     * Row of the last profile opened from the list, used to drop a repeat tap on the same row
     * until resetProfileRunnable sets it back to -1.
     */
    private int lastProfilePosition = -1;

    /**
     * Lives as long as the fragment object rather than its view, so the search text saved in
     * onDestroyView is still here in the next onCreateView.
     */
    private Bundle savedState = new Bundle();

    public static AttendeeListFragment newInstance() {
        return new AttendeeListFragment();
    }

    /**
     * Stores the flag under "isFromChat"; readArguments reads it back and onAttendeeClick passes
     * it on to the profile screen.
     */
    public static AttendeeListFragment newInstanceFromChat(boolean fromChat) {
        Bundle args = new Bundle();
        args.putBoolean("isFromChat", fromChat);
        AttendeeListFragment fragment = new AttendeeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapters, dialogs and presenter that are built later in onCreateView and in
        // click handlers.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_attendee_list, container, false);
        // Must run before applyTheme, setupListeners and setupViews, all of which use the bound
        // view fields.
        ButterKnife.bind(this, view);

        applyTheme();
        readArguments();
        setupListeners();
        setupViews();

        handler = new Handler();

        // Built before the saved search is replayed below, because filterBySearch calls straight
        // into it.
        presenter = new AttendeeListPresenter(context, this);

        loadRunnable = new Runnable() {

            @Override
            public void run() {
                // On first creation nothing has been saved, so this runs 300 ms after the view is
                // built.
                presenter.showNetworkError();
            }
        };

        resetProfileRunnable = new Runnable() {

            @Override
            public void run() {
                // Lets the same row open its profile again once the delay has passed.
                lastProfilePosition = -1;
            }
        };

        // savedState is always the field's Bundle. On first creation it has no "searchString", so
        // the 300 ms runnable is posted. After a view rebuild, the text saved in onDestroyView is
        // fed through filterBySearch instead, even when the text is empty, since only a missing
        // key yields null.
        if (savedState != null) {

            String searchString = savedState.getString("searchString");
            if (searchString != null) {
                filterBySearch(searchString);

            } else {
                handler.postDelayed(loadRunnable, 300);
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The isRegistered check keeps a second onResume without an onDestroyView in between
            // from registering twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Read before the view is gone so the next onCreateView can restore the query.
        savedState.putString("searchString", etSearch.getText().toString());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in setupViews; isAdded skips the dialog once the fragment is no
        // longer attached.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int msgResId) {
        AppUtils.showMessage(msgResId);
    }

    /**
     * Leaves fromChat false when the fragment was made with newInstance and so has no arguments.
     */
    public void readArguments() {

        Bundle args = getArguments();

        if (args != null) {
            fromChat = args.getBoolean("isFromChat", false);
        }
    }

    public void setupViews() {

        try {
            // Only under SmNavigationActivity does the toolbar's right icon become the sort
            // button, whose taps come back through onRightAction.
            if (getActivity() instanceof SmNavigationActivity) {
                ((SmNavigationActivity) getActivity()).showRightIcon();
                ((SmNavigationActivity) getActivity()).setRightIconAction(this, R.drawable.ic_sort);
            }
            sortOption = -1;
            // With resize mode the window shrinks above the soft keyboard rather than letting it
            // cover the list and search bar.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            groupedAttendees = new ArrayList<>();
            loadingDialog = new CustomTextLoadingDialog(context, AppUtils.toDisplayText(getString(R.string.loading)));
            attendees = new ArrayList<>();
            selectedGroupIds = new ArrayList<>();

            mSwipeRefreshLayout.setEnabled(false);

            rvAttendee.setLayoutManager(new LinearLayoutManager(context));
            // The adapter starts with the empty list created above; notifyListChanged later gives
            // it the presenter's list and sort mode.
            adapter = new AttendeeListAdapter(context, getFilteredProfiles(), this);
            rvAttendee.setTypeface(TypefaceUtils.getTypeface("regular"));
            rvAttendee.setAdapter(adapter);
            rvAttendee.setIndexbarWidth(0f);
            rvAttendee.addItemDecoration(new DividerDecoration(context, false));

            rvInterestGroup.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

            ModuleUtils.setModuleIcon("attendee", context, ivEmptyState);
        } catch (Exception e) {
            e.printStackTrace();

            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void notifyListChanged() {

        rvAttendee.setVisibility(View.VISIBLE);
        // The alphabet index bar is hidden while the soft keyboard is open.
        rvAttendee.setIndexBarVisibility(!softKeyboardShown);

        // The count is the size of getFilteredProfiles, the same list handed to the adapter on the
        // next line.
        tvAttendeeCount.setText("" + getFilteredProfiles().size());

        if (adapter != null) {
            adapter.setProfiles(getFilteredProfiles(), getSortMode());
            adapter.notifyDataSetChanged();
        }

        // Stops the pull-to-refresh spinner two seconds later.
        mSwipeRefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {

                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    @Override
    public void refreshContent() {

        // A new adapter is built on every call from the current names and member lists, so both
        // must already have been pushed by the presenter.
        interestGroupAdapter = new InterestGroupAdapter(context, getInterestGroupNames(), groupedAttendees, this);
        rvInterestGroup.setAdapter(interestGroupAdapter);
    }

    public void setupListeners() {

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit reruns the filter, including the clear done by onClearKeyword and a
                // setText from code.
                filterBySearch(s.toString());
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        // Tracks keyboard visibility for the index bar; notifyListChanged also reads
        // softKeyboardShown.
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {

                softKeyboardShown = isVisible;
                rvAttendee.setIndexBarVisibility(!softKeyboardShown);

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The keyword is stored first, where getSearchQuery returns it, and then the presenter is
     * asked to filter. The clear icon shows only for non-empty text: "a" shows it, while deleting
     * the last character hides it.
     */
    public void filterBySearch(String newText) {
        setSearchKeyword(newText);
        ivClear.setVisibility(newText.length() > 0 ? View.VISIBLE : View.GONE);
        presenter.filterBySearch();
    }

    @Override
    public void showEmptyState() {

        // Posted to the layout's queue so the swap runs on the UI thread after work already queued
        // there.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {

                llAttendeeEmpty.setVisibility(View.VISIBLE);
                rvAttendee.setVisibility(View.GONE);

                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
    }

    @Override
    public void showInterestSection() {
        llAttendeeEmpty.setVisibility(View.GONE);
        rvAttendee.setVisibility(View.VISIBLE);
    }

    /**
     * Hides both the list and the empty-attendees panel so only the no-results panel is visible.
     */
    @Override
    public void showNoResults() {
        llEmptyResult.setVisibility(View.VISIBLE);
        llAttendeeEmpty.setVisibility(View.GONE);
        rvAttendee.setVisibility(View.GONE);
    }

    @Override
    public void showFilterBar() {
        llEmptyResult.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        rlInterestFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoInterests() {
        rlInterestFilter.setVisibility(View.GONE);
    }

    /**
     * Shows the Clear text, whose tap resets all filters through onClearClicked.
     */
    @Override
    public void showFilterLoading() {
        tvClear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFilterBar() {
        tvClear.setVisibility(View.GONE);
    }

    @Override
    public void showFilterPanel() {
        rlAttendeeCount.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResultList() {
        rlAttendeeCount.setVisibility(View.GONE);
    }

    @Override
    public void showGroupMembers(List<List<RecordEleven>> groupMembers) {
        // Replaces the whole grouped list; onInterestsSelected later swaps single slots in place.
        groupedAttendees = groupMembers;
    }

    @Override
    public List<V7Profile> getProfiles() {
        return filteredAttendees;
    }

    @Override
    public void showProfiles(List<V7Profile> result) {
        this.filteredAttendees = result;
    }

    @Override
    public List<V7Profile> getFilteredProfiles() {
        return attendees;
    }

    @Override
    public void showFilteredProfiles(List<V7Profile> result) {
        attendees = result;
    }

    @Override
    public List<ItemListing> getInterestGroups() {
        return interestGroups;
    }

    @Override
    public void showInterestGroups(List<ItemListing> result) {
        interestGroups = result;
    }

    public List<String> getInterestGroupNames() {
        return interestGroupNames;
    }

    @Override
    public void showInterestNames(List<String> result) {
        interestGroupNames = result;
    }

    /**
     * Return the records of the interest group at the given index.
     * @param index group index
     * @return list of InterestRecord, empty if the group has none
     */
    public List<RecordEleven> getGroupAttendees(int index) {

        // Creates the outer list when the presenter has not pushed any groups yet.
        if (groupedAttendees == null) {
            groupedAttendees = new ArrayList<>();
        }

        // A null slot yields a new empty list, which is not stored back into groupedAttendees.
        if (groupedAttendees.get(index) == null) {
            return new ArrayList<RecordEleven>();

        } else {
            return groupedAttendees.get(index);
        }
    }

    @Override
    public List<List<RecordEleven>> getGroupMembers() {
        return groupedAttendees;
    }

    @Override
    public List<Integer> getSelectedInterestIds() {
        return selectedGroupIds;
    }

    @Override
    public void setSelectedInterests(List<Integer> result) {
        selectedGroupIds = result;
    }

    @Override
    public String getSearchQuery() {
        return searchKeyword;
    }

    public void setSearchKeyword(String result) {
        searchKeyword = result;
    }

    @Override
    public boolean isSearchEnabled() {
        return hasActiveFilter;
    }

    @Override
    public String getTitle() {

        // Looks up the attendee module row for the current instance in the local greenDAO
        // database, taking at most one match.
        DetailRecord record = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().
                where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.ModuleKey.eq("ipad_module_attendee")).
                limit(1).unique();

        // With no matching row the title is an empty string.
        return record == null ? "" : record.getModulename();
    }

    @Override
    public void onInterestClick(int index) {

        // index is the tapped interest row and must be within interestGroups. The dialog gets that
        // group's members and the shared selection, and reports back through onInterestsSelected.
        ItemListing interestGroup = getInterestGroups().get(index);
        filterDialog = new InterestGroupFilterDialog(context, index, interestGroup, getGroupAttendees(index), selectedGroupIds, this);
        filterDialog.show();
    }

    @Override
    public void onAttendeeClick(V7Profile profile, int position) {

        try {
            // Create a new Fragment to be placed in the activity layout
            AttendeeProfileFragment profileFragment = AttendeeProfileFragment.newInstanceWithProfile(profile, fromChat);
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("attendeeProfileFragment");
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

            // Opens the profile only when no fragment with that tag is in the manager and the row
            // differs from the last one opened. For example, tapping row 3 twice within a second
            // opens it once, because lastProfilePosition stays 3 until resetProfileRunnable sets
            // it to -1.
            if (fragment == null && lastProfilePosition != position) {
                // In tab mode the bottom navigation activity swaps its content. Otherwise the
                // profile is added over the main frame and put on the back stack, so back returns
                // to this list.
                if(AppUtils.isTabMode()) {
                    ((BottomNavigationActivity)getActivity()).replaceFragment(profileFragment, "attendeeProfileFragment");
                } else {
                    // commitAllowingStateLoss lets the transaction go through even after the
                    // activity has saved its state.
                    transaction.add(R.id.activity_mainframe, profileFragment).addToBackStack("attendeeProfileFragment").commitAllowingStateLoss();
                }
                lastProfilePosition = position;
            }
            // Every tap schedules a reset 1000 ms later, whether or not a profile was opened.
            handler.postDelayed(resetProfileRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();

            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }

   @Override
    public void onInterestsSelected(int adapterPosition, ItemListing interestGroup, int attendeeCount, List<RecordEleven> groupMembers, List<Integer> selectedGroupIds) {

        // adapterPosition must index an existing slot, since set replaces an element and never
        // grows the list.
        groupedAttendees.set(adapterPosition, groupMembers);
        this.selectedGroupIds = selectedGroupIds;

        // The interest row is redrawn from the updated groups before the presenter filters again.
        interestGroupAdapter.setData(getInterestGroupNames(), groupedAttendees);

        if (presenter != null) {
            presenter.filterByInterests();
        }
    }

    @OnClick(R.id.tvClear)
    public void onClearClicked() {

        if (presenter != null) {
            presenter.clearFilters();
        }
    }

    @OnClick(R.id.ivClear)
    public void onClearKeyword() {
        // Emptying the field fires the TextWatcher, which reruns the search with an empty keyword.
        etSearch.setText("");
    }

    @Override
    public int getSortMode() {
        return sortOption;
    }

    @Override
    public void setFilterEnabled(boolean result) {
        hasActiveFilter = result;
    }

    @Override
    public void onSortSelected(int option) {

        // Ignores both -1 and the option already active. For example, with sortOption 2, picking 2
        // does nothing, while picking 1 stores 1, asks the presenter to sort and scrolls to the
        // top.
        if (sortOption != option && option != -1) {

            sortOption = option;
            // pass the sort params to presenter to process sorting
            if (presenter != null) {
                presenter.sortProfiles();
            }
            rvAttendee.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Both runnables are removed so neither runs after the fragment is destroyed.
            hideLoading();
            handler.removeCallbacks(loadRunnable);
            handler.removeCallbacks(resetProfileRunnable);
        } catch (Exception e) {
            e.printStackTrace();

            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void applyTheme() {

        theme = ServiceLocator.getThemeColors();

        // The cast requires the search bar's background to be a GradientDrawable; the border drawn
        // on it is 1 pixel wide.
        GradientDrawable searchbarDrawable = (GradientDrawable) rlSearch.getBackground();
        searchbarDrawable.setStroke(1, theme.getBorder());
        searchbarDrawable.setColor(theme.getFg());

        // Formats the colour int as eight hex digits in ARGB order, so 0xFF336699 becomes
        // "#FF336699", the string form the index bar setter takes.
        rvAttendee.setIndexBarColor(String.format("#%08X", getResources().getColor(R.color.transparent)));
        rvAttendee.setIndexBarTextColor(theme.toHexString(theme.getBrandBg()));
        rvAttendee.setBackgroundColor(theme.getBg());

        // set swipe spinner color
        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());

        llSearchWrapper.setBackgroundColor(theme.getHeaderBg());
        llEmptyResult.setBackgroundColor(theme.getBg());
        llAttendeeEmpty.setBackgroundColor(theme.getBg());

        theme.applyNeutral50(ivEmptyState, ivEmptySearch);
        theme.applyNeutral100(ivClear);
        theme.applyNeutral200(tvEmptyStateSubTitle);
        theme.applyNeutral300(ivSearch, tvEmptyStateTitle, tvEmptySearchTitle);
        theme.applyNeutral500(etSearch, tvAttendee);
        theme.applyBgColor(llEmptyResult, root);
        theme.applyHeaderStyle(rlInterestFilter);
        theme.applyFgColor(rlAttendeeCount);

        etSearch.setHintTextColor(theme.getNeutral200());
    }

    /**
     * Reloads the attendee profiles when a profile update event arrives.
     *
     * @param holder the update event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdateProfileEvent(PinnedHolder holder) {
        // Delivered on the main thread, and only between onResume and onDestroyView while the
        // fragment is registered.
        if (presenter != null) {
            presenter.fetchProfiles();
        }
    }

    @Override
    public void onRightAction() {
        // The dialog opens on the current option and reports the choice to onSortSelected.
        AttendeeSortListDialog attendeeSortListDialog = new AttendeeSortListDialog(context, sortOption, AttendeeListFragment.this);
        attendeeSortListDialog.show();
    }
}
