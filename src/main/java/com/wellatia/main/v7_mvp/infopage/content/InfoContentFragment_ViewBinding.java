/*
 * Fills InfoContentFragment's annotated view fields from its inflated layout and clears them
 * again. ButterKnife.bind in the fragment creates this binder, and unbind reverses what the
 * constructor set.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class InfoContentFragment_ViewBinding implements Unbinder {
  private InfoContentFragment target;

  @UiThread
  public InfoContentFragment_ViewBinding(InfoContentFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout mismatch fails at bind time rather than on first use.
    target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
    target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
    target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoContentFragment target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivEmptyState = null;
    target.tvEmptyStateTitle = null;
    target.tvEmptyStateSubTitle = null;
    target.llEmptyState = null;
    target.root = null;
  }
}
