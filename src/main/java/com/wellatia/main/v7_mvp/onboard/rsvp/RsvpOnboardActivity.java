/*
 * Runs the RSVP onboarding screen, which hosts a guest-field form fragment under a themed header
 * that shows the event logo. In init the intent extras set bmOnboardRequired, and openNextScreen
 * later uses it to choose between business-matching onboarding and the welcome pages. The header
 * back image and the system back key both go through onBackPressed, which skips onboarding and
 * redirects to the event while a loading dialog shows.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.custom_fields.GuestFieldFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class RsvpOnboardActivity extends ToolbarActivity implements RsvpContract.RsvpView {

    @BindView(R.id.eventLogo)
    ImageView eventLogo;
    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.rlToolbar) RelativeLayout rlToolbar;

    private Context context;

    /**
     * Set only from the requiredBmOnboard extra; when that key or the whole extras bundle is
     * missing it stays false, so openNextScreen goes to the welcome pages.
     */
    private boolean bmOnboardRequired = false;

    private ThemeColors themeManager;
    private RsvpContract.RsvpPresenter presenter;
    private CustomTextLoadingDialog loadingDialog;

    @Override
    protected void init(Bundle savedInstanceState)
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.fragment_onboard_rsvp);
        // Binding has to come before setupTheme, which passes the bound rlToolbar and imgBack to
        // applyHeaderStyle.
        ButterKnife.bind(this);

        readIntentExtras();
        setupViews();
        setupTheme();

        // The form fragment is added only on first creation; after a recreation the fragment
        // manager restores the existing one, and adding it again would stack a second copy in
        // flProfileFragment.
        if (savedInstanceState == null)
        {
            GuestFieldFragment guestFieldFragment = GuestFieldFragment.newInstance(true, null);
            getSupportFragmentManager().beginTransaction().add(R.id.flProfileFragment, guestFieldFragment).commit();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(this.getClass().getSimpleName(), com.wellatia.main.state.EventKind.TRANSACTION);
        super.onCreate(savedInstanceState);

        context = this;
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatMessage(getString(R.string.loading)));

        // A null or empty stored logo URL falls back to the bundled header drawable; any other
        // value is loaded with the shared logo config.
        String eventLogoUrl = AppUtils.getStoredString("user_logo");

        // Display event logo at header
        if (eventLogoUrl == null || eventLogoUrl.isEmpty())
        {
            eventLogo.setImageResource(R.drawable.logo_micepadtop);
        }
        else
        {
            ImageLoader.loadLogo(context, eventLogoUrl, ServiceLocator.getImageLoader().getLogoLoadConfig(), eventLogo, null);
        }

        // The activity is passed as both the context and the view.
        presenter = new RsvpPresenterImpl(com.wellatia.main.v7_mvp.onboard.rsvp.RsvpOnboardActivity.this, this);
    }

    public void setupViews()
    {

    }

    @Override
    public void showLoading() {
        // Both checks make repeated calls harmless: showing an open dialog or dismissing a closed
        // one is skipped.
        if (!loadingDialog.isShowing()) {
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
        AppUtils.showNetworkError(context, this);
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    public void setupTheme() {
        themeManager = ServiceLocator.getThemeColors();

        // setStatusBarColor exists from API 21, and the window has to draw system bar backgrounds
        // for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(themeManager.getHeaderBg());
            getWindow().getDecorView().setSystemUiVisibility(themeManager.getSystemUiFlags());
        }

        themeManager.applyHeaderStyle(rlToolbar, imgBack);
    }

    public void readIntentExtras() {
        Bundle arguments = getIntent().getExtras();

        if (arguments != null) {
            bmOnboardRequired = arguments.getBoolean("requiredBmOnboard", false);
        }
    }

    public void openNextScreen() {
        Intent intent;
        if (bmOnboardRequired) {
            intent = new Intent(this, BmOnboardActivity.class);
        } else {
            intent = new Intent(this, WelcomeActivity.class);
        }

        // Finishing after starting the next screen takes this one off the back stack, so backing
        // out of the next screen does not return to the form.
        startActivity(intent);
        finish();
    }

    public void skipOnboarding() {
        // The loading dialog is shown before the redirect and is not dismissed here.
        showLoading();
        SessionUtil.redirectToEvent(this, AppState.instanceId, false);
    }

    /**
     * Also bound to imgBack through the generated binding; it never calls super, so back leaves
     * onboarding by redirecting to the event instead of just closing the activity.
     */
    @OnClick
    @Override
    public void onBackPressed() {
        skipOnboarding();
    }
}
