/*
 * Hosts one poll as a dialog-styled screen with an optional countdown that closes it. onCreate
 * checks the poll id from the intent and adds a live-mode PollListFragment for that id. The
 * fragment then posts a CountHolder over EventBus, and prepareCountdown looks up the poll's time
 * allowance and runs a timer that finishes the activity. The EventBus registration and the timer
 * are both released in onDestroy. Back and the close icon dismiss the screen only when the dismiss
 * option is enabled.
 */
package com.wellatia.main.v7_mvp.poll.live_poll;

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
import com.wellatia.main.greendao.CDPollDao;
import com.wellatia.main.greendao.FullDetailRecord;
import com.wellatia.main.shared.event.CountHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.poll.list_poll.PollListFragment;
import com.wellatia.yum.pizzahut_apac.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePollActivity extends ThemedActivity {

    //Layout Elements
    @BindView(R.id.root) CardView root;
    @BindView(R.id.rlPollWrapper) RelativeLayout rlPollWrapper;
    @BindView(R.id.llContentWrapper) LinearLayout llPollWrapper;
    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.tvCountdownTimer) MpTextView tvCountdownTimer;
    @BindView(R.id.tvCountdownSeconds) MpTextView tvCountdownSeconds;
    @BindView(R.id.imgClose) ImageView imgClose;

    //Data Source
    private int pollId;
    /**
     * Saved and restored with the instance state. It is not read anywhere else in this class.
     */
    int level = 1;
    private CountDownTimer countdownTimer;

    //Themer
    private ThemeColors theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        // The window feature must be requested before the content view is set, so this comes
        // before setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.segment_dialog_live_interactive);
        ButterKnife.bind(this);

        applyTheme();

        pollId = getIntent().getIntExtra("id", 0);
        // Without a poll id there is nothing to show. The early return stops the fragment from
        // being added to a finishing activity.
        if (pollId == 0) {
            AppUtils.showGenericError();
            finish();
            return;
        }

        llPollWrapper.removeAllViews();

        Bundle params = new Bundle();
        params.putInt("id", pollId);

        // On recreation, the fragment manager restores the existing fragment, so adding it again
        // would show the poll twice.
        if (savedInstanceState == null) {
            PollListFragment fragment = PollListFragment.newLiveInstance(params);
            getSupportFragmentManager().beginTransaction().add(R.id.llContentWrapper, fragment).commit();
        } else {
            level = savedInstanceState.getInt("level");
        }

        // The same option also gates onBackPressed, so the icon and the back key agree.
        if (AppUtils.isOptionEnabled("option_ipad_allowdismisspoll")) {
            imgClose.setVisibility(View.VISIBLE);
            imgClose.setOnClickListener(this::onCloseClicked);
        }

    }

    private void onCloseClicked(View view) {
        onBackPressed();
    }

    private void applyTheme() {
        theme = ServiceLocator.getThemeColors();

        theme.applyBgColor(root);
        theme.applyFgColor(rlPollWrapper);

        theme.applyNeutral300(imgClose, tvCountdownSeconds);
        theme.applyNeutral500(tvTitle, tvCountdownTimer);

        tvTitle.setBackgroundColor(theme.getBg());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs many times, so the guard prevents a second registration. Unregistering
        // waits until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", level);
    }

    public int getPollId() {
        return pollId;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void prepareCountdown(CountHolder holder) {
        // The event carries the poll id, which holder.getCount() returns.
        FullDetailRecord poll = DatabaseHelper.daoSession.getCDPollDao().queryBuilder()
                .where(CDPollDao.Properties.Active.notEq(0), CDPollDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDPollDao.Properties.Id.eq(holder.getCount())).limit(1).unique();

        if (poll != null && poll.getTimeAllowed() > 0) {
            tvCountdownTimer.setVisibility(View.VISIBLE);
            tvCountdownSeconds.setVisibility(View.VISIBLE);

            // Each CountHolder restarts the countdown from the full allowance, and cancelling
            // stops two timers from running at once.
            if (countdownTimer != null) countdownTimer.cancel();
            // Example: an allowance of 30 s gives 30500 ms in 500 ms steps. The first tick shows
            // 30000-something / 1000 = 30, and the value counts down to 0 before onFinish.
            countdownTimer = new CountDownTimer(poll.getTimeAllowed() * 1000 + 500, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    long seconds = millisUntilFinished / 1000;

                    // Ticks can arrive after the activity is destroyed, so the views are left
                    // untouched then.
                    if (!isDestroyed()) {
                        tvCountdownTimer.setText(String.valueOf(seconds));
                    }
                }

                @Override
                public void onFinish() {
                    if (!isDestroyed()) finish();
                }
            }.start();
        } else {
            // An unknown poll, or one with no positive time limit, shows no countdown and never
            // finishes by itself.
            tvCountdownTimer.setVisibility(View.GONE);
            tvCountdownSeconds.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (countdownTimer != null) countdownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //Check whether the Poll Dialog can be dismissed or not
        if (!AppUtils.isOptionEnabled("option_ipad_allowdismisspoll")) {
            AppUtils.showToast(getString(R.string.poll_please_complete));
        } else {
            super.onBackPressed();
        }
    }
}
