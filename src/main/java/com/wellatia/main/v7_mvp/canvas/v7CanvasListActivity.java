/*
 * Portrait-locked host activity. On first creation it adds v7CanvasListFragment to the main frame,
 * passing the launching intent's extras as the fragment's arguments. On recreation the fragment
 * manager restores the fragment, so only the level field is read back from the saved state.
 * Opening the screen is logged as a transaction event.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class v7CanvasListActivity extends ToolbarActivity {

    /**
     * Saved and restored across recreation; nothing else here changes it.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The orientation is fixed before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main_new);

        // Adding only when there is no saved state keeps a second fragment from being stacked over
        // the restored one.
        if (savedInstanceState == null) {
            Fragment startFragment = v7CanvasListFragment.newInstance();
            startFragment.setArguments(getIntent().getExtras());

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, startFragment)
                    .commit();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }
}
