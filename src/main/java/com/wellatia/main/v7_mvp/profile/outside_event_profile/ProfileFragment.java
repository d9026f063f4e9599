/*
 * Shows the account screen for changing the password: it inflates the layout, binds the views,
 * creates the presenter and calls its showNetworkError, which loads the profile and then calls
 * back setEmail and setupViews. setupViews must run before the loading and error dialogs are used,
 * because it creates them and attaches the watchers that recolor Save whenever any of the three
 * fields changes. Save hands off to the presenter, which reads the trimmed fields through the
 * getters and drives loading, messages and navigateBack.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

@SuppressWarnings("FieldCanBeLocal")
public class ProfileFragment extends Fragment implements ProfileContract.ProfileView {

    /**
     * Captured in onAttach, which Android runs before onCreateView, and passed on to the
     * presenter, the dialogs and the keyboard helper.
     */
    private Context context;
    private ProfileContract.ProfilePresenter presenter;

    /**
     * Fetched in onCreateView before applyThemeColors and setupViews read it.
     */
    private ThemeColors theme;

    @BindView(R.id.root) LinearLayout llRoot;
    @BindView(R.id.rlToolbar) RelativeLayout rlToolbar;

    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.imgBack) ImageView imgBack;
    @BindView(R.id.tvVersion) TextView tvVersion;

    @BindView(R.id.llCurrentPassword) LinearLayout llCurrentPassword;
    @BindView(R.id.llUserEmail) LinearLayout llUserEmail;
    @BindView(R.id.llNewPassword) LinearLayout llNewPassword;
    @BindView(R.id.llVerifyPassword) LinearLayout llVerifyPassword;
    @BindView(R.id.tvEmail) MpTextView tvEmail;
    @BindView(R.id.etCurrentPwd) CEditText etCurrentPwd;
    @BindView(R.id.etNewPwd) CEditText etNewPwd;
    @BindView(R.id.etVerifyPwd) CEditText etVerifyPwd;

    @BindView(R.id.labelCurrentPwd) MpTextView labelCurrentPwd;
    @BindView(R.id.labelNewPwd) MpTextView labelNewPwd;
    @BindView(R.id.labelVerifyPwd) MpTextView labelVerifyPwd;

    @BindView(R.id.tvLogout) MpTextView tvLogout;
    @BindView(R.id.tvSave) TextView tvSave;

    /**
     * Created in setupViews; showLoading, hideLoading and showErrorDialog expect that to have
     * happened.
     */
    private CustomTextLoadingDialog loadingDialog;
    private CBaseCustomDialog errorDialog;
    /**
     * Set by the presenter through setEmail before setupViews copies it into tvEmail; setting it
     * later does not refresh the shown text.
     */
    private String email;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_profile_edit, container, false);

        // Binding fills the @BindView fields and wires the click handlers, so it must come before
        // applyThemeColors and anything else that touches the views.
        ButterKnife.bind(this, rootView);
        theme = ServiceLocator.getThemeColors();

        // Resize mode shrinks the window above the soft keyboard instead of letting the keyboard
        // cover the fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The presenter gets this fragment as its view; showNetworkError starts the profile
        // request, whose answer later calls setEmail and setupViews here.
        presenter = new ProfilePresenterImpl(context, this);
        presenter.showNetworkError();

        // Colors are applied at once, while the dialogs and watchers wait for setupViews after the
        // profile answer.
        applyThemeColors();

        return rootView;
    }

    @Override
    public void showLoading() {
        // Nothing happens once the fragment is detached from its activity.
        if (!isAdded()) return;
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a visible dialog, so every presenter callback can call it without
        // checking first.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int id) {
        AppUtils.showToast(id);
    }

    @Override
    public void showErrorDialog(String errMsg) {
        // The same dialog is reused, and each call replaces the previous message text.
        errorDialog.setMessageText(errMsg);
        errorDialog.show();
    }

    @Override
    public void setupViews() {
        // The presenter calls this from an asynchronous response that can arrive after the
        // fragment is removed, and getString and getActivity need it attached.
        if (!isAdded()) return;
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.toDisplayText(getString(R.string.loading)));

        // Status bar coloring needs API 21; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(theme.getHeaderBg());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(theme.getSystemUiFlags());
        }

        tvVersion.setText("Eventdesk 8.9.3(3163)");
        // Shows whatever setEmail stored beforehand, either the fetched email or the presenter's
        // fallback.
        tvEmail.setText(email);

        // All three watchers call refreshSaveState after each edit, so the Save color tracks
        // whether every field is filled.
        etCurrentPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });
        etNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });
        etVerifyPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                refreshSaveState();
            }
        });

        // The OK button only closes the dialog; no other action follows.
        errorDialog = new CBaseCustomDialog(context);
        errorDialog.setTitle(R.string.error);
        errorDialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
    }

    /**
     * Paints the toolbar, background, field rows, labels, inputs and logout text from the theme;
     * Save starts in the dimmed header color until refreshSaveState brightens it.
     */
    private void applyThemeColors() {
        // Set theme colors
        rlToolbar.setBackgroundColor(theme.getHeaderBg());
        tvTitle.setTextColor(theme.getHeaderFg());
        imgBack.setColorFilter(theme.getHeaderFg(), PorterDuff.Mode.SRC_ATOP);
        tvSave.setTextColor(theme.getHeaderOpacityFg());
        tvEmail.setTextColor(theme.getNeutral300());

        llRoot.setBackgroundColor(theme.getBg());

        rlToolbar.setBackgroundColor(theme.getHeaderBg());
        tvTitle.setTextColor(theme.getHeaderFg());
        imgBack.setColorFilter(theme.getHeaderFg(), PorterDuff.Mode.SRC_ATOP);

        llUserEmail.setBackgroundColor(theme.getBorder());

        llCurrentPassword.setBackgroundColor(theme.getFg());
        llNewPassword.setBackgroundColor(theme.getFg());
        llVerifyPassword.setBackgroundColor(theme.getFg());

        labelCurrentPwd.setTextColor(theme.getNeutral300());
        labelVerifyPwd.setTextColor(theme.getNeutral300());
        labelNewPwd.setTextColor(theme.getNeutral300());

        etCurrentPwd.setTextColor(theme.getNeutral500());
        etNewPwd.setTextColor(theme.getNeutral500());
        etVerifyPwd.setTextColor(theme.getNeutral500());

        tvLogout.setTextColor(theme.getError());
    }

    /**
     * The toolbar back arrow leaves the screen through navigateBack.
     */
    @OnClick(R.id.imgBack)
    public void onBackPressed(){
        navigateBack();
    }

    @OnClick(R.id.rlLogOut)
    public void onLogOutClicked(){
        // The cast expects the fragment to be hosted by LandingActivity; any other host makes it
        // throw ClassCastException.
        SessionUtil.showLogoutDialog(((LandingActivity)context));
    }

    /**
     * Focus is set at once, but the keyboard is shown from a posted runnable, so it opens after
     * the current event has been handled.
     */
    public void requestFocusAndShowKeyboard(final View view) {
        view.requestFocus();
        view.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(context, view);
            }
        });
    }

    @Override
    public void navigateBack() {
        // Runs showNetworkError, then pops the top entry off the hosting activity's back stack.
        showNetworkError();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public String getCurrentPassword() {
        // Trimmed, so a field of only spaces reads as empty: "  " becomes "". getNewPassword and
        // getVerifyPassword do the same.
        return etCurrentPwd.getText().toString().trim();
    }
    @Override
    public String getNewPassword() {
        return etNewPwd.getText().toString().trim();
    }
    @Override
    public String getVerifyPassword() {
        return etVerifyPwd.getText().toString().trim();
    }

    /**
     * Tapping anywhere on a field's row focuses its input and opens the keyboard.
     */
    @OnClick(R.id.llCurrentPassword)
    public void onCurrentPwdClicked() {
        requestFocusAndShowKeyboard(etCurrentPwd);
    }
    @OnClick(R.id.llNewPassword)
    public void onNewPwdClicked() {
        requestFocusAndShowKeyboard(etNewPwd);
    }
    @OnClick(R.id.llVerifyPassword)
    public void onVerifyPwdClicked() {
        requestFocusAndShowKeyboard(etVerifyPwd);
    }

    @OnClick(R.id.tvSave)
    public void onSave() {
        presenter.savePassword();
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    public void updateSaveButton(boolean status) {
        // The full header color means all fields are filled; the opacity variant means at least
        // one is blank.
        tvSave.setTextColor(status?theme.getHeaderFg():theme.getHeaderOpacityFg()); // Enable headerFg
    }

    public void refreshSaveState() {
        // Example: current "abc", new "x" and verify " " trim verify to "", which gives false and
        // a dimmed Save.
        boolean status = (etCurrentPwd.getText().toString().trim().length() > 0) &&
                (etVerifyPwd.getText().toString().trim().length() > 0) &&
                (etNewPwd.getText().toString().trim().length() > 0);
        updateSaveButton(status);
    }

}
