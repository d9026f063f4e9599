/*
 * Shows a themed password dialog and handles the entered text in one of two ways, chosen by the
 * unlock extra. In unlock mode it logs in remotely, sending the password extra as username and the
 * typed text as password. On a non-empty instance list it saves the credentials and qrcode to
 * preferences and returns RESULT_OK. Otherwise it compares the typed text with the password extra
 * locally. On a match it records the unlock in UserPrefs and returns result code 31631 with id,
 * moduleName and settingName. showProgress sets the submitting flag and hideProgress clears it,
 * which stops the OK button from starting a second submission while one is pending.
 */
package com.wellatia.main.shared.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.iid.FirebaseInstanceId;
import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.IconImageView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.yum.pizzahut_apac.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PasswordActivity extends ThemedActivity {

    @BindView(R.id.button_ok)
    RelativeLayout buttonOk;

    @BindView(R.id.button_cancel)
    CButton buttonCancel;

    @BindView(R.id.text_ok)
    MpTextView textOk;

    @BindView(R.id.progress_ok)
    ProgressBar progressOk;

    @BindView(R.id.dialog_edittext)
    EditText dialogEditText;

    @BindView(R.id.dialog_icon)
    IconImageView dialogIcon;

    @BindView(R.id.bgChatDialog)
    ImageView bgChatDialog;

    @BindView(R.id.llDialog)
    LinearLayout llDialog;

    @BindView(R.id.dialog_title)
    MpTextView tvDialogTitle;

    @BindView(R.id.dialog_subtitle)
    MpTextView tvDialogSubTitle;

    private ThemeColors theme;

    private String expectedPassword;
    private String moduleName;
    private int recordId;
    private String settingName;
    private boolean unlockMode;
    private String regId;
    private boolean submitting = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so the title bar is removed
        // ahead of super.onCreate.
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Tapping outside the dialog finishes it, which returns RESULT_CANCELED unless a result
        // was already set.
        setFinishOnTouchOutside(true);

        theme = ServiceLocator.getThemeColors();

        setContentView(R.layout.segment_dialog_password);
        ButterKnife.bind(this);
        // A transparent window background lets only the dialog layout's own shapes show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogIcon.getDrawable().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
        buttonOk.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        textOk.setTextColor(theme.getButtonFg());

        theme.applyNeutral500(tvDialogTitle, dialogEditText);
        theme.applyNeutral400(tvDialogSubTitle);
        theme.applyNeutral200(buttonCancel);

        theme.applyFgColor(bgChatDialog, llDialog, dialogIcon);
        theme.applyBgColor(dialogEditText);
        buttonCancel.setTextColor(theme.getFg());

        dialogEditText.setHintTextColor(theme.getNeutral200());

        Intent intent = getIntent();
        expectedPassword = intent.getStringExtra("password");
        // Falls back to the roomName extra when moduleName is absent, so either key fills the same
        // field.
        moduleName = intent.getStringExtra(intent.getStringExtra("moduleName") != null ? "moduleName" : "roomName");
        unlockMode = intent.getBooleanExtra("unlock", false);
        settingName = intent.getStringExtra("settingName");
        // Defaults to -1 when no id is given; the local path would then store the key
        // RoomUnlock_-1.
        recordId = intent.getIntExtra("id", -1);
        regId = intent.getStringExtra("regid");

        // Neither mode can work without a password extra, so the screen closes. finish only
        // schedules that, so the rest of onCreate still runs.
        if (expectedPassword == null) {
            AppUtils.showMessage("Invalid Input");
            finish();
        }

        setupListeners();
    }

    private void setupListeners() {
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(RESULT_CANCELED, new Intent());
                finish();
            }
        });

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while a submission is pending; showProgress sets the flag
                // before submitPassword runs, so a second tap is dropped.
                if (!submitting) {
                    final String password = dialogEditText.getText().toString();
                    showProgress();
                    submitPassword(password);
                }
            }
        });

        dialogEditText.setImeActionLabel("Submit", EditorInfo.IME_ACTION_DONE);
        // The Done key submits directly, without showProgress or the submitting check. Returning
        // false leaves the event unconsumed, so default editor handling still runs.
        dialogEditText.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                dialogEditText.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                submitPassword(dialogEditText.getText().toString());
            }
            return false;
        });

    }

    private void submitPassword(String password) {

        // Empty text is rejected before anything else, and the button is reset so the user can try
        // again.
        if ("".equals(password)) {
            AppUtils.showMessage("Please check your input");
            hideProgress();
            return;
        }
        // Results only reach a caller that used startActivityForResult. Without a calling
        // activity, the dialog closes instead of running either mode.
        if (getCallingActivity() == null) {
            AppUtils.showMessage("Invalid Process");
            hideProgress();
            finish();
            return;
        }

        // Unlock mode goes to the server, and the progress state stays on until a response or
        // error callback arrives.
        if (unlockMode) {
            loginWithPassword(password);
        } else if (expectedPassword.equals(password)) {
            try {
                // The key is per record id; for example, id 7 gives RoomUnlock_7, so the unlock
                // persists for that record.
                UserPrefs.saveBoolean("RoomUnlock_" + recordId, true); //save status for future use
                //create new result intent
                Intent intent = new Intent();
                intent.putExtra("id", recordId);
                intent.putExtra("moduleName", moduleName);
                intent.putExtra("settingName", settingName);
                // A custom result code, distinct from the RESULT_OK returned in unlock mode, so
                // the caller can tell which path succeeded.
                setResult(31631, intent);
                finish();
            } catch (Exception e) {
                hideProgress();
                e.printStackTrace();
            } finally {
                finish();
            }
        } else {
            // A mismatch keeps the dialog open and re-enables OK.
            AppUtils.showMessage("Wrong password");
            hideProgress();
        }
    }

    /**
     * Swaps the OK label for the spinner and keeps the submitting flag in step with what is shown;
     * hideProgress reverses all three.
     */
    private void showProgress() {
        submitting = true;
        textOk.setVisibility(View.GONE);
        progressOk.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        submitting = false;
        textOk.setVisibility(View.VISIBLE);
        progressOk.setVisibility(View.GONE);
    }


    private void loginWithPassword(final String password) {
        try {
            // Reads the Firebase instance token synchronously and sends it as devicetoken; it can
            // be null if no token has been issued yet.
            final String newToken = FirebaseInstanceId.getInstance().getToken();
            Log.d("Firebase", "Refreshed token received");
            // Uses the API key stored under apikey, or an empty string if none was saved.
            String serialCode = AppUtils.getPreferences().getString("apikey", "");

            // Runs asynchronously: the callbacks below fire after this method has returned, while
            // the spinner stays visible.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.LOGIN)
                    .expectObject()
                    .addParam("username", expectedPassword)
                    .addParam("password", password)
                    .addParam("apikey", serialCode)
                    .addParam("devicetoken", newToken)
                    .addParam("device", "Android " + Build.MODEL)

                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            JSONObject obj = (JSONObject) response;
                            try {
                                // An absent or empty instance_list counts as a failed login.
                                // checkInstanceList shows the message and resets the button, and
                                // the return skips saving anything.
                                if (PasswordActivity.this.checkInstanceList(obj.optJSONArray("instance_list")))
                                    return;
                                // getString throws JSONException when qrcode is missing; the
                                // exception is caught below and printed.
                                String qrcode = obj.getString("qrcode");

                                //SharedPreferences is edited
                                SharedPreferences.Editor editor = AppUtils.getPreferences().edit();
                                editor.putString("user_email", expectedPassword);
                                editor.putString("user_password", password);
                                editor.putString("qrcode", qrcode);
                                // apply writes in the background, so finish follows without
                                // waiting for the disk write.
                                editor.apply();

                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(@NonNull Exception error, String statusCode) {
                            // Every transport or server error is shown as a wrong password, and
                            // the button is re-enabled.
                            AppUtils.showMessage("Wrong password");
                            hideProgress();
                            error.printStackTrace();
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            // JSONException comes from the request-builder calls above. It is only printed, and
            // the progress state is left as it was.
            e.printStackTrace();
        }
    }

    /**
     * Returns true, after showing the invalid-password message and resetting the button, when the
     * list is null or empty. Returning false lets the response handler go on to save the login.
     */
    private boolean checkInstanceList(JSONArray instance_list) {
        if (instance_list == null || instance_list.length() == 0) {
            AppUtils.showMessage(getString(R.string.login_error_invalidpassword));
            hideProgress();
            return true;
        }
        return false;
    }

}
