/*
 * Hosts the canvas room list in a portrait layout with a single main frame. On first creation it
 * adds a room list fragment, built for a room when the launching intent has any extras. When the
 * activity is recreated, it only reads back the saved level.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class v7CanvasRoomListActivity extends ToolbarActivity {

    /**
     * Saved in onSaveInstanceState and read back in init when the activity is recreated.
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

        //Log Event
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_custom);

        // After recreation the fragment manager restores the fragment it had before, so adding a
        // fragment again would put a second list on top of it.
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getExtras();

            v7CanvasRoomListFragment mFragment;
            // Any extras at all select this branch; if "roomId" itself is missing, getInt returns
            // 0 and the fragment is built for room 0.
            if (bundle != null) {
                mFragment = v7CanvasRoomListFragment.newInstanceForRoom(bundle.getInt("roomId"));
            } else {
                mFragment = v7CanvasRoomListFragment.newInstance();
            }
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, mFragment).commit();

        } else {
            level = savedInstanceState.getInt("level");
        }

    }
}
