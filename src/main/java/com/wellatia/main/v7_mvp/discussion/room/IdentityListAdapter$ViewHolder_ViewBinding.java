/*
 * Attaches one IdentityListAdapter row holder to its item view. The constructor finds the profile
 * image, check mark, user and name texts and the root, stores them on the holder and sends clicks
 * on root to the holder's onClick. unbind nulls them, removes that listener and throws if called a
 * second time.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class IdentityListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IdentityListAdapter.ViewHolder target;

  private View viewRoot;

  public IdentityListAdapter$ViewHolder_ViewBinding(final IdentityListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Field ivProfile is read from id imgProfilePic; the two names differ, so a layout rename has
    // to follow the id rather than the field name.
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.imgProfilePic, "field 'ivProfile'", ImageView.class);
    target.imgSelected = Utils.findRequiredViewAsType(source, R.id.imgSelected, "field 'imgSelected'", ImageView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", MpTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", MpTextView.class);
    View view;
    // Root is both a field and the click target, so it is fetched and cast in two steps.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", RelativeLayout.class);
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View va) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IdentityListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfile = null;
    target.imgSelected = null;
    target.tvUser = null;
    target.tvName = null;
    target.root = null;

    // The listener is removed through viewRoot because target.root was nulled just above.
    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
