/*
 * Binds SuccessFragment's five widget fields to views found by id and sends clicks on the continue
 * button, through a debouncing listener, to onContinueClicked. unbind may run only once: it nulls
 * the fragment fields and removes the button listener, and a second call throws
 * IllegalStateException.
 */
package com.wellatia.main.v7_mvp.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SuccessFragment_ViewBinding implements Unbinder {
  private SuccessFragment target;

  /**
   * Kept separately so unbind can still remove the listener after the fragment field is nulled.
   */
  private View viewCbContinue;

  @UiThread
  public SuccessFragment_ViewBinding(final SuccessFragment target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.imgInfo = Utils.findRequiredViewAsType(source, R.id.imgInfo, "field 'imgInfo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.cbContinue, "field 'cbContinue' and method 'onContinueClicked'");
    target.cbContinue = Utils.castView(view, R.id.cbContinue, "field 'cbContinue'", CButton.class);
    viewCbContinue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imgInfo = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.cbContinue = null;

    viewCbContinue.setOnClickListener(null);
    viewCbContinue = null;
  }
}
