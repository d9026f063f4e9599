/*
 * Shows an organisation's profile: logo, name, expandable description, a subscribe button, a
 * notification badge, and one event list that two tabs switch between upcoming and past events. It
 * is the view for OrgProfilePresenterImpl, which is created and started in onCreateView. Setters
 * such as showOrganisation, showUpcomingEvents and setNotificationCount only store data, the show
 * and render methods draw from that stored data, and the getters return it. Event details,
 * notifications and login open as fragments added over container_landing on the back stack.
 * EventBus messages on the main thread ask the presenter to reload or mark notifications read.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.EnabledHolder;
import com.wellatia.main.shared.event.ExpandedHolder;
import com.wellatia.main.shared.event.StatusPair;
import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Notification;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.event_details.EventAdapter;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrgProfileFragment extends Fragment implements EventAdapter.OnItemClickListener, OrgProfileContract.OrgProfileView
{
    @BindView(R.id.imgBack) ImageView imgBack;
    @BindView(R.id.imgOrganisation) ImageView imgOrganisation;
    @BindView(R.id.imgPlaceHolder) ImageView imgPlaceHolder;
    @BindView(R.id.imgNotification) ImageView imgNotification;
    @BindView(R.id.imgReadMore) ImageView imgReadMore;

    @BindView(R.id.ivEmptyState) ImageView ivEmptyState;

    @BindView(R.id.llEmptyState) LinearLayout llEmptyState;

    @BindView(R.id.tvDescription) ExpandableTextView tvDescription;

    @BindView(R.id.tvNotificationCount) TextView tvNotificationCount;

    @BindView(R.id.tvOrganisationName) MpTextView tvOrganisationName;
    @BindView(R.id.tvEmptyStateTitle) MpTextView tvEmptyStateTitle;
    @BindView(R.id.btnSubscribe) MpTextView btnSubscribe;
    @BindView(R.id.tvEmptyStateSubTitle) MpTextView tvEmptyStateSubTitle;

    @BindView(R.id.tabs) TabLayout tabLayout;

    @BindView(R.id.rvEvents) RecyclerView rvEvents;

    private Context context;

    /**
     * Tags for the two tabs; the selection listener compares the selected tab's tag with
     * currentTag to tell upcoming from past.
     */
    private final String currentTag = "TAG_CURRENT";
    private final String pastTag = "TAG_PAST";

    /**
     * Starts true to match the upcoming tab, which is added first and so is already selected
     * before the listener is attached.
     */
    private boolean isCurrentTab = true;
    private boolean loggedIn = false;
    /**
     * Set from the forceSubscribe argument or by an enabled EnabledHolder event and never cleared
     * here; isFirstVisit returns it.
     */
    private boolean forceSubscribe = false;

    private int notificationCount = 0;
    private ThemeColors emptyStateStyler;

    private CustomTextLoadingDialog loadingDialog;
    private EventAdapter eventAdapter;

    private V7Organisation organisation;
    private List<V7Event> currentEvents = new ArrayList<>();
    private List<V7Event> pastEvents = new ArrayList<>();
    private List<V7Notification> notifications;

    private OrgProfileContract.OrgProfilePresenter presenter;

    /**
     * The subscribe button's top padding as inflated, captured once so showContent always scales
     * from the original value and never compounds its own changes.
     */
    private int subscribeBasePadding = 0;

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), com.wellatia.main.state.EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_organisation_profile, container, false);

        // Registration is guarded because onCreateView can run again for the same instance when
        // its view is recreated, and EventBus rejects a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ButterKnife.bind(this, view);

        subscribeBasePadding = btnSubscribe.getPaddingTop();

        // The dialog is created here, so showLoading and hideLoading depend on onCreateView having
        // run.
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatMessage(getString(R.string.loading)));

        rvEvents.setLayoutManager(new LinearLayoutManager(context));

        tabLayout.addTab(tabLayout.newTab().setTag(currentTag).setText(R.string.upcoming_events));
        tabLayout.addTab(tabLayout.newTab().setTag(pastTag).setText(R.string.past_events));

        presenter = new OrgProfilePresenterImpl(context, this);
        presenter.start();

        emptyStateStyler = ServiceLocator.getThemeColors();
        emptyStateStyler.applyNeutral50(ivEmptyState);
        emptyStateStyler.applyNeutral200(tvEmptyStateSubTitle);
        emptyStateStyler.applyNeutral300(tvEmptyStateTitle);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The flag is updated before updateEmptyState, so isUpcomingSelected already
                // reports the new tab when the presenter is asked to update.
                setCurrentTab(tab.getTag().equals(currentTag));
                presenter.updateEmptyState();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the tab that is already selected scrolls the list back to the top.
                rvEvents.smoothScrollToPosition(0);
            }
        });

        return view;
    }

    @Override
    public void showLoading() {
        // The isAdded check stops the dialog from opening once the fragment has left its activity;
        // hideLoading dismisses regardless.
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
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    @Override
    public void onItemClick(V7Event event, int position) {

        Bundle arguments = new Bundle();
        arguments.putParcelable("selectedEvent", event);

        Fragment selectedFragment = new EventDetailsFragment();
        selectedFragment.setArguments(arguments);

        // Using add rather than replace keeps this profile alive under the details fragment, and
        // the back-stack entry returns to it on back.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container_landing,
                        selectedFragment, "TAG_EVENT_DETAILS")
                .addToBackStack("")
                .commit();
    }

    @OnClick
    public void onBackPressed() {
        showNetworkError();

        LandingActivity activity = (LandingActivity) getActivity();
        activity.onBackPressed();
    }

    @Override
    public void readArguments() {
        // The fragment arguments supply selectedOrg and forceSubscribe when present;
        // AppState.currentOrganisation is cleared either way, and navigateToLogin sets it again
        // before opening login.
        Bundle savedInstanceState = getArguments();

        if (savedInstanceState != null)
        {
            V7Organisation temp = savedInstanceState.getParcelable("selectedOrg");

            organisation = temp;

            forceSubscribe = savedInstanceState.getBoolean("forceSubscribe");
        }

        AppState.currentOrganisation = null;

    }

    @Override
    public void showOrganisation(V7Organisation organisation) {
        this.organisation = organisation;
    }

    @Override
    public void renderOrganisationDetails() {
        // setResource is left empty so the Glide target never sets the image itself;
        // onResourceReady sets the drawable and hides the placeholder, and a failed load shows the
        // placeholder instead.
        ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable>(imgOrganisation) {

            @Override
            protected void setResource(Drawable resource) {
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                imgPlaceHolder.setVisibility(View.GONE);
                imgOrganisation.setImageDrawable(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);

                imgPlaceHolder.setVisibility(View.VISIBLE);
            }
        };

        ImageLoader.loadImageWithTarget(context, getOrganisation().getLogoPath(), ServiceLocator.getImageLoader().getImageLoadConfig(), target, null);

        tvDescription.setText(getOrganisation().getDescription());
        tvDescription.setTypeface(0);

        // Line count is known only after layout, so the check is posted; a description under three
        // lines hides read-more, and a longer one leaves the icon as the layout set it.
        tvDescription.post(new Runnable() {
            @Override
            public void run() {
                if (tvDescription.getLineCount() < 3)
                    imgReadMore.setVisibility(View.GONE);
            }
        });

        tvOrganisationName.setText(getOrganisation().getName());
    }

    @Override
    public void showContent() {
        // Every attribute below comes from the same subscription status, so this can be called
        // after any status change to redraw the button.
        btnSubscribe.setText(isSubscribed() ? "  " + getString(R.string.subscribed) : getString(R.string.subscribe));

        btnSubscribe.setTextColor(ContextCompat.getColor(context, isSubscribed() ? R.color.white : R.color.WellatiaGreen));

        // In the padding below, a base top padding of 20 gives (20 / 4) * 3 = 15 on top and bottom
        // when subscribed; integer division rounds first, so a base of 18 gives 4 * 3 = 12.
        btnSubscribe.setCompoundDrawablesRelativeWithIntrinsicBounds(isSubscribed() ? R.drawable.ic_done_white_20dp : 0, 0, 0, 0);

        // Set padding to make the subscribed button shorter
        btnSubscribe.setPadding(
                btnSubscribe.getPaddingLeft(),
                isSubscribed() ? (subscribeBasePadding / 4) * 3 : subscribeBasePadding,
                btnSubscribe.getPaddingRight(),
                isSubscribed() ? (subscribeBasePadding / 4) * 3 : subscribeBasePadding
        );

        btnSubscribe.setBackgroundResource(
                isSubscribed() ? R.drawable.bg_rounded_max_green_filled : R.drawable.bg_rounded_max_green
        );

    }

    @Override
    public void showEmptyState() {
        // The empty state and the list are switched together, so after either call exactly one of
        // them is visible.
        llEmptyState.setVisibility(View.VISIBLE);
        rvEvents.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
        rvEvents.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUpcomingSection() {
        // Each section switch builds a new adapter over whichever list showUpcomingEvents or
        // showPastEvents last stored.
        eventAdapter = new EventAdapter(context, getUpcomingEvents(), this, false);
        rvEvents.setAdapter(eventAdapter);
    }

    @Override
    public void showPastSection() {
        eventAdapter = new EventAdapter(context, getPastEvents(), this, false);
        rvEvents.setAdapter(eventAdapter);
    }

    public void navigateToLogin() {
        Bundle arguments = new Bundle();
        arguments.putBoolean("isRedirect", true);

        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(arguments);

        // The organisation stays in shared state while login is open; readArguments clears it the
        // next time a profile reads its arguments.
        AppState.currentOrganisation = getOrganisation();

        getActivity().getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, loginFragment, "TAG_LOGIN")
                .addToBackStack("").commit();
    }

    @Override
    public void updateOrganisationInfo() {
        imgNotification.setVisibility(isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateNotificationBadge() {
        // With a count of 3 the badge shows "3"; at 0 or below it is hidden and keeps its previous
        // text.
        if (getUnreadCount() > 0)
        {
            tvNotificationCount.setText(String.valueOf(getUnreadCount()));
        }

        tvNotificationCount.setVisibility(getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        tvNotificationCount.setTextColor(Color.WHITE);
    }

    @Override
    public V7Organisation getOrganisation() {
        return organisation;
    }

    @Override
    public void setRefreshing(boolean loggedIn) {
        // Stores the flag that isLoggedIn returns, which decides whether the notification icon
        // shows and whether subscribing first needs a login.
        this.loggedIn = loggedIn;
    }

    public void setCurrentTab(boolean current) {
        isCurrentTab = current;
    }

    @Override
    public void setSubscribed(boolean subscribed) {
        // Status is stored as 1 for subscribed and 0 otherwise; isSubscribed treats only 1 as
        // subscribed.
        getOrganisation().setSubscriptionStatus(subscribed ? 1 : 0);
    }

    @Override
    public void showUpcomingEvents(List<V7Event> upcomingEvents) {
        currentEvents = upcomingEvents;
    }

    @Override
    public void showPastEvents(List<V7Event> pastEvents) {
        this.pastEvents = pastEvents;
    }

    @Override
    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }

    @Override
    public boolean isFirstVisit() {
        return forceSubscribe;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    @Override
    public boolean isUpcomingSelected() {
        return isCurrentTab;
    }

    @Override
    public boolean isSubscribed()
    {
        return getOrganisation().getSubscriptionStatus() == 1;
    }

    @Override
    public List<V7Event> getUpcomingEvents() {
        return currentEvents;
    }

    @Override
    public List<V7Event> getPastEvents() {
        return pastEvents;
    }

    @Override
    public List<V7Notification> getNotifications() {
        return notifications;
    }

    @Override
    public int getUnreadCount() {
        return notificationCount;
    }

    @OnClick
    public void onSubscribe() {
        if (isLoggedIn())
        {
            // The status is flipped and redrawn locally before the presenter call, so the button
            // changes at once.
            setSubscribed(!isSubscribed());
            showContent();

            if (presenter != null)
            {
                presenter.toggleSubscription();
            }
        }
        else
        {
            navigateToLogin();
        }
    }

    @OnClick
    public void onNotificationClicked()
    {
        // Any exception while building or committing the transaction, such as from a null
        // organisation or a missing activity, is printed and the tap does nothing.
        try
        {
            Bundle arguments = new Bundle();
            arguments.putString("organisationID", organisation.getId());
            arguments.putBoolean("isSubscribed", isSubscribed());

            Fragment selectedFragment = new NotificationListFragment();
            selectedFragment.setArguments(arguments);

            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_landing,
                            selectedFragment, "TAG_NOTIFICATION_LIST")
                    .addToBackStack("")
                    .commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onReadMore() {
        if (tvDescription.isExpanded()) {
            tvDescription.collapse();
            imgReadMore.setImageResource(R.drawable.ic_readmore);
        } else {
            tvDescription.expand();
            imgReadMore.setImageResource(R.drawable.ic_readless);
        }

        tvDescription.setText(getOrganisation().getDescription());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Matches the guarded registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ExpandedHolder expandedHolder) {
        // Any ExpandedHolder posted while the fragment is registered makes the presenter reload
        // the organisation.
        presenter.loadOrganisation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceSubscribe(EnabledHolder enabledHolder) {
        // A disabled holder leaves the flag as it was; only an enabled one sets it.
        if (enabledHolder.getEnabled())
            forceSubscribe = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateNotificationCount(StatusPair tracker) {
        // Only ready trackers are passed on, with their count, to the presenter.
        if (tracker.getReady())
        {
            presenter.markNotificationRead(tracker.getCount());
        }
    }

}
