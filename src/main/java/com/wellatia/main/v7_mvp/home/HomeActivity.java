/*
 * Hosts the home screen in portrait orientation and picks its first fragment: a comment screen for
 * the feed id passed in the launch intent under feedId, or the home feed otherwise.
 */
package com.wellatia.main.v7_mvp.home;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.state.EventKind;
import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.home.comment.HomeCommentFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class HomeActivity extends ToolbarActivity {
  int level;

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // level is written to the saved state and read back in init; nothing else here changes it.
    outState.putInt("level", level);
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    try {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      setContentView(R.layout.activity_main_new);

      // On recreation the fragment manager restores the previous fragment by itself, so replacing
      // only on a fresh start avoids a second copy.
      if (savedInstanceState == null) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.activity_mainframe, (getIntent().hasExtra("feedId")) ? HomeCommentFragment.newInstance(getIntent().getIntExtra("feedId",0)) : HomeFragment.newInstance()).commit();
      } else {
        level = savedInstanceState.getInt("level");
      }
    } catch (Exception e) {
      // Any failure while setting up the screen closes the activity.
      e.printStackTrace();
      finish();
    }
  }
}
