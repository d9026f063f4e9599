/*
 * Hosts the notification list screen. It locks the screen to portrait, inflates the main layout
 * and logs a transaction event. On first creation it places a NotificationFragment in the main
 * frame. When the activity is recreated, the fragment manager restores the fragment, so only the
 * saved level value is read back.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class NotificationActivity extends ToolbarActivity {
    /**
     * Written under the key "level" in onSaveInstanceState and read back in init when the activity
     * is recreated from saved state.
     */
    int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", level);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);


        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        // The fragment is added only on a fresh start; after recreation the fragment manager has
        // already restored it, and adding another would stack a second copy in the frame.
        if (savedInstanceState == null) {
            NotificationFragment notificationFragment = new NotificationFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.activity_mainframe, notificationFragment)
                    .commit();
        } else {
            level = savedInstanceState.getInt("level");
        }

    }
}
