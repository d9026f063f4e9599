/*
 * Connects a bookmarked-profile row holder to its layout views and wires the row's click. The root
 * view is looked up once and serves two roles: it fills the holder's root field, and it is the
 * click target that calls goToPersonnelDetail. unbind clears every field and detaches that
 * listener.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkProfiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ProfilesBookmarkAdapter$PersonnelHolder_ViewBinding implements Unbinder {
  private ProfilesBookmarkAdapter.PersonnelHolder target;

  /**
   * Kept so unbind can remove the click listener, which would otherwise go on referring to the
   * holder through the anonymous class.
   */
  private View rootView;

  public ProfilesBookmarkAdapter$PersonnelHolder_ViewBinding(final ProfilesBookmarkAdapter.PersonnelHolder target,
      View source) {
    this.target = target;

    View view;
    // The error message names both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'goToPersonnelDetail'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    rootView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so a rapid double tap
    // triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToPersonnelDetail();
      }
    });
    target.imgProfilePic = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'imgProfilePic'", ImageView.class);
    target.imgCancel = Utils.findRequiredViewAsType(source, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tvDepartment, "field 'tvDepartment'", MpTextView.class);
  }

  @Override
  public void unbind() {
    ProfilesBookmarkAdapter.PersonnelHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imgProfilePic = null;
    target.imgCancel = null;
    target.imgInfo = null;
    target.tvName = null;
    target.tvDepartment = null;

    // rootView is still set here, because only target was nulled above.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
