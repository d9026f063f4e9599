/*
 * Hosts one live poll or wordcloud in a dialog-styled window. onCreate themes the card, sets the
 * title and countdown visibility from the "type" extra, and adds an InteractiveFragment in live
 * mode for the "liveID" extra. The fragment posts a CountHolder each time it shows the item, and
 * prepareCountdown, listening on EventBus, starts a countdown of "timeAllowed" seconds that closes
 * the activity. An InteractiveFlag event shows or hides the close button and decides whether back
 * may dismiss a poll. Registration happens in onResume and is undone in onDestroy, together with
 * cancelling the timer.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.event.CountHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.interactive.InteractiveFlag;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity for rendering live interactive in a detached dialog
 */
public class InteractiveLiveActivity extends ThemedActivity {

    @BindView(R.id.root)
    CardView root;
    @BindView(R.id.rlPollWrapper)
    RelativeLayout rlPollWrapper;
    @BindView(R.id.llContentWrapper)
    LinearLayout llContentWrapper;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvCountdownTimer)
    MpTextView tvCountdownTimer;
    @BindView(R.id.tvCountdownSeconds)
    MpTextView tvCountdownSeconds;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    int currentLevel = 1;
    public int timeAllowedSeconds;
    private CountDownTimer countdownTimer;
    /**
     * Set only by InteractiveFlag events. It lets back dismiss a poll even when the dismiss option
     * is off.
     */
    private boolean closeAllowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        // The no-title feature has to be requested before the content view is set, so this comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.segment_dialog_live_interactive);
        ButterKnife.bind(this);

        applyTheme();

        // Show countdown if it's a poll
        tvCountdownSeconds.setVisibility(getIntent().getStringExtra("type").equalsIgnoreCase("poll") ? View.VISIBLE : View.GONE);
        tvCountdownTimer.setVisibility(getIntent().getStringExtra("type").equalsIgnoreCase("poll") ? View.VISIBLE : View.GONE);

        // Every read of "type" needs the extra to be set, since getStringExtra returns null
        // otherwise and these calls would throw. Any value other than "poll" (case-insensitive)
        // gets the wordcloud title.
        setTitleForType(getIntent().getStringExtra("type"));

        // Host a fragment for the given live item
        llContentWrapper.removeAllViews();
        // Stored before the fragment is added, so the value is ready when the first CountHolder
        // arrives after the fragment's load.
        timeAllowedSeconds = getIntent().getIntExtra("timeAllowed", 0);
        Bundle bundle = new Bundle();
        // The id arrives as a long extra and is narrowed to the int that the fragment reads under
        // "liveID".
        bundle.putInt("liveID", (int)getIntent().getLongExtra("liveID", 0));
        bundle.putBoolean("isLive", true);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation.
        if(savedInstanceState == null) {
            InteractiveFragment fragment = InteractiveFragment.newInstance(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llContentWrapper, fragment).commit();
        } else {
            currentLevel = savedInstanceState.getInt("level");
        }

        // Show close button if setting is set
        if(AppUtils.isOptionEnabled("option_ipad_allowdismisspoll")) {
            imgClose.setVisibility(View.VISIBLE);
        } else {
            // Without the dismiss option, only a wordcloud shows the close button at start. A
            // poll's button can still appear later through an InteractiveFlag event.
            if(getIntent().getStringExtra("type").equalsIgnoreCase("wordcloud")) {
                imgClose.setVisibility(View.VISIBLE);
            }
        }

        imgClose.setOnClickListener(v -> onCloseClicked(v));
    }

    /**
     * Close button listener
     * @param view
     */
    private void onCloseClicked(View view) {
        onBackPressed();
    }

    /**
     * Applies theme colors to views
     */
    private void applyTheme() {
        ThemeColors colorUtil = ServiceLocator.getThemeColors();

        colorUtil.applyBgColor(root);
        colorUtil.applyFgColor(rlPollWrapper);
        colorUtil.applyNeutral300(imgClose, tvCountdownSeconds);
        colorUtil.applyNeutral500(tvTitle, tvCountdownTimer);
        tvTitle.setBackgroundColor(colorUtil.getBg());
    }

    /**
     * Sets title for interactive type
     * @param type
     */
    public void setTitleForType(String type) {
        tvTitle.setText(type.equalsIgnoreCase("poll") ? getString(R.string.poll_live_title) : getString(R.string.wordcloud_live_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check stops repeated onResume calls from registering twice, which
        // EventBus rejects. Since unregistering happens in onDestroy, events are also delivered
        // while paused.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", currentLevel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleCloseButton(InteractiveFlag interactiveFlag){
        // Overrides the initial visibility in either direction, so it can also hide a button shown
        // by the option or for a wordcloud.
        imgClose.setVisibility(interactiveFlag.getEnabled() ? View.VISIBLE : View.GONE);
        closeAllowed = interactiveFlag.getEnabled();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void prepareCountdown(CountHolder countHolder){
        // If there's a set time allowed, set a timer
        if(timeAllowedSeconds > 0) {
            // With a positive timeAllowed, the countdown views are shown even for a wordcloud;
            // with 0 or less, they are hidden even for a poll.
            tvCountdownTimer.setVisibility(View.VISIBLE);
            tvCountdownSeconds.setVisibility(View.VISIBLE);

            // Cancelling first means each CountHolder restarts the full countdown instead of
            // running a second timer alongside it.
            if(countdownTimer != null) {
                countdownTimer.cancel();
            }

            // The extra 500 ms lets the first tick show the full count. For example, with 10
            // seconds the timer runs 10500 ms and ticks every 500 ms, so the first shown value is
            // 10500/1000 = 10.
            countdownTimer = new CountDownTimer((timeAllowedSeconds * 1000) + 500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long t = millisUntilFinished / 1000;
                    if(!isDestroyed()) {
                        tvCountdownTimer.setText(String.valueOf(t));
                    }
                }

                @Override
                public void onFinish() {
                    if(!isDestroyed()) {
                        // Running out of time finishes the activity directly, bypassing the poll
                        // check in onBackPressed.
                        finish();
                    }
                }
            }.start();
        } else {
            tvCountdownTimer.setVisibility(View.GONE);
            tvCountdownSeconds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this))
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);

        // Cancelling stops any pending tick or finish from reaching this activity after
        // destruction.
        if(countdownTimer != null)
            countdownTimer.cancel();

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity when the dismiss option is on, an InteractiveFlag has enabled
        // closing, or the item is not a poll. Otherwise the poll stays open and a toast asks the
        // user to complete it. The close button goes through the same check.
        if(AppUtils.isOptionEnabled("option_ipad_allowdismisspoll") || closeAllowed || !getIntent().getStringExtra("type").equalsIgnoreCase("poll"))
            super.onBackPressed();
        else
            AppUtils.showToast(getString(R.string.poll_please_complete));
    }
}
