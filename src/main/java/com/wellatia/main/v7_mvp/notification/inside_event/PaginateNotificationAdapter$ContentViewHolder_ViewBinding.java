/*
 * Fills the seven view fields of a notification row holder from the row's inflated layout, one
 * required lookup per id. A missing view, or one of the wrong type, makes ButterKnife throw and
 * names the field in the message. unbind nulls each field so the holder drops its view references.
 * A second call throws IllegalStateException because the target was already cleared.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PaginateNotificationAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private PaginateNotificationAdapter.ContentViewHolder target;

  public PaginateNotificationAdapter$ContentViewHolder_ViewBinding(
      PaginateNotificationAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    target.imgEvent = Utils.findRequiredViewAsType(source, R.id.imgEvent, "field 'imgEvent'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", MpTextView.class);
    // vNew is looked up as a plain View with no type cast, because the holder field is declared as
    // View.
    target.vNew = Utils.findRequiredView(source, R.id.vNew, "field 'vNew'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvEventName = Utils.findRequiredViewAsType(source, R.id.tvEventName, "field 'tvEventName'", MpTextView.class);
    target.tvNotificationMessage = Utils.findRequiredViewAsType(source, R.id.tvNotificationMessage, "field 'tvNotificationMessage'", MpTextView.class);
  }

  @Override
  public void unbind() {
    PaginateNotificationAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails at the null check
    // above instead of running again.
    this.target = null;

    target.root = null;
    target.imgEvent = null;
    target.tvDate = null;
    target.vNew = null;
    target.tvTitle = null;
    target.tvEventName = null;
    target.tvNotificationMessage = null;
  }
}
