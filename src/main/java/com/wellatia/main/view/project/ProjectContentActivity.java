/*
 * Hosts a ProjectContentFragment in the activity_mainframe container of a portrait-locked screen
 * after recording a screen-tracking event. The launching intent's "projectid" extra (0 when
 * absent) is copied into a fresh argument bundle for the fragment. The fragment is added only on
 * first creation; on recreation the fragment manager restores it and only level is read back.
 */
package com.wellatia.main.view.project;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class ProjectContentActivity extends ToolbarActivity {

    /**
     * Round-trips through the saved-state bundle under the key "level"; 0 until restored.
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
    protected void init(Bundle savedInstanceState) {

        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_main_new);

        FragmentManager fm = this.getSupportFragmentManager();
        Fragment fragment = null;
        // On recreation the fragment manager re-attaches the earlier fragment itself, so adding
        // again here would put a second copy in the container.
        if (savedInstanceState == null) {

            fragment = ProjectContentFragment.newInstance();
            Bundle bundle = new Bundle();
            // A missing extra becomes project id 0, which the fragment then uses in its database
            // queries.
            bundle.putInt("projectid", getIntent().getIntExtra("projectid", 0));
            fragment.setArguments(bundle);
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activity_mainframe, fragment).commit();

        } else {

            level = savedInstanceState.getInt("level");

        }
    }
}
