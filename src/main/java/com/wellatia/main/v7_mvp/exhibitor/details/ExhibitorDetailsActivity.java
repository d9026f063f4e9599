/*
 * Hosts the exhibitor details fragment in a portrait-only activity. On first creation it adds the
 * fragment, built from the "id" intent extra (0 when absent). On recreation it restores only the
 * saved level and leaves the fragment manager to restore the fragment. Any exception during setup
 * finishes the activity.
 */
package com.wellatia.main.v7_mvp.exhibitor.details;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class ExhibitorDetailsActivity extends ToolbarActivity {
    int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that init can restore it on recreation.
        outState.putInt("level", level);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        try {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            setContentView(R.layout.activity_main_new);

            // The fragment is added only when there is no saved state; adding it again would stack
            // a duplicate over the restored one.
            if (savedInstanceState == null) {
                final ExhibitorDetailsFragment fragment = ExhibitorDetailsFragment.newInstance(
                        getIntent().getIntExtra("id", 0)
                );

                getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, fragment).commit();
            } else {
                level = savedInstanceState.getInt("level");
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
