/*
 * Binds the confirmation dialog's card, title and description, and wires the yes and no labels to
 * onConfirmClicked and onCancelClicked through debouncing click listeners. It keeps those two
 * label views so unbind can detach their listeners after nulling the dialog's fields.
 */
package com.wellatia.main.view.feedback;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SubmissionDialog_ViewBinding implements Unbinder {
  private SubmissionDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View yesView;

  private View noView;

  public SubmissionDialog_ViewBinding(final SubmissionDialog target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", CardView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", MpTextView.class);
    target.tvSubmitDesc = Utils.findRequiredViewAsType(source, R.id.tvSubmitDesc, "field 'tvSubmitDesc'", MpTextView.class);
    // findRequiredView followed by castView lets one lookup both fill the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onConfirmClicked'");
    target.tvYes = Utils.castView(view, R.id.tvYes, "field 'tvYes'", MpTextView.class);
    yesView = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap calls onConfirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNo, "field 'tvNo' and method 'onCancelClicked'");
    target.tvNo = Utils.castView(view, R.id.tvNo, "field 'tvNo'", MpTextView.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SubmissionDialog target = this.target;
    // A second unbind throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tvDialogTitle = null;
    target.tvSubmitDesc = null;
    target.tvYes = null;
    target.tvNo = null;

    yesView.setOnClickListener(null);
    yesView = null;
    noView.setOnClickListener(null);
    noView = null;
  }
}
