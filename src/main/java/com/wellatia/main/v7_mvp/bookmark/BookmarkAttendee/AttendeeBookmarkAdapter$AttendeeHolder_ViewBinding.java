/*
 * Looks up each view of an attendee row inside the given root view and stores it in the matching
 * AttendeeHolder field. A missing id or a view of the wrong type throws while the holder is being
 * built. It also sets a debounced click on the wrapper layout that calls goToAttendeeProfile, and
 * keeps that wrapper so unbind can detach the listener. unbind clears every field and its own
 * target, so a second call throws.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkAttendee;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AttendeeBookmarkAdapter$AttendeeHolder_ViewBinding implements Unbinder {
  private AttendeeBookmarkAdapter.AttendeeHolder target;

  /**
   * Kept only so unbind can remove the click listener. The holder's own rlAttendeeWrapper field is
   * cleared separately.
   */
  private View wrapperView;

  public AttendeeBookmarkAdapter$AttendeeHolder_ViewBinding(AttendeeBookmarkAdapter.AttendeeHolder target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    View view;
    // Fetched as a plain View first because the same view serves as the rlAttendeeWrapper field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.rlAttendeeWrapper, "field 'rlAttendeeWrapper' and method 'goToAttendeeProfile'");
    target.rlAttendeeWrapper = Utils.castView(view, R.id.rlAttendeeWrapper, "field 'rlAttendeeWrapper'", RelativeLayout.class);
    wrapperView = view;
    // The debouncing listener ignores clicks until it re-enables itself, so a double tap runs
    // goToAttendeeProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToAttendeeProfile();
      }
    });
    target.imgProfilePic = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'imgProfilePic'", ImageView.class);
    target.tvAttendeeName = Utils.findRequiredViewAsType(source, R.id.tvAttendeeName, "field 'tvAttendeeName'", MpTextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tvJobTitle, "field 'tvJobTitle'", MpTextView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    AttendeeBookmarkAdapter.AttendeeHolder target = this.target;
    // Reading and nulling target first makes a repeated unbind fail fast instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.rlAttendeeWrapper = null;
    target.imgProfilePic = null;
    target.tvAttendeeName = null;
    target.tvJobTitle = null;
    target.imgCancel = null;
    target.imgInfo = null;

    wrapperView.setOnClickListener(null);
    wrapperView = null;
  }
}
