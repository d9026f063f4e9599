/*
 * Hosts the floorplan fragment in a portrait-locked screen and logs a transaction event when it
 * opens.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class FloorplanViewActivity extends ToolbarActivity {

    /**
     * Round-trips through the saved state under the key "level".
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

    /**
     * On first launch, adds a FloorplanViewFragment built from the intent's "id" extra, which
     * defaults to 0 if absent. After recreation the fragment manager restores the existing
     * fragment, so only level is read back from the saved state.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        FloorplanViewFragment s = null;
        setContentView(R.layout.activity_main_new);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        if(savedInstanceState == null) {
            s = FloorplanViewFragment.newInstance(getIntent().getIntExtra("id",0));
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, s).commit();
        }
        else level = savedInstanceState.getInt("level");
    }

}
