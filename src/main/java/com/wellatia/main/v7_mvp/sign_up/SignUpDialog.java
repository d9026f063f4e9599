/*
 * Shows a themed sign-up pop-up with an email field, a password field and a confirm field, and
 * acts as the view half of a presenter pair. The constructor shows the dialog at once. onCreate
 * then binds the views, creates a SignUpPresenter with this dialog as its view, and asks it to
 * reset the form. The presenter reads the typed values through the getters and answers through
 * showFieldError, showError, toggleLoading and the two navigate methods. Both navigate methods
 * close the dialog afterwards. A "tempLogin" preference is set to 1 on create, and closing the
 * dialog clears the user session while that flag is still 1.
 */
package com.wellatia.main.v7_mvp.sign_up;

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
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.event_details.EventDetailsFragment;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.login.EmailView;
import com.wellatia.main.v7_mvp.login.SuccessFragment;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Implements the view contract; all state lives in the fields below and in the bound widgets.
 */
public class SignUpDialog extends Dialog implements SignUpContract.SignUpView {
    @BindView(R.id.etSecondaryInput)
    CEditText etEmail, etInput, etSecondaryInput;
    @BindView(R.id.tvPasswordHint)
    MpTextView tvTitle, tvError, tvInfo, tvSecondaryInfo, tvEmailLabel, tvForgotPassword, tvPasswordHint;
    @BindView(R.id.imgClearEmail)
    ImageView imgClose, imgClear, imgSecondaryClear, imgClearEmail;
    @BindView(R.id.cbSubmit)
    CButton cbSubmit;
    @BindView(R.id.root)
    CardView root;
    @BindView(R.id.clPopUpPassword)
    ConstraintLayout clPopUpPassword;
    @BindView(R.id.pbSubmit)
    ProgressBar pbSubmit;

    private Context context;
    private EmailView listener;
    private Bundle arguments;
    private ThemeColors theme;
    /**
     * redirect and fromEventDetails come only from the arguments bundle. submitting is flipped by
     * each toggleLoading call, so calls must come in pairs to end in the idle state.
     */
    private boolean redirect = false, fromEventDetails = false, submitting = false;
    private String email = "", userId = "";
    /**
     * Stays null until onCreate runs, which is why onSignUpClicked checks it.
     */
    private SignUpContract.Presenter presenter;

    public SignUpDialog(Context context, Bundle arguments, EmailView listener) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        this.arguments = arguments;
        this.listener = listener;

        // Dialog.show() runs onCreate on the first show, so building the dialog is enough to
        // display it. The fields above must be assigned first because onCreate and the presenter
        // use them.
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        setContentView(R.layout.segment_dialog_request_password);
        if (getWindow() != null) {
            // A transparent window background leaves only the themed root card visible.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // onCloseClicked checks this flag and clears the session while it is still 1. This covers
        // both a manual close and the close after navigation.
        UserPrefs.saveInt("tempLogin", 1);
        presenter = new SignUpPresenter(context, this);
        // The presenter is created only after binding, so any view call it makes from resetForm
        // finds the widgets in place.
        presenter.resetForm();
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(context, getCurrentFocus());
    }

    @Override
    public void showToast(int messageId) {
        AppUtils.showToast(messageId);
    }

    @Override
    public void readArguments() {
        // With no bundle, the defaults stay: no redirect, not from event details, and an empty
        // email.
        if (arguments != null) {
            redirect = arguments.getBoolean("isRedirect", false);
            fromEventDetails = arguments.getBoolean("isFromEventDetails", false);
            email = arguments.getString("email", "");
            // Unlike the other reads, this one has no default, so userId becomes null when the key
            // is absent.
            userId = arguments.getString("userId");
        }
    }

    @Override
    public void setupViews() {
        // Both password fields mask their input. The first shows a Next key and the second a Done
        // key; these keys drive the editor listeners set up later.
        etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etSecondaryInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        // Pan mode moves the window instead of resizing it, so the focused field stays visible
        // above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        etSecondaryInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        tvTitle.setText(context.getString(R.string.sign_up));
        etEmail.setText(email);
        tvSecondaryInfo.setText(context.getString(R.string.sign_up_hint_confirm_password));
        cbSubmit.setText(context.getString(R.string.sign_up));
        tvPasswordHint.setVisibility(View.VISIBLE);
        // applyTheme must run before setupListeners. Every listener reads the theme field when it
        // fires, and applyTheme is where that field is assigned.
        applyTheme();
        setupListeners();
    }

