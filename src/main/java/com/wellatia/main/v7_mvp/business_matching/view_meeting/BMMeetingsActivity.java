/*
 * Hosts a BMMeetingsFragment for the meeting id taken from the "bmmeetingid" extra, which defaults
 * to 0, in a portrait-locked screen, and logs a transaction event each time it is initialised. It
 * saves and restores a level value across recreation.
 */
package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class BMMeetingsActivity extends ToolbarActivity {

    private int level;

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        bundle.putInt("level", level);
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void init(Bundle bundle) {

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        int bmMeetingId = getIntent().getIntExtra("bmmeetingid", 0);

        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // it and only level is read back.
        if (bundle == null) {

            BMMeetingsFragment fragment = BMMeetingsFragment.newBmInstance(bmMeetingId);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, fragment).commit();
        } else {
            this.level = bundle.getInt("level");

        }

    }

}
