/*
 * Shows the forgot-password dialog, with one email field, a submit button with an inline progress
 * bar, and a close and a clear icon. The constructor inflates and binds the layout, then creates a
 * ResetPasswordPresenter. That presenter's showNetworkError call builds the model and calls back
 * setupViews, which hides the unused fields, applies theme colors and attaches listeners.
 * Submitting goes through presenter.submit, which reads getEmail and reports back through
 * showError, toggleSubmitLoading and showSuccess. Typing clears any error text, keeps the button
 * tint in step with whether the field is empty, and forwards the text to the EmailView listener.
 */
package com.wellatia.main.v7_mvp.login.reset_password;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.LogTags;
import com.wellatia.main.v7_mvp.login.EmailView;
import com.wellatia.main.v7_mvp.login.SuccessFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class ResetPasswordDialog extends Dialog implements ResetPasswordContract.View2 {
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvInfo)
    MpTextView tvInfo;

    @BindView(R.id.tvForgotPassword)
    MpTextView tvForgotPassword;
    @BindView(R.id.root)
    CardView root;

    @BindView(R.id.tvSecondaryInfo)
    MpTextView tvSecondaryInfo;

    @BindView(R.id.etInput)
    CEditText etInput;

    @BindView(R.id.etSecondaryInput)
    CEditText etSecondaryInput;

    @BindView(R.id.etEmail)
    CEditText etEmail;

    @BindView(R.id.clPopUpPassword)
    ConstraintLayout clPopUpPassword;

    @BindView(R.id.imgClose)
    ImageView imgClose;

    @BindView(R.id.imgClear)
    ImageView imgClear;

    @BindView(R.id.cbSubmit)
    CButton cbSubmit;

    @BindView(R.id.pbSubmit)
    ProgressBar pbSubmit;

    @BindView(R.id.tvEmailLabel)
    MpTextView tvEmailLabel;

    private ThemeColors theme;
    private Context context;
    /**
     * Holds the state toggleSubmitLoading last set. It starts false, so the first toggle shows the
     * progress bar.
     */
    private boolean isLoading = false;
    private CustomTextLoadingDialog loadingDialog;
    private String email;
    /**
     * May be null; onTextChanged checks it before forwarding each edit.
     */
    private EmailView listener;
    private ResetPasswordContract.Presenter presenter;

    private CBaseCustomDialog successDialog;

    /**
     * Order matters: the presenter call ends in setupViews, which uses the bound views and the
     * email field. So ButterKnife.bind and the email assignment must come first. A null email
     * becomes an empty string.
     */
    public ResetPasswordDialog(Context context, final String email, EmailView listener) {
        super(context, R.style.CustomDialogTheme);

        this.context = context;
        this.listener = listener;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.segment_dialog_request_password, null);
        this.setContentView(view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ButterKnife.bind(this, view);
        this.email = email == null ? "" : email;
        presenter = new ResetPasswordPresenter(this.context, this);
        presenter.showNetworkError();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), LogTags.TRANSACTION);
    }

    /**
     * Runs from the presenter during construction. It also creates loadingDialog and
     * successDialog, so showLoading, hideLoading and dismissSuccessDialog rely on it having run.
     */
    @Override
    public void setupViews() {
        this.tvTitle.setText(context.getString(R.string.forget_pwd));
        this.etInput.setText(email);
        this.etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        this.etInput.setMaxLines(1);
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatText(context.getString(R.string.loading)));

        // success dialog
        successDialog = new CBaseCustomDialog(context, R.string.password_reset_success, R.string.password_reset_success_msg);
        successDialog.setPositiveButton(R.string.OK, view -> onSuccessOk(view));
        // The layout's second email field and label, forgot-password text and secondary input are
        // hidden; only etInput is used here.
        tvEmailLabel.setVisibility(View.GONE);
        etEmail.setVisibility(View.GONE);
        tvForgotPassword.setVisibility(View.GONE);
        tvSecondaryInfo.setVisibility(View.GONE);
        etSecondaryInput.setVisibility(View.GONE);

        tvInfo.setText(context.getString(R.string.email));
        cbSubmit.setText(context.getText(R.string.reset_pwd));
        applyTheme();
        setupListeners();
    }

    private void onSuccessOk(View view) {
        dismissSuccessDialog();
    }


    private void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyHeaderStyle(root, etInput);
        theme.applyFgColor(clPopUpPassword);
        theme.applyNeutral100(imgClear);
        theme.applyNeutral300(tvInfo);
        theme.applyNeutral400(tvTitle, imgClose);

        etInput.getBackground().setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
        // button
        cbSubmit.setTextColor(theme.getBrandFg());
        // The button background is cast to GradientDrawable and tinted neutral when no email was
        // passed in, brand-colored otherwise. onTextChanged applies the same rule on every edit.
        GradientDrawable drawable = (GradientDrawable) cbSubmit.getBackground();
        drawable.setColorFilter(email.isEmpty() ? theme.getNeutral100() : theme.getBrandBg(),
                PorterDuff.Mode.SRC_ATOP);
    }

    private void setupListeners() {
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The clear icon shows only while the field has focus and holds text. Losing focus
                // hides it and turns the underline neutral again.
                if (hasFocus) {
                    etInput.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                    if (etInput.getText() != null) {
                        imgClear.setVisibility(etInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
                    }
                } else {
                    etInput.getBackground().setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
                    imgClear.setVisibility(View.GONE);
                }
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmitRequest();
                }
                // Returning false leaves the keyboard's default handling of the action in place
                // after submitting.
                return false;
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit resets the label text and color and the underline tint, undoing what
                // showError applied.
                tvInfo.setText(context.getText(R.string.email));
                theme.applyNeutral300(tvInfo);
                etInput.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);

                // Example: typing the first character tints the button brand-colored and shows the
                // clear icon; deleting the last character reverts both.
                if (s.length() != 0) {
                    imgClear.setVisibility(View.VISIBLE);
                    GradientDrawable drawable = (GradientDrawable) cbSubmit.getBackground();
                    drawable.setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgClear.setVisibility(View.GONE);
                    GradientDrawable drawable = (GradientDrawable) cbSubmit.getBackground();
                    drawable.setColorFilter(theme.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
                }

                if (listener != null) {
                    listener.setEmail(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Wired to the close icon by ResetPasswordDialog_ViewBinding. The two handlers below are wired
     * the same way to the submit button and the clear icon.
     */
    @OnClick
    public void onDismissDialog() {
        hideKeyboard();
        this.dismiss();
    }

    @OnClick
    public void onSubmitRequest() {
        presenter.submit();
    }

    @OnClick
    public void onClearClicked() {
        etInput.getText().clear();
    }

    /**
     * Shows the loading dialog only when it is not already showing, so repeated calls do not stack
     * it.
     */
    @Override
    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSuccess() {
        // Opens SuccessFragment with isSignUp false and the lowercased email, then closes this
        // dialog.
        SuccessFragment successFragment = new SuccessFragment();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("isSignUp", false);
        mBundle.putString("email", getEmail());
        successFragment.setArguments(mBundle);

        // context must be a FragmentActivity that hosts container_landing, or the cast fails. The
        // transaction goes on the back stack, so Back removes the fragment with the reverse slide
        // animations.
        FragmentTransaction transactionLogin = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        transactionLogin.addToBackStack("");
        transactionLogin.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transactionLogin.add(R.id.container_landing, successFragment, "SuccessFragment").commit();
        dismiss();
    }

    public void dismissSuccessDialog() {
        if (successDialog.isShowing()) successDialog.dismiss();
    }

    /**
     * message is a string resource id. The label turns the error color and shows that text, and
     * the underline turns the error color until the next edit resets both.
     */
    @Override
    public void showError(int message) {
        theme.applyErrorColor(tvInfo);
        tvInfo.setText(context.getString(message));
        etInput.getBackground().setColorFilter(theme.getError(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(this.context, this.getCurrentFocus());
    }

    @Override
    public void showMessage(int message) {
        // Any open loading dialog is closed before the toast appears.
        hideLoading();
        AppUtils.showToast(context.getString(message));
    }

    @Override
    public void showNetworkError() {
        showMessage(R.string.no_connection);
    }

    /**
     * Each call flips the state. From idle, the text dims and the progress bar appears; from
     * loading, the button text color returns and the bar hides. The presenter calls it once before
     * the request and once in each callback, keeping the calls paired.
     */
    @Override
    public void toggleSubmitLoading() {
        cbSubmit.setTextColor(isLoading ? theme.getButtonFg() : theme.getHeaderOpacityFg());
        pbSubmit.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        isLoading = !isLoading;
    }

    @Override
    public String getEmail() {
        return etInput.getText().toString().toLowerCase();
    }

    @Override
    public void show() {
        // Re-attaches this dialog to the presenter each time it is shown.
        super.show();
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        // ResetPasswordPresenter.hideLoading has an empty body, so the presenter keeps its view
        // reference after dismissal.
        super.dismiss();
        presenter.hideLoading();
    }
}
