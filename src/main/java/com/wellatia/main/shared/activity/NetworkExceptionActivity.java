/*
 * Shows the no-connection layout and returns to LandingActivity once the device reports a network.
 * There are two ways back. A Timer checks connectivity at once and then every 10 seconds on its
 * own thread, and when a network appears it restarts Landing in a fresh task. The Retry button
 * shows a spinner, then checks once on the main thread 5 seconds later. Close restarts Landing
 * with an isTerminateApp extra. onDestroy cancels the timer, its task and any pending retry check.
 */
package com.wellatia.main.shared.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Timer;
import java.util.TimerTask;

public class NetworkExceptionActivity extends ThemedActivity {

    private ThemeColors theme;

    private Handler retryHandler;
    private Runnable reconnectTask;

    private Timer pollTimer;
    private TimerTask pollTask;

    @BindView(R.id.ivIcon)
    ImageView icon;

    @BindView(R.id.root)
    RelativeLayout root;

    @BindView(R.id.btnRetry)
    MpTextView btnRetry;

    @BindView(R.id.btnClose)
    MpTextView btnClose;

    @BindView(R.id.pbPost)
    ProgressBar pbPost;

    @BindView(R.id.tvTitle)
    MpTextView tvTitle;

    @BindView(R.id.tvMessage)
    MpTextView tvMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_connection);
        // Binding must happen before applyTheme, which reads the bound views; without it those
        // fields are still null.
        ButterKnife.bind(this);
        applyTheme();

        //Task run when the user retries: relaunch Landing Activity if the network is back
        retryHandler = new Handler();
        reconnectTask = new Runnable() {
            @Override
            public void run() {
                if(!isNetworkConnected()){
                    //If network is still not connected, show the no-connection message
                    AppUtils.showMessage(getResources().getString(R.string.no_connection));

                } else {
                    //If network is now connected, relaunch Landing Activity
                    Intent i = new Intent(NetworkExceptionActivity.this, LandingActivity.class);
                    // CLEAR_TASK with NEW_TASK wipes the current task, this screen included, so
                    // Landing becomes the task's root even though this path never calls finish.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);

                }
            }
        };

        /*
          Start polling check
         */
        startPolling();

    }


/*
This method polls the network periodically every 10 seconds
When network is detected, automatically start LandingActivity
 */
    private void startPolling() {
        // Cancelling any earlier timer and task keeps repeated calls from leaving two timers
        // polling at once.
        if (pollTimer != null) pollTimer.cancel();
        pollTimer = new Timer();

        if (pollTask != null) pollTask.cancel();
        pollTask = new TimerTask() {
            @Override
            public void run() {
                // An uncaught exception in a TimerTask kills the Timer's thread and stops all
                // later polls, so every failure is logged instead.
                try {

                    if(isNetworkConnected()){
                        // Stops further runs so a later tick cannot launch Landing a second time.
                        pollTimer.cancel();
                        Intent intent = new Intent(NetworkExceptionActivity.this,LandingActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                } catch (Exception ex) {
                    Log.e("NetworkException", "error: " + ex.toString());
                }
            }
        };

        // Delay 0 and period 10000 ms give checks at about 0, 10 and 20 seconds, each timed from
        // when the previous run actually started.
        pollTimer.schedule(pollTask,0,10000);
    }


    public void applyTheme() {
        theme = ServiceLocator.getThemeColors();

        theme.applyNeutral50(icon);
        theme.applyBgColor(root);
        // SRC_ATOP recolours only the drawable's opaque pixels, so the button keeps its shape and
        // takes the theme colour.
        btnRetry.getBackground().setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
        btnRetry.setTextColor(ContextCompat.getColor(this, R.color.white));

        btnClose.getBackground().setColorFilter(theme.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
        btnClose.setTextColor(ContextCompat.getColor(this, R.color.white));

        theme.applyNeutral300(tvTitle);
        theme.applyNeutral200(tvMessage);
    }

    /**
     * Called both from the Timer thread and from the main thread. A network that is still
     * connecting counts as connected, and any exception yields false.
     */
    public boolean isNetworkConnected(){
		boolean isConnected = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // Views may only be changed on the UI thread, so the spinner is hidden through
            // runOnUiThread. This also hides it after every timed poll.
            runOnUiThread(() -> pbPost.setVisibility(View.GONE));
			if(networkInfo == null || !(networkInfo.isConnectedOrConnecting())){
				return false;
			}

			isConnected = true;
		} catch (Exception e) {

		}

		return isConnected;
	}

    @OnClick({R.id.btnRetry})
    public void onRetry() {
        pbPost.setVisibility(View.VISIBLE);
        // Each tap posts another delayed check, so three quick taps produce three checks about 5
        // seconds later.
        if (retryHandler != null && reconnectTask != null)
            retryHandler.postDelayed(reconnectTask,5000);

    }


    @OnClick({R.id.btnClose})
    public void close() {
        try {
            Intent i = new Intent(NetworkExceptionActivity.this, LandingActivity.class);
            i.putExtra("isTerminateApp", true);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

/*
ensures all timers are disabled upon activity destruction
 */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if(pollTimer != null)
                pollTimer.cancel();
            if(pollTask != null)
                pollTask.cancel();
            // Removing the pending callback stops a queued retry from starting Landing after this
            // screen is gone.
            if(retryHandler != null && reconnectTask != null)
                retryHandler.removeCallbacks(reconnectTask);

        } catch (Exception e){
            e.printStackTrace();
        }
    }

}
