/*
 * Hosts the landing screen. onCreate sets up the layout, registers a notification channel,
 * publishes itself in AppState, and then hands control to LandingPresenterImpl. The presenter's
 * startup call (showNetworkError) calls back into this activity to read the launch extras,
 * possibly finish, and add the first fragment. The activity keeps those extras in fields that the
 * presenter reads through the getters, and it runs every fragment transaction in the
 * container_landing container for the presenter. Back presses go to the presenter unless a
 * SuccessFragment is showing, and onDestroy detaches the presenter from this activity.
 */
package com.wellatia.main.v7_mvp.landing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.BaseActivity;
import com.wellatia.main.shared.activity.NetworkExceptionActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.landing.LandingContract.LandingView;
import com.wellatia.main.v7_mvp.login.SuccessFragment;
import com.wellatia.main.v7_mvp.search_result.SearchResultFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class LandingActivity extends BaseActivity implements LandingView {

    /**
     * Always this activity once onCreate has run; it is assigned before the presenter is built so
     * the presenter gets a non-null context.
     */
    private Context context;

    private LandingContract.LandingPresenter presenter;
    /**
     * Set to true by the presenter on the first Back press at the root, and reset to false 2000 ms
     * later. A second press while it is true leaves the screen.
     */
    private boolean exitHintShown = false;
    /**
     * The launch flags below are filled only by readIntentExtras. When the intent has no extras
     * they keep false and null. When extras exist but a key is missing, instanceId and accountId
     * become "-1".
     */
    private boolean fromNotification = false;
    private boolean redirectToEvent = false;
    private String instanceId;
    private String accountId;
    private boolean jumpToEvent = false;
    private boolean showExitEvent = false;
    private boolean terminateApp = false;
    private boolean refreshEvent = false;

    @Override
    public boolean isRefreshEvent() {
        return refreshEvent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracking runs before super.onCreate, so it is recorded even if later setup fails.
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // Binding must come after setContentView, because the views it looks up only exist once
        // the layout is inflated.
        ButterKnife.bind(this);

        // This runs on every launch. Creating a channel whose id is already registered does not
        // make a second channel.
        createNotificationChannel3();
        // Other code reads these globals, so they must point at this activity before the presenter
        // starts adding fragments.
        AppState.currentActivity = this;
        AppState.appContext = this;

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        context = this;
        presenter = new LandingPresenterImpl(context, this);
        // The presenter's startup routine begins here. It can finish this activity, exit the
        // process, or start NetworkExceptionActivity before any fragment is added.
        presenter.showNetworkError();
    }

    @Override
    public void readIntentExtras() {
        // The presenter calls this first during startup, so every flag getter below returns
        // defaults until it has run.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            fromNotification = b.getBoolean("isFromNotification", false);
            redirectToEvent = b.getBoolean("isRedirectToEvent", false);
            instanceId = b.getString("instanceId", "-1");
            accountId = b.getString("accountid", "-1");

            jumpToEvent = b.getBoolean("isJumpToEvent", false);
            showExitEvent = b.getBoolean("isShowExitEvent", false);
            terminateApp = b.getBoolean("isTerminateApp", false);

            refreshEvent = b.getBoolean("isRefreshEvent", false);
        }
    }

    @Override
    public void showToast(int messageId) {
        AppUtils.showToast(messageId);
    }

    @Override
    public void exitIfTerminating() {
        // A launcher start on top of an existing task only brings that task back
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            // The activity only finishes when the task root is another activity and this copy came
            // from a plain launcher start (ACTION_MAIN with CATEGORY_LAUNCHER).
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // When the sender asked to terminate, the activity is finished and the whole process ends,
        // so no code after this runs.
        if (terminateApp) {
            finish();
            System.exit(0);
        }
    }

    @Override
    public void initAppState() {
        AppUtils.initAppState(context, this);
    }

    @Override
    public void addFragment(Fragment fragment, String tag) {
        // add keeps any fragment already in the container and layers this one above it. None of
        // these transactions goes on the back stack, and commit is asynchronous, so a
        // findFragmentByTag right after may not see the new fragment yet.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container_landing, fragment, tag)
                .commit();
    }

    @Override
    public void replaceFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_landing, fragment, tag)
                .commit();
    }

    @Override
    public void removeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .remove(fragment)
                .commit();
    }

    @Override
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .show(fragment)
                .commit();
    }

    @Override
    public void superBackPressed() {
        // Skips this class's onBackPressed override and uses the default behaviour. With an empty
        // back stack that finishes the activity. The presenter uses it once it has decided to
        // leave.
        super.onBackPressed();
    }

    @Override
    public void showAutoStartDialog() {
        // Yes hands off to the presenter, which opens the settings screen and saves a flag so the
        // dialog is not offered again. No does nothing, so a matching device sees the dialog again
        // on its next launch.
        new AlertDialog.Builder(context)
                .setTitle(AppUtils.localize(getString(R.string.permission)))
                .setMessage(AppUtils.localize(getString(R.string.permission_autostart)))
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.openAutoStartSettings();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    @Override
    public void showNetworkError() {
        Intent intent = new Intent(getApplicationContext(), NetworkExceptionActivity.class);
        // NEW_TASK together with CLEAR_TASK throws away the current task, this activity included,
        // so the error screen becomes the only one left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void setExitHintShown(boolean exitHintShown) {
        this.exitHintShown = exitHintShown;
    }

    @Override
    public boolean isFromNotification() {
        return fromNotification;
    }

    @Override
    public boolean isRedirectToEvent() {
        return redirectToEvent;
    }

    @Override
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    public boolean isExitHintShown() {
        return exitHintShown;
    }

    @Override
    public int getBackStackEntryCount() {
        return getSupportFragmentManager().getBackStackEntryCount();
    }

    @Override
    public boolean isSearchResultShown() {
        // Looks only at the fragment now in the container, not at the back stack. The presenter
        // uses it to send Back to the home fragment instead of popping.
        return getSupportFragmentManager().findFragmentById(R.id.container_landing) instanceof SearchResultFragment;
    }

    @Override
    public boolean isJumpToEvent() {
        return jumpToEvent;
    }

    @Override
    public boolean isShowExitEvent() {
        return showExitEvent;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its reference to this activity and cancels the pending exit-hint
        // reset, so no callback reaches a destroyed activity.
        presenter.hideLoading();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_landing);

        // While the success screen shows, Back is ignored and never reaches the presenter.
        if (fragment instanceof SuccessFragment) {
            return;
        }
        presenter.handleBackPressed(fragment);
    }

    /**
     * On API 26 and above, registers a default-importance channel with lights, badges and public
     * lock-screen visibility. Any exception is printed and, if crash reporting is enabled, sent to
     * Crashlytics. It is never rethrown, so onCreate carries on.
     */
    @SuppressLint("WrongConstant")
    public void createNotificationChannel3() {
        try
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String NOTIFICATION_CHANNEL_ID = "com.wellatia.yum.pizzahut_apac";
                    String channelName = "Channel One";
                    NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_DEFAULT);

                    // Configure the notification channel.
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.setShowBadge(true);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
            if(BuildFlags.ENABLE_CRASH_REPORTING)
                Crashlytics.logException(ex);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Applies Theme_light with force set to true, so its values replace those of the manifest
        // theme each time the theme is requested.
        theme.resolveAttribute(R.attr.themeName, new TypedValue(), true);
        theme.applyStyle(R.style.Theme_light, true);
        return theme;
    }
}
