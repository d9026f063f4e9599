/*
 * Binds a BMMeetingsFragment to its layout in the style of ButterKnife's view binders. The
 * constructor looks up every required view under the source view by id, casts it to the field's
 * type and assigns it to the fragment. For the nine clickable views it also attaches a debouncing
 * listener that forwards to a fragment method. unbind reverses this by nulling every fragment
 * field and removing each listener, and it may run only once per binding.
 */
package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.CRatingBar;
import com.wellatia.main.shared.view.CScrollView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * One instance serves one fragment and one view tree; target is null once unbind has run.
 */
public class BMMeetingsFragment_ViewBinding implements Unbinder {
  private BMMeetingsFragment target;

  /**
   * These references to the clickable views are kept only so that unbind can detach their
   * listeners; views without handlers need none.
   */
  private View rlBtnBmChatView;

  private View rlCancelMeetingView;

  private View rlBmNewMeetingView;

  private View tvLabelVenueView;

  private View tvVenueView;

  private View tvSubmitRatingView;

  private View tvBtnBmSendView;

  private View tvBtnBmDeclineView;

  private View ivVenueView;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of the wrong
   * type, fails here instead of leaving a field null. The descriptive strings name the field and
   * method in that error.
   */
  public BMMeetingsFragment_ViewBinding(final BMMeetingsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlBtnBmChat, "field 'rlBtnBmChat' and method 'goToChat'");
    target.rlBtnBmChat = Utils.castView(view, R.id.rlBtnBmChat, "field 'rlBtnBmChat'", RelativeLayout.class);
    rlBtnBmChatView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // double tap calls goToChat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToChat();
      }
    });

    // The cancel-meeting row forwards to cancelMeeting.
    view = Utils.findRequiredView(source, R.id.rlCancelMeeting, "field 'rlCancelMeeting' and method 'cancelMeeting'");
    target.rlCancelMeeting = Utils.castView(view, R.id.rlCancelMeeting, "field 'rlCancelMeeting'", RelativeLayout.class);
    rlCancelMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelMeeting();
      }
    });

    // Plain lookups with no handler; each is cast to the type given as the last argument.
    target.tvCancelMeeting = Utils.findRequiredViewAsType(source, R.id.tvCancelMeeting, "field 'tvCancelMeeting'", MpTextView.class);
    target.btnNewMeeting = Utils.findRequiredViewAsType(source, R.id.btnNewMeeting, "field 'btnNewMeeting'", MpTextView.class);
    // The llBmVenue field is filled from segment_bm_venue and cast to RelativeLayout, so the
    // layout must hold a RelativeLayout or a subclass under that id.
    target.llBmVenue = Utils.findRequiredViewAsType(source, R.id.segment_bm_venue, "field 'llBmVenue'", RelativeLayout.class);
    target.llBmRating = Utils.findRequiredViewAsType(source, R.id.layout_bm_rating, "field 'llBmRating'", LinearLayout.class);
    target.csvBmMeeting = Utils.findRequiredViewAsType(source, R.id.csvBmMeeting, "field 'csvBmMeeting'", CScrollView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
    target.llMeeting = Utils.findRequiredViewAsType(source, R.id.llMeeting, "field 'llMeeting'", LinearLayout.class);
    target.llChatMeeting = Utils.findRequiredViewAsType(source, R.id.llChatMeeting, "field 'llChatMeeting'", LinearLayout.class);
    // The new-meeting row forwards to selectNewMeeting.
    view = Utils.findRequiredView(source, R.id.rlBmNewMeeting, "field 'rlBmNewMeeting' and method 'selectNewMeeting'");
    target.rlBmNewMeeting = Utils.castView(view, R.id.rlBmNewMeeting, "field 'rlBmNewMeeting'", RelativeLayout.class);
    rlBmNewMeetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectNewMeeting();
      }
    });

    target.tvBtnBmChat = Utils.findRequiredViewAsType(source, R.id.button_bm_chat, "field 'tvBtnBmChat'", MpTextView.class);
    target.ivReason = Utils.findRequiredViewAsType(source, R.id.ivReason, "field 'ivReason'", ImageView.class);
    target.rlReason = Utils.findRequiredViewAsType(source, R.id.rlReason, "field 'rlReason'", RelativeLayout.class);
    target.tvDescReason = Utils.findRequiredViewAsType(source, R.id.tvDescReason, "field 'tvDescReason'", MpTextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tvReason, "field 'tvReason'", MpTextView.class);
    target.tvLabelDatetime = Utils.findRequiredViewAsType(source, R.id.tvLabelDatetime, "field 'tvLabelDatetime'", MpTextView.class);
    target.tvDatetime = Utils.findRequiredViewAsType(source, R.id.tvDatetime, "field 'tvDatetime'", MpTextView.class);
    target.tvLabelDuration = Utils.findRequiredViewAsType(source, R.id.tvLabelDuration, "field 'tvLabelDuration'", MpTextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", MpTextView.class);
    // The venue label forwards to onVenueClicked, the same method the venue icon uses further
    // down.
    view = Utils.findRequiredView(source, R.id.tvLabelVenue, "field 'tvLabelVenue' and method 'onVenueClicked'");
    target.tvLabelVenue = Utils.castView(view, R.id.tvLabelVenue, "field 'tvLabelVenue'", MpTextView.class);
    tvLabelVenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVenueClicked();
      }
    });

    // The venue text forwards to onVenueClick, which is a different method from the onVenueClicked
    // used by the label and icon.
    view = Utils.findRequiredView(source, R.id.tvVenue, "field 'tvVenue' and method 'onVenueClick'");
    target.tvVenue = Utils.castView(view, R.id.tvVenue, "field 'tvVenue'", MpTextView.class);
    tvVenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVenueClick();
      }
    });

    target.tvLabelMessage = Utils.findRequiredViewAsType(source, R.id.tvLabelMessage, "field 'tvLabelMessage'", MpTextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
    target.profileView = Utils.findRequiredViewAsType(source, R.id.bm_profile_view, "field 'profileView'", CProfileView.class);
    // The submit-rating text forwards to sendRating.
    view = Utils.findRequiredView(source, R.id.tvSubmitRating, "field 'tvSubmitRating' and method 'sendRating'");
    target.tvSubmitRating = Utils.castView(view, R.id.tvSubmitRating, "field 'tvSubmitRating'", MpTextView.class);
    tvSubmitRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendRating();
      }
    });

    // The button_bm_send id is bound to the tvBtnBmSend field and forwards to sendMeeting.
    view = Utils.findRequiredView(source, R.id.button_bm_send, "field 'tvBtnBmSend' and method 'sendMeeting'");
    target.tvBtnBmSend = Utils.castView(view, R.id.button_bm_send, "field 'tvBtnBmSend'", MpTextView.class);
    tvBtnBmSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMeeting();
      }
    });

    // The button_bm_decline id is bound to the tvBtnBmDecline field and forwards to
    // declineMeeting.
    view = Utils.findRequiredView(source, R.id.button_bm_decline, "field 'tvBtnBmDecline' and method 'declineMeeting'");
    target.tvBtnBmDecline = Utils.castView(view, R.id.button_bm_decline, "field 'tvBtnBmDecline'", MpTextView.class);
    tvBtnBmDeclineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.declineMeeting();
      }
    });

    target.etBmRating = Utils.findRequiredViewAsType(source, R.id.edit_bm_rating, "field 'etBmRating'", CEditText.class);
    target.rbBmMeeting = Utils.findRequiredViewAsType(source, R.id.rating_bm_meeting, "field 'rbBmMeeting'", CRatingBar.class);
    target.tvBmRateYourExperience = Utils.findRequiredViewAsType(source, R.id.text_bm_rateyourexperience, "field 'tvBmRateYourExperience'", MpTextView.class);
    target.tvBmConfidential = Utils.findRequiredViewAsType(source, R.id.text_bm_confidential, "field 'tvBmConfidential'", MpTextView.class);
    target.tvBmStatus = Utils.findRequiredViewAsType(source, R.id.text_bm_status, "field 'tvBmStatus'", MpTextView.class);
    target.pbLoadingBar = Utils.findRequiredViewAsType(source, R.id.progress_bm_meeting, "field 'pbLoadingBar'", ProgressBar.class);
    target.ivDateTime = Utils.findRequiredViewAsType(source, R.id.ivDateTime, "field 'ivDateTime'", ImageView.class);
    target.ivDuration = Utils.findRequiredViewAsType(source, R.id.ivDuration, "field 'ivDuration'", ImageView.class);
    // The venue icon shares onVenueClicked with the venue label, so both trigger the same action.
    view = Utils.findRequiredView(source, R.id.ivVenue, "field 'ivVenue' and method 'onVenueClicked'");
    target.ivVenue = Utils.castView(view, R.id.ivVenue, "field 'ivVenue'", ImageView.class);
    ivVenueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVenueClicked();
      }
    });

    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
  }

  /**
   * Nulls this.target before clearing anything, so a second call fails the guard with "Bindings
   * already cleared." instead of running twice.
   */
  @Override
  public void unbind() {
    BMMeetingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field lets the fragment outlive its view hierarchy without holding on to it.
    target.rlBtnBmChat = null;
    target.rlCancelMeeting = null;
    target.tvCancelMeeting = null;
    target.btnNewMeeting = null;
    target.llBmVenue = null;
    target.llBmRating = null;
    target.csvBmMeeting = null;
    target.llUser = null;
    target.llMeeting = null;
    target.llChatMeeting = null;
    target.rlBmNewMeeting = null;
    target.tvBtnBmChat = null;
    target.ivReason = null;
    target.rlReason = null;
    target.tvDescReason = null;
    target.tvReason = null;
    target.tvLabelDatetime = null;
    target.tvDatetime = null;
    target.tvLabelDuration = null;
    target.tvDuration = null;
    target.tvLabelVenue = null;
    target.tvVenue = null;
    target.tvLabelMessage = null;
    target.tvMessage = null;
    target.profileView = null;
    target.tvSubmitRating = null;
    target.tvBtnBmSend = null;
    target.tvBtnBmDecline = null;
    target.etBmRating = null;
    target.rbBmMeeting = null;
    target.tvBmRateYourExperience = null;
    target.tvBmConfidential = null;
    target.tvBmStatus = null;
    target.pbLoadingBar = null;
    target.ivDateTime = null;
    target.ivDuration = null;
    target.ivVenue = null;
    target.ivMessage = null;

    // Listeners are removed after the fragment fields are cleared, because the click lambdas
    // capture target and would otherwise keep the fragment reachable from the views.
    rlBtnBmChatView.setOnClickListener(null);
    rlBtnBmChatView = null;
    rlCancelMeetingView.setOnClickListener(null);
    rlCancelMeetingView = null;
    rlBmNewMeetingView.setOnClickListener(null);
    rlBmNewMeetingView = null;
    tvLabelVenueView.setOnClickListener(null);
    tvLabelVenueView = null;
    tvVenueView.setOnClickListener(null);
    tvVenueView = null;
    tvSubmitRatingView.setOnClickListener(null);
    tvSubmitRatingView = null;
    tvBtnBmSendView.setOnClickListener(null);
    tvBtnBmSendView = null;
    tvBtnBmDeclineView.setOnClickListener(null);
    tvBtnBmDeclineView = null;
    ivVenueView.setOnClickListener(null);
    ivVenueView = null;
  }
}
