/*
 * Chooses which fragment the landing screen starts with and decides what Back does there. Its
 * startup entry, showNetworkError, reads the launch extras through the view, lets the view exit if
 * asked, checks the network and loads preferences. resolveInitialPage then picks a LandingPage,
 * and showPage adds the matching fragment under its tag. handleBackPressed gives a
 * double-press-to-exit, using a Handler and a runnable that clears the view's exit flag after 2000
 * ms. hideLoading drops the view, and after that the entry points that check for a null view do
 * nothing.
 */
package com.wellatia.main.v7_mvp.landing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.eventnavigation.EventNavigationFragment;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.landing.LandingContract.LandingPresenter;
import com.wellatia.main.v7_mvp.landing.LandingContract.LandingView;
import com.wellatia.main.v7_mvp.login.LoginFragment;
import com.wellatia.main.v7_mvp.notification.outside_event.NotificationListFragment;
import com.wellatia.main.v7_mvp.organisation_profile.OrgProfileFragment;
import com.wellatia.main.v7_mvp.search.SearchFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class LandingPresenterImpl implements LandingPresenter {
    private final Context context;
    private LandingView view;
    /**
     * Created with no Looper argument, so it posts to the thread that built the presenter, which
     * is the activity's onCreate thread.
     */
    private Handler handler;
    private Runnable hideExitRunnable;

    private String loadingText;

    /**
     * These remember the fragments that showPage created, so a later showPage can remove them
     * before adding the next page.
     */
    private Fragment searchFragment;
    private Fragment featuredFragment;

    private final String xiaomiManufacturer = "XIAOMI";

    public enum LandingPage {
        SEARCH, FEATURED, ENTER_EVENT, EVENT_DETAILS, ORG_PROFILE, LOGIN, NOTIFICATION
    }

    /**
     * Only a default; resolveInitialPage overwrites it before showPage reads it.
     */
    private LandingPage currentPage = LandingPage.SEARCH;

    public LandingPresenterImpl(Context context, LandingView view) {
        this.context = context;
        this.view = view;

        handler = new Handler();
        hideExitRunnable = new Runnable() {
            @Override
            public void run() {
                // This uses the constructor parameter, not the field. It therefore keeps targeting
                // the original view even after attachView or hideLoading change the field.
                view.setExitHintShown(false);
            }
        };
    }

    /**
     * These tags have to match the literals in showHomeFragment, or findFragmentByTag will miss
     * fragments added there.
     */
    private String tagFor(LandingPage page) {
        switch (page) {
            case SEARCH:
                return "TAG_SEARCH";
            case FEATURED:
                return "TAG_FEATURED";
            case ENTER_EVENT:
                return "TAG_EVENT_NAV";
            case EVENT_DETAILS:
                return "TAG_EVENT_DETAILS";
            case ORG_PROFILE:
                return "TAG_ORG_PROFILE";
            case LOGIN:
                return "TAG_LOGIN";
            case NOTIFICATION:
                return "TAG_NOTIFICATION";
            default:
                return "";
        }
    }

    @Override
    public void attachView(LandingView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // for memory leak
        view = null;
        // Without this, a reset posted within the last 2000 ms would still run against the
        // destroyed activity.
        handler.removeCallbacks(hideExitRunnable);
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        // The extras must be read first, because exitIfTerminating decides using the terminateApp
        // flag that readIntentExtras stores.
        view.readIntentExtras();
        view.exitIfTerminating();

        // When offline, the view launches the error screen and no landing fragment is added.
        if (!RestRequestBuilder.isNetworkAvailable()){
            view.showNetworkError();
            return;
        }

        // Runs before resolveInitialPage, which reads AppState values to pick the page.
        AppState.loadPreferences();

        // reset language id
        AppState.eventId = UserPrefs.getInt2("languageid");
        AppState.searchQuery = UserPrefs.getString2("languageLabel");

        loadingText = AppUtils.localize(context.getString(R.string.loading));

        // Cached values are cleared on each start of the landing flow.
        if (AppState.cachedValues != null && AppState.cachedValues.size() > 0)
            AppState.cachedValues.clear();

        resolveInitialPage();
    }

    public void resolveInitialPage() {
        // For example, fromNotification true with redirectToEvent false gives NOTIFICATION. Both
        // true gives EVENT_DETAILS.
        if (view.isFromNotification()) {
            currentPage = view.isRedirectToEvent() ? LandingPage.EVENT_DETAILS : LandingPage.NOTIFICATION;
        } else {
            // The choice steps up through the pages: no apiKey gives LOGIN, an apiKey gives
            // FEATURED, and an apiKey plus an instanceId gives ENTER_EVENT.
            currentPage = LandingPage.LOGIN;
            if (!AppState.apiKey.matches("")) {
                currentPage = LandingPage.FEATURED;
                if (!AppState.instanceId.matches("")) {
                    currentPage = LandingPage.ENTER_EVENT;
                }
            }

            // support for xiaomi
            if (currentPage != LandingPage.ENTER_EVENT
                    && xiaomiManufacturer.equalsIgnoreCase(android.os.Build.MANUFACTURER)
                    && android.os.Build.MODEL.startsWith("Mi A1")) {
                if (!UserPrefs.getBoolean2("redirectAutoStart")) {
                    view.showAutoStartDialog();
                }
            }

            // Temporary login: clear the session and go to search
            int tempLoginFlag = UserPrefs.getInt2("tempLogin");
            // A value of 1 overrides any page chosen above, ENTER_EVENT included, and clears the
            // session first.
            if (tempLoginFlag == 1) {
                UserPrefs.clearSession();
                currentPage = LandingPage.SEARCH;
            }
        }

        showPage();
    }

    public void showPage() {
        if (view == null) {
            return;
        }

        view.initAppState();

        String tag = tagFor(currentPage);

        // The existing fragment is reused only for SEARCH and FEATURED. Every other page always
        // adds a new instance.
        Fragment fragment = view.findFragmentByTag(tag);

        // The removals and the add that follows are separate commits, each run through the view.
        if (searchFragment != null) {
            view.removeFragment(searchFragment);
        }

        if (featuredFragment != null) {
            view.removeFragment(featuredFragment);
        }

        switch (currentPage) {
            case SEARCH:
                if (fragment == null) {
                    searchFragment = new SearchFragment();
                    view.addFragment(searchFragment, tag);
                } else {
                    view.showFragment(fragment);
                }

                break;

            case FEATURED:
                if (fragment == null) {
                    Bundle b = new Bundle();
                    // FeaturedFragment always gets false here, whatever the launch extras said.
                    b.putBoolean("isJumpToEvent", false);

                    featuredFragment = new FeaturedFragment();
                    featuredFragment.setArguments(b);
                    view.addFragment(featuredFragment, tag);
                } else {
                    view.showFragment(fragment);
                }
                break;

            case ENTER_EVENT:
                Bundle b = new Bundle();
                b.putString("textLoading", loadingText);
                b.putBoolean("isRefreshEvent", view.isRefreshEvent());

                EventNavigationFragment eventNavigationFragment = new EventNavigationFragment();
                eventNavigationFragment.setArguments(b);
                view.addFragment(eventNavigationFragment, tag);
                break;

            case EVENT_DETAILS: {
                EventDetailsFragment eventDetailsFragment = new EventDetailsFragment();
                Bundle bundle = new Bundle();

                V7Event event;
                // For example, an instanceId of "-1" parses to -1. A null id or one like "abc"
                // throws, and falls back to -1 as well.
                try {
                    event = new V7Event(Integer.parseInt(view.getInstanceId()));
                } catch (Exception e) {
                    event = new V7Event(-1);
                }
                bundle.putParcelable("selectedEvent", event);
                bundle.putBoolean("isJumpToEvent", view.isJumpToEvent());
                bundle.putBoolean("isShowExitEvent", view.isShowExitEvent());
                bundle.putString("textLoading", loadingText);
                eventDetailsFragment.setArguments(bundle);

                view.addFragment(eventDetailsFragment, tag);
                break;
            }

            case ORG_PROFILE: {
                OrgProfileFragment orgProfileFragment = new OrgProfileFragment();
                Bundle bundle = new Bundle();
                // The account id may be "-1" when the key was missing, or null when the intent had
                // no extras.
                bundle.putParcelable("selectedOrg", new V7Organisation(view.getAccountId()));
                orgProfileFragment.setArguments(bundle);

                view.addFragment(orgProfileFragment, tag);
                break;
            }

            case LOGIN:
                view.addFragment(new LoginFragment(), tag);
                break;

            case NOTIFICATION:
                view.addFragment(new NotificationListFragment(), tag);
                break;

            default:
                break;
        }
    }

    @Override
    public void openAutoStartSettings() {
        // Opens the MIUI auto-start settings
        try {
            Intent intent = new Intent();
            // If that component does not exist, startActivity throws and the flag is not saved, so
            // the dialog is offered again on the next launch.
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            context.startActivity(intent);
            UserPrefs.saveBoolean("redirectAutoStart", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleBackPressed(Fragment fragment) {
        if (view == null) {
            return;
        }

        // With an empty back stack, an org profile or event details page goes to the home
        // fragment. On any other page, the first press shows the exit toast and arms the flag for
        // 2000 ms, and a second press inside that window leaves.
        int backStackEntryCount = view.getBackStackEntryCount();
        if (backStackEntryCount == 0) {

            if (fragment instanceof OrgProfileFragment || fragment instanceof EventDetailsFragment) {
                showHomeFragment();
            } else {
                if (view.isExitHintShown()) {
                    view.superBackPressed();
                    return;
                }

                view.setExitHintShown(true);
                view.showToast(R.string.exit_msg);
                // While the flag is true the next press exits instead, so only one reset is ever
                // pending.
                handler.postDelayed(hideExitRunnable, 2000);
            }
        } else {
            // With entries on the back stack, a visible search result goes straight home instead
            // of popping one entry.
            if (view.isSearchResultShown()) {
                showHomeFragment();
            } else {
                view.superBackPressed();
            }
        }
    }

    /**
     * Logged-in users get FeaturedFragment and others get SearchFragment. The container content is
     * replaced, but currentPage and the remembered fragment fields are left unchanged.
     */
    private void showHomeFragment() {
        if (AppUtils.isLoggedIn()) {
            view.replaceFragment(new FeaturedFragment(), "TAG_FEATURED");
        } else {
            view.replaceFragment(new SearchFragment(), "TAG_SEARCH");
        }
    }
}
