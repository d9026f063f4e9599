/*
 * Binds the profile fragment to its inflated layout: the constructor looks up each required view
 * by id, casts it to the field's type and stores it on the fragment, and wires six clickable views
 * to the fragment's handlers through debouncing listeners. unbind reverses this once, clearing the
 * fragment's view fields and removing those listeners. The lookups throw when a view is missing or
 * of the wrong type, and the description string names the field or method that needed it.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the binding as already released.
   */
  private ProfileFragment target;

  /**
   * Kept so unbind can detach this view's click listener; the other view fields below serve the
   * same purpose for their views.
   */
  private View viewImgBack;

  private View viewCurrentPassword;

  private View viewNewPassword;

  private View viewVerifyPassword;

  private View viewSave;

  private View viewLogOut;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the description string appears only in
    // the failure message.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.root, "field 'llRoot'", LinearLayout.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    // Views that have a handler are found first and cast afterwards, so the same view object can
    // also be kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener delivers rapid repeated taps once, so a quick double tap calls
    // onBackPressed a single time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCurrentPassword, "field 'llCurrentPassword' and method 'onCurrentPwdClicked'");
    target.llCurrentPassword = Utils.castView(view, R.id.llCurrentPassword, "field 'llCurrentPassword'", LinearLayout.class);
    viewCurrentPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCurrentPwdClicked();
      }
    });
    target.llUserEmail = Utils.findRequiredViewAsType(source, R.id.llUserEmail, "field 'llUserEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llNewPassword, "field 'llNewPassword' and method 'onNewPwdClicked'");
    target.llNewPassword = Utils.castView(view, R.id.llNewPassword, "field 'llNewPassword'", LinearLayout.class);
    viewNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNewPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llVerifyPassword, "field 'llVerifyPassword' and method 'onVerifyPwdClicked'");
    target.llVerifyPassword = Utils.castView(view, R.id.llVerifyPassword, "field 'llVerifyPassword'", LinearLayout.class);
    viewVerifyPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVerifyPwdClicked();
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", MpTextView.class);
    target.etCurrentPwd = Utils.findRequiredViewAsType(source, R.id.etCurrentPwd, "field 'etCurrentPwd'", CEditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", CEditText.class);
    target.etVerifyPwd = Utils.findRequiredViewAsType(source, R.id.etVerifyPwd, "field 'etVerifyPwd'", CEditText.class);
    target.labelCurrentPwd = Utils.findRequiredViewAsType(source, R.id.labelCurrentPwd, "field 'labelCurrentPwd'", MpTextView.class);
    target.labelNewPwd = Utils.findRequiredViewAsType(source, R.id.labelNewPwd, "field 'labelNewPwd'", MpTextView.class);
    target.labelVerifyPwd = Utils.findRequiredViewAsType(source, R.id.labelVerifyPwd, "field 'labelVerifyPwd'", MpTextView.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tvLogout, "field 'tvLogout'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSave();
      }
    });
    // rlLogOut has no matching field on the fragment; it is kept only here so its listener can be
    // removed.
    viewLogOut = view = Utils.findRequiredView(source, R.id.rlLogOut, "method 'onLogOutClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogOutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the fragment no longer holds its views, so any later use of these fields
    // throws NullPointerException.
    target.llRoot = null;
    target.rlToolbar = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.tvVersion = null;
    target.llCurrentPassword = null;
    target.llUserEmail = null;
    target.llNewPassword = null;
    target.llVerifyPassword = null;
    target.tvEmail = null;
    target.etCurrentPwd = null;
    target.etNewPwd = null;
    target.etVerifyPwd = null;
    target.labelCurrentPwd = null;
    target.labelNewPwd = null;
    target.labelVerifyPwd = null;
    target.tvLogout = null;
    target.tvSave = null;

    // The listeners are removed so a click on a view that is still alive no longer calls the
    // fragment's handlers.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewCurrentPassword.setOnClickListener(null);
    viewCurrentPassword = null;
    viewNewPassword.setOnClickListener(null);
    viewNewPassword = null;
    viewVerifyPassword.setOnClickListener(null);
    viewVerifyPassword = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }
}
