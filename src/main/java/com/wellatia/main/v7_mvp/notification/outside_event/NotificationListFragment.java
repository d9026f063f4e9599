/*
 * Lists notifications with pull-to-refresh and scroll-to-end paging, and acts as the View for
 * NotificationListPresenter. It owns all the paging state and both notification lists, and the
 * presenter reads and updates them through the contract getters and setters. Loading starts in
 * onResume, which resets to page 0 and asks for a refresh. A swipe, reaching the scroll end, the
 * adapter's load-more and a VisibilityHolder bus event can also trigger loads. Tapping an item
 * marks it read, then opens a web link intent, an organisation profile, an announcement or event
 * details, chosen by the notification's flags and type.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.NotificationContext;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ScrollEndListener;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.notification.announcement_details.AnnouncementDetailsFragment;
import com.wellatia.main.v7_mvp.notification.inside_event.PaginateNotificationAdapter;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationListFragment extends Fragment implements PaginateAdapter.OnItemClickListener, PaginateAdapter.OnLoadMoreListener, NotificationListContract.View {


    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;

    /**
     * Every notification gathered across pages; onResume resets it to an empty list.
     */
    private List<V7Notification> notifications;
    /**
     * Only the latest response's notifications, which the presenter passes to showNotifications
     * for appending.
     */
    private List<V7Notification> cachedNotifications;
    private PaginateNotificationAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * A non-empty id together with isSubscribed false makes the presenter show the empty state
     * instead of making a request.
     */
    private String organisationId = "";
    /**
     * QAActive JSON fragment cut from the last response; it becomes the event params when a
     * notification has no params.
     */
    private String qaActiveData;
    /**
     * Set when the latest page held more than 17 items; it decides whether showNotifications
     * appends a loading footer.
     */
    private boolean hasMore = false;
    /**
     * Set true when the presenter starts a request and false when its scheduled list update runs;
     * while true, reaching the scroll end loads nothing.
     */
    private boolean loading = false;
    /**
     * True once a page came back empty; it stops scroll-triggered loads.
     */
    private boolean lastPage = false;
    private boolean isSubscribed = false;
    /**
     * Set when a notification opens event details and passed on as isJumpToEvent; nothing here
     * resets it.
     */
    private boolean isJumpToEvent = false;
    private boolean hideToolbar = false;
    private int page = 0;
    private Context context;
    private CustomTextLoadingDialog loadingDialog;
    private Handler handler;
    /**
     * Turns off the swipe spinner; stopRefreshing posts it with a delay and onDestroy removes it.
     */
    private Runnable refreshRunnable;
    private NotificationListContract.Presenter presenter;
    /**
     * String form of the tapped notification's id, which the presenter reads in
     * markNotificationRead.
     */
    private String selectedNotificationId;
    private ThemeColors themeHelper;
    private boolean isFirstLoad = false;



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the presenter, dialog and layout manager, which onCreateView creates later.
        this.context = context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, rootView);
        // The guard matters because registration is undone only in onDestroy, so a recreated view
        // would otherwise register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handler = new Handler();
        this.themeHelper = ServiceLocator.getThemeColors();
        // Must run before setupViews, which reads hideToolbar.
        readArguments();
        setupViews();
        presenter = new NotificationListPresenter(context, this);
        presenter.showNetworkError();
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        };
        return rootView;
    }


    @Override
    public void showLoading() {
        // The dialog is created in setupViews, so this must not run before onCreateView; isAdded
        // keeps it from showing once the fragment is detached.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        // Only hides the soft keyboard; onBackPressed calls it to do that before leaving.
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void showMessage(int id) {
        AppUtils.showToast(id);
    }

    @OnClick(R.id.imgBack)
    public void onBackPressed() {
        showNetworkError();
        // Pops the back stack when it has entries; otherwise it finishes the host activity and
        // starts LandingActivity.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            getActivity().finish();
            getActivity().startActivity(new Intent(context, LandingActivity.class));
        }
    }

    public void setupViews() {
        applyThemeColors();
        rlToolbar.setVisibility(View.VISIBLE);
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));
        layoutManager = new LinearLayoutManager(context);
        rvNotification.setLayoutManager(layoutManager);
        rvNotification.addItemDecoration(new DividerDecoration(context, false));

        // The toolbar is made visible first, so only the hideToolbar argument can hide it.
        if (hideToolbar) {
            rlToolbar.setVisibility(View.GONE);
        }
        mSwipeRefreshLayout.setColorSchemeColors(this.themeHelper.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging and empties the adapter before page 0 is requested again, so the
                // refreshed items replace the displayed ones instead of following them.
                setPage(0);

                //Clear adapter if items found
                if (adapter.getItemCount() > 0) {
                    adapter.clear();
                }


                presenter.refreshNotifications();
            }
        });

        adapter = new PaginateNotificationAdapter(context, this);
        rvNotification.setItemAnimator(new jp.wasabeef.recyclerview.animators.SlideInUpAnimator());
        rvNotification.setAdapter(adapter);

        nestedScrollView.setOnScrollChangeListener(new ScrollEndListener() {
            @Override
            public void onScrolledToEnd() {
                // The loading and lastPage checks stop duplicate requests while one is in flight
                // and stop requests after an empty page.
                if (!isLoading() && !isLastPage()) {
                    presenter.loadNextPage();
                }
            }
        });
    }


    void applyThemeColors() {
        this.themeHelper.applyNeutral400(imgBack);
        this.themeHelper.applyBgColor(root);
        this.themeHelper.applyNeutral200(ivEmptyState);
        this.themeHelper.applyNeutral300(tvEmptyStateTitle);
    }

    @Override
    public void showNotifications(List<V7Notification> notifications) {

        adapter.getItemCount();

        // The footer is removed before appending and re-added only when hasMore is set, so at most
        // one footer trails the list. Example: an 18-item page sets hasMore, so the footer
        // returns; a 10-item page leaves it off.
        adapter.removeLoadingFooter();

        adapter.addAll(notifications);

        if (hasMorePages()) {
            adapter.addLoadingFooter();

        }

    }

    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // getString may yield null here; getOrganisationId turns null into an empty string.
            organisationId = args.getString("organisationID");
            isSubscribed = args.getBoolean("isSubscribed");
            hideToolbar = args.getBoolean("hideToolbar", false);
        }
    }

    @Override
    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
    }


    /**
     * Builds a V7Event from the id alone and adds EventDetailsFragment to container_landing on the
     * back stack; because it adds rather than replaces, this list stays in place beneath it.
     */
    public void openEventDetails(int eventId) {
        EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
        V7Event chosenEvent = new V7Event(eventId);
        Bundle args = new Bundle();
        args.putParcelable("selectedEvent", chosenEvent);
        args.putBoolean("isJumpToEvent", isJumpToEvent);
        eventDetailsFragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, eventDetailsFragment, "TAG_EVENT_DETAILS")
                .addToBackStack("")
                .commit();
    }

    public void openOrgProfile(V7Organisation organisation) {

        OrgProfileFragment organisationProfileFragment = new OrgProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("selectedOrg", organisation);
        organisationProfileFragment.setArguments(args);
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, organisationProfileFragment, "TAG_ORG_PROFILE")
                .addToBackStack("")
                .commit();

    }

    @Override
    public void clearAdapter() {
        // Does nothing when the adapter has not been created.
        if(adapter != null) {
            adapter.clear();
        }
    }

    @Override
    public void setNotifications(List<V7Notification> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void setCachedNotifications(List<V7Notification> cachedNotifications) {
        this.cachedNotifications = cachedNotifications;
    }

    public void setSelectedNotificationId(String selectedNotificationId) {
        this.selectedNotificationId = selectedNotificationId;
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }



    @Override
    public void stopRefreshing() {
        // Ensure the refresh indicator is dismissed after delay
        if (mSwipeRefreshLayout.isRefreshing()) {
            // The spinner stays visible for 2000 ms after the response before refreshRunnable
            // hides it; nothing is posted when no swipe refresh is showing.
            handler.postDelayed(refreshRunnable, 2000);
        }
    }

    public String getQaActiveData() {
        // Falls back to an empty JSON object string when no QAActive data has arrived.
        return (qaActiveData == null) ? "{}" : qaActiveData;
    }

    @Override
    public void setQaActive(String data) {
        qaActiveData = data;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public boolean hasMorePages() {
        return hasMore;
    }

    @Override
    public boolean isSubscribed() {
        return isSubscribed;
    }

    @Override
    public List<V7Notification> getNotifications() {
        // A null list yields a new empty list that is not stored, so additions survive only if
        // passed back through setNotifications, as the presenter does.
        return notifications == null ? new ArrayList<>() : notifications;
    }

    @Override
    public List<V7Notification> getCachedNotifications() {
        return cachedNotifications == null ? new ArrayList<>() : cachedNotifications;
    }

    @Override
    public String getOrganisationId() {
        return (organisationId == null) ? "" : organisationId;
    }

    @Override
    public String getSelectedNotificationId() {
        return selectedNotificationId;
    }


    @Override
    public String getModuleName() {
        // The module name comes from the global AppState.instanceId, not from the fragment
        // arguments.
        return AppState.instanceId;
    }

    @Override
    public int getPage() {
        return page;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
            // Removing the pending runnable stops the delayed spinner reset from running after
            // destruction.
            handler.removeCallbacks(refreshRunnable);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(VisibilityHolder visibilityHolder) {
        // Any VisibilityHolder posted on the bus reloads from page 0 on the main thread; unlike
        // onResume, the lists are not reset first.
        setPage(0);
        presenter.loadNextPage();
    }

    @Override
    public void onItemClick(Object object, int position, View view) {

        if (object instanceof V7Notification) {
            V7Notification notification = (V7Notification) object;
            // The id must be stored before markNotificationRead, which reads it back through
            // getSelectedNotificationId.
            setSelectedNotificationId(String.valueOf(notification.getNotificationId()));
            presenter.markNotificationRead();

            // Account-linked notifications go to a web link intent or the organisation profile;
            // all others go to announcement details or event details.
            if (notification.isAccountLinked()) {
                if (notification.getType().equalsIgnoreCase("weblink")) {
                    // Hand-built params with an unquoted key: a url of abc gives {url: "abc"}.
                    String params = "{url: \"" + notification.getParams().getUrl() + "\"}";
                    int objectId = notification.getObjectId();
                    Intent intent = ModuleUtils.createIntent(notification.getType(), objectId, params, "" + notification.getInstanceId());
                    // createIntent may return null, and then the tap only marks the notification
                    // read.
                    if (intent != null) {
                        startActivity(intent);
                    }
                } else if (notification.getOrganisation() != null) {
                    openOrgProfile(notification.getOrganisation());
                }
            } else {

                // matches requires the whole type to equal announcement, case-sensitively, unlike
                // the equalsIgnoreCase checks nearby.
                if (notification.getType().matches("announcement")) {
                    AnnouncementDetailsFragment announcementDetailsFragment = new AnnouncementDetailsFragment();
                    Bundle arg = new Bundle();
                    arg.putBoolean("isInEvent", false);
                    arg.putParcelable("event", notification.getEvent());
                    arg.putParcelable("notification", notification);
                    arg.putString("title", notification.getTitle());
                    arg.putString("message", notification.getMessage());
                    announcementDetailsFragment.setArguments(arg);
                    // Replacing removes this list's view while the announcement is shown; popping
                    // back recreates the view and onResume reloads from page 0.
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container_landing, announcementDetailsFragment, "ANNOUNCEMENT_DETAILS_FRAGMENT")
                            .addToBackStack("")
                            .commit();
                } else {
                    // Params are chosen in this order: the weblink url, then the message, parent
                    // and module ids, then the last QAActive data. Example: ids 5, 2 and 9 give {
                    // "messageid":5, "parentid":2, "moduleid":9}.
                    String params;
                    if (notification.getType().equalsIgnoreCase("weblink")) {
                        params = "{url: \"" + notification.getParams().getUrl() + "\"}";
                    } else if (notification.getParams() != null) {
                        params = "{ \"messageid\":" + notification.getParams().getMessageId() + ", \"parentid\":" + notification.getParams().getParentId() + ", \"moduleid\":" + notification.getParams().getModuleId() + "}";
                    } else {
                        params = getQaActiveData();
                    }
                    int objectId = notification.getObjectId();
                    isJumpToEvent = true;
                    // The target is handed over through the global AppState.currentUser, and event
                    // details opens on the notification's instance id, not its object id.
                    AppState.currentUser = new NotificationContext(notification.getType(), objectId, params, "" + notification.getInstanceId());
                    openEventDetails(notification.getInstanceId());
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Unlike the scroll listener, this does not check loading or lastPage before asking for a
        // page.
        if (presenter != null) {
            presenter.loadNextPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // Each resume, including a return from a detail screen, restarts from page 0 with
            // empty lists so pages are not appended twice. The presenter clears the adapter when
            // page 0 returns items.
            setPage(0);

            setNotifications(new ArrayList<>());
            setCachedNotifications(new ArrayList<>());

            if (presenter != null) {
                presenter.refreshNotifications();
            }

        } catch (Exception e) {

            e.printStackTrace();
            // The exception is sent to crash reporting only when the build flag allows it; it is
            // always printed.
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }
}
