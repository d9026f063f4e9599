/*
 * Shows a paginated, pull-to-refresh list of notifications and acts as the View for a
 * NotificationListPresenter created in onCreateView. The paging state (page, loading, lastPage,
 * hasMore) and the notification lists live in this fragment and are exposed through the contract's
 * getters and setters. The scroll-end listener and the refresh listener read and reset that state
 * before asking the presenter for data. onResume clears the page and both lists and asks for a
 * refresh, so the list reloads each time the fragment returns to the front. A tapped row restarts
 * the app, opens announcement details or launches a module activity, depending on its type.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ScrollEndListener;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.notification.announcement_details.AnnouncementDetailsFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListContract;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListPresenter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationFragment extends TitledFragment implements PaginateAdapter.OnItemClickListener, PaginateAdapter.OnReloadListener, NotificationListContract.View {
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.rvNotification)
    RecyclerView rvNotification;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;

    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private Context context;
    /**
     * Held here for the presenter to read through getNotifications; onResume resets it to an empty
     * list before each refresh.
     */
    private List<V7Notification> notifications;
    /**
     * Never handed out as null: getCachedNotifications substitutes a fresh empty list when this is
     * unset.
     */
    private List<V7Notification> cachedNotifications;
    /**
     * Set before every markNotificationRead call so the presenter can read the id of the tapped
     * row through getSelectedNotificationId.
     */
    private String selectedNotificationId;
    private CustomTextLoadingDialog loadingDialog;
    private NotificationListContract.Presenter presenter;

    private boolean pendingRefresh = false;
    private boolean subscribed = false;
    private boolean activityLaunched = false;

    private String qaActive;
    private String organisationId = "";

    //Notification list components
    private PaginateNotificationAdapter adapter;
    /**
     * True when more pages exist; showNotifications reads it to decide whether to append the
     * footer row after new items.
     */
    private boolean hasMore = false;
    /**
     * Together with lastPage, gates the scroll-end listener so a next page is not requested while
     * one is loading or after the final page.
     */
    private boolean loading = false;
    private boolean lastPage = false;
    /**
     * Zero-based page counter; both the swipe refresh and onResume set it back to 0 before
     * refreshing.
     */
    private int page = 0;

    private ThemeColors themeColors;
    /**
     * Records the adapter position of the last row that took the module-launch path in
     * onItemClick.
     */
    private int clickedPosition;

    /**
     * The stored context is later used for the presenter, dialog and adapter, and is cast to
     * Activity when a refresh notification restarts the app.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent("NotificationFragment", EventKind.TRANSACTION);
    }

    /**
     * Registration is checked first because EventBus throws when the same subscriber registers
     * twice, and this method can run again for the same fragment instance; onDestroy removes the
     * registration. The presenter must exist before setupViews wires listeners that call it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification, container, false);
        ButterKnife.bind(this, v);
        themeColors = ServiceLocator.getThemeColors();

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        presenter = new NotificationListPresenter(context, this);
        presenter.showNetworkError();
        setupViews();

        return v;
    }

    @Override
    public String getTitle() {
        return getString(R.string.notifications);
    }

    /**
     * loadingDialog is created in setupViews, so this and hideLoading must not run before
     * onCreateView. The isAdded check avoids showing the dialog for a fragment that is no longer
     * attached.
     */
    @Override
    public void showLoading() {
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
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showToast(messageId);
    }

    /**
     * Wired to the imgBack view by the binding class; it pops the top entry off the activity's
     * fragment back stack.
     */
    @OnClick
    public void onBackPressed() {
        showNetworkError();
        FragmentManager manager = getActivity().getSupportFragmentManager();
        manager.popBackStack();
    }

    /**
     * Creates the dialog, adapter and listeners. The adapter constructor casts this fragment to
     * its click and reload listener types, which is why this class implements both PaginateAdapter
     * interfaces.
     */
    public void setupViews() {
        themeColors.applyBgColor(root);
        themeColors.applyNeutral50(ivEmptyState);
        themeColors.applyNeutral300(tvEmptyStateTitle);

        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatMessage(getString(R.string.loading)));
        rvNotification.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PaginateNotificationAdapter(context, this);
        rvNotification.setItemAnimator(new SlideInUpAnimator());
        rvNotification.setAdapter(adapter);
        rvNotification.addItemDecoration(new DividerDecoration(context, false));

        mSwipeRefreshLayout.setColorSchemeColors(themeColors.getHeaderBg());

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset and old rows are cleared before the refresh, so the first page
                // the presenter returns replaces the list instead of being appended to stale rows.
                setPage(0);

                if (adapter.getItemCount() > 0) {
                    adapter.clear();
                }
                presenter.refreshNotifications();
            }
        });

        nestedScrollView.setOnScrollChangeListener(new ScrollEndListener() {
            @Override
            public void onScrolledToBottom() {
                // Without this guard, every scroll to the bottom during a load would fire another
                // request, and scrolling past the final page would keep asking for more.
                if(!isLoading() && !isLastPage()) {
                    presenter.loadNextPage();
                }
            }
        });
    }

    /**
     * Appends rather than replaces. The footer is removed first so that, when hasMore is set, the
     * footer row added by showFooter ends up after the newly added items rather than among them.
     */
    @Override
    public void showNotifications(List<V7Notification> notifications) {
        int posStart = adapter.getItemCount();
        adapter.removeFooter();
        adapter.addAll(notifications);

        if (hasMore()) {
            adapter.showFooter();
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

    @Override
    public void clearAdapter() {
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

    /**
     * Acts only while the spinner is showing, and hides it two seconds later rather than at once.
     */
    @Override
    public void stopRefreshing() {
        if(this.mSwipeRefreshLayout.isRefreshing()) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            };

            handler.postDelayed(runnable, 2000);
        }
    }

    @Override
    public void setQaActive(String qaActive) {
        this.qaActive = qaActive;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public boolean isLastPage() {
        return this.lastPage;
    }

    public boolean hasMore() {
        return this.hasMore;
    }

    @Override
    public boolean isSubscribed() {
        return this.subscribed;
    }

    @Override
    public List<V7Notification> getNotifications() {
        return this.notifications;
    }

    @Override
    public List<V7Notification> getCachedNotifications() {
        // Returns the stored list itself when one is set, so callers that modify it change this
        // fragment's list.
        return cachedNotifications == null ? new ArrayList<V7Notification>() : this.cachedNotifications;
    }

    @Override
    public String getOrganisationId() {
        return organisationId;
    }

    @Override
    public String getSelectedNotificationId() {
        return selectedNotificationId;
    }

    @Override
    public String getModuleName() {
        // Returns the shared AppState.instanceId value rather than anything held by this fragment.
        return AppState.instanceId;
    }

    @Override
    public int getPage() {
        return this.page;
    }

    /**
     * Mirrors the registration in onCreateView; the isRegistered check keeps unregister from
     * running for a fragment that never registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for any VisibilityHolder posted to the default bus and asks for the
     * next page. Unlike the scroll listener, it does not check loading or lastPage first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(VisibilityHolder holder) {
        presenter.loadNextPage();
    }

    /**
     * Branches on the notification type, ignoring case. "refresh" restarts the app and finishes
     * the host activity. "announcement" opens the details screen. Every other type may launch a
     * module activity.
     */
    @Override
    public void onItemClick(Object object, int position, View view) {
        if (object instanceof V7Notification) {
            V7Notification notification = (V7Notification) object;
            setSelectedNotificationId(String.valueOf(notification.getNotificationId()));
            presenter.markNotificationRead();

            if (notification.getType().equalsIgnoreCase("refresh")) {
                SessionUtil.restartApp((Activity) context);
                ((Activity) context).finish();
            } else if (notification.getType().equalsIgnoreCase("announcement")) {
                AnnouncementDetailsFragment announcementDetailsFragment = new AnnouncementDetailsFragment();
                Bundle bundle = new Bundle();
                // The details fragment receives the event, the notification itself, its title and
                // message, and isInEvent set to true.
                bundle.putBoolean("isInEvent", true);
                bundle.putParcelable("event", notification.getEvent());
                bundle.putParcelable("notification", notification);
                bundle.putString("title", notification.getTitle());
                bundle.putString("message", notification.getMessage());

                announcementDetailsFragment.setArguments(bundle);

                // The details fragment replaces the list in the main frame, and the transaction is
                // added to the back stack, so pressing back returns to this list.
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.activity_mainframe,
                                announcementDetailsFragment, "ANNOUNCEMENT_DETAILS_FRAGMENT")
                        .addToBackStack("")
                        .commit();
            } else {
                // Extras stay "{}" unless the type is weblink or params are present. For example,
                // a notification whose params have messageId 5, parentId 2 and moduleId 9 yields {
                // "messageid":5, "parentid":2, "moduleid":9}.
                String extras = "{}";

                if (notification.getType().equalsIgnoreCase("weblink")) {
                    extras = "{url: " + "\"" + notification.getParams().getUrl() + "\"" + "}";
                } else if (notification.getParams() != null) {
                    extras = "{ " +
                            "\"messageid\":" + notification.getParams().getMessageId() + ", \"parentid\":" + notification.getParams().getParentId() + ", " + "\"moduleid\":" + notification.getParams().getModuleId() +
                            "}";
                }

                this.clickedPosition = position;
                setSelectedNotificationId(String.valueOf(notification.getNotificationId()));
                presenter.markNotificationRead();

                // A module is launched only for notifications that are not account-linked and
                // whose type is non-empty. matches("") is true only for the empty string.
                if (!notification.isAccountLinked() && !notification.getType().matches("")) {

                    Intent moduleIntent;
                    int moduleId = notification.getObjectId();

                    moduleIntent = ModuleUtils.createIntent(notification.getType(), moduleId, extras, "" + notification.getInstanceId());
                    // A null intent means ModuleUtils produced nothing for this type, so nothing
                    // is started and activityLaunched stays unchanged.
                    if(moduleIntent != null) {
                        activityLaunched = true;
                        startActivity(moduleIntent);
                    }
                }
            }
        }
    }

    /**
     * Called by the footer's reload button through the adapter; it requests the next page again.
     */
    @Override
    public void onReload() {
        if(presenter != null) {
            presenter.loadNextPage();
        }
    }

    /**
     * Every resume starts from page 0 with empty lists before refreshing. Any exception is printed
     * and, when crash reporting is enabled, sent to Crashlytics instead of crashing the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            setPage(0);
            setNotifications(new ArrayList<V7Notification>());
            setCachedNotifications(new ArrayList<V7Notification>());

            if (presenter != null) {
                presenter.refreshNotifications();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if(BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(ex);
            }
        }
    }
}
