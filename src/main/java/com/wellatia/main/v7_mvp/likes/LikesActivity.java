/*
 * Shows the list of likes for one object in a portrait-locked screen. On a fresh start init builds
 * a LikesFragment from the intent's type and object id extras and adds it to the main frame. On
 * recreation it only reads back the saved level, because the fragment manager restores the
 * fragment that was added before.
 */
package com.wellatia.main.v7_mvp.likes;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class LikesActivity extends ToolbarActivity {

    int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "level" key must match the key read back in init.
        outState.putInt("level", level);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        // Adding the fragment only when there is no saved state keeps a second copy from stacking
        // on the restored one.
        if (savedInstanceState == null) {
            // A missing objectId extra yields 0, and a missing type extra yields null.
            LikesFragment fragment = LikesFragment.newInstance(
                    getIntent().getStringExtra("type"),
                    getIntent().getIntExtra("objectId", 0),
                    true);
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }
}
