/*
 * Hosts the booth item list in a portrait-only screen. On first creation it passes the intent's
 * boothid (0 when absent) to a new list fragment. On recreation it restores level instead and
 * leaves the restored fragment in place.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class BoothItemListActivity extends ToolbarActivity {

    /**
     * Saved and restored across recreation, but only stored here.
     */
    int level;

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        savedInstanceState.putInt("level", this.level);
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

        // 画面の向きを縦限定に設定
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main_new);

        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        // Adding the fragment only on first creation avoids stacking a second copy on top of the
        // one the fragment manager restores.
        if (savedInstanceState == null) {

            BoothItemListFragment fragment = BoothItemListFragment.newInstance(getIntent().getIntExtra("boothid", 0));
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_mainframe, fragment)
                    .commit();

        } else {

            this.level = savedInstanceState.getInt("level");
            return;
        }
    }

}
