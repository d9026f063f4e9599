/*
 * Screen for sending a meeting request to one other user, at a chosen start time and duration,
 * with a required message. onCreateView reads the Bundle arguments, applies the theme and fills
 * the views through setupViews. While the user types, the send button stays enabled only while the
 * trimmed message is non-empty. Sending posts the request asynchronously. If a meeting comes back,
 * it is parsed, its id is stored as the current meeting and a dialog leads to that meeting. If a
 * list of suggested times comes back instead, a picker opens, and the chosen time returns through
 * onActivityResult and replaces the start time. The loading dialog is shown before each request
 * and dismissed on the response and error paths.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CAlertDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.DebugLog;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.BmMeetingParser;
import com.wellatia.main.v7_mvp.business_matching.view_meeting.BMMeetingsFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BMNewMeetingsFragment extends TitledFragment {

    /**
     * ButterKnife.bind in onCreateView assigns these views through
     * BMNewMeetingsFragment_ViewBinding, so every bound field is null before that call.
     */
    @BindView(R.id.pvProfile)
    CProfileView pvProfile;
    @BindView(R.id.llDateTime)
    LinearLayout llDateTime;
    @BindView(R.id.llBmNewMeeting)
    LinearLayout llBmNewMeeting;
    @BindView(R.id.llBmNewMeetingWrapper)
    LinearLayout llBmNewMeetingWrapper;
    @BindView(R.id.llDuration)
    LinearLayout llDuration;
    @BindView(R.id.tvDateTime)
    MpTextView tvDateTime;
    @BindView(R.id.tvDuration)
    MpTextView tvDuration;
    @BindView(R.id.lblDate)
    MpTextView lblDate;
    @BindView(R.id.lblDuration)
    MpTextView lblDuration;
    @BindView(R.id.lblMessage)
    MpTextView lblMessage;
    @BindView(R.id.etMessage)
    CEditText etMessage;
    @BindView(R.id.button_create_meeting_send)
    CButton btnSend;
    @BindView(R.id.button_create_meeting_cancel)
    CButton btnCancel;

    private ThemeColors themeHelper;

    private View rootView;

    /**
     * Host context saved in onAttach. The loading and alert dialogs, the suggestion Intent and the
     * keyboard call all use it, so they need the fragment attached.
     */
    private Context context;

    /**
     * userId is the user asked to meet and is sent as requesteeid. selectedDuration is sent as
     * duration. Both come from the arguments and default to 0.
     */
    private int userId, selectedDuration;

    private BMSelectionDay selectedDay;

    /**
     * Only startTime is read. It starts as the argument value and is replaced in onActivityResult
     * when a suggested slot is picked.
     */
    private BMSelectionTime selectedTime;

    /**
     * Kept in a field so onDestroy can cancel the confirmation dialog.
     */
    private CAlertDialog alertDialog;

    private CustomTextLoadingDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * This method puts only "type" and "userId" into the Bundle. onCreateView also reads
     * "selectedDuration", "selectedDay" and "selectedTime" from it, and setupViews dereferences
     * selectedTime. A caller must therefore add "selectedTime" to getArguments() before the view
     * is created.
     */
    public static BMNewMeetingsFragment newInstance(int userId) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "bm");
        bundle.putInt("userId", userId);
        BMNewMeetingsFragment fragment = new BMNewMeetingsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.trackEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_businessmatching_newmeetings, null);
        // Binding must come before applyTheme and setupViews, because both touch the bound views.
        ButterKnife.bind(this, rootView);

        AppUtils.setTitle(getActivity(), "Request Meeting");

        // A missing int key reads as 0, and a missing Serializable reads as null.
        this.userId = getArguments().getInt("userId", 0);
        this.selectedDuration = getArguments().getInt("selectedDuration", 0);
        this.selectedDay = (BMSelectionDay) getArguments().getSerializable("selectedDay");
        this.selectedTime = (BMSelectionTime) getArguments().getSerializable("selectedTime");

        themeHelper = ServiceLocator.getThemeColors();
        applyTheme();

        // Built once per view. sendMeetingRequest shows this same instance and every dismiss call
        // closes it.
        loadingDialog = new CustomTextLoadingDialog(context, getString(R.string.loading));

        setupViews();
        return rootView;
    }

    /**
     * Texts and hints get neutral shades. SRC_ATOP tints each button's background drawable only
     * where it already has pixels, so the button's shape and transparency are kept.
     */
    private void applyTheme() {
        themeHelper.applyBgColor(llBmNewMeetingWrapper);
        themeHelper.applyFgColor(llBmNewMeeting);
        themeHelper.applyNeutral500(tvDateTime, tvDuration, etMessage);
        themeHelper.applyNeutral300(lblDate, lblDuration, lblMessage);
        tvDateTime.setHintTextColor(themeHelper.getNeutral200());
        tvDuration.setHintTextColor(themeHelper.getNeutral200());
        etMessage.setHintTextColor(themeHelper.getNeutral200());
        btnSend.getBackground().setColorFilter(themeHelper.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        btnSend.setTextColor(themeHelper.getButtonFg());
        btnCancel.getBackground().setColorFilter(themeHelper.getFg(), PorterDuff.Mode.SRC_ATOP);
        btnCancel.setTextColor(themeHelper.getInfo());
    }

    private void setupViews() {
        pvProfile.setProfileByUserId(userId);

        // The duration label comes from selectedDuration. The date line comes from
        // selectedTime.startTime, the same value later sent as starttime.
        tvDuration.setText(TimeUtil.formatDurationWords(selectedDuration));
        tvDateTime.setText(TimeUtil.formatDateLine(selectedTime.startTime, true));
        // Called once here so the button starts dimmed and disabled while the message is still
        // empty.
        updateSendButton();
        etMessage.setText("");
        etMessage.setEnabled(true);
        etMessage.setFocusable(true);
        etMessage.setHint("  " + getString(R.string.hint_bm_message));
        etMessage.setFocusableInTouchMode(true);

        // Re-checks the send button after every edit. For example, typing "  " leaves it disabled
        // because the trimmed length is 0.
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });

        /* Automatically moves focus to etMessage after 300ms */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run(){
                // new Handler() uses the looper of the thread running setupViews, which is the
                // main thread during onCreateView. This runnable therefore runs on the UI thread
                // after the view has been returned.
                etMessage.requestFocus();
                AppUtils.showKeyboard(context, etMessage);
            }
        }, 300);
    }

    @Override
    public String getTitle() {
        return AppUtils.formatMessage(getString(R.string.bm_request_meeting));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data is handled, whatever the requestCode. A positive "suggestion"
        // replaces selectedTime with a new object that holds only that startTime (endTime 0,
        // labels null) and redraws the date line. A 0 or missing extra keeps the previous time.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int suggestion = data.getIntExtra("suggestion", 0);
            if (suggestion > 0) {
                selectedTime = new BMSelectionTime();
                selectedTime.startTime = suggestion;
                tvDateTime.setText(TimeUtil.formatDateLine(selectedTime.startTime, true));
            }
        }
    }

    // Request meeting
    private void sendMeetingRequest(int ts, int duration, int rid, String message) {
        // An empty message only shows a toast. A whitespace-only message passes this check, though
        // updateSendButton keeps the button disabled for it.
        if (message.isEmpty()) {
            AppUtils.showToast(AppUtils.formatMessage(getString(R.string.bm_warning_emptymessage)));
            return;
        }

        // Shown before the asynchronous call. The callbacks below, or showError, dismiss it.
        loadingDialog.show();
        System.out.println("createBmMeeting ts-" + ts);

        // executeAsync returns at once and the callbacks do the work. The catch covers a
        // JSONException thrown while the request is built and routes it to the generic error.
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.CREATE_BM_MEETING).expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("starttime", ts).addParam("duration", duration)
                    .addParam("requesteeid", rid).addParam("message", message)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            // A "bmmeeting" object goes to handleMeetingCreated. Otherwise a
                            // "suggestions" array opens the picker. A body with neither key only
                            // reaches the dismiss at the end.
                            JSONObject jobj = (JSONObject) response;
                            if (jobj.has("bmmeeting")) {
                                JSONObject bmmeeting = jobj.optJSONObject("bmmeeting");
                                if (bmmeeting != null) {
                                    handleMeetingCreated(bmmeeting);
                                }

                            } else if (jobj.has("suggestions")) {
                                JSONArray suggestions = jobj.optJSONArray("suggestions");
                                // An empty array ends here with an alert, and the return skips the
                                // picker.
                                if (suggestions.length() == 0) {
                                    AppUtils.showAlert(AppUtils.formatMessage("Error: No available meeting time slot."));
                                    loadingDialog.dismiss();
                                    return;
                                }
                                ArrayList<Integer> suggestedTimings = new ArrayList<>();
                                // Collects each entry's "start". An entry without an int "start"
                                // throws, is logged and is skipped. For example,
                                // [{"start":100},{},{"start":200}] gives [100, 200].
                                for (int i = 0; i < suggestions.length(); i++) {
                                    try {
                                        suggestedTimings.add(suggestions.getJSONObject(i).getInt("start"));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                Intent intent = new Intent(context, MeetingSuggestionActivity.class);
                                intent.putIntegerArrayListExtra("suggestedTimings", suggestedTimings);
                                intent.putExtra("duration", duration);
                                // Request code 1. The duration goes along with the times, and the
                                // picked time comes back as the "suggestion" extra read in
                                // onActivityResult.
                                startActivityForResult(intent, 1);
                            }
                            loadingDialog.dismiss();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception error, String message) {
                            try {
                                loadingDialog.dismiss();
                                // The error body is parsed as JSON and its "message" replaces the
                                // raw text. {"message":"Slot taken"} toasts "Slot taken". A JSON
                                // body without "message" gives "" and the generic error. A
                                // non-JSON body keeps its raw text for showError.
                                JSONObject json = new JSONObject(message);
                                message = json.optString("message", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            showError(error, message);
                        }
                    }).executeAsync();

        } catch (JSONException e) {
            handleError(e);
        }
    }

    private void handleMeetingCreated(JSONObject jObj) {
        try {
            // Without "bmmeetingid" a JSONException goes to handleError, which shows the generic
            // error.
            if (!jObj.has("bmmeetingid")) {
                throw new JSONException("Unable to find MeetingId");
            }
            // Parse bm meeting.
            new BmMeetingParser().parseSingle(jObj);

            DebugLog.log(jObj.toString());

            // Set global current MeetingId.
            int meetingId = jObj.getInt("bmmeetingid");
            // meetingId is also captured by the click listener below, which clears the back stack
            // and opens BMMeetingsFragment for this id.
            BMMeetingsFragment.currentMeetingId = meetingId;
            loadingDialog.dismiss();

            // The meeting is already created and stored at this point. A failure while building or
            // showing the dialog is only logged, so it never reaches the outer JSONException
            // handler.
            try {
                alertDialog = new CAlertDialog(context);
                alertDialog.setMessage(R.string.message_meeting_request_sent);
                alertDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearFragmentBackStack();

                        // Replace fragment.
                        BMMeetingsFragment fragment = BMMeetingsFragment.newBmInstance(meetingId);
                        AppUtils.replaceFragment(getActivity(), fragment);
                    }
                });
                alertDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            handleError(e);
        }
    }

    /**
     * popBackStack is asynchronous, so the entry count stays the same during the loop and one pop
     * is queued per entry present at the start. For example, 3 entries queue 3 pops. Needs an
     * attached activity.
     */
    private void clearFragmentBackStack() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        for(int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
    }

    private void handleError(Exception e) {
        showError(e, "");
    }

    /**
     * Dismisses the loading dialog, then picks the message. An empty msg, or text starting with
     * "{" (JSON that was not reduced to its "message"), gives the generic error. Any other text is
     * shown as a toast.
     */
    private void showError(Exception e, String msg) {
        e.printStackTrace();
        loadingDialog.dismiss();
        if (msg.isEmpty() || msg.startsWith("{")) {
            AppUtils.showGenericError();
        } else {
            AppUtils.showToast(AppUtils.formatMessage(msg));
        }
    }

    public void updateSendButton() {
        // Uses the trimmed text. "  " gives 0.5 alpha and disabled, while " a " gives full alpha
        // and enabled.
        btnSend.setAlpha((etMessage.getText().toString().trim().length() > 0) ? 1 : 0.5f);
        btnSend.setEnabled((etMessage.getText().toString().trim().length() > 0));
    }

    @OnClick
    public void onSendClicked() {
        // matches("") is true only for an empty string, so whitespace passes here. The binding's
        // click listener is the caller.
        if (etMessage.getText().toString().matches("")) {
            AppUtils.showAlert(AppUtils.formatMessage(getString(R.string.bm_empty_field_warning)));
        } else {
            sendMeetingRequest(selectedTime.startTime, selectedDuration, userId, etMessage.getText().toString());
        }
    }

    @OnClick
    public void onCancelClicked() {
        // Cancelling only pops the back stack; no request is sent.
        clearFragmentBackStack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the confirmation dialog, if one was created, so it does not stay open after the
        // fragment is destroyed.
        if (alertDialog != null) {
            alertDialog.cancel();
        }
    }
}
