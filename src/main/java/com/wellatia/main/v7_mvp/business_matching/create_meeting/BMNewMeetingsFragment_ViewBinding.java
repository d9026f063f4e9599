/*
 * Binds BMNewMeetingsFragment's annotated fields to views in its inflated layout and connects the
 * send and cancel buttons to onSendClicked and onCancelClicked. The constructor does every lookup
 * when ButterKnife.bind runs. unbind reverses that by nulling each field and removing both click
 * listeners, after which this instance cannot be unbound again.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class BMNewMeetingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks that the bindings were already released.
   */
  private BMNewMeetingsFragment target;

  private View sendButtonView;

  private View cancelButtonView;

  public BMNewMeetingsFragment_ViewBinding(final BMNewMeetingsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type. Layout ids and field types must therefore change
    // together.
    target.pvProfile = Utils.findRequiredViewAsType(source, R.id.pvProfile, "field 'pvProfile'", CProfileView.class);
    target.llDateTime = Utils.findRequiredViewAsType(source, R.id.llDateTime, "field 'llDateTime'", LinearLayout.class);
    target.llBmNewMeetingWrapper = Utils.findRequiredViewAsType(source, R.id.llBmNewMeetingWrapper, "field 'llBmNewMeetingWrapper'", LinearLayout.class);
    target.llBmNewMeeting = Utils.findRequiredViewAsType(source, R.id.llBmNewMeeting, "field 'llBmNewMeeting'", LinearLayout.class);
    target.llDuration = Utils.findRequiredViewAsType(source, R.id.llDuration, "field 'llDuration'", LinearLayout.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tvDateTime, "field 'tvDateTime'", MpTextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", MpTextView.class);
    target.lblDate = Utils.findRequiredViewAsType(source, R.id.lblDate, "field 'lblDate'", MpTextView.class);
    target.lblDuration = Utils.findRequiredViewAsType(source, R.id.lblDuration, "field 'lblDuration'", MpTextView.class);
    target.lblMessage = Utils.findRequiredViewAsType(source, R.id.lblMessage, "field 'lblMessage'", MpTextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", CEditText.class);
    // The send view is also kept in sendButtonView so unbind can remove its listener after the
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.button_create_meeting_send, "field 'btnSend' and method 'onSendClicked'");
    target.btnSend = Utils.castView(view, R.id.button_create_meeting_send, "field 'btnSend'", CButton.class);
    sendButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's posted
    // reset has run. A fast double tap therefore calls onSendClicked once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSendClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_create_meeting_cancel, "field 'btnCancel' and method 'onCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.button_create_meeting_cancel, "field 'btnCancel'", CButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BMNewMeetingsFragment target = this.target;
    // A second unbind throws here instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pvProfile = null;
    target.llDateTime = null;
    target.llBmNewMeetingWrapper = null;
    target.llBmNewMeeting = null;
    target.llDuration = null;
    target.tvDateTime = null;
    target.tvDuration = null;
    target.lblDate = null;
    target.lblDuration = null;
    target.lblMessage = null;
    target.etMessage = null;
    target.btnSend = null;
    target.btnCancel = null;

    // Removing the listeners stops the views from holding references to this target.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
