/*
 * Shows the survey list in portrait. On a fresh start it adds a FeedbackListFragment with
 * isRedirect set to true. After recreation it leaves fragment restoration to the framework and
 * only reads back the saved level, which otherwise stays 1.
 */
package com.wellatia.main.view.feedback;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.feedback.FeedbackListFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class FeedbackTwoPanelListActivity extends ToolbarActivity {

    int level=1;

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", this.level);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        // Adding only when there is no saved state avoids stacking a duplicate fragment over the
        // one the framework restores.
        if(savedInstanceState==null) {
            Fragment fragment = FeedbackListFragment.newInstance();
            Bundle args = new Bundle();
            // Arguments are set before the transaction so the fragment can read them when it is
            // created.
            args.putBoolean("isRedirect", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                                        .add(R.id.activity_mainframe, fragment)
                                        .commit();
        } else {
            this.level = savedInstanceState.getInt("level");
        }
    }
}
