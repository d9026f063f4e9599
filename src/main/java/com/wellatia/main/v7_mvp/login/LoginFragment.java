/*
 * Login screen where the user enters an email address. The fragment is the view for a presenter
 * that onCreateView creates, and the presenter drives it through the LoginView callbacks: reading
 * arguments, building views, loading state, errors and navigation. Fields hold two kinds of state:
 * flags read from the fragment arguments, and values the presenter pushes back (user id, password,
 * profile, first-login and guest). These are packed into bundles for the request-password and
 * sign-up dialogs, or into the result sent to the target fragment. prepareViews must run before
 * initViews, because initViews reads the argument flags to decide which links show. Opening the
 * web registration page sets a flag that onResume turns into a one-time confirmation dialog.
 */
package com.wellatia.main.v7_mvp.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ClickableLinkMovement;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.ExpandableTextView;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.featured.FeaturedFragment;
import com.wellatia.main.v7_mvp.login.request_password.RequestPasswordDialog;
import com.wellatia.main.v7_mvp.login.reset_password.ResetPasswordDialog;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;
import com.wellatia.yum.pizzahut_apac.R;

public class LoginFragment extends Fragment implements EmailView , LoginContract.LoginView {
    private final String logTag = "LoginActivity";
    /**
     * Captured in onAttach and used for dialogs, system services and resources, so the methods
     * that use it expect the fragment to be attached.
     */
    private Context context;

    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.imgMainLogo)
    ImageView imgMainLogo;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgClear)
    ImageView imgClear;
    @BindView(R.id.etEmail)
    EditText etEmail;
    @BindView(R.id.cbLogin)
    CButton cbLogin;
    @BindView(R.id.tvForgetPassword)
    MpTextView tvForgetPassword;
    @BindView(R.id.tvInfo)
    MpTextView tvInfo;
    @BindView(R.id.tvLoginAsGuest)
    MpTextView tvLoginAsGuest;
    @BindView(R.id.tvRegister)
    MpTextView tvRegister;
    @BindView(R.id.tvTnc)
    ExpandableTextView tvTnc;
    @BindView(R.id.pbLogin)
    ProgressBar pbLogin;

    /**
     * Fetched in setupTheme and read by the listeners and the error methods, so those rely on
     * initViews having run.
     */
    private ThemeColors theme;
    private LoginContract.LoginPresenter presenter;

    private boolean isVerifying = false;
    /**
     * Flipped by each toggleLoading call; false means the idle look is showing, so calls must come
     * in pairs to return to idle.
     */
    private boolean isLoading = false;

    /**
     * Created in initViews; showLoading and hideLoading dereference it with no null check, so they
     * need initViews to have run first.
     */
    private CustomTextLoadingDialog loadingDialog;

    private RequestPasswordDialog requestPasswordDialog;
    private ResetPasswordDialog resetPasswordDialog;

    private V7Profile profile;

    /**
     * Read from the isRedirect argument; isPasswordLogin reports it and both dialog bundles carry
     * it.
     */
    private boolean isRedirect = false;

    private boolean isFromEventDetails = false;
    /**
     * Stays 0 until prepareViews reads the arguments, then becomes -1 when the eventId key is
     * absent; getCodeId returns it.
     */
    private int eventId;
    private String eventName = "";
    private boolean isPublic = false;
    private boolean isFreeForAll;
    private String email = "";
    private String userId = "";
    private String password = "";
    private String registrationUrl = "";
    /**
     * True only when the registrationUrl argument is present and non-empty; see prepareViews.
     */
    private boolean hasRegistrationUrl;
    /**
     * Set when the registration web page is launched; onResume shows the confirmation dialog once
     * and clears it.
     */
    private boolean showRegisterSuccess = false;
    /**
     * Set by setFirstLogin and reported by shouldNavigateHome, whose value navigateToNext passes
     * to the request-password dialog.
     */
    private boolean signedUp = false;
    /**
     * Set by setLoggedIn and sent back as the isGuest extra in goToHome.
     */
    private boolean guest = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_, container, false);
        ButterKnife.bind(this, view);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard later opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Built only after binding, so any view callback it makes can reach the bound widgets.
        presenter = new LoginPresenterImpl(context, this);
        presenter.showNetworkError();
        return view;
    }

    @Override
    public void showLoading() {
        // isAdded stops a dialog being shown for a detached fragment, and isShowing prevents a
        // second show.
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        // Only hides the soft keyboard; goToHome and onBackPressed call it for that effect before
        // leaving the screen.
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showToast(message);
    }

    @Override
    public void initViews() {
        // The theme is loaded first because the listeners registered next read it whenever they
        // fire.
        setupTheme();
        setupListeners();

        // loading dialog
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatText(getString(R.string.loading)));

        // imgMainLogo
        Glide.with(context).load(R.drawable.web_hi_res_512).into(imgMainLogo);

        // tvTnc
        tvTnc.setMovementMethod(new ClickableLinkMovement());
        tvTnc.setHighlightColor(Color.TRANSPARENT);

        // Swaps the guest link's URL spans so its links render without underlines.
        removeUnderlines(tvLoginAsGuest);

        // Guest login shows only for free-for-all events that are not public. For example,
        // isFreeForAll true with isPublic false gives VISIBLE, and every other combination gives
        // GONE.
        int showGuestLogin = (isFreeForAll && !isPublic)? View.VISIBLE: View.GONE;
        tvLoginAsGuest.setVisibility(showGuestLogin);

        // Either a registration URL or a free-for-all event reveals the register link; this method
        // never hides it.
        if (hasRegistrationUrl || isFreeForAll)
            tvRegister.setVisibility(View.VISIBLE);

        imgBack.setVisibility(View.GONE);
        etEmail.requestFocus();
    }

    private void setupTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyNeutral100(imgClear);
        theme.applyNeutral300(tvInfo);
        theme.applyInfoColor(tvForgetPassword, tvRegister, tvLoginAsGuest);
        // The login button starts in the disabled colour, and the text watcher switches it to the
        // brand colour once the email is non-empty. The cast requires the button background to be
        // a GradientDrawable.
        cbLogin.setTextColor(theme.getBrandFg());
        ((GradientDrawable)cbLogin.getBackground()).setColorFilter(theme.getButtonDisabledBg(), PorterDuff.Mode.SRC_ATOP);
    }

    private void setupListeners() {
        // email
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // The focused field gets the brand tint, and the clear icon appears only if
                    // there is text to clear.
                    etEmail.getBackground().setColorFilter(theme.getBrandBg(),PorterDuff.Mode.SRC_ATOP);
                    imgClear.setVisibility(etEmail.getText().length() > 0 ? View.VISIBLE: View.GONE);

                    InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // toggleSoftInput flips the keyboard state, so on focus gain it opens the
                    // keyboard if it is hidden.
                    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 1);
                } else {
                    etEmail.getBackground().setColorFilter(theme.getNeutral300(),PorterDuff.Mode.SRC_ATOP);
                    imgClear.setVisibility(View.GONE);
                }
            }
        });
        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    onLoginClicked();
                // Returning false lets the default IME handling continue after login has been
                // started.
                return false;
            }
        });
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit returns the info label and field tint from the error state set by
                // showEmailError or showErrorResource to the plain email prompt.
                tvInfo.setText(context.getText(R.string.email));
                theme.applyNeutral300(tvInfo);
                etEmail.getBackground().setColorFilter(theme.getBrandBg(),PorterDuff.Mode.SRC_ATOP);
                // Only the button colour follows whether the field is empty; clicks still reach
                // onLoginClicked when it is.
                if (s.length() != 0) {
                    imgClear.setVisibility(View.VISIBLE);
                    ((GradientDrawable)cbLogin.getBackground()).setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                } else {
                    imgClear.setVisibility(View.GONE);
                    ((GradientDrawable)cbLogin.getBackground()).setColorFilter(theme.getButtonDisabledBg(), PorterDuff.Mode.SRC_ATOP);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void prepareViews() {
        // Failures while reading are printed and skipped, leaving the field defaults in place.
        try {
            if (getArguments() != null) {
                Bundle bundle = getArguments();
                isRedirect = bundle.getBoolean("isRedirect", false);
                isFromEventDetails = bundle.getBoolean("isFromEventDetails", false);
                eventId = bundle.getInt("eventId", -1);
                eventName = bundle.getString("eventName", "");
                isFreeForAll = bundle.getBoolean("isFreeForAll", false);
                registrationUrl = bundle.getString("registrationUrl", "");
                isPublic = bundle.getBoolean("isPublic", false);

                // matches("") is true only for the empty string. A present URL such as "x" gives
                // true, a present "" gives false, and an absent key leaves hasRegistrationUrl
                // false.
                if (bundle.containsKey("registrationUrl"))
                    hasRegistrationUrl = !registrationUrl.matches("");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void toggleLoading() {
        // When idle (isLoading false), this dims the button text, shows the spinner and marks
        // loading. The next call restores the button foreground and hides the spinner.
        cbLogin.setTextColor(isLoading ? theme.getButtonFg() : theme.getHeaderOpacityFg());
        pbLogin.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        isLoading = !isLoading;
    }

    @Override
    public void navigateBack() {
        // Replaces the contents of container_landing with a new FeaturedFragment without adding
        // the transaction to the back stack.
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_landing, new FeaturedFragment(), "TAG_FEATURED")
                .commit();
    }

    @Override
    public void goToHome() {
        showNetworkError();
        // The intent only carries the isGuest extra. It is handed straight to the target fragment
        // with result code 1001, so a target fragment must have been set.
        Intent intent = new Intent(context, LoginFragment.class);
        intent.putExtra("isGuest", guest);
        getTargetFragment().onActivityResult(getTargetRequestCode(), 1001, intent);
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void showResetPasswordDialog() {
        // An open reset dialog is dismissed before it is replaced, so two never stack.
        if (resetPasswordDialog != null && resetPasswordDialog.isShowing())
            resetPasswordDialog.dismiss();
        resetPasswordDialog = new ResetPasswordDialog(context, getEmail(), this);

        // The keyboard opens together with the dialog; the dialog is always built but shown only
        // while the fragment is visible.
        resetPasswordDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (isVisible())
            resetPasswordDialog.show();
    }

    @Override
    public void showErrorResource(int stringId) {
        // Skipped when the fragment is not visible, so errors arriving after navigation leave the
        // views alone.
        if (isVisible()) {
            tvInfo.setText(getResources().getString(stringId));
            tvInfo.setVisibility(View.VISIBLE);
            theme.applyErrorColor(tvInfo);
            etEmail.getBackground().setColorFilter(theme.getError(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void showEmailError(String error) {
        if (isVisible()) {
            // Same error styling as showErrorResource but with a ready-made string; the next
            // keystroke clears it.
            tvInfo.setText(error);
            tvInfo.setVisibility(View.VISIBLE);
            theme.applyErrorColor(tvInfo);
            etEmail.getBackground().setColorFilter(theme.getError(), PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void navigateToNext() {
        // A previous request-password dialog is dismissed so repeated calls do not stack them.
        if (requestPasswordDialog != null && requestPasswordDialog.isShowing())
            requestPasswordDialog.dismiss();

        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirect", isRedirect);
        bundle.putBoolean("isFromEventDetails", isFromEventDetails);
        bundle.putString("email", getEmail());
        bundle.putString("userId", getUserId());
        // The profile key is left out until showProfile has supplied a profile, so readers must
        // allow it to be missing.
        if (getProfile() != null)
            bundle.putParcelable("userProfile", getProfile());
        // userId goes in both directly and in the bundle; the two boolean arguments carry
        // isRedirect and the first-login flag.
        requestPasswordDialog = new RequestPasswordDialog(context, getUserId(), isPasswordLogin(), shouldNavigateHome(), bundle, this);
        requestPasswordDialog.show();
    }

    @Override
    public void navigateToHome() {
        // Builds the same bundle as navigateToNext and hands it, with this fragment, to a sign-up
        // dialog whose reference is not kept.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRedirect", isRedirect);
        bundle.putBoolean("isFromEventDetails", isFromEventDetails);
        bundle.putString("email", getEmail());
        bundle.putString("userId", getUserId());
        if (getProfile() != null)
            bundle.putParcelable("userProfile", getProfile());
        SignUpDialog signUpDialog = new SignUpDialog(context, bundle, this);
    }

   @Override
    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public void setEmail(String email) {
        etEmail.setText(email);
        // Moves the cursor to the end of the new text; a null email throws here.
        etEmail.setSelection(email.length());
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public boolean isPasswordLogin() {
        // Returns the isRedirect argument flag.
        return isRedirect;
    }

    public V7Profile getProfile() {
        return profile;
    }

    @Override
    public void showProfile(V7Profile profile) {
        this.profile = profile;
    }

    @Override
    public int getCodeId() {
        return eventId;
    }

    @Override
    public boolean isFirstTimeUser() {
        // Returns the isFreeForAll argument flag.
        return isFreeForAll;
    }

    @Override
    public void setFirstLogin(boolean hasLogin) {
        this.signedUp = hasLogin;
    }

    @Override
    public void setLoggedIn(boolean guest) {
        this.guest = guest;
    }

    @Override
    public boolean shouldNavigateHome() {
        return this.signedUp;
    }

    @OnClick
    public void onLoginClicked() {
        // Resets the info label to the email prompt before the presenter runs, so an earlier error
        // does not linger.
        theme.applyNeutral300(tvInfo);
        tvInfo.setText(context.getText(R.string.email));
        presenter.login();
    }

    @OnClick
    public void onBackPressed() {
        // Hides the keyboard before leaving the screen.
        showNetworkError();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick
    public void onLoginAsGuest() {
        presenter.loadCredentials();
    }

    @OnClick
    public void onSignUpClicked() {
        // The web registration page is used only when both a registration URL and free-for-all
        // hold. With just one of them, the register link still shows (see initViews) but leads to
        // the sign-up dialog.
        if (hasRegistrationUrl && isFreeForAll) {
            // Set before leaving, so onResume shows the confirmation when the user comes back from
            // the web page.
            showRegisterSuccess = true;
            Intent intent = new Intent(context, FullWebView.class);
            intent.putExtra("url", registrationUrl);
            intent.putExtra("title", getString(R.string.event_registration));
            context.startActivity(intent);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromEventDetails", isFromEventDetails);
            bundle.putString("email", getEmail());
            // The sign-up dialog gets only the event-details flag and the current email, and its
            // reference is not kept.
            SignUpDialog signUpDialog = new SignUpDialog(context, bundle, this);
        }
    }

    @OnClick
    public void onClearClicked() {
     // Clearing the text fires the text watcher, which hides this icon and restores the disabled
     // button colour.
     etEmail.getText().clear();
    }

    @OnClick
    public void onForgetPasswordClicked() {
     showResetPasswordDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared right after showing, so the dialog appears once per launch of the
        // registration page. Failures while building it are printed rather than thrown.
        try {
            if (showRegisterSuccess) {
                new AlertDialog.Builder(context, R.style.AlertDialogCustom)
                        .setMessage(R.string.after_register)
                        .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                this.showRegisterSuccess = false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * URL span that keeps the link behaviour and styling but turns the underline off.
     */
    public static class URLSpanNoUnderline extends URLSpan {
        public URLSpanNoUnderline(String url) {
            super(url);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super runs first so the default link styling applies, and only the underline flag
            // then differs.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Sets the view's text again with every URLSpan replaced by URLSpanNoUnderline over the same
     * range. For example, a link on characters 5 to 12 stays clickable there but is drawn without
     * an underline.
     */
    public static void removeUnderlines(AppCompatTextView view) {
        // Works on a SpannableString copy, so spans can be removed and added before the copy is
        // set back.
        Spannable s = new SpannableString(view.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);

        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            // The old span is removed first so the range ends up with one link span, not two.
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        view.setText(s);
    }
}
