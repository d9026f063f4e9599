/*
 * Hosts the projector list in an activity locked to portrait. On a first launch it logs the
 * screen, copies the room type and title extras from the launching intent into a new list
 * fragment, and adds that fragment to the main frame under the tag projector. When the activity is
 * re-created it only reads back the saved level value.
 */
package com.wellatia.main.v7_mvp.projector;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class ProjectorListActivity extends ToolbarActivity {

    private int level;


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The level is saved here and read back in init when the activity is re-created, so it
        // survives a restart of the activity.
        outState.putInt("level", level);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main_new);

        // The fragment is added only on a fresh start, because the fragment manager restores the
        // existing one after re-creation and adding it again would stack a second copy.
        if (savedInstanceState == null) {

            AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);

            Bundle arguments = new Bundle();
            arguments.putString("roomType", getIntent().getStringExtra("roomType"));
            arguments.putString("title", getIntent().getStringExtra("title"));

            ProjectorListFragment fragment = new ProjectorListFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment.setArguments(arguments);
            transaction.add(R.id.activity_mainframe, fragment, "projector").commit();
        } else {
            // This branch is taken only on re-creation, when savedInstanceState holds the value
            // written in onSaveInstanceState.
            level = savedInstanceState.getInt("level");
        }
    }
}
