/*
 * Binds a CFieldHeader to its layout by finding the four required views by id and casting each
 * into its target field. No click listeners are attached, so unbind only has to clear those fields
 * and target.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldHeader_ViewBinding implements Unbinder {
  private CFieldHeader target;

  @UiThread
  public CFieldHeader_ViewBinding(CFieldHeader target, View source) {
    this.target = target;

    // Each id must exist in source, or the lookup throws with the given description.
    target.rootHeader = Utils.findRequiredViewAsType(source, R.id.rootHeader, "field 'rootHeader'", ConstraintLayout.class);
    target.tvHeader1 = Utils.findRequiredViewAsType(source, R.id.tvHeader1, "field 'tvHeader1'", MpTextView.class);
    target.tvHeader2 = Utils.findRequiredViewAsType(source, R.id.tvHeader2, "field 'tvHeader2'", MpTextView.class);
    target.tvParagraph = Utils.findRequiredViewAsType(source, R.id.tvParagraph, "field 'tvParagraph'", MpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CFieldHeader target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootHeader = null;
    target.tvHeader1 = null;
    target.tvHeader2 = null;
    target.tvParagraph = null;
  }
}
