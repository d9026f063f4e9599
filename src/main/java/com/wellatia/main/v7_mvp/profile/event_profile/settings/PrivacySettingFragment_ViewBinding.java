/*
 * Wires the privacy fragment's view fields to its layout and routes two row clicks to its handler
 * methods. The constructor finds each required view by id, casts it to the field's type and
 * assigns it; a missing id or a wrong type throws at bind time with the field's name in the
 * message. The two clickable rows also get debouncing click listeners and are kept in fields, so
 * unbind can remove those listeners after clearing every bound field.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class PrivacySettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private PrivacySettingFragment target;

  /**
   * Held only so unbind can detach the click listener from the interest row.
   */
  private View bmInterestView;

  /**
   * Held only so unbind can detach the click listener from the language row.
   */
  private View switchLanguageView;

  public PrivacySettingFragment_ViewBinding(final PrivacySettingFragment target, View source) {
    this.target = target;

    // The first missing or mistyped view throws and stops binding, so the fields after it stay
    // unset.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ScrollView.class);
    target.clPrivacyWrapper = Utils.findRequiredViewAsType(source, R.id.clPrivacyWrapper, "field 'clPrivacyWrapper'", ConstraintLayout.class);
    target.rlEmailStatus = Utils.findRequiredViewAsType(source, R.id.rlEmailStatus, "field 'rlEmailStatus'", RelativeLayout.class);
    target.rlPhoneStatus = Utils.findRequiredViewAsType(source, R.id.rlPhoneStatus, "field 'rlPhoneStatus'", RelativeLayout.class);
    target.rlChatStatus = Utils.findRequiredViewAsType(source, R.id.rlChatStatus, "field 'rlChatStatus'", RelativeLayout.class);
    target.rlBmStatus = Utils.findRequiredViewAsType(source, R.id.rlBmStatus, "field 'rlBmStatus'", RelativeLayout.class);
    // Clickable rows are first found as plain views, so the same reference can take both the field
    // cast and the click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rlBmInterest, "field 'rlBmInterest' and method 'onInterestClicked'");
    // The cast fails if rlBmInterest in the layout is not a RelativeLayout; the message passed in
    // names the field for that error.
    target.rlBmInterest = Utils.castView(view, R.id.rlBmInterest, "field 'rlBmInterest'", RelativeLayout.class);
    bmInterestView = view;
    // ButterKnife's debouncing listener filters out a repeat click that arrives right after the
    // previous one, then calls onInterestClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInterestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSwitchLanguage, "field 'rlSwitchLanguage' and method 'onSwitchLanguageClicked'");
    target.rlSwitchLanguage = Utils.castView(view, R.id.rlSwitchLanguage, "field 'rlSwitchLanguage'", RelativeLayout.class);
    switchLanguageView = view;
    // Same pattern for the language row, forwarding to onSwitchLanguageClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSwitchLanguageClicked();
      }
    });
    // Text views are bound as MpTextView, so the layout must declare these ids with that class or
    // a subclass.
    target.tvEmailStatus = Utils.findRequiredViewAsType(source, R.id.tvEmailStatus, "field 'tvEmailStatus'", MpTextView.class);
    target.tvPhoneStatus = Utils.findRequiredViewAsType(source, R.id.tvPhoneStatus, "field 'tvPhoneStatus'", MpTextView.class);
    target.tvChatStatus = Utils.findRequiredViewAsType(source, R.id.tvChatStatus, "field 'tvChatStatus'", MpTextView.class);
    target.tvBmStatus = Utils.findRequiredViewAsType(source, R.id.tvBmStatus, "field 'tvBmStatus'", MpTextView.class);
    target.tvBMInterest = Utils.findRequiredViewAsType(source, R.id.tvBMInterest, "field 'tvBMInterest'", MpTextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", MpTextView.class);
    target.tvSelectedLanguage = Utils.findRequiredViewAsType(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", MpTextView.class);
    target.tvPrivacyLabel = Utils.findRequiredViewAsType(source, R.id.tvPrivacyLabel, "field 'tvPrivacyLabel'", MpTextView.class);
    target.tvPrivacyInfo = Utils.findRequiredViewAsType(source, R.id.tvPrivacyInfo, "field 'tvPrivacyInfo'", MpTextView.class);
    target.csEmail = Utils.findRequiredViewAsType(source, R.id.csEmail, "field 'csEmail'", CSwitchButton.class);
    target.csPhone = Utils.findRequiredViewAsType(source, R.id.csPhone, "field 'csPhone'", CSwitchButton.class);
    target.csChat = Utils.findRequiredViewAsType(source, R.id.csChat, "field 'csChat'", CSwitchButton.class);
    target.csBm = Utils.findRequiredViewAsType(source, R.id.csBm, "field 'csBm'", CSwitchButton.class);
    target.imgBmInterest = Utils.findRequiredViewAsType(source, R.id.imgBmInterest, "field 'imgBmInterest'", ImageView.class);
    target.imgArrowLanguage = Utils.findRequiredViewAsType(source, R.id.imgArrowLanguage, "field 'imgArrowLanguage'", ImageView.class);
    // Dividers need no cast because their fields are declared as plain View.
    target.vDividerEmail = Utils.findRequiredView(source, R.id.vDividerEmail, "field 'vDividerEmail'");
    target.vDividerPhone = Utils.findRequiredView(source, R.id.vDividerPhone, "field 'vDividerPhone'");
    target.vDividerBm = Utils.findRequiredView(source, R.id.vDividerBm, "field 'vDividerBm'");
  }

  @Override
  public void unbind() {
    PrivacySettingFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.clPrivacyWrapper = null;
    target.rlEmailStatus = null;
    target.rlPhoneStatus = null;
    target.rlChatStatus = null;
    target.rlBmStatus = null;
    target.rlBmInterest = null;
    target.rlSwitchLanguage = null;
    target.tvEmailStatus = null;
    target.tvPhoneStatus = null;
    target.tvChatStatus = null;
    target.tvBmStatus = null;
    target.tvBMInterest = null;
    target.tvLanguage = null;
    target.tvSelectedLanguage = null;
    target.tvPrivacyLabel = null;
    target.tvPrivacyInfo = null;
    target.csEmail = null;
    target.csPhone = null;
    target.csChat = null;
    target.csBm = null;
    target.imgBmInterest = null;
    target.imgArrowLanguage = null;
    target.vDividerEmail = null;
    target.vDividerPhone = null;
    target.vDividerBm = null;

    // Listeners are removed last, through the saved row references, because target's own fields
    // are already null at this point.
    bmInterestView.setOnClickListener(null);
    bmInterestView = null;
    switchLanguageView.setOnClickListener(null);
    switchLanguageView = null;
  }
}
