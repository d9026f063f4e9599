/*
 * Binds LoginFragment's widget fields to views found by id in the inflated layout and wires six of
 * those views to the fragment's click handlers. The constructor fills the fields and installs
 * debouncing click listeners, keeping each clickable view in its own field. unbind later nulls
 * every field and removes those listeners. Lookups use the required-view helpers, so a missing
 * view or wrong type fails during binding rather than later.
 */
package com.wellatia.main.v7_mvp.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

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

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private LoginFragment target;

  /**
   * Clickable views are kept apart from the fragment fields, so their listeners can still be
   * removed after those fields are nulled.
   */
  private View viewImgBack;

  private View viewImgClear;

  private View viewCbLogin;

  private View viewTvForgetPassword;

  private View viewTvLoginAsGuest;

  private View viewTvRegister;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.imgMainLogo = Utils.findRequiredViewAsType(source, R.id.imgMainLogo, "field 'imgMainLogo'", ImageView.class);
    // findRequiredView followed by castView is used where the raw view is also needed for the
    // listener. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'onClearClicked'");
    target.imgClear = Utils.castView(view, R.id.imgClear, "field 'imgClear'", ImageView.class);
    viewImgClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClicked();
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbLogin, "field 'cbLogin' and method 'onLoginClicked'");
    target.cbLogin = Utils.castView(view, R.id.cbLogin, "field 'cbLogin'", CButton.class);
    viewCbLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClicked();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPassword, "field 'tvForgetPassword' and method 'onForgetPasswordClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tvForgetPassword, "field 'tvForgetPassword'", MpTextView.class);
    viewTvForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForgetPasswordClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginAsGuest, "field 'tvLoginAsGuest' and method 'onLoginAsGuest'");
    target.tvLoginAsGuest = Utils.castView(view, R.id.tvLoginAsGuest, "field 'tvLoginAsGuest'", MpTextView.class);
    viewTvLoginAsGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginAsGuest();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onSignUpClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", MpTextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClicked();
      }
    });
    target.tvTnc = Utils.findRequiredViewAsType(source, R.id.tvTnc, "field 'tvTnc'", ExpandableTextView.class);
    target.pbLogin = Utils.findRequiredViewAsType(source, R.id.pbLogin, "field 'pbLogin'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.imgMainLogo = null;
    target.imgBack = null;
    target.imgClear = null;
    target.etEmail = null;
    target.cbLogin = null;
    target.tvInfo = null;
    target.tvForgetPassword = null;
    target.tvLoginAsGuest = null;
    target.tvRegister = null;
    target.tvTnc = null;
    target.pbLogin = null;

    // Listeners are removed so the views stop referring to the fragment after release.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgClear.setOnClickListener(null);
    viewImgClear = null;
    viewCbLogin.setOnClickListener(null);
    viewCbLogin = null;
    viewTvForgetPassword.setOnClickListener(null);
    viewTvForgetPassword = null;
    viewTvLoginAsGuest.setOnClickListener(null);
    viewTvLoginAsGuest = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
  }
}
