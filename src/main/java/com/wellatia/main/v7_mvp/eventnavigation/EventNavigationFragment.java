/*
 * Authorises the user for the stored event and sends them to the right next screen. onAttach
 * stores the context, then onCreateView creates an EventNavigationPresenter and calls its
 * showNetworkError, which calls readArguments and initLoadingDialog and starts authorisation. The
 * presenter then sets the onboarding flags and calls navigateToNext, which picks and starts the
 * next activity and finishes this one. When the user is not authorised it calls clearBackStack
 * instead.
 */
package com.wellatia.main.v7_mvp.eventnavigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardActivity;
import com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.yum.pizzahut_apac.R;

public class EventNavigationFragment extends Fragment implements EventNavigationContract.View2 {

    private EventNavigationContract.Presenter presenter;

    private CustomTextLoadingDialog loadingDialog;
    /**
     * Set in onAttach, which runs before onCreateView, so the presenter and dialog get a non-null
     * context.
     */
    private Context context;
    private String loadingText;
    /**
     * Onboarding flags are only ever set to true by the presenter; navigateToNext reads them.
     */
    private boolean rsvpOnboardRequired = false;
    private boolean bmOnboardRequired = false;
    /**
     * True when the arguments ask for an event refresh, which skips the welcome screen.
     */
    private boolean refreshEvent = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_navigation, container, false);

        ButterKnife.bind(this, view);
        presenter = new EventNavigationPresenter(context, this);
        presenter.showNetworkError();

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        // Dismissing here keeps the dialog from outliving the host activity's window.
        hideLoading();
        super.onDetach();
    }

    @Override
    public void showLoading() {
        // Does nothing until initLoadingDialog has run, or once the fragment is detached.
        if (isAdded() && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int id) {
        AppUtils.showMessage(id);
    }

    @Override
    public void initLoadingDialog() {
        // Uses loadingText, so readArguments must run first, as the presenter does.
        loadingDialog = new CustomTextLoadingDialog(context, loadingText);
        loadingDialog.setCancelable(false);
    }

    @Override
    public void readArguments() {
        Bundle args = getArguments();
        if (getArguments() != null) {
            // Missing keys give the translated default loading text and no refresh.
            loadingText = args.getString("textLoading", AppUtils.translate(getString(R.string.loading)));
            refreshEvent = args.getBoolean("isRefreshEvent");
        } else {
            loadingText = AppUtils.translate(getString(R.string.loading));
        }
    }

    @Override
    public void navigateToNext() {
        try {
            // Returns early once the fragment is detached, since startActivity and getActivity
            // need a host.
            if (!isAdded()) return;

            Intent i;
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                // CrashReporter: User information
                Crashlytics.setString("API_KEY", UserPrefs.getString2("apikey"));
                Crashlytics.setString("INSTANCE_ID", UserPrefs.getString2("instanceid"));
                Crashlytics.setString("USER_ID", String.valueOf(AppState.userId));
            }

            // RSVP onboarding comes first and is told whether BM onboarding follows. Otherwise BM
            // onboarding is next, otherwise the main screen when refreshing or when the landing
            // page option is off, else the welcome screen. E.g. no flags, no refresh and landing
            // page on gives WelcomeActivity.
            if (isRsvpOnboardRequired()) {
                i = new Intent(context, RsvpOnboardActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                Bundle b = new Bundle();
                b.putBoolean("requiredBmOnboard", isBmOnboardRequired());
                i.putExtras(b);
            } else if (isBmOnboardRequired()) {
                i = new Intent(context, BmOnboardActivity.class);
            } else {
                if (refreshEvent ||  !AppUtils.isOptionEnabled("option_show_landingpage")) {
                    i = new Intent(context, SmNavigationActivity.class);
                } else {
                    i = new Intent(context, WelcomeActivity.class);
                }
            }

            final ThemeColors theme = ServiceLocator.getThemeColors();
            // Refreshing before the start lets the next activity pick up the colours taken from
            // the event settings.
            theme.refreshTheme();

            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            // Finishing removes this screen so back does not return to it.
            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearBackStack() {
        getActivity().getSupportFragmentManager().popBackStack();
        // Clearing the stored instance id stops the next authorisation from reusing this event.
        UserPrefs.saveString("instanceid", "");
        int backStackCount = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        // With nothing left to pop, the activity restarts itself with its own intent.
        if (backStackCount == 0) {
            Intent intent = getActivity().getIntent();
            getActivity().finish();
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void setRsvpOnboardRequired(boolean rsvpOnboardRequired) {
        this.rsvpOnboardRequired = rsvpOnboardRequired;
    }

    @Override
    public void setBmOnboardRequired(boolean bmOnboardRequired) {
        this.bmOnboardRequired = bmOnboardRequired;
    }

    public boolean isRsvpOnboardRequired() {
        return rsvpOnboardRequired;
    }

    public boolean isBmOnboardRequired() {
        return bmOnboardRequired;
    }
}
