/*
 * Shows a dialog that collects a reason to cancel or decline a business-matching meeting; isCancel
 * selects the title, button text, endpoint and the local status written on success. The
 * constructor builds and themes the views at once. postButton sends the request asynchronously,
 * and on success the response handler marks the local meeting record, saves it, starts
 * GetBmCountService, posts a VisibilityHolder event, notifies the listener and dismisses. Each
 * failure path hides the progress bar, dismisses and shows a toast.
 */
package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.service.GetBmCountService;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.DebugLog;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class CancelBmDialog extends Dialog {
    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.llDialogContent)
    LinearLayout llDialogContent;
    @BindView(R.id.llDialogContainer)
    LinearLayout llDialogContainer;
    @BindView(R.id.llButtonContainer)
    LinearLayout llButtonContainer;
    @BindView(R.id.etReasonMessage)
    CEditText etReasonMessage;
    @BindView(R.id.tvCancel)
    MpTextView tvCancel;
    @BindView(R.id.tvCancelMeeting)
    MpTextView tvCancelMeeting;
    @BindView(R.id.tvDialogTitle)
    MpTextView tvDialogTitle;
    @BindView(R.id.pbPost)
    ProgressBar pbPost;

    /**
     * Sent to the server as bmmeetingid; the local record changed on success is the separate
     * meeting field.
     */
    private int meetingId;
    private boolean isCancel;
    private RecordTwentyOne meeting;
    private CancelListener listener;
    private Context context;
    private ThemeColors theme;

    public CancelBmDialog(Context context, int meetingId, boolean isCancel, RecordTwentyOne theMeeting, CancelListener listener) {
        super(context);
        this.context = context;
        this.meetingId = meetingId;
        this.isCancel = isCancel;
        this.meeting = theMeeting;
        this.listener = listener;
        setupViews();
    }


    /**
     * Needs theme to be set and the views to be bound, which setupViews does before calling it.
     * The cancel text is set to the error colour last, so it ends up with that colour and not the
     * foreground colour applied to it just before.
     */
    private void applyTheme() {
        theme.applyBgColor(etReasonMessage);
        theme.applyFgColor(tvCancel, tvCancelMeeting, llDialogContainer);

        theme.applyInfoColor(tvCancel);
        theme.applyNeutral500(tvDialogTitle, etReasonMessage);

        etReasonMessage.setHintTextColor(theme.neutral200());
        tvCancelMeeting.setTextColor(theme.error());

    }


    /**
     * The order is required: theme before applyTheme, setContentView before ButterKnife.bind, and
     * bind before any field is touched. The transparent window background lets the layout draw its
     * own container, and adjust-resize makes the keyboard resize the dialog instead of covering
     * the reason field.
     */
    public void setupViews() {
        theme = ServiceLocator.getThemeColors();
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_cancel_bm);
        ButterKnife.bind(this);
        applyTheme();

        tvDialogTitle.setText(isCancel ? AppUtils.translate(context.getString(R.string.title_cancel_meeting)) :
                AppUtils.translate(context.getString(R.string.title_decline_meeting)));
        tvCancelMeeting.setText(isCancel ? AppUtils.translate(context.getString(R.string.cancel_meeting))
                : AppUtils.translate(context.getString(R.string.decline_meeting)));

        etReasonMessage.requestFocus();
    }


    /**
     * The instance id and API key come from UserPrefs, and the reason is sent as typed, including
     * an empty string. A JSONException while building the request goes through the same cleanup as
     * a network error, but with a fixed message.
     */
    public void sendCancel() {
        try {
            CancelBmDialog popup = this;
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.bmCancel)
                    .addParam("instanceid", UserPrefs.getString2("instanceid"))
                    .addParam("apikey", UserPrefs.getString2("apikey"))
                    .addParam("bmmeetingid", meetingId)
                    .addParam("reason", etReasonMessage.getText().toString())
                    .setResponseListener(response -> popup.onCancelResponse(response))
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception e, String message) {
                            e.printStackTrace();
                            pbPost.setVisibility(View.GONE);
                            dismiss();

                            AppUtils.showToast(AppUtils.translate(message));

                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            pbPost.setVisibility(View.GONE);
            dismiss();
            AppUtils.showToast(AppUtils.translate("Error encountered. Please contact your system administrator."));
        }
    }

    /**
     * The response body is ignored. Integer9 is set to -2 before insertOrReplace, so the stored
     * row carries the cancelled value when the listener and event subscribers react.
     */
    private void onCancelResponse(Object obj) {
        meeting.setInteger9(-2);
        context.startService(new Intent(context, GetBmCountService.class));
        DatabaseHelper.daoSession.getMeetingDao().insertOrReplace(meeting);

        EventBus.getDefault().post(new VisibilityHolder(true));

        pbPost.setVisibility(View.GONE);
        if (listener != null) {
            listener.onMeetingCancelled();
        }
        dismiss();
    }


    public void sendDecline() {
        try {
            CancelBmDialog popup = this;
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.bmDecline)
                    .addParam("instanceid", UserPrefs.getString2("instanceid"))
                    .addParam("apikey", UserPrefs.getString2("apikey"))
                    .addParam("bmmeetingid", meetingId)
                    .addParam("reason", etReasonMessage.getText().toString())
                    .setResponseListener(response -> popup.onDeclineResponse(response))
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception e, String message) {
                            e.printStackTrace();
                            DebugLog.log(message);
                            pbPost.setVisibility(View.GONE);
                            dismiss();

                            AppUtils.showToast(AppUtils.translate(message));
                        }
                    })
                    .executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            pbPost.setVisibility(View.GONE);
            dismiss();
            AppUtils.showToast(AppUtils.translate("Error encountered. Please contact your system administrator."));

        }
    }

    /**
     * Same sequence as onCancelResponse, but it writes -1 and calls onMeetingDeclined.
     */
    private void onDeclineResponse(Object obj) {
        meeting.setInteger9(-1);
        context.startService(new Intent(context, GetBmCountService.class));
        DatabaseHelper.daoSession.getMeetingDao().insertOrReplace(meeting);

        EventBus.getDefault().post(new VisibilityHolder(true));

        pbPost.setVisibility(View.GONE);
        if (listener != null) {
            listener.onMeetingDeclined();
        }
        dismiss();

    }


    /**
     * Shows the progress bar before dispatching; it stays visible until a success or error path
     * hides it and dismisses the dialog.
     */
    @OnClick
    public void postButton() {
        pbPost.setVisibility(View.VISIBLE);
        if (isCancel) {
            this.sendCancel();
        } else {
            this.sendDecline();
        }
    }

    @OnClick
    public void onCancelClicked() {
        dismiss();
    }

    /**
     * After a successful request, the method matching isCancel is called once; the listener may be
     * null, in which case nothing is notified.
     */
    public interface CancelListener {
        void onMeetingCancelled();

        void onMeetingDeclined();
    }

}
