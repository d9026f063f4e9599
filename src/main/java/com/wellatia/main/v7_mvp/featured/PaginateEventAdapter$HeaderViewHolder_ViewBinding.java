/*
 * Binds a PaginateEventAdapter.HeaderViewHolder to its header view by finding the single tvHeader
 * text view. The lookup throws if the id is missing or is not an MpTextView. unbind clears that
 * field and throws if called a second time.
 */
package com.wellatia.main.v7_mvp.featured;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PaginateEventAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PaginateEventAdapter.HeaderViewHolder target;

  @UiThread
  public PaginateEventAdapter$HeaderViewHolder_ViewBinding(
      PaginateEventAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaginateEventAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
