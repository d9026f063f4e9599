/*
 * Binds a side-menu navigation row by looking up four views by id and storing them in the holder's
 * fields: the root layout, module icon, module name and notification badge. Debounced clicks on
 * the root go to the holder's onClick. unbind nulls those four fields and removes the click
 * listener; calling it again throws.
 */
package com.wellatia.main.v7_mvp.side_menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SideMenuAdapter$SmNavAdapterViewHolder_ViewBinding implements Unbinder {
  private SideMenuAdapter.SmNavAdapterViewHolder target;

  private View viewRoot;

  public SideMenuAdapter$SmNavAdapterViewHolder_ViewBinding(final SideMenuAdapter.SmNavAdapterViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The root is looked up once for both the field and the click handler. Any missing id, here or
    // below, throws with its description.
    view = Utils.findRequiredView(source, R.id.root, "field 'llNavRow' and method 'onClick'");
    target.llNavRow = Utils.castView(view, R.id.root, "field 'llNavRow'", RelativeLayout.class);
    // Held only so that unbind can detach the listener from the same view.
    viewRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.ivModuleIcon = Utils.findRequiredViewAsType(source, R.id.imgModuleIcon, "field 'ivModuleIcon'", ImageView.class);
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.txtModuleName, "field 'tvModuleName'", MpTextView.class);
    // Each lookup also checks the view's type, so a layout with a different badge view fails here
    // rather than on first use.
    target.bnNotificationBadge = Utils.findRequiredViewAsType(source, R.id.notificationBadge, "field 'bnNotificationBadge'", CBadgeView.class);
  }

  @Override
  public void unbind() {
    SideMenuAdapter.SmNavAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNavRow = null;
    target.ivModuleIcon = null;
    target.tvModuleName = null;
    target.bnNotificationBadge = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
  }
}
