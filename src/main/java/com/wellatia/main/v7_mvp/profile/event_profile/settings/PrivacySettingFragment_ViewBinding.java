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
  private PrivacySettingFragment target;

  private View bmInterestView;

  private View switchLanguageView;

  public PrivacySettingFragment_ViewBinding(final PrivacySettingFragment target, View source) {
    this.target = target;

    target.root = Utils.b(source, R.id.root, "field 'root'", ScrollView.class);
    target.clPrivacyWrapper = Utils.b(source, R.id.clPrivacyWrapper, "field 'clPrivacyWrapper'", ConstraintLayout.class);
    target.rlEmailStatus = Utils.b(source, R.id.rlEmailStatus, "field 'rlEmailStatus'", RelativeLayout.class);
    target.rlPhoneStatus = Utils.b(source, R.id.rlPhoneStatus, "field 'rlPhoneStatus'", RelativeLayout.class);
    target.rlChatStatus = Utils.b(source, R.id.rlChatStatus, "field 'rlChatStatus'", RelativeLayout.class);
    target.rlBmStatus = Utils.b(source, R.id.rlBmStatus, "field 'rlBmStatus'", RelativeLayout.class);
    View view;
    view = Utils.a(source, R.id.rlBmInterest, "field 'rlBmInterest' and method 'onInterestClicked'");
    target.rlBmInterest = Utils.c(view, R.id.rlBmInterest, "field 'rlBmInterest'", RelativeLayout.class);
    bmInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.onInterestClicked();
      }
    });
    view = Utils.a(source, R.id.rlSwitchLanguage, "field 'rlSwitchLanguage' and method 'onSwitchLanguageClicked'");
    target.rlSwitchLanguage = Utils.c(view, R.id.rlSwitchLanguage, "field 'rlSwitchLanguage'", RelativeLayout.class);
    switchLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void a(View v) {
        target.onSwitchLanguageClicked();
      }
    });
    target.tvEmailStatus = Utils.b(source, R.id.tvEmailStatus, "field 'tvEmailStatus'", MpTextView.class);
    target.tvPhoneStatus = Utils.b(source, R.id.tvPhoneStatus, "field 'tvPhoneStatus'", MpTextView.class);
    target.tvChatStatus = Utils.b(source, R.id.tvChatStatus, "field 'tvChatStatus'", MpTextView.class);
    target.tvBmStatus = Utils.b(source, R.id.tvBmStatus, "field 'tvBmStatus'", MpTextView.class);
    target.tvBMInterest = Utils.b(source, R.id.tvBMInterest, "field 'tvBMInterest'", MpTextView.class);
    target.tvLanguage = Utils.b(source, R.id.tvLanguage, "field 'tvLanguage'", MpTextView.class);
    target.tvSelectedLanguage = Utils.b(source, R.id.tvSelectedLanguage, "field 'tvSelectedLanguage'", MpTextView.class);
    target.tvPrivacyLabel = Utils.b(source, R.id.tvPrivacyLabel, "field 'tvPrivacyLabel'", MpTextView.class);
    target.tvPrivacyInfo = Utils.b(source, R.id.tvPrivacyInfo, "field 'tvPrivacyInfo'", MpTextView.class);
    target.csEmail = Utils.b(source, R.id.csEmail, "field 'csEmail'", CSwitchButton.class);
    target.csPhone = Utils.b(source, R.id.csPhone, "field 'csPhone'", CSwitchButton.class);
    target.csChat = Utils.b(source, R.id.csChat, "field 'csChat'", CSwitchButton.class);
    target.csBm = Utils.b(source, R.id.csBm, "field 'csBm'", CSwitchButton.class);
    target.imgBmInterest = Utils.b(source, R.id.imgBmInterest, "field 'imgBmInterest'", ImageView.class);
    target.imgArrowLanguage = Utils.b(source, R.id.imgArrowLanguage, "field 'imgArrowLanguage'", ImageView.class);
    target.vDividerEmail = Utils.a(source, R.id.vDividerEmail, "field 'vDividerEmail'");
    target.vDividerPhone = Utils.a(source, R.id.vDividerPhone, "field 'vDividerPhone'");
    target.vDividerBm = Utils.a(source, R.id.vDividerBm, "field 'vDividerBm'");
  }
}