    private void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyFgColor(clPopUpPassword);
        theme.applyNeutral100(imgClear, imgSecondaryClear, imgClearEmail);
        theme.applyNeutral300(tvEmailLabel, tvInfo, tvSecondaryInfo);
        theme.applyNeutral400(tvTitle, imgClose, tvPasswordHint);
        theme.applyNeutral500(etEmail);
        theme.applyInfoColor(tvForgotPassword);
        theme.applyErrorColor(tvError);
        // The submit background is cast to GradientDrawable and tinted in place. The text watchers
        // later re-tint this same drawable.
        cbSubmit.setTextColor(theme.getBrandFg());
        ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
    }

    private void setupListeners() {
        // All three fields follow the same focus rule. A focused field gets the brand tint and
        // hides its clear icon. A field that loses focus gets neutral300 and shows its clear icon
        // only if it holds text.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    etEmail.getBackground()
                            .setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                    imgClearEmail.setVisibility(View.GONE);
                } else {
                    etEmail.getBackground()
                            .setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
                    if (etEmail.getText() != null) {
                        imgClearEmail.setVisibility(etEmail.getText()
                                .length() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
        // Next moves focus from email to password. Returning false lets the keyboard also run its
        // default handling.
        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etEmail.clearFocus();
                    etInput.requestFocus();
                }
                return handled;
            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit restores the plain email label, which wipes an error that
                // showFieldError codes 3 to 5 wrote there.
                tvEmailLabel.setText(context.getText(R.string.email));
                theme.applyNeutral300(tvEmailLabel);
                etEmail.getBackground()
                        .setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                // The submit tint follows only the field just edited. For example, emptying the
                // email turns the button neutral even if both passwords are filled.
                if (s.length() == 0) {
                    imgClearEmail.setVisibility(View.GONE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgClearEmail.setVisibility(View.VISIBLE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                }
                // Every change is forwarded, including the empty text left after a clear.
                if (listener != null) {
                    listener.setEmail(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    etInput.getBackground()
                            .setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                    imgClear.setVisibility(View.GONE);
                } else {
                    etInput.getBackground()
                            .setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
                    if (etInput.getText() != null) {
                        imgClear.setVisibility(etInput.getText()
                                .length() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etInput.clearFocus();
                    etSecondaryInput.requestFocus();
                }
                return handled;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing either password restores both password labels and hides the general
                // error. This undoes showFieldError codes 1 and 2 as well as showError.
                tvInfo.setText(context.getText(R.string.password));
                tvSecondaryInfo.setText(context.getText(R.string.sign_up_hint_confirm_password));
                theme.applyNeutral300(tvInfo, tvSecondaryInfo);
                tvError.setVisibility(View.GONE);
                etInput.getBackground()
                        .setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                // Same tint rule as for email, based only on this field's length.
                if (s.length() == 0) {
                    imgClear.setVisibility(View.GONE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSecondaryInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    etSecondaryInput.getBackground()
                            .setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                    imgSecondaryClear.setVisibility(View.GONE);
                } else {
                    etSecondaryInput.getBackground()
                            .setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
                    if (etSecondaryInput.getText() != null) {
                        imgSecondaryClear.setVisibility(etSecondaryInput.getText()
                                .length() > 0 ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
        etSecondaryInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Done on the confirm field submits, just as tapping the button does.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onSignUpClicked();
                }
                return handled;
            }
        });
        etSecondaryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvInfo.setText(context.getText(R.string.password));
                tvSecondaryInfo.setText(context.getText(R.string.sign_up_hint_confirm_password));
                theme.applyNeutral300(tvInfo, tvSecondaryInfo);
                tvError.setVisibility(View.GONE);
                etSecondaryInput.getBackground()
                        .setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                if (s.length() == 0) {
                    imgSecondaryClear.setVisibility(View.GONE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getNeutral100(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgSecondaryClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable) cbSubmit.getBackground()).setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void showFieldError(int errorCode) {
        // Codes 1 and 2 mark the password labels, and codes 3 to 5 mark the email label. Any other
        // code changes nothing. The marks stay until the user edits the matching field.
        switch (errorCode) {
            case 1: // invalid password
                tvInfo.setText(context.getString(R.string.error_pwd_invalid));
                tvInfo.setTextColor(theme.getError());
                break;
            case 2: // password mismatch
                tvSecondaryInfo.setText(context.getString(R.string.error_pwd_not_matched));
                tvSecondaryInfo.setTextColor(theme.getError());
                break;
            case 3: // email empty
                tvEmailLabel.setText(context.getString(R.string.error_email_required));
                tvEmailLabel.setTextColor(theme.getError());
                break;
            case 4: // invalid email
                tvEmailLabel.setText(context.getString(R.string.login_error_invalid_email));
                tvEmailLabel.setTextColor(theme.getError());
                break;
            case 5: //email used
                tvEmailLabel.setText(context.getString(R.string.email_used));
                tvEmailLabel.setTextColor(theme.getError());
                break;
        }
    }

    @Override
    public void showError(String error) {
        // The text appears in the shared error line; onSignUpClicked and any password edit hide it
        // again.
        tvError.setText(error);
        tvError.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateToEventDetails() {
        // pop three back stack entries before opening the event details
        ((LandingActivity) context).getSupportFragmentManager().popBackStack();
        ((LandingActivity) context).getSupportFragmentManager().popBackStack();
        ((LandingActivity) context).getSupportFragmentManager().popBackStack();
        // After the pops, the keyboard is hidden and the stored current event is passed to a new
        // event-details fragment in the landing container.
        hideKeyboard();
        Bundle argument = new Bundle();
        argument.putParcelable("selectedEvent", AppState.currentEvent);
        EventDetailsFragment fragment = new EventDetailsFragment();
        fragment.setArguments(argument);
        ((LandingActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_landing, fragment, "TAG_EVENT_DETAILS")
                .commit();
        // Closing also clears the session if the temporary login flag is still 1.
        onCloseClicked();
    }

    @Override
    public void navigateToSuccess() {
        SuccessFragment fragment = new SuccessFragment();
        Bundle arguments = new Bundle();
        // The flag tells the success screen that it was reached from sign-up.
        arguments.putBoolean("isSignUp", true);
        fragment.setArguments(arguments);
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction();
        // The four animations apply in order to enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.replace(R.id.container_landing, fragment, "SuccessFragment")
                .commit();
        onCloseClicked();
    }

    @Override
    public void toggleLoading() {
        // The branch reads submitting before it flips. Starting from false, the first call dims
        // the text, shows the progress bar and sets the flag to true. The second call restores the
        // button colour, hides the bar and sets it back to false.
        cbSubmit.setTextColor(submitting ? theme.getButtonFg() : theme.getHeaderOpacityFg());
        pbSubmit.setVisibility(submitting ? View.GONE : View.VISIBLE);
        submitting = !submitting;
    }

    @Override
    public boolean isRedirect() {
        return redirect;
    }

    @Override
    public boolean isFromEventDetails() {
        return fromEventDetails;
    }

    @Override
    public String getEmail() {
        return etEmail.getText()
                .toString()
                .trim();
    }

    @Override
    public String getPassword() {
        return etInput.getText()
                .toString()
                .trim();
    }

    @Override
    public String getConfirmPassword() {
        return etSecondaryInput.getText()
                .toString()
                .trim();
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onCancel() {
    }

    @OnClick
    public void onCloseClicked() {
        if (UserPrefs.getInt("tempLogin") == 1) {
            UserPrefs.clearSession();
        }
        hideKeyboard();
        dismiss();
    }

    @OnClick
    public void onSignUpClicked() {
        // Restores the normal email text colour on a fresh sign-up only; in redirect mode the
        // colour is left as it is. Then the old error is hidden and the presenter runs the
        // sign-up.
        if (!redirect) {
            etEmail.setTextColor(ContextCompat.getColor(context, R.color.fontColor));
        }
        tvError.setVisibility(View.GONE);
        if (presenter != null) {
            presenter.signUp();
        }
    }

    @OnClick
    public void onClearClicked(View v) {
        // One handler serves all three clear icons and picks the field by the clicked view's id.
        // Clearing fires that field's text watcher, which hides the icon and tints the submit
        // button neutral.
        switch (v.getId()) {
            case R.id.imgClearEmail:
                if (etEmail.getText() != null) {
                    etEmail.getText()
                            .clear();
                }
                break;
            case R.id.imgClear:
                if (etInput.getText() != null) {
                    etInput.getText()
                            .clear();
                }
                break;
            case R.id.imgSecondaryClear:
                if (etSecondaryInput.getText() != null) {
                    etSecondaryInput.getText()
                            .clear();
                }
                break;
        }
    }

}
