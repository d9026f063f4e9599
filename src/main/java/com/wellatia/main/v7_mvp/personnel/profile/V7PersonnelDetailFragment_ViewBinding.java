/*
 * Binds views from an inflated layout to fields of V7PersonnelDetailFragment, wires five click
 * handlers, and undoes all of it in unbind. The constructor looks up each id under source and
 * assigns the view to the matching target field; Butterknife's Utils throws if a required view is
 * missing or has the wrong type. Clickable views are also kept in fields of this class, so unbind
 * can remove their listeners after clearing the target's references. unbind may run only once, and
 * a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class V7PersonnelDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is nulled in unbind and serves as the guard against
   * unbinding twice.
   */
  private V7PersonnelDetailFragment target;

  /**
   * Kept so unbind can remove the chat wrapper's listener after the target's own field has been
   * cleared.
   */
  private View chatWrapperView;

  /**
   * Same role as chatWrapperView, for the arrange-meeting wrapper.
   */
  private View bmWrapperView;

  /**
   * Holds the bookmark image so its listener can be removed in unbind.
   */
  private View bookmarkView;

  /**
   * Holds the edit image so its listener can be removed in unbind.
   */
  private View editView;

  /**
   * Holds the add-to-calendar button so its listener can be removed in unbind.
   */
  private View addToCalendarView;

  public V7PersonnelDetailFragment_ViewBinding(final V7PersonnelDetailFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the target field, kept in a
    // field here, and then given its listener.
    View view;
    // The string argument only names the field in the message Utils raises when the id is absent
    // or the type does not match.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", ConstraintLayout.class);
    target.rlPersonnelDetailTop = Utils.findRequiredViewAsType(source, R.id.rlPersonnelDetailTop, "field 'rlPersonnelDetailTop'", RelativeLayout.class);
    target.llContactInformation = Utils.findRequiredViewAsType(source, R.id.llContactInformation, "field 'llContactInformation'", LinearLayout.class);
    // Uses findRequiredView and then castView, instead of findRequiredViewAsType, because the
    // plain View is also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.llChatWrapper, "field 'llChatWrapper' and method 'onChatClicked'");
    target.llChatWrapper = Utils.castView(view, R.id.llChatWrapper, "field 'llChatWrapper'", LinearLayout.class);
    chatWrapperView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onChatClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChatClicked();
      }
    });
    // Same pattern as the chat wrapper, sending clicks to the fragment's onArrangeMeetingClicked.
    view = Utils.findRequiredView(source, R.id.llBMWrapper, "field 'llBMWrapper' and method 'onArrangeMeetingClicked'");
    target.llBMWrapper = Utils.castView(view, R.id.llBMWrapper, "field 'llBMWrapper'", LinearLayout.class);
    bmWrapperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrangeMeetingClicked();
      }
    });
    // Views from here through ivPersonnelImage get no listeners, so unbind only has to clear their
    // fields.
    target.llCustomFieldContent = Utils.findRequiredViewAsType(source, R.id.llCustomFieldContent, "field 'llCustomFieldContent'", LinearLayout.class);
    target.llSocialMedia = Utils.findRequiredViewAsType(source, R.id.llSocialMedia, "field 'llSocialMedia'", LinearLayout.class);
    target.llSpeakerSession = Utils.findRequiredViewAsType(source, R.id.llSpeakerSession, "field 'llSpeakerSession'", LinearLayout.class);
    target.llSpeakerScheduleDetails = Utils.findRequiredViewAsType(source, R.id.llSpeakerScheduleDetails, "field 'llSpeakerScheduleDetails'", RelativeLayout.class);
    target.llFeedbackDetail = Utils.findRequiredViewAsType(source, R.id.llFeedbackDetail, "field 'llFeedbackDetail'", LinearLayout.class);
    target.llFeedbackSession = Utils.findRequiredViewAsType(source, R.id.llFeedbackSession, "field 'llFeedbackSession'", LinearLayout.class);
    target.llEmailSpeaker = Utils.findRequiredViewAsType(source, R.id.llEmailSpeaker, "field 'llEmailSpeaker'", LinearLayout.class);
    target.llAddSpeaker = Utils.findRequiredViewAsType(source, R.id.llAddSpeaker, "field 'llAddSpeaker'", LinearLayout.class);
    target.llTelSpeaker = Utils.findRequiredViewAsType(source, R.id.llTelSpeaker, "field 'llTelSpeaker'", LinearLayout.class);
    target.llOptions = Utils.findRequiredViewAsType(source, R.id.llOptions, "field 'llOptions'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The field name differs from the id it binds, tvPersonnelNamePortrait, so renaming that
    // layout id means changing this line.
    target.tvPersonnelName = Utils.findRequiredViewAsType(source, R.id.tvPersonnelNamePortrait, "field 'tvPersonnelName'", MpTextView.class);
    target.tvDepartmentDetailSpeaker = Utils.findRequiredViewAsType(source, R.id.tvDepartmentDetailSpeaker, "field 'tvDepartmentDetailSpeaker'", MpTextView.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tvContactInformation, "field 'tvContactInformation'", MpTextView.class);
    target.tvPersonnelEmail = Utils.findRequiredViewAsType(source, R.id.tvPersonnelEmail, "field 'tvPersonnelEmail'", MpTextView.class);
    // Bound to tvEmailLabel, not to an id matching the field name tvLabelEmail.
    target.tvLabelEmail = Utils.findRequiredViewAsType(source, R.id.tvEmailLabel, "field 'tvLabelEmail'", MpTextView.class);
    target.tvColonEmail = Utils.findRequiredViewAsType(source, R.id.tvColonEmail, "field 'tvColonEmail'", MpTextView.class);
    target.tvPersonnelAdd = Utils.findRequiredViewAsType(source, R.id.tvPersonnelAdd, "field 'tvPersonnelAdd'", MpTextView.class);
    target.tvColonAdd = Utils.findRequiredViewAsType(source, R.id.tvColonAdd, "field 'tvColonAdd'", MpTextView.class);
    target.tvLabelAdd = Utils.findRequiredViewAsType(source, R.id.tvLabelAdd, "field 'tvLabelAdd'", MpTextView.class);
    target.tvPersonnelPhone = Utils.findRequiredViewAsType(source, R.id.tvPersonnelPhone, "field 'tvPersonnelPhone'", MpTextView.class);
    target.tvColonTel = Utils.findRequiredViewAsType(source, R.id.tvColonTel, "field 'tvColonTel'", MpTextView.class);
    target.tvLabelTel = Utils.findRequiredViewAsType(source, R.id.tvLabelTel, "field 'tvLabelTel'", MpTextView.class);
    target.tvSocialMedia = Utils.findRequiredViewAsType(source, R.id.tvSocialMedia, "field 'tvSocialMedia'", MpTextView.class);
    target.tvScheduleTitle = Utils.findRequiredViewAsType(source, R.id.tvScheduleTitle, "field 'tvScheduleTitle'", MpTextView.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tvChat, "field 'tvChat'", MpTextView.class);
    target.tvArrangeMeeting = Utils.findRequiredViewAsType(source, R.id.tvArrangeMeeting, "field 'tvArrangeMeeting'", MpTextView.class);
    target.tvPeopleHeaderSession = Utils.findRequiredViewAsType(source, R.id.tvPeopleHeaderSession, "field 'tvPeopleHeaderSession'", MpTextView.class);
    target.tvFeedbackForm = Utils.findRequiredViewAsType(source, R.id.tvFeedbackForm, "field 'tvFeedbackForm'", MpTextView.class);
    target.tvSessions = Utils.findRequiredViewAsType(source, R.id.tvSessions, "field 'tvSessions'", MpTextView.class);
    target.ivPersonnelImage = Utils.findRequiredViewAsType(source, R.id.ivPersonnelImage, "field 'ivPersonnelImage'", ImageView.class);
    // Bookmark image clicks go to onBookmarkClicked through the same debounced pattern.
    view = Utils.findRequiredView(source, R.id.imgBookmark, "field 'imgBookmark' and method 'onBookmarkClicked'");
    target.imgBookmark = Utils.castView(view, R.id.imgBookmark, "field 'imgBookmark'", ImageView.class);
    bookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookmarkClicked();
      }
    });
    // Edit image clicks go to onEditClicked through the same debounced pattern.
    view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClicked'");
    target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditClicked();
      }
    });
    // The social media icons are bound for display only; no click handler is attached to them
    // here.
    target.ivTwitter = Utils.findRequiredViewAsType(source, R.id.ivTwitter, "field 'ivTwitter'", ImageView.class);
    target.ivFacebook = Utils.findRequiredViewAsType(source, R.id.ivFacebook, "field 'ivFacebook'", ImageView.class);
    // The id is spelled ivLinkedin, while the field is ivLinkedIn.
    target.ivLinkedIn = Utils.findRequiredViewAsType(source, R.id.ivLinkedin, "field 'ivLinkedIn'", ImageView.class);
    target.ivGooglePlus = Utils.findRequiredViewAsType(source, R.id.ivGooglePlus, "field 'ivGooglePlus'", ImageView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.ivLine, "field 'ivLine'", ImageView.class);
    target.ivWeChat = Utils.findRequiredViewAsType(source, R.id.ivWeChat, "field 'ivWeChat'", ImageView.class);
    target.ivSchedule = Utils.findRequiredViewAsType(source, R.id.ivSchedule, "field 'ivSchedule'", ImageView.class);
    target.ivFeedback = Utils.findRequiredViewAsType(source, R.id.ivFeedback, "field 'ivFeedback'", ImageView.class);
    target.imgArrangeMeeting = Utils.findRequiredViewAsType(source, R.id.imgArrangeMeeting, "field 'imgArrangeMeeting'", ImageView.class);
    // The description is bound as a WebTextView, the only field of that type.
    target.wbtPersonnelDescription = Utils.findRequiredViewAsType(source, R.id.wbtPersonnelDescription, "field 'wbtPersonnelDescription'", WebTextView.class);
    // The floating add-to-calendar button is the last clickable view, and its clicks reach
    // onAddToCalendarClicked.
    view = Utils.findRequiredView(source, R.id.cfabAddToCalendar, "field 'cfabAddToCalendar' and method 'onAddToCalendarClicked'");
    target.cfabAddToCalendar = Utils.castView(view, R.id.cfabAddToCalendar, "field 'cfabAddToCalendar'", CFloatingActionButton.class);
    addToCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddToCalendarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the method null this.target first, so that a second call hits the
    // guard below.
    V7PersonnelDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is set back to null, so the fragment keeps no view
    // references after unbind.
    target.llRoot = null;
    target.rlPersonnelDetailTop = null;
    target.llContactInformation = null;
    target.llChatWrapper = null;
    target.llBMWrapper = null;
    target.llCustomFieldContent = null;
    target.llSocialMedia = null;
    target.llSpeakerSession = null;
    target.llSpeakerScheduleDetails = null;
    target.llFeedbackDetail = null;
    target.llFeedbackSession = null;
    target.llEmailSpeaker = null;
    target.llAddSpeaker = null;
    target.llTelSpeaker = null;
    target.llOptions = null;
    target.mSwipeRefreshLayout = null;
    target.tvPersonnelName = null;
    target.tvDepartmentDetailSpeaker = null;
    target.tvContactInformation = null;
    target.tvPersonnelEmail = null;
    target.tvLabelEmail = null;
    target.tvColonEmail = null;
    target.tvPersonnelAdd = null;
    target.tvColonAdd = null;
    target.tvLabelAdd = null;
    target.tvPersonnelPhone = null;
    target.tvColonTel = null;
    target.tvLabelTel = null;
    target.tvSocialMedia = null;
    target.tvScheduleTitle = null;
    target.tvChat = null;
    target.tvArrangeMeeting = null;
    target.tvPeopleHeaderSession = null;
    target.tvFeedbackForm = null;
    target.tvSessions = null;
    target.ivPersonnelImage = null;
    target.imgBookmark = null;
    target.imgEdit = null;
    target.ivTwitter = null;
    target.ivFacebook = null;
    target.ivLinkedIn = null;
    target.ivGooglePlus = null;
    target.ivLine = null;
    target.ivWeChat = null;
    target.ivSchedule = null;
    target.ivFeedback = null;
    target.imgArrangeMeeting = null;
    target.wbtPersonnelDescription = null;
    target.cfabAddToCalendar = null;

    // Removing each listener also drops that listener's reference to the target; each kept view
    // field is nulled right after.
    chatWrapperView.setOnClickListener(null);
    chatWrapperView = null;
    bmWrapperView.setOnClickListener(null);
    bmWrapperView = null;
    bookmarkView.setOnClickListener(null);
    bookmarkView = null;
    editView.setOnClickListener(null);
    editView = null;
    addToCalendarView.setOnClickListener(null);
    addToCalendarView = null;
  }
}
