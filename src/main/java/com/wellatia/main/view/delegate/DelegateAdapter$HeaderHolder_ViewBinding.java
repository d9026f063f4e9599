/*
 * Binds a header row's views for DelegateAdapter: the constructor looks up the root layout and the
 * count text in the inflated view and stores them in the holder's fields, and unbind clears those
 * fields so the holder no longer references them.
 */
package com.wellatia.main.view.delegate;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class DelegateAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private DelegateAdapter.HeaderHolder target;

  public DelegateAdapter$HeaderHolder_ViewBinding(DelegateAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
    target.tvDelegateNo = Utils.findRequiredViewAsType(source, R.id.tvDelegateNo, "field 'tvDelegateNo'", MpTextView.class);
  }

  @Override
  public void unbind() {
    DelegateAdapter.HeaderHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvDelegateNo = null;
  }
}
