/*
 * Hosts the canvas detail screen and, on first creation only, picks which fragment fills the main
 * frame from the launching intent's extras. With the redirect flag set, it opens the comment list
 * straight away, enabling comments unless the stored room record for this instance has nocomment
 * set. Otherwise it shows the canvas detail fragment. On recreation it adds nothing and only
 * restores the saved level.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.canvas.comment.CanvasCommentFragment;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * <h1>Canvas Details page</h1>
 * used to show Canvas details page.
 */

public class SingleCanvasActivity extends ToolbarActivity {


    /**
     * In this class it is only ever written from the saved state in init, so it keeps whatever
     * value survived recreation.
     */
    int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key that init reads back when the activity is recreated.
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
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //Disable screen rotation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_custom);
        ButterKnife.bind(this);

        // Only on a fresh start: on recreation the fragment manager restores the fragment added
        // earlier, so adding again would stack a duplicate.
        if (savedInstanceState == null) {

            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                Fragment fragment;
                int roomId;
                int canvasId;
                int msgId;
                boolean redirectToComment;

                // Missing int extras read as 0, and a missing redirect flag reads as false.
                roomId = bundle.getInt("roomId");
                canvasId = bundle.getInt("canvasId");
                msgId = bundle.getInt("msgId");
                redirectToComment = bundle.getBoolean("redirectCommentView", false);

                // Built first and then replaced below when the redirect flag is set.
                fragment = SingleCanvasFragment.newInstanceWithArgs(roomId, canvasId, msgId, redirectToComment);

                if (redirectToComment) {
                    // Looks up the room by id within the current instance; unique() gives null
                    // when no row matches.
                    CDRoom canvasEntity = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder().where(CDRoomDao.Properties.id.eq(roomId), CDRoomDao.Properties.instanceid.eq(AppState.instanceId)).limit(1).unique();
                    Bundle args = new Bundle();
                    args.putInt("canvasId", canvasId);
                    args.putInt("roomId", roomId);
                    // Comments stay enabled when the room is unknown or its nocomment is 0; for
                    // example, nocomment 1 disables them.
                    args.putBoolean("commentEnabled", canvasEntity == null || canvasEntity.getNocomment() == 0);
                    fragment = CanvasCommentFragment.newInstance();
                    fragment.setArguments(args);
                }

                // Added without a back stack entry, so pressing back leaves the activity rather
                // than emptying the frame.
                getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
            }
        } else {
            level = savedInstanceState.getInt("level");
        }
    }
}
