package com.wellatia.main.v7_mvp.main_;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bluelinelabs.logansquare.LoganSquare;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.CBaseTerminateActivity;
import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.NotifyUpdateDialog;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.event.NotificationEvent;
import com.wellatia.main.shared.model.RoomItem;
import com.wellatia.main.shared.model.Version;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.business_matching.edit_interest.BMProfileFragment;
import com.wellatia.main.v7_mvp.home.HomeFragment;
import com.wellatia.main.v7_mvp.note_taking.create_note.v7AddNoteFragment;
import com.wellatia.main.v7_mvp.notification.inside_event.NotificationActivity;
import com.wellatia.main.v7_mvp.projector.ProjectorScreenItem;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Portrait-locked host for the drawer, the action bar and every fragment placed in
 * activity_mainframe. The title, the menu icon and the drawer lock all follow the fragment back
 * stack depth.
 */
@SuppressLint("CheckResult")
public class SmNavigationActivity extends ThemedActivity implements SmNavigationContract.View2,
        org.altbeacon.beacon.BeaconConsumer {

    // ── Presenter (MVP) ────────────────────────────────────────────────────
    private SmNavigationContract.Presenter presenter;

    /**
     * Application context, set in onCreate. Used for preferences, images and the package manager;
     * dialogs take the activity instead.
     */
    private Context context;

    private Handler handler;
    /**
     * Clears exitPending 2000 ms after the first back press at the root. It is removed in onPause
     * and onDestroy so it cannot run after the screen is gone.
     */
    private Runnable exitResetTask;

    @BindView(R.id.root) public DrawerLayout dlDrawer;

    @BindView(R.id.actionBar) public CardView cvActionBar;

    @BindView(R.id.imgMenu) ImageView imgMenu;
    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.imgLogo) ImageView imgLogo;

    @BindView(R.id.rlNotification) RelativeLayout rlNotification;
    @BindView(R.id.imgNotification) ImageView imgNotification;
    @BindView(R.id.tvNotificationCount) MpTextView tvNotificationCount;

    @BindView(R.id.imgRightIcon) ImageView imgRightIcon;
    @BindView(R.id.tvRightTextButton) MpTextView tvRightTextButton;

    private CustomTextLoadingDialog loadingDialog;

    private boolean pushInboxVisible;
    private boolean actionBarElevated;
    /**
     * The badge shows only when this is above zero.
     */
    private int unreadNotificationCount;
    public int discussionBadgeCount = 0;
    public int canvasBadgeCount = 0;
    public int chatBadgeCount = 0;
    /**
     * Refilled every time the drawer opens. Null until the first drawer response arrives.
     */
    public List<ProjectorScreenItem> screens;

    private Fragment currentFragment;
    private String currentFragmentTag;

    private boolean exitPending = false;

    private Intent pendingIntent;

    private Version latestVersion;

    private SmNavigationActivity.RightActionListener rightActionListener;

    private String currentTitle = "";

    /**
     * One title per back stack depth, with index 0 as the root, so depths 0 to 99 fit. Entries
     * above the current depth are cleared to "" whenever the stack changes.
     */
    private String[] fragmentTitles = new String[100];

    // For projector screen
    public int screenCount;
    /**
     * Set only from the drawer response, and only when exactly one screen is returned; otherwise
     * these fields keep their previous values. A room id is updated only when its type has exactly
     * one room.
     */
    public int type1RoomCount;
    public int type1RoomId;
    public int type2RoomCount;
    public int type2RoomId;
    public int[] screenColors;
    public int selectedScreenId;

    /**
     * Callback for clicks on the right icon or the right text button of the action bar.
     */
    public interface RightActionListener {
        void onRightAction();
    }

    // ── Lifecycle ──────────────────────────────────────────────────────────

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        // Requested before super.onCreate so the activity is created in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        AppState.loadPreferences();
        setContentView(R.layout.activity_sm_navigation);

        context = getApplicationContext();

        handler = new Handler();

        AppState.appContext = this;
        // Must exist before setupViews, which asks it for the unread count.
        presenter = new MainPresenter(context);
        // Binds the view fields. Every step below reads them, so this has to come first.
        ButterKnife.bind(this);

        setupViews();
        applyStatusBarTheme();
        setupDrawerListener();
        presenter.start();
        // A launch intent from the presenter opens its screen right away, on top of this one.
        launchPendingIntent();
        setupNavigation();
        checkForUpdate();
    }

    @Override
    protected void onPause() {
        // The presenter is attached, and the bus subscribed, only while the activity is resumed.
        // Notification events posted while paused are not received here.
        if (presenter != null) presenter.detachView();
        if (handler != null && exitResetTask != null) handler.removeCallbacks(exitResetTask);
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) presenter.detachView();
        if (handler != null && exitResetTask != null) handler.removeCallbacks(exitResetTask);
        // Guarded because the same teardown has usually already run in onPause.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        if (presenter != null) presenter.attachView(this);
        // The check avoids a second register call, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any child result of RESULT_FIRST_USER restarts this screen with its original intent,
        // whatever the request code.
        if (resultCode == Activity.RESULT_FIRST_USER) restartActivity();
        super.onActivityResult(requestCode, resultCode, data);}

    private void restartActivity() {
        Intent intent = getIntent();
        super.onRestart();
        finish();
        startActivity(intent);
    }

    /**
     * Adds the home fragment only at the root (depth 0). At deeper levels it only resets the menu
     * icon.
     */
    public void refreshHomeFragment() {
        int stackSize = getSupportFragmentManager().getBackStackEntryCount();
        if (stackSize == 0) {
            currentFragment = HomeFragment.newInstance();
            currentFragmentTag = "ipad_module_homepage";
            // commitFragment skips the add if a fragment with this tag is already attached, so
            // repeated calls do not stack home screens.
            showCurrentFragment();
        }
        // Change the menu icon
        imgMenu.setImageResource(stackSize == 0 ? R.drawable.menu : R.drawable.menu_back);
    }

    /**
     * Setup screen views.
     */
    @SuppressLint("CheckResult")
    private void setupViews() {
        // Keep track of current activity.
        AppState.currentActivity = this;

        // Loading dialog
        loadingDialog = new CustomTextLoadingDialog(this,
                AppUtils.formatText(getString(R.string.loading)));

        // Close Menu if it is already opened
        if (dlDrawer.isDrawerOpen(GravityCompat.START)) {
            toggleDrawer();
        }
        imgRightIcon.setVisibility(View.GONE);
        tvRightTextButton.setVisibility(View.GONE);

        // User logo, or the default logo
        String userLogo = AppUtils.getStringPref("user_logo");

        // An unset or empty "user_logo" preference falls back to the bundled logo.
        if (userLogo == null || userLogo.isEmpty()) {
            imgLogo.setImageResource(R.drawable.logo_micepadtop);
        } else {
            ImageLoader.loadImageSimple(context, userLogo, imgLogo);
        }

        // Created here so it exists before any back press can post it.
        exitResetTask = this::resetExitFlag;

        // Elevation
        setActionBarElevated(false);
        // Starts flat, with elevation 0.
        updateActionBarElevation();

        // Setup home fragment
        refreshHomeFragment();

        // Push inbox
        pushInboxVisible = !AppUtils.getBooleanPref("option_ipad_hidepushinbox");
        // When "option_ipad_hidepushinbox" is true the bell stays hidden and no unread count is
        // fetched.
        if (pushInboxVisible) {
            showNotificationBar();

            // Fetch the unread notification count
            presenter.fetchUnreadCount()
                    .subscribe(this::handleUnreadCountResponse, Throwable::printStackTrace);
        }
    }

    private void resetExitFlag() {
        exitPending = false;
    }

    /**
     * Expects a body such as {"unreadNotificationCount": 3}. An error response with no body, or a
     * missing key, is caught and leaves the previous count in place.
     */
    private void handleUnreadCountResponse(Response<ResponseBody> response) {
        try {
            JSONObject unreadObj = new JSONObject(response.body().string());
            unreadNotificationCount = unreadObj.getInt("unreadNotificationCount");
            updateNotificationBadge();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void applyStatusBarTheme() {
        ThemeColors colorUtil = ServiceLocator.getThemeColors();
        // Set status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status bar colouring needs API 21, hence the guard. The badge tint below has the
            // same guard.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(colorUtil.getHeaderBg());
            colorUtil.setStatusBarColor("");
            getWindow().getDecorView().setSystemUiVisibility(colorUtil.getSystemUiFlags());
        }
        cvActionBar.setCardBackgroundColor(colorUtil.getHeaderBg());
        cvActionBar.setBackgroundColor(colorUtil.getHeaderBg());
        colorUtil.applyHeaderFg(imgMenu, tvTitle, tvNotificationCount, imgRightIcon,
                imgNotification, tvRightTextButton);
        colorUtil.applyBrandFg(tvNotificationCount);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // SRC_ATOP tints only the drawn pixels of the badge background, so its shape is kept
            // and it takes the brand shade.
            tvNotificationCount.getBackground().setColorFilter(colorUtil.getBrandShade(),
                    PorterDuff.Mode.SRC_ATOP);
        }
    }

    public void setupDrawerListener() {
        // Every back stack change reruns the title, menu icon and drawer lock updates.
        getSupportFragmentManager().addOnBackStackChangedListener(this::onBackStackChanged);

        dlDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override public void onDrawerSlide(View drawerView, float slideOffset) {}
            @Override public void onDrawerStateChanged(int newState) {}
            @Override public void onDrawerClosed(View drawerView) {}

            // Drawer data is fetched again on every open.
            @Override public void onDrawerOpened(View drawerView) {
                if (presenter != null) {
                    presenter.fetchDrawerData().subscribe(this::handleDrawerResponse, Throwable::printStackTrace);
                }
            }

            // Expects "unreads" with integer "message", "canvas" and "chat", plus "screens" and
            // "rooms" arrays. A missing key, a bad colour string or any other parse failure throws
            // out of this method, and HiddenHolder is then not posted.
            private void handleDrawerResponse(Response<ResponseBody> response) throws Exception {
                JSONObject drawerObj = new JSONObject(response.body().string());
                JSONObject unreads = drawerObj.getJSONObject("unreads");
                screens = LoganSquare.parseList(drawerObj.getJSONArray("screens").toString(), ProjectorScreenItem.class);
                List<RoomItem> screenRooms = LoganSquare.parseList(drawerObj.getJSONArray("rooms").toString(), RoomItem.class);
                discussionBadgeCount = unreads.getInt("message");
                canvasBadgeCount = unreads.getInt("canvas");
                chatBadgeCount = unreads.getInt("chat");
                //Check if there is only one screen
                screenCount = screens.size();
                if (screenCount == 1) {
                    // One colour per setting of the single screen, in order. A screen with 3
                    // settings gives screenColors of length 3, each value parsed with
                    // Color.parseColor, for example "#FF0000".
                    screenColors = new int[screens.get(0).settings.size()];
                    for (int i=0; i<screens.get(0).settings.size(); i++) {
                        screenColors[i] = Color.parseColor(screens.get(0).settings.get(i).value);
                    }
                    selectedScreenId = screens.get(0).id;
                    List<RoomItem> type1Rooms = new ArrayList<>();
                    List<RoomItem> type2Rooms = new ArrayList<>();
                    // Count the rooms of each type on the selected screen
                    for (RoomItem room : screenRooms) {
                        // Only rooms with status 0 and type 1 on the selected screen count. For
                        // example, {status 0, type 1}, {status 0, type 1} and {status 1, type 1}
                        // give a count of 2 and leave type1RoomId unchanged.
                        if (room.status == 0 && room.screenId == selectedScreenId && room.type == 1) {
                            type1Rooms.add(room);
                        }
                    }
                    type1RoomCount = type1Rooms.size();
                    if (type1RoomCount == 1) {
                        type1RoomId = type1Rooms.get(0).id;
                    }
                    for (RoomItem room : screenRooms) {
                        if (room.status == 0 && room.screenId == selectedScreenId && room.type == 2) {
                            type2Rooms.add(room);
                        }
                    }
                    type2RoomCount = type2Rooms.size();
                    if (type2RoomCount == 1) {
                        type2RoomId = type2Rooms.get(0).id;
                    }
                }

                // Posted only after all fields above are set, so subscribers read the fresh
                // values.
                EventBus.getDefault().post(new HiddenHolder(true));
            }
        });
    }

    /**
     * Example: popping from depth 2 to 1 shows fragmentTitles[1], keeps the back icon, keeps the
     * drawer locked closed, and blanks entries 2 to 99. At depth 0 the menu icon returns and the
     * drawer unlocks.
     */
    private void onBackStackChanged() {
        int stackSize = getSupportFragmentManager().getBackStackEntryCount();
        // Change the title if available
        if (fragmentTitles.length > stackSize && fragmentTitles[stackSize] != null
                && !fragmentTitles[stackSize].equals("")) {
            // A blank or missing title leaves the current text as it is.
            tvTitle.setText(fragmentTitles[stackSize]);
        }
        // Change the menu icon
        imgMenu.setImageResource(stackSize == 0 ? R.drawable.menu : R.drawable.menu_back);
        dlDrawer.setDrawerLockMode(stackSize == 0 ? DrawerLayout.LOCK_MODE_UNLOCKED :
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        for (int i = stackSize + 1; i < fragmentTitles.length; i++) {
            fragmentTitles[i] = "";
        }
    }

    public void updateNotificationBadge() {
        try {
            // Posted to the UI thread so it can be called from network callbacks.
            runOnUiThread(this::applyNotificationCount);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The badge is hidden for zero or negative counts.
     */
    private void applyNotificationCount() {
        // Update the notification count and display it
        tvNotificationCount.setVisibility(unreadNotificationCount > 0 ? View.VISIBLE : View.GONE);
        String notifCountStr = String.valueOf(unreadNotificationCount);
        tvNotificationCount.setText(notifCountStr);
    }

    @SuppressLint("CheckResult")
    public void checkForUpdate() {
        presenter.fetchVersion()
                .subscribe(this::handleVersionResponse, Throwable::printStackTrace);
    }

    /**
     * Example: a server versionCode of 42 against an installed 40 shows the dialog, while an equal
     * or lower code shows nothing. forceUpdate 1 makes the dialog non-cancellable.
     */
    private void handleVersionResponse(Response<ResponseBody> response) {
        try {
            JSONObject versionObj = new JSONObject(response.body().string());
            Version version = LoganSquare.parse(versionObj.getJSONObject("version").toString(), Version.class);

            PackageManager manager = context.getPackageManager();
            PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), 0);
            int appVersionCode = packageInfo.versionCode;

            if (version.getVersionCode() > appVersionCode) {
                latestVersion = version;
                // updateMessage must take two string arguments: the app name first, then the
                // version name.
                String message = String.format(getString(R.string.updateMessage),
                        getString(R.string.app_name), version.getVersionName());
                NotifyUpdateDialog updateDialog = new NotifyUpdateDialog(this, message, version);
                updateDialog.setCancelable(version.getForceUpdate() != 1);
                updateDialog.show();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // ── ScreenController interface ─────────────────────────────────────────

    @Override
    public void onViewReady() {
    }

    @Override
    public void onBeaconServiceConnect() {
    }

    // ── View helpers ───────────────────────────────────────────────────────

    public void showNotificationBar() {
        runOnUiThread(this::displayNotificationBar);
    }

    private void displayNotificationBar() {
        // Respects the preference even when called from outside this class.
        if (pushInboxVisible) {
            rlNotification.setVisibility(View.VISIBLE);
        }
    }

    public void hideNotificationBar() {
        runOnUiThread(this::concealNotificationBar);
    }

    private void concealNotificationBar() {
        rlNotification.setVisibility(View.GONE);
    }

    public void showRightIcon() {
        runOnUiThread(this::displayRightIcon);
    }

    private void displayRightIcon() {
        imgRightIcon.setVisibility(View.VISIBLE);
    }

    public void hideRightIcon() {
        runOnUiThread(this::concealRightIcon);
    }

    private void concealRightIcon() {
        imgRightIcon.setVisibility(View.GONE);
    }

    public void showRightText() {
        runOnUiThread(this::displayRightText);
    }

    private void displayRightText() {
        tvRightTextButton.setVisibility(View.VISIBLE);
    }

    public void hideRightText() {
        runOnUiThread(this::concealRightText);
    }

    private void concealRightText() {
        tvRightTextButton.setVisibility(View.GONE);
    }

    public void updateActionBarElevation() {
        runOnUiThread(this::applyActionBarElevation);
    }

    private void applyActionBarElevation() {
        // 5 px when elevated, otherwise flat.
        cvActionBar.setCardElevation(actionBarElevated ? 5f : 0f);
    }

    public void showCurrentFragment() {
        try {
            runOnUiThread(this::commitFragment);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    private void commitFragment() {
        if (getSupportFragmentManager().findFragmentByTag(currentFragmentTag) != null) return;
        // Added without addToBackStack, so the fragment sits at depth 0 and back never pops it.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.activity_mainframe, currentFragment, currentFragmentTag)
                .commit();}

    public void launchPendingIntent() {
        if (presenter != null) {
            pendingIntent = presenter.getLaunchIntent();
            if (pendingIntent != null) {
                startActivity(pendingIntent);
                hideLoading();
            }
        }
    }

    public void restoreTitle() {
        tvTitle.setText(currentTitle);
    }

    public void showTitleView() {
        tvTitle.setVisibility(View.VISIBLE);
        imgLogo.setVisibility(View.GONE);
    }

    public void setActionBarTitle(String title) {
        tvTitle.setText(title);
    }

    public void showLogoView() {
        tvTitle.setVisibility(View.GONE);
        imgLogo.setVisibility(View.VISIBLE);
    }

    public String getTitleText() {
        return tvTitle.getText().toString().trim();
    }

    public void setActionBarElevated(boolean elevated) {
        actionBarElevated = elevated;
    }

    public void setupNavigation() {
        // Default implementation does nothing
    }

    public void setToolbarTitle(String title) {
        // Stored under the current depth so the title comes back when the stack returns to this
        // depth.
        setFragmentTitle(title);
        setActionBarTitle(title);
    }

    public void resetToolbar() {
        hideRightIcon();
        hideRightText();
        showTitleView();
    }

    /**
     * Gives the sub-screen look without touching the back stack. exitSubScreen restores the state
     * from the real depth.
     */
    public void enterSubScreen() {
        imgMenu.setImageResource(R.drawable.menu_back);
        dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void onSubScreenOpened() {
        enterSubScreen();
    }

    public void exitSubScreen() {
        onBackStackChanged();
    }

    public void hideBottomBar() {
        // Only locks the drawer. showBottomBar undoes this from the back stack depth.
        dlDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void showBottomBar() {
        onBackStackChanged();
    }

    public void setFragmentTitle(String title) {
        currentTitle = title;
        int stackSize = getSupportFragmentManager().getBackStackEntryCount();
        // Indexed by depth, so a depth of 100 or more throws.
        fragmentTitles[stackSize] = title;
    }

    @Override
    public void showLoading() {
        runOnUiThread(this::displayLoading);
    }

    private void displayLoading() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        runOnUiThread(this::dismissLoading);
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        // Any network error reported by the presenter logs the user out.
        runOnUiThread(this::performLogout);
    }

    private void performLogout() {
        AppUtils.logout(context, this);
    }

    @Override
    public void showMessage(int messageCode) {
        runOnUiThread(() -> AppUtils.displayMessage(messageCode));
    }

    public void toggleDrawer() {
        if (dlDrawer.isDrawerOpen(GravityCompat.START)) {
            dlDrawer.closeDrawers();
        } else {
            dlDrawer.openDrawer(GravityCompat.START);
        }
    }

    /**
     * At depth above 0 the menu button acts as back. BMProfileFragment and v7AddNoteFragment
     * handle it themselves; for other fragments the right icon is hidden and the stack popped. At
     * the root it opens the drawer.
     */
    @OnClick(R.id.imgMenu) public void OnMenuButtonClicked() {
        try {
            AppUtils.hideKeyboard(context, this);
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                Fragment currentFragment = getSupportFragmentManager()
                        .findFragmentById(R.id.activity_mainframe);
                if (currentFragment instanceof BMProfileFragment) {
                    ((BMProfileFragment)currentFragment).onBackPressed();
                } else if (currentFragment instanceof v7AddNoteFragment) {
                    ((v7AddNoteFragment)currentFragment).handleBackNavigation();
                } else {
                    hideRightIcon();
                    getSupportFragmentManager().popBackStack();}
            } else {
                dlDrawer.openDrawer(GravityCompat.START);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            // Errors are sent to Crashlytics only when crash reporting is enabled.
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e1);
            }
        }
    }

    @OnClick(R.id.rlNotification) public void onNotificationClicked() {
        // Hide the update bubble
        unreadNotificationCount = 0;
        updateNotificationBadge();

        // Open the notification list
        Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
        startActivity(intent);}

    @OnClick(R.id.imgRightIcon) public void onRightItemClicked() {
        // Both buttons share one listener. Whichever of setRightIconAction or setRightTextAction
        // was called last wins.
        if (rightActionListener != null) {
            rightActionListener.onRightAction();
        }
    }

    @OnClick(R.id.tvRightTextButton) public void onRightTextButtonClicked() {
        if (rightActionListener != null) {
            rightActionListener.onRightAction();
        }
    }

    @Override
    public void onBackPressed() {
        // A second back press at the root within 2000 ms starts CBaseTerminateActivity in a new,
        // cleared task.
        if (exitPending) {
            Intent intent = new Intent(this, CBaseTerminateActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            // Let the current fragment handle back, or pop the back stack
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                Fragment currentFragment = getSupportFragmentManager()
                        .findFragmentById(R.id.activity_mainframe);
                if (currentFragment instanceof BMProfileFragment) {
                    ((BMProfileFragment)currentFragment).onBackPressed();
                } else if (currentFragment instanceof v7AddNoteFragment) {
                    ((v7AddNoteFragment)currentFragment).handleBackNavigation();
                } else {
                    getSupportFragmentManager().popBackStack();}
            } else {
                // Prompt message to indicate exit
                exitPending = true;
                // The first back press at the root only warns and arms the exit for 2000 ms.
                Toast.makeText(this, getString(R.string.exit_text), Toast.LENGTH_SHORT).show();
                handler.postDelayed(exitResetTask, 2000);
            }

            // Close the drawer if it is opened
            if (dlDrawer.isDrawerOpen(GravityCompat.START)) {
                // The drawer is closed after handling back, whatever path was taken.
                toggleDrawer();
            }
        }
    }

    /**
     * Delivered on the main thread, and only while the activity is resumed. Events without an
     * unread count are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onNotificationReceived(
            NotificationEvent notifReceivedEvent) {
        try {
            if (notifReceivedEvent.hasUnreadCount()) {
                // Update notification badge
                unreadNotificationCount = notifReceivedEvent.getUnreadCount();
                updateNotificationBadge();
                if (presenter != null) presenter.refreshNotificationState();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Replaces any listener set by setRightTextAction. It does not make the icon visible;
     * showRightIcon does that.
     */
    public void setRightIconAction(SmNavigationActivity.RightActionListener actionListener, int imageResourceId) {
        this.rightActionListener = actionListener;
        imgRightIcon.setImageResource(imageResourceId);
    }

    public void setRightTextAction(SmNavigationActivity.RightActionListener actionListener, String text) {
        this.rightActionListener = actionListener;
        tvRightTextButton.setText(text);
    }
}
