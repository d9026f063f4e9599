/*
 * Binds a room row's image, name, description and wrapper into ContentAdapter.RoomHolder, in the
 * same shape as the personnel row but with room ids. Lookups are required, and unbind clears the
 * four fields once.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$RoomHolder_ViewBinding implements Unbinder {
  private ContentAdapter.RoomHolder target;

  public ContentAdapter$RoomHolder_ViewBinding(ContentAdapter.RoomHolder target, View source) {
    this.target = target;

    // The image and wrapper must be ImageView and LinearLayout, and the two texts MpTextView, or
    // construction throws.
    target.roomImage = Utils.findRequiredViewAsType(source, R.id.image_room, "field 'roomImage'", ImageView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.text_roomname, "field 'roomName'", MpTextView.class);
    target.roomDesc = Utils.findRequiredViewAsType(source, R.id.text_roomdescription, "field 'roomDesc'", MpTextView.class);
    target.roomWrapper = Utils.findRequiredViewAsType(source, R.id.ll_roomwrapper, "field 'roomWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.RoomHolder target = this.target;
    // A repeated unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomImage = null;
    target.roomName = null;
    target.roomDesc = null;
    target.roomWrapper = null;
  }
}
