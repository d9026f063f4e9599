/*
 * Shows a tab with a horizontal list of organisations above a paginated vertical list of events,
 * plus toolbar entry points to search, profile and notifications. Each of those screens is opened
 * by adding a new fragment to container_landing on the back stack. A FeaturedScreenPresenter
 * created in onCreateView drives the screen through the view contract. Many contract methods only
 * store a value (profile, event lists, organisations, paging flags, notification count), and later
 * calls such as showEmptyView, showEvents and hideError read it back. initViews must run before
 * the loading, empty-view and refresh methods, because it creates the dialog, layout managers,
 * display metrics and runnable they use. EventBus messages are forwarded to presenter calls, and
 * reaching the bottom of the scroll view asks the presenter for more.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.NotificationEvent;
import com.wellatia.main.shared.event.PinnedHolder;
import com.wellatia.main.shared.event.SelectedHolder;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.model.V7ProfileItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ScrollEndListener;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CSwipeRefreshLayout;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.login.EmailView;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;
import com.wellatia.main.v7_mvp.profile.outside_event_profile.ProfileFragment;
import com.wellatia.main.v7_mvp.search_result.SearchResultFragment;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the Featured Fragment (Tab 1), that displays the list of Organisations and Events.
 */
public class FeaturedFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, PaginateAdapter.OnItemClickListener, PaginateAdapter.OnReloadListener,
        OrganisationAdapter.OrganisationListener, FeaturedContract.View, EmailView {

    /**
     * Public no-argument constructor, because the framework re-creates fragments by reflection;
     * any input arrives through getArguments().
     */
    public FeaturedFragment() {
    }

    /**
     * Back-stack tag under which openSearch adds the SearchResultFragment.
     */
    private final String searchResultTag = "TAG_SEARCH_RESULT";

    //Variables for Sign up
    private V7ProfileItem profileItem;

    /**
     * Set by appendEvents and read by showEmptyView, which calls size() on it, so it must be
     * non-null before showEmptyView runs.
     */
    private List<V7Event> featuredEvents;//holder for the featured events
    /**
     * Filled by showFeaturedEvents and read through getRecommendedEvents in the empty-state check.
     */
    private List<V7Event> recommendedEvents;

    //Variables for Featured Tab 1
    private List<V7Organisation> organisations;
    /**
     * Created in initViews; showLoading and hideLoading dereference it, so they depend on
     * initViews having run.
     */
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Stored in onAttach and passed to the presenter, adapters, dialogs and Glide.
     */
    private Context context;
    /**
     * Filled from the default display in initViews; getPage returns its widthPixels.
     */
    private DisplayMetrics displayMetrics;

    /**
     * Replaced with a new presenter each time onCreateView runs.
     */
    private FeaturedContract.Presenter presenter;

    //View Mappings for the layout XML file
    @BindView(R.id.rvEvents)
    RecyclerView rvEvents;
    @BindView(R.id.rvOrganisations)
    RecyclerView rvOrganisations;
    @BindView(R.id.mSwipeRefreshLayout)
    CSwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tvOrganisations)
    MpTextView tvOrganisations;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.rlSearch)
    RelativeLayout rlSearch;
    @BindView(R.id.tvNotificationCount)
    MpTextView tvNotificationCount;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.imgLogo)
    ImageView imgLogo;
    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.imgProfiie)
    ImageView imgProfile;

    /**
     * The events RecyclerView sits inside this scroll view, so end-of-list detection for paging is
     * attached here rather than to rvEvents.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Posted by hideEmptyView to stop the refresh spinner after 2000 ms; onDestroy removes it if
     * it is still pending.
     */
    private Runnable refreshRunnable;
    /**
     * Written only through showPage and read by hideError to draw the badge.
     */
    private int notificationCount;

    //END View Mappings

    //Event List Adapter
    private PaginateEventAdapter eventAdapter;

    /**
     * Set by showError and passed to OrganisationAdapter.setColumnWidth when showEmptyView builds
     * the organisation list.
     */
    private int selectedOrgPosition;
    /**
     * Vertical manager for rvEvents, created in initViews.
     */
    private LinearLayoutManager eventsLayoutManager;

    /**
     * Set by showUpcomingEvents and handed back to the presenter through getEvents.
     */
    private List<V7Event> liveEvents;

    //variables for pagination
    private boolean loadingMore = false;
    /**
     * Set through setLoading; when true, the scroll-end listener stops requesting further pages.
     */
    private boolean lastPage = false;
    private int currentPage = 1;
    /**
     * Set by setTotalCount and returned by getTotalCount.
     */
    private int totalEventCount = 0;
    /**
     * Set through setEmptyState; when true, showEvents puts the loading footer back after
     * appending a page.
     */
    private boolean showFooter = false;
    /**
     * Read from the "isJumpToEvent" argument by readArguments and returned by isRefreshing.
     */
    private boolean jumpToEvent = false;


    /**
     * Keeps the context for later use
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        context = activity;

    }

    /**
     * Tracks the screen when the fragment gets created
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the runtime class's simple name, so a subclass would be tracked under its own name.
        AppUtils.trackEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }



    /**
     * This is where all the view bindings occurs for the fragment
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_featured, container, false);

        //register for the bus events
        if(!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard stops a second registration when the view is re-created for
            // the same instance, since EventBus rejects duplicate registration; unregistering
            // happens only in onDestroy.
            EventBus.getDefault().register(this);
        }

        // Binding must come before the theme calls below, which use the bound views.
        ButterKnife.bind(this, view);

        presenter = new FeaturedScreenPresenter(context, this);
        presenter.showNetworkError();

        ThemeColors themeColors = ServiceLocator.getThemeColors();

        // The badge text is white whatever the theme colours are.
        tvNotificationCount.setTextColor(Color.WHITE);

        themeColors.applyProfileIconTint(imgProfile);
        themeColors.applyRootBackground(root);
        themeColors.applySearchBarStyle(rlSearch);
        themeColors.applyEmptyStateIconTint(ivEmptyState);
        themeColors.applyTitleTextColor(tvEmptyStateTitle);
        themeColors.applySubTitleTextColor(tvEmptyStateSubTitle);

        // Casts the search bar background to GradientDrawable; any other drawable type there
        // throws ClassCastException. The stroke is 1 dp converted to pixels.
        GradientDrawable d=(GradientDrawable)rlSearch.getBackground();
        d.setStroke(AppUtils.dpToPx(1), themeColors.getBorder());
        d.setColor(themeColors.getFg());

        return view;
    }

    //#region ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: View Contract for the Presenter


    @Override
    public void showProfile(V7ProfileItem profile) {
        // hideRetry later reads this to fill the sign-up arguments.
        this.profileItem = profile;
    }


    @Override
    public void appendEvents(List<V7Event> events) {
        // Replaces the stored list reference rather than adding to it.
        this.featuredEvents = events;
    }


    @Override
    public void showOrganisations(List<V7Organisation> organisations) {
        this.organisations = organisations;
    }


    @Override
    public void readArguments() {
        //check if this fragment screen has been instructed to jump to another Event
        Bundle bundle = this.getArguments();

        // With no arguments, jumpToEvent keeps its current value, which is false on a fresh
        // instance.
        if (bundle != null) {
            //set up variables
            jumpToEvent = bundle.getBoolean("isJumpToEvent", false);
        }
    }

    @Override
    public boolean isRefreshing() {
        return jumpToEvent;
    }

    @Override
    public void showLoading() {
        // The isAdded check skips the dialog once detached, and the isShowing check makes repeated
        // calls no-ops.
        if(isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {

        // The mirror of showLoading: it dismisses only a dialog that is showing while the fragment
        // is added.
        if(isAdded() && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initViews() {

        if(isAdded()) {

            // getString needs an attached fragment, which the isAdded guard above ensures.
            loadingDialog = new CustomTextLoadingDialog(context, getString(R.string.loading));
            eventsLayoutManager = new LinearLayoutManager(context);

            rvEvents.setLayoutManager(eventsLayoutManager);

            Glide.with(context).load(R.drawable.web_hi_res_512).into(imgLogo);

            //handle organisation
            rvOrganisations.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            displayMetrics = new DisplayMetrics();
            // Captures the screen size once; getPage reports the width in pixels from these
            // metrics.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            mSwipeRefreshLayout.setOnRefreshListener(this);

            // Only turns the spinner off; hideEmptyView schedules it.
            refreshRunnable = new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            };
        }

    }

    @Override
    public void showUpcomingEvents(List<V7Event> events) {
        // The list is stored without being displayed here.
        this.liveEvents = events;
    }


    @Override
    public void showEmptyView() {

        if(isAdded()) {

            rlSearch.setVisibility(View.GONE);
            // Calls size() on the organisations, featured and recommended lists, so
            // showOrganisations, appendEvents and showFeaturedEvents must all have supplied
            // non-null lists first. The empty state shows only when all three are empty: sizes 0,
            // 0, 0 show it, while 0, 0, 2 hide it. The search bar is hidden in every case.
            tvOrganisations.setVisibility(getOrganisations().size() > 0 ? View.VISIBLE : View.GONE);
            llEmptyState.setVisibility(getOrganisations().size() == 0 && getFeaturedEvents().size() == 0 && getRecommendedEvents().size() == 0 ? View.VISIBLE : View.GONE);

            OrganisationAdapter orgAdapter = new OrganisationAdapter(context, getOrganisations(), this);
            orgAdapter.setColumnWidth(getSelectedOrgPosition());

            rvOrganisations.setAdapter(orgAdapter);

            // A START-gravity snap helper aligns the first visible organisation with the start
            // edge after a horizontal fling.
            GravitySnapHelper startSnapHelper = new GravitySnapHelper(Gravity.START);
            startSnapHelper.attachToRecyclerView(rvOrganisations);

            //Setting up the EVENT events
            eventAdapter = new PaginateEventAdapter(context, false, this);
            rvEvents.setItemAnimator(new FadeInAnimator());

            rvEvents.setAdapter(eventAdapter);

            // Reaching the bottom calls presenter.start() only while neither loadingMore
            // (setRefreshing) nor lastPage (setLoading) is true.
            nestedScrollView.setOnScrollChangeListener(new ScrollEndListener() {
                @Override
                public void onScrolledToBottom() {
                    if(!isLoadingMore() && !isLastPage()) {
                        presenter.start();
                    }
                }
            });

        }

    }

    public void openSearch() {
        // Uses add rather than replace, so this fragment stays underneath, and back navigation
        // pops the search screen with the reverse animations.
        FragmentManager fm = getActivity().getSupportFragmentManager();

        fm.beginTransaction()
                .setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
                .add(R.id.container_landing, new SearchResultFragment(), searchResultTag)
                .addToBackStack("")
                .commit();
    }

    @Override
    public void showFeaturedEvents(List<V7Event> events) {
        // showFeaturedEvents fills recommendedEvents, which feeds the empty-state check in
        // showEmptyView.
        this.recommendedEvents = events;
    }


    @Override
    public void hideEmptyView() {

        if(isAdded()) {

            // Stops the refresh spinner two seconds later through refreshRunnable, which initViews
            // creates.
            mSwipeRefreshLayout.postDelayed(refreshRunnable, 2000);
        }

    }


    @Override
    public void showError(int selectedOrganisatonPosition) {
        // Stores the value that showEmptyView passes to the organisation adapter as the column
        // width.
        this.selectedOrgPosition = selectedOrganisatonPosition;
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void setLoading(boolean loading) {
        // Stores the lastPage flag that blocks further scroll-end page requests.
        this.lastPage = loading;
    }

    @Override
    public void hideError() {

        if(isAdded()) {

            // Counts above 99 are shown as "99+": 150 shows "99+" and 42 shows "42". The count is
            // saved only when it is positive.
            if (getNotificationCount() > 0)
            {
                tvNotificationCount.setText(getNotificationCount() > 99 ? "99+" :  "" + getNotificationCount());
                AppUtils.saveNotificationCount(getActivity().getApplicationContext(), getNotificationCount());
            }

        }

        // Visibility is set outside the isAdded guard, so a count of 0 hides the badge.
        tvNotificationCount.setVisibility(getNotificationCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEvents(List<V7Event> events) {

        if(isAdded()) {

            try {
                if (eventAdapter != null) {
                    eventAdapter.getItemCount();
                    // The footer is removed before appending so that, when showFooter is set, it
                    // can be added back as the last item. Any exception is printed and dropped, so
                    // a page can be partly applied.
                    eventAdapter.removeLoadingFooter();
                    eventAdapter.addAll(events);

                    if (isShowFooter()) {
                        eventAdapter.addLoadingFooter();
                    }
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void showPage(int count) {
        // Stores the count that hideError renders on the badge.
        this.notificationCount = count;
    }

    @Override
    public void setEmptyState(boolean set) {
        this.showFooter = set;
    }

    @Override
    public void setRefreshing(boolean r) {
        // Stores loadingMore, which blocks scroll-end page requests while true.
        this.loadingMore = r;
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

        // Builds the sign-up arguments and creates a SignUpDialog with this fragment as its
        // EmailView. With no profile stored, the bundle stays empty.
        Bundle args = new Bundle();

        if (getProfileItem() != null) {
            args.putString("email", getProfileItem().email);
            // The profile id is passed as a string.
            args.putString("userId", String.valueOf(getProfileItem().instanceUserProfile.getId()));
            args.putParcelable("userProfile", getProfileItem());
        }

        new SignUpDialog(context, args, this);
    }

    @Override
    public void setTotalCount(int total) {
        this.totalEventCount = total;
    }

    @Override
    public void showNetworkError() {
        // Delegates to AppUtils with both the context and the host activity.
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showToast(message);
    }

    @Override
    public void addEvent(V7Event event) {
        // Opens event details with "isJumpToEvent" set to true, the same key readArguments reads
        // here.
        Bundle bundle = new Bundle();

        bundle.putParcelable("selectedEvent", event);
        bundle.putBoolean("isJumpToEvent", true);

        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        eventDetailsFragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS").addToBackStack("").commit();
    }

    //#endregion ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: View Presenter Contracts

    //#region ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: Getter Functions


    public V7ProfileItem getProfileItem() {
        return this.profileItem;
    }

    public List<V7Organisation> getOrganisations() {
        return this.organisations;
    }

    public List<V7Event> getFeaturedEvents() {
        return this.featuredEvents;
    }

    public List<V7Event> getRecommendedEvents() {
        return this.recommendedEvents;
    }

    @Override
    public List<V7Event> getEvents() { return this.liveEvents; }

    public int getSelectedOrgPosition() {
        return this.selectedOrgPosition;
    }

    @Override
    public int getLimit() {
        // Reports the event adapter's item count, or 0 before showEmptyView has created the
        // adapter.
        return eventAdapter == null ? 0 : eventAdapter.getItemCount() ;
    }


    @Override
    public int getPage() {
        // Returns the screen width in pixels, so it needs initViews to have filled displayMetrics
        // first.
        return displayMetrics.widthPixels;
    }

    public int getNotificationCount()
    {
        return this.notificationCount;
    }


    public boolean isLastPage() {
        return this.lastPage;
    }

    public boolean isLoadingMore() {
        return this.loadingMore;
    }

    @Override
    public int getTotalCount() {
        // Returns the total last stored by setTotalCount, or 0 if none has been set.
        return this.totalEventCount;
    }

    public boolean isShowFooter() {
        return this.showFooter;
    }
    //#endregion

    //#region ::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: MpView Listeners


    /**
     * Click Listener for the Tab 1
     */
    @Override
    public void onItemClick(V7Organisation data, int position) {

        //close the keyboard first
        hideKeyboard();

        // The tapped organisation is passed to OrgProfileFragment under "selectedOrg".
        Bundle bundle = new Bundle();

        bundle.putParcelable("selectedOrg", data);

        OrgProfileFragment orgProfileFragment = new OrgProfileFragment();
        orgProfileFragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container_landing, orgProfileFragment, "TAG_ORG_PROFILE").addToBackStack("").commit();
    }

    /**
     * When the Add button for the RecyclerView is clicked
     */
    @Override
    public void onAddClick() {
        // The add button and the search bar both lead to the same search screen.
        openSearch();
    }

    /**
     * When the search bar is clicked
     */
    @OnClick(R.id.rlSearch)
    public void onSearchViewClicked() {
        openSearch();
    }

    /**
     * When the SwipeRefreshLayout gets pulled to down to refresh the page
     */
    @Override
    public void onRefresh() {

        // Clears the organisation title, the organisation adapter and the event items, then asks
        // the presenter to refresh. If showEmptyView has not created eventAdapter yet, clear()
        // throws, the catch prints it and presenter.refresh() is not reached.
        try {
            tvOrganisations.setVisibility(View.GONE);
            rvOrganisations.setAdapter(null);
            eventAdapter.clear();
            presenter.refresh();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    /**
     * When the Profile Image Button is clicked from the Toolbar
     */
    @OnClick(R.id.imgProfiie)
    public void onProfileClicked() {
        FragmentManager fm = getActivity().getSupportFragmentManager();

        // Added on top of this fragment under "TAG_PROFILE", so back navigation returns here.
        fm.beginTransaction().add(R.id.container_landing, new ProfileFragment(), "TAG_PROFILE").addToBackStack("").commit();
    }

    /**
     * When the Notification Image Button is clicked from the Toolbar
     */
    @OnClick({R.id.imgNotification, R.id.rlNotification})
    public void onNotificationClicked() {

        // Zeroing the saved count, the field and then the badge in this order makes hideError hide
        // the badge without saving anything.
        AppUtils.saveNotificationCount(context, 0);

        showPage(0);

        hideError();

        Bundle bundle = new Bundle();
        // Tells the notification list that it was opened from outside an event.
        bundle.putBoolean("isOutsideEvent", true);

        NotificationListFragment fragment = new NotificationListFragment();
        fragment.setArguments(bundle);

        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, fragment, "TAG_NOTIFICATION_LIST")
                .addToBackStack("")
                .commit();
    }

    //#endregion :::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: Lifecycle Callbacks

    /**
     * Releases the presenter, the event bus registration and the pending refresh callback.
     */
    @Override
    public void onDestroy() {

        // Asks the presenter to hide loading before the fragment is torn down.
        if (presenter != null) {
           presenter.hideLoading();
        }

        if(EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }

        // Removes a pending spinner-stop callback so it cannot run after the fragment is
        // destroyed.
        if(mSwipeRefreshLayout != null && mSwipeRefreshLayout.isAttached()) {
            if(refreshRunnable != null) {
                mSwipeRefreshLayout.removeCallbacks(refreshRunnable);
            }
        }

        super.onDestroy();
    }

    //#endregion :::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::: END :: Lifecycle Callbacks

    //when the profile has been updated
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileUpdated(PinnedHolder pinned)
    {
        // A pinned update triggers presenter.loadMore(); an unpinned one is ignored.
        if(pinned.getPinned()) {
            presenter.loadMore();
        }
    }

    /**
     * When a notification has been received
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationReceived(NotificationEvent notificationEvent) {

        // A valid notification stores its count, redraws the badge through hideError, and then
        // calls presenter.onDestroy(); invalid ones change nothing.
        if (notificationEvent.isValid()) {
            showPage(notificationEvent.getCount());
            hideError();

            if(presenter != null) {
                presenter.onDestroy();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOrganisationSubscribed(SelectedHolder result)
    {
        // A selected result triggers presenter.loadEvents(); anything else is ignored.
        if(result.getSelected()) {
            presenter.loadEvents();
        }
    }

    /**
     * So we can pass a selected event towards the Event Details Fragment
     */
    @Override
    public void onEventClicked(Object data, int position, View imageView) {

        //close the keyboard first
        hideKeyboard();

        Bundle bundle = new Bundle();

        V7Event selectedEvent = null;

        // Data that is not a V7Event is passed on as a null "selectedEvent".
        selectedEvent = data instanceof V7Event ? (V7Event) data : null;

        bundle.putParcelable("selectedEvent", selectedEvent);

        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        eventDetailsFragment.setArguments(bundle);
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS").addToBackStack("").commit();
    }

    @Override
    public void onReloadRequested() {
        // Reuses the full pull-to-refresh path, including its clearing of both lists.
        onRefresh();
    }

    @Override
    public void setEmail(String email) {

    }
}
//#endregion END FEATURED TAB1 Listeners
