/*
 * Hosts one discussion screen in a portrait-locked activity. It reads the room type, id, name and
 * parent id from the launch extras and, on a fresh start, adds a fragment. For the message room
 * type, that is a comment view of a parent message when parentid is nonzero, or the room itself
 * when it is zero; for any other type, it is the canvas list, which receives the extras unchanged.
 * The level value is saved with the instance state and read back on recreation.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class RoomActivity extends ToolbarActivity {

  private int parentId;
  private int level;
  private String roomType;
  private String roomName;
  private int roomId;

  @Override
  protected void onSaveInstanceState(Bundle outState){
    super.onSaveInstanceState(outState);
    outState.putInt("level", level);
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

    // Lock orientation within this class
    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.activity_main_new);

    Fragment fragment;

    Bundle extras = getIntent().getExtras();
    // Missing keys fall back to empty strings and 0, so a roomid or parentid of 0 is what an
    // absent extra looks like.
    if (extras != null) {
      this.roomType = extras.getString("roomType", "");
      this.roomId = extras.getInt("roomid", 0);
      this.roomName = extras.getString("name", "");
      this.parentId = extras.getInt("parentid", 0);
    }

    // After recreation the FragmentManager restores the fragment itself, so adding one again here
    // would stack a second copy; only level is read back.
    if (savedInstanceState == null) {
      if(roomType.equalsIgnoreCase(ModuleUtils.messageRoomType)) {
        if(parentId != 0) {
          fragment = DiscussionRoomFragment.newCommentInstance(roomId, roomName, parentId);
        } else {
          fragment = DiscussionRoomFragment.newNamedInstance(roomId, roomName);
        }
      } else {
        fragment = new v7CanvasListFragment();
        fragment.setArguments(extras);
      }
      getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
    } else {
      level = savedInstanceState.getInt("level");
    }
  }
}
