/*
 * Fills the four view fields of the paging footer holder with required lookups by id: the loading
 * frame, the error area, the progress bar and the reload text. A missing view or a wrong type
 * makes ButterKnife throw. unbind nulls each field, and a second call throws IllegalStateException
 * because the target is already cleared.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

public class PaginateNotificationAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private PaginateNotificationAdapter.FooterViewHolder target;

  public PaginateNotificationAdapter$FooterViewHolder_ViewBinding(
      PaginateNotificationAdapter.FooterViewHolder target, View source) {
    this.target = target;

    target.loadingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loading_fl, "field 'loadingFrameLayout'", FrameLayout.class);
    target.errorRelativeLayout = Utils.findRequiredViewAsType(source, R.id.error_rl, "field 'errorRelativeLayout'", RelativeLayout.class);
    target.smoothProgressBar = Utils.findRequiredViewAsType(source, R.id.smoothProgressBar, "field 'smoothProgressBar'", CircularProgressBar.class);
    target.reloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'reloadTv'", MpTextView.class);
  }

  @Override
  public void unbind() {
    PaginateNotificationAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind fail at the null check.
    this.target = null;

    target.loadingFrameLayout = null;
    target.errorRelativeLayout = null;
    target.smoothProgressBar = null;
    target.reloadTv = null;
  }
}
