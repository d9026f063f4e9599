/*
 * Wires a CancelBmDialog to its inflated layout. The constructor looks up each required view under
 * source, stores it on the dialog's fields, and attaches debounced click listeners that send the
 * two buttons to onCancelClicked and postButton. unbind reverses this by nulling the dialog's view
 * fields and detaching the listeners. It may run only once; a second call throws
 * IllegalStateException because target is already cleared.
 */
package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CancelBmDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CancelBmDialog target;

  /**
   * Kept apart from target.tvCancel so that unbind can still remove the listener after the
   * dialog's fields are nulled.
   */
  private View cancelView;

  private View cancelMeetingView;

  public CancelBmDialog_ViewBinding(CancelBmDialog target, View source) {
    this.target = target;

  // findRequiredViewAsType throws if the id is missing from source or the view is not of the given
  // class. A layout change therefore fails here at bind time, not later as a null field.
  target.llDialogContainer = Utils.findRequiredViewAsType(source, R.id.llDialogContainer, "field 'llDialogContainer'", LinearLayout.class);
  target.llDialogContent = Utils.findRequiredViewAsType(source, R.id.llDialogContent, "field 'llDialogContent'", LinearLayout.class);
  target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.llButtonContainer, "field 'llButtonContainer'", LinearLayout.class);
  target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", MpTextView.class);
  target.etReasonMessage = Utils.findRequiredViewAsType(source, R.id.etReasonMessage, "field 'etReasonMessage'", CEditText.class);
  // One lookup serves both the field and the click handler. The description names both, so an
  // error for a missing view says what depended on it.
  View view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onCancelClicked'");
  target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", MpTextView.class);
  cancelView = view;
  // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
  // onCancelClicked once.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.onCancelClicked();
    }
  });
  view = Utils.findRequiredView(source, R.id.tvCancelMeeting, "field 'tvCancelMeeting' and method 'postButton'");
  target.tvCancelMeeting = Utils.castView(view, R.id.tvCancelMeeting, "field 'tvCancelMeeting'", MpTextView.class);
  cancelMeetingView = view;
  // Tapping tvCancelMeeting calls postButton on the dialog, with the same debouncing.
  view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
    public void doClick(View v) {
      target.postButton();
    }
  });
  target.pbPost = Utils.findRequiredViewAsType(source, R.id.pbPost, "field 'pbPost'", ProgressBar.class);
  target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CancelBmDialog target = this.target;
    // Guards against a second unbind. target is cleared before the fields, so the guard holds even
    // if a later step throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  target.llDialogContainer = null;
  target.llDialogContent = null;
  target.llButtonContainer = null;
  target.tvDialogTitle = null;
  target.etReasonMessage = null;
  target.tvCancel = null;
  target.tvCancelMeeting = null;
  target.pbPost = null;
  target.llRoot = null;

    // Listeners are detached through the saved views, because the dialog's own references were
    // nulled above.
    cancelView.setOnClickListener(null);
    cancelView = null;
  cancelMeetingView.setOnClickListener(null);
  cancelMeetingView = null;
  }
}
