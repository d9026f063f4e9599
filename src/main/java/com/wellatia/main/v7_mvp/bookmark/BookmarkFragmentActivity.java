/*
 * Hosts a single BookmarkFragment on a screen locked to portrait and keeps one integer, level,
 * when the activity is recreated.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class BookmarkFragmentActivity extends ToolbarActivity {

    private int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key that init reads back when it gets a saved bundle.
        outState.putInt("level", this.level);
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
    protected void init(Bundle icicle) {

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_main_new);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores the existing fragment, and adding another would stack a second copy.
        if(icicle == null) {
            BookmarkFragment fragment = BookmarkFragment.newInstance();
            this.getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
        } else {
            this.level = icicle.getInt("level");
        }

    }
}
