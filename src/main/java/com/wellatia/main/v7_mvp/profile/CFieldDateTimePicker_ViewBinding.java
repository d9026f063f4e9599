/*
 * Wires a CFieldDateTimePicker to its inflated layout. The constructor finds each required view by
 * id in source, casts it into the matching target field, and hooks clicks on root and imgCancel to
 * the target's onAnswerClicked and onCancelClicked. Those two views are also kept here so that
 * unbind can detach their listeners after nulling every target field. The binding works once:
 * unbind clears target, and a second call throws.
 */
package com.wellatia.main.v7_mvp.profile;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldDateTimePicker_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a repeated unbind is
   * detected.
   */
  private CFieldDateTimePicker target;

  private View viewRoot;

  private View viewImgCancel;

  @UiThread
  public CFieldDateTimePicker_ViewBinding(CFieldDateTimePicker target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception built from this description when the layout lacks the
    // id, so every id listed here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onAnswerClicked'");
    target.root = Utils.castView(view, R.id.root, "field 'root'", ConstraintLayout.class);
    viewRoot = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a fast double tap calls onAnswerClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAnswerClicked();
      }
    });
    target.tvFieldName = Utils.findRequiredViewAsType(source, R.id.tvFieldName, "field 'tvFieldName'", TextView.class);
    target.tvFieldAnswer = Utils.findRequiredViewAsType(source, R.id.tvFieldAnswer, "field 'tvFieldAnswer'", MpTextView.class);
    target.dpDate = Utils.findRequiredViewAsType(source, R.id.dpDate, "field 'dpDate'", DatePicker.class);
    target.tpTime = Utils.findRequiredViewAsType(source, R.id.tpTime, "field 'tpTime'", TimePicker.class);
    target.imgReadOnly = Utils.findRequiredViewAsType(source, R.id.imgReadOnly, "field 'imgReadOnly'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.imgMore, "field 'imgMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'onCancelClicked'");
    target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    viewImgCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CFieldDateTimePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvFieldName = null;
    target.tvFieldAnswer = null;
    target.dpDate = null;
    target.tpTime = null;
    target.imgReadOnly = null;
    target.imgMore = null;
    target.imgCancel = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewImgCancel.setOnClickListener(null);
    viewImgCancel = null;
  }
}
