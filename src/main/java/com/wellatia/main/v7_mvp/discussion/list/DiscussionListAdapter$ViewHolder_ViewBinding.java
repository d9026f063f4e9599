/*
 * Connects a DiscussionListAdapter.ViewHolder to its row layout. The constructor finds each
 * required view by id, casts it into the matching holder field, and routes clicks on the root to
 * the holder's onClick. unbind reverses this by nulling the fields and detaching the click
 * listener. It may run only once; a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DiscussionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscussionListAdapter.ViewHolder target;

  private View rootView;

  @UiThread
  public DiscussionListAdapter$ViewHolder_ViewBinding(final DiscussionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks R.id.root, and castView throws if that view is
    // not a RelativeLayout; the description string is used in the error message.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    // The root view is kept so that unbind can remove its click listener later.
    rootView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // Each findRequiredViewAsType call throws if its id is missing from the layout or the view has
    // a different type.
    target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tvRoomName, "field 'tvRoomName'", MpTextView.class);
    target.tvRoomDesc = Utils.findRequiredViewAsType(source, R.id.tvRoomDesc, "field 'tvRoomDesc'", MpTextView.class);
    target.tvRoomMsgNo = Utils.findRequiredViewAsType(source, R.id.tvRoomMsgNo, "field 'tvRoomMsgNo'", MpTextView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.imgRoomMsgNo = Utils.findRequiredViewAsType(source, R.id.imgRoomMsgNo, "field 'imgRoomMsgNo'", ImageView.class);
    target.notificationBadge = Utils.findRequiredViewAsType(source, R.id.notificationBadge, "field 'notificationBadge'", CBadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionListAdapter.ViewHolder target = this.target;
    // Nulling target before clearing the fields makes any second unbind fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvRoomName = null;
    target.tvRoomDesc = null;
    target.tvRoomMsgNo = null;
    target.imgInfo = null;
    target.imgRoomMsgNo = null;
    target.notificationBadge = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
