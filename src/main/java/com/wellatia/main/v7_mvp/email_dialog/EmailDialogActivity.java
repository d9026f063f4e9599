/*
 * Hosts a dialog-styled screen where the user enters an email address, can choose to remember it
 * and sees an optional disclaimer, then sends the address or downloads a file through
 * EmailDialogPresenter. onCreate binds the views and hands control to the presenter. The
 * presenter's start() reads the intent extras and pushes values in through the setters, then calls
 * populateViews and applyStyles to copy that staged state into the widgets. Later the presenter
 * reads user input back through getEmail and isRememberEmail and drives the loading state and the
 * success dialog. Send and Download clicks go to the presenter, and Cancel finishes the screen.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class EmailDialogActivity extends ThemedActivity implements EmailDialogContract.View2 {

    /**
     * Busy flag owned by the presenter, which sets it when a send starts and reads it back so that
     * a second submission is ignored while one is in progress.
     */
    private boolean loading;
    private boolean disclaimerShown;
    private boolean rememberEmail;

    private String disclaimerText;
    /**
     * Staging copy of the prefill address set by the presenter; populateViews writes it into
     * etEmail, while getEmail reads the edited text rather than this field.
     */
    private String email;
    private String filePath;
    private String fileName;
    private String contentId;
    private String canvasId;
    private String successMessage;

    /**
     * Selects the presenter's send path; -1 means the launching intent carried no "type" extra, so
     * no send branch matches it.
     */
    private int type = -1;

    /**
     * Created in populateViews, so showLoading and hideLoading must not run before the presenter's
     * start() has reached that point.
     */
    private CustomTextLoadingDialog loadingDialog;

    private Context context;

    @BindView(R.id.etInput)
    EditText etEmail;

    @BindView(R.id.chkRememberEmail)
    CheckBox chkRememberEmail;

    @BindView(R.id.chkDisclaimer)
    CheckBox chkDisclaimer;

    @BindView(R.id.tvDownload)
    MpTextView tvDownload;

    @BindView(R.id.ivDownload)
    ImageView ivDownload;

    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;

    @BindView(R.id.tvTitle)
    MpTextView tvTitle;

    @BindView(R.id.tvSubTitle)
    MpTextView tvSubTitle;

    @BindView(R.id.tvCancel)
    MpTextView tvCancel;

    @BindView(R.id.tvSend)
    MpTextView tvSend;

    @BindView(R.id.vDivider)
    View vDivider;

    @BindView(R.id.llDownload)
    LinearLayout llDownload;

    @BindView(R.id.llRoot)
    CardView llRoot;

    @BindView(R.id.rlHeaderWrapper)
    RelativeLayout rlHeaderWrapper;

    private EmailDialogContract.Presenter presenter;

    private ThemeColors theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
        // Window features must be requested before any content is set, so this call precedes
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_dialog);

        setTheme(R.style.CustomDialogTheme);

        context = this;

        theme = ServiceLocator.getThemeColors();

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Binding must happen before presenter.start(), because start() ends in populateViews and
        // applyStyles, which use the bound views.
        ButterKnife.bind(this);

        presenter = new EmailDialogPresenter(context, this);
        presenter.start();

        // Tapping outside the dialog window finishes the activity, just as Cancel does.
        setFinishOnTouchOutside(true);

        showNetworkError();
    }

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
    public void showNetworkError() {
        AppUtils.showNetworkError(context, this);
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showToast(message);
    }

    @Override
    public void populateViews() {
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.translate(getString(R.string.loading)));

        // getButtonDrawable exists only from API 23, so older devices keep the default checkbox
        // tint.
        if (Build.VERSION.SDK_INT >= 23) {
            chkRememberEmail.getButtonDrawable().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
            chkDisclaimer.getButtonDrawable().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        }

        etEmail.setText(email);
        // Places the cursor after the prefilled address so that typing appends to it.
        etEmail.setSelection(etEmail.getText().length());
        chkRememberEmail.setChecked(rememberEmail);
        chkRememberEmail.setText(AppUtils.translate(context.getString(R.string.rmb_email)));
    }

    @Override
    public void applyStyles() {

        theme.applyFgColor(llRoot, etEmail, chkRememberEmail);
        theme.applyBgColor(rlHeaderWrapper);
        theme.applyInfoColor(tvCancel, tvSend);
        theme.applyNeutral300(chkRememberEmail, chkDisclaimer);
        theme.applyNeutral500(tvTitle, tvSubTitle, ivDownload, tvDownload);

        etEmail.setTextColor(theme.getNeutral500());
        etEmail.setHintTextColor(theme.getNeutral200());

        etEmail.setHintTextColor(theme.getNeutral200());
    }

    @Override
    public void readIntentExtras() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            // Missing extras leave type at -1 and both ids null; the presenter later passes those
            // ids straight to the send and database calls.
            type = extras.getInt("type", -1);
            contentId = extras.getString("contentId");
            canvasId = extras.getString("canvasId");
        }
    }

    @Override
    public void showDisclaimer() {
        // Uses the text staged by setDisclaimerText, so the presenter must set that text before
        // calling this.
        chkDisclaimer.setText(getDisclaimerText());
        chkDisclaimer.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void updateLoadingVisibility() {
        // Reflects the loading flag, so callers first set it through setLoading and then call this
        // to show or hide the inline spinner.
        pbLoading.setVisibility(isLoading() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showDownloadOption() {
        // The presenter calls this only for type 1, where a file can be fetched; the divider
        // appears together with the row.
        llDownload.setVisibility(View.VISIBLE);
        vDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setRememberEmail(boolean rememberEmail) {
        this.rememberEmail = rememberEmail;
    }

    @Override
    public void setDisclaimerText(String disclaimerText) {
        this.disclaimerText = disclaimerText;
    }

    @Override
    public void setSuccessMessage(String text) {
        this.successMessage = text;
    }

    @Override
    public void setLoading(boolean isLoading) {
        this.loading = isLoading;
    }

    @Override
    public void setDisclaimerShown(boolean isShown) {
        this.disclaimerShown = isShown;
    }

    @Override
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String getEmail() {
        // Trimmed so surrounding spaces never reach the server and a blank field never counts as
        // filled; for example "  " becomes "" and sendEmail stops.
        return etEmail.getText().toString().trim();
    }

    @Override
    public boolean isRememberEmail() {
        // Reads the live checkbox, so the user's last toggle decides whether sendEmail stores or
        // clears the address.
        return chkRememberEmail.isChecked();
    }

    @Override
    public int getType() {
        return type;
    }

    public String getDisclaimerText() {
        return disclaimerText;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public String getFilePath() {
        return filePath;
    }

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    public String getCanvasId() {
        return canvasId;
    }

    @Override
    public String getContentId() {
        return contentId;
    }

    @Override
    public void showSuccessDialog() {
        final SuccessDialog dialog = new SuccessDialog(context);
        dialog.setTitle(this.context.getResources().getString(R.string.canvas_email_success_title));
        dialog.setMessage(R.string.email_success_message);
        // OK both dismisses the dialog and finishes the activity, so the email screen closes with
        // it.
        dialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClicked() {
        finishActivity();
    }

    @OnClick(R.id.tvSend)
    public void onOKClicked() {
        // The null check makes the click a no-op if no presenter has been assigned.
        if (presenter != null) {
            presenter.sendEmail();
        }
    }

    @OnClick(R.id.llDownload)
    public void onDownloadClicked() {
        if (presenter != null) {
            presenter.downloadFile();
        }
    }
}
