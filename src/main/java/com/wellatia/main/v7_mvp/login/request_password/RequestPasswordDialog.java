/*
 * Shows a themed dialog that asks for the password of an already known email and passes the submit
 * action to a RequestPasswordPresenter. The constructor inflates the layout, binds its views with
 * ButterKnife and hands over to the presenter. setupViews, once called, styles the views, wires
 * the input listeners and creates the loading dialog used by showLoading, hideLoading and
 * showMessage. show attaches the dialog to the presenter, and dismiss notifies the presenter after
 * closing. The navigation methods replace or pop fragments on the hosting LandingActivity, or open
 * the sign-up or reset-password dialog, and then close this one.
 */
package com.wellatia.main.v7_mvp.login.request_password;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.EmailView;
import com.wellatia.main.v7_mvp.login.reset_password.ResetPasswordDialog;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;
import com.wellatia.yum.pizzahut_apac.R;

public class RequestPasswordDialog extends Dialog implements EmailView,
        RequestPasswordContract.RequestPasswordView {

    /**
     * Must be a LandingActivity for navigateToFeatured and navigateBack, which cast it.
     */
    private Context context;
    private V7Profile profile;
    /**
     * Returned by getEmail; the email shown on screen comes from the arguments bundle instead.
     */
    private final String email;
    /**
     * Read for the email key in setupViews and openResetPassword without a null check, so it must
     * be non-null there; only navigateToSignUp allows it to be null.
     */
    private Bundle arguments;
    /**
     * Kept so that opening the reset dialog again first dismisses an earlier one that is still
     * showing.
     */
    private ResetPasswordDialog resetPasswordDialog;
    /**
     * Only passed on to ResetPasswordDialog.
     */
    private EmailView loginView;
    /**
     * Only reported to the presenter through isEmailEditable and isPasswordVisible.
     */
    private boolean emailEditable = false;
    private boolean passwordVisible = false;
    /**
     * Tracks whether the submit progress bar is showing; each toggleSubmitState call flips it.
     */
    private boolean loading = false;

    /**
     * Created in setupViews and null before that.
     */
    private CustomTextLoadingDialog loadingDialog;
    private RequestPasswordContract.RequestPasswordPresenter presenter;

    /**
     * Filled in by RequestPasswordDialog_ViewBinding, which is why these fields are not private.
     */
    @BindView(R.id.root)
    CardView root;
    @BindView(R.id.clPopUpPassword)
    ConstraintLayout clPopUpPassword;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.etEmail)
    CEditText etEmail;
    @BindView(R.id.tvInfo)
    MpTextView tvInfo;
    @BindView(R.id.tvSecondaryInfo)
    MpTextView tvSecondaryInfo;
    @BindView(R.id.tvEmailLabel)
    MpTextView tvEmailLabel;
    @BindView(R.id.tvForgotPassword)
    MpTextView tvForgotPassword;
    @BindView(R.id.etInput)
    CEditText etInput;
    @BindView(R.id.etSecondaryInput)
    CEditText etSecondaryInput;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.cbSubmit)
    CButton cbSubmit;
    @BindView(R.id.pbSubmit)
    ProgressBar pbSubmit;

    /**
     * Fetched in the constructor and again in applyTheme; the listeners read it when they fire.
     */
    private ThemeColors theme;

    public RequestPasswordDialog(Context context, String email,
                                 boolean isEmailEditable, boolean passwordVisible, Bundle userArgs,
                                 EmailView loginView) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        this.theme = ServiceLocator.getThemeColors();
        this.emailEditable = isEmailEditable;
        this.email = email;
        this.passwordVisible = passwordVisible;
        this.arguments = userArgs;
        this.loginView = loginView;

        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(context, R.layout.segment_dialog_request_password, null);
        setContentView(view);
        // With a transparent window background, only the card's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Views are bound before the presenter is created, so any view method it calls finds them
        // set.
        ButterKnife.bind(this, view);

        presenter = new RequestPasswordPresenter(this.context, this);
        // The presenter's showNetworkError runs once the dialog is fully built; the dialog itself
        // never calls setupViews.
        presenter.showNetworkError();
    }

    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs this screen under its class name as a transaction event when the dialog is first
        // created.
        AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public void setupViews() {
        applyTheme();
        bindInputListeners();

        tvForgotPassword.setVisibility(View.VISIBLE);
        tvSecondaryInfo.setVisibility(View.GONE);
        etSecondaryInput.setVisibility(View.GONE);
        // The email shown comes from the email key in arguments, defaulting to an empty string,
        // and is made read-only by disabling the field and removing its background.
        etEmail.setText(arguments.getString("email", ""));
        etEmail.setEnabled(false);
        etEmail.setBackground(null);
        tvTitle.setText(context.getString(R.string.login_header));
        // Text input with the password variation masks the typed characters.
        etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etInput.setMaxLines(1);
        // Focus goes to the password field, and the keyboard is then forced open for it.
        etInput.requestFocus();

        InputMethodManager m = (InputMethodManager) context.getSystemService(Context
                .INPUT_METHOD_SERVICE);
        m.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

        // Created here, so showLoading, hideLoading and showMessage work only after setupViews has
        // run.
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatLabel(context.getString(R.string.loading)));
    }

    private void applyTheme() {
        theme = ServiceLocator.getThemeColors();

        theme.applyBgColor(root);
        theme.applyFgColor(clPopUpPassword);

        theme.applyNeutral100(imgClear);
        theme.applyNeutral300(tvEmailLabel, tvInfo);
        theme.applyNeutral400(tvTitle, imgClose);
        theme.applyNeutral500(etEmail);
        theme.applyInfoColor(tvForgotPassword);


        // The password field's background stays neutral until focus or typing changes it.
        etInput.getBackground().setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
        // The submit button starts in the neutral tint used for an empty password; the cast that
        // follows needs its background to be a GradientDrawable.
        cbSubmit.setTextColor(theme.getBrandFg());
        ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
    }

    private void bindInputListeners() {
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the field takes the brand tint, and the clear icon shows only when
                // there is text; on losing focus, both revert.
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's done action submits just like the button; returning false leaves
                // the event unconsumed, so the default action still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSubmitRequest();
                }
                return false;
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any edit resets the helper text and its colour, which removes an error left by
                // showPasswordError.
                tvInfo.setText(context.getText(R.string.password));
                theme.applyNeutral300(tvInfo);
                etInput.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);

                // Empty input hides the clear icon and gives the submit button the neutral tint;
                // any text shows the icon and the brand tint.
                if (s.length() == 0) {
                    imgClear.setVisibility(View.GONE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getNeutral100(),
                            PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getBrandBg(),
                            PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void showPasswordError(String errorMsg) {
        // Error colours are applied for every kind of message.
        theme.applyErrorColor(tvInfo);
        etInput.getBackground().setColorFilter(theme.getError(), PorterDuff.Mode.SRC_ATOP);

        // Compared ignoring case: Password clears the input and shows the invalid-password text,
        // Network shows the no-connection text, and anything else shows the empty-password text.
        // errorMsg must not be null.
        if (errorMsg.equalsIgnoreCase("Password")) {
            etInput.setText("");
            tvInfo.setText(R.string.login_error_invalid_pwd);
            // Applied again because clearing the input runs the TextWatcher, which resets the tint
            // and the helper colour.
            etInput.getBackground().setColorFilter(theme.getError(), PorterDuff.Mode.SRC_ATOP);
            theme.applyErrorColor(tvInfo);
        } else if (errorMsg.equalsIgnoreCase("Network")) {
            tvInfo.setText(R.string.no_connection);
        } else {
            tvInfo.setText(R.string.login_error_emptypassword);
        }

    }

    @Override
    public void toggleSubmitState() {
        // Each call flips the state. From not loading it shows the progress bar and switches the
        // text colour; from loading it hides the bar and restores getButtonFg. Calls must
        // therefore come in pairs.
        cbSubmit.setTextColor(loading ? theme.getButtonFg() : theme.getHeaderOpacityFg());
        pbSubmit.setVisibility(loading ? View.GONE : View.VISIBLE);
        loading = !loading;
    }

    @Override
    public void show() {
        super.show();
        // The dialog attaches itself to the presenter after it is on screen, each time it is
        // shown.
        presenter.attachView(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The presenter is told after the dialog has closed; openResetPassword and every
        // navigation route pass through here.
        presenter.hideLoading();
    }

    @OnClick(R.id.imgClose)
    public void onDismissDialog() {
        // The keyboard is hidden through showNetworkError before the dialog closes.
        showNetworkError();
        dismiss();
    }

    @OnClick(R.id.cbSubmit)
    public void onSubmitRequest() {
        presenter.submit();
    }

    @OnClick(R.id.tvForgotPassword)
    public void onForgotPassword() {
        openResetPassword();
    }

    @OnClick(R.id.imgClear)
    public void onClearClicked() {
        // Clearing fires the TextWatcher, which hides the clear icon and returns the submit button
        // to the neutral tint.
        etInput.getText().clear();
    }

    @Override
    public void showLoading() {
        // The isShowing checks mean repeated show or hide calls have no effect.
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
    public void showNetworkError() {
        // Only hides the keyboard for the password field; onDismissDialog relies on this before
        // closing.
        AppUtils.hideKeyboard(context, etInput);
    }


    @Override
    public void navigateToFeatured() {
        Bundle bundle = new Bundle();
        // The featured screen opens with isJumpToEvent false and replaces whatever the landing
        // container holds; the dialog closes afterwards.
        bundle.putBoolean("isJumpToEvent", false);
        FeaturedFragment featuredFragment = new FeaturedFragment();
        featuredFragment.setArguments(bundle);
        ((LandingActivity) context).getSupportFragmentManager().beginTransaction().
                replace(R.id.container_landing, featuredFragment,
                        "TAG_FEATURED").commit();
        onDismissDialog();
    }

    @Override
    public void navigateToSignUp() {
        // The profile is added under userProfile only when both the arguments and a profile exist;
        // the sign-up dialog receives the same bundle, which may be null.
        if (arguments != null && getProfile() != null) {
            arguments.putParcelable("userProfile", getProfile());
        }

        // The sign-up dialog is constructed with this dialog passed in, and this dialog then
        // closes.
        new SignUpDialog(context, arguments, this);
        onDismissDialog();
    }

    public void openResetPassword() {
        // This dialog closes before the reset dialog opens, and a reset dialog still showing from
        // an earlier call is dismissed before a new one replaces it.
        this.dismiss();

        if (resetPasswordDialog != null && resetPasswordDialog.isShowing()) {
            resetPasswordDialog.dismiss();
        }

        resetPasswordDialog = new ResetPasswordDialog(context,
                arguments.getString("email", ""), loginView);
        // Asks for the keyboard to be visible when the reset dialog's window gains focus.
        resetPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        resetPasswordDialog.show();
    }

    /**
     * Pops the LandingActivity back stack, then closes through onDismissDialog.
     */
    @Override
    public void navigateBack() {
        ((LandingActivity) context).getSupportFragmentManager().popBackStack();
        onDismissDialog();
    }

    @Override
    public void hideKeyboard() {
        // getCurrentFocus returns null when nothing in the dialog holds focus.
        AppUtils.hideKeyboard(this.context, this.getCurrentFocus());
    }

    @Override
    public void showMessage(int msgId) {
        // Any loading dialog is closed before the message appears.
        hideLoading();
        AppUtils.displayMessage(context.getString(msgId));
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        // Surrounding spaces are dropped, e.g. "  pass1 " is read as "pass1".
        return etInput.getText().toString().trim();
    }

    @Override
    public boolean isEmailEditable() {
        return emailEditable;
    }

    @Override
    public boolean isPasswordVisible() {
        return passwordVisible;
    }

    /**
     * Set by the presenter through setProfile and read only by navigateToSignUp.
     */
    public V7Profile getProfile() {
        return profile;
    }

    @Override
    public void setProfile(V7Profile profile) {
        this.profile = profile;
    }

    @Override
    public void setEmail(String email) {

    }
}
