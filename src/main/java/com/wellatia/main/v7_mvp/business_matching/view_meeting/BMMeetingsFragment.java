package com.wellatia.main.v7_mvp.business_matching.view_meeting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.CRatingBar;
import com.wellatia.main.shared.view.CScrollView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.BmFeedbackParser;
import com.wellatia.main.sync.BmMeetingParser;
import com.wellatia.main.sync.ChatChannelSync;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.main.v7_mvp.business_matching.create_meeting.BMDateTimeSelectionFragment;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One business-matching meeting: who, when, where and why, and what the user can do
 * with it at its status (accept or decline a request, cancel, chat, rate, ask again).
 */
public class BMMeetingsFragment extends TitledFragment implements CancelBmDialog.CancelListener {

    /** The meeting last requested by the user. */
    public static int currentMeetingId = 0;

    @BindView(R.id.rlBtnBmChat) RelativeLayout rlBtnBmChat;
    @BindView(R.id.rlCancelMeeting) RelativeLayout rlCancelMeeting;
    @BindView(R.id.tvCancelMeeting) MpTextView tvCancelMeeting;
    @BindView(R.id.btnNewMeeting) MpTextView btnNewMeeting;
    @BindView(R.id.segment_bm_venue) RelativeLayout llBmVenue;
    @BindView(R.id.layout_bm_rating) LinearLayout llBmRating;
    @BindView(R.id.csvBmMeeting) CScrollView csvBmMeeting;
    @BindView(R.id.llUser) LinearLayout llUser;
    @BindView(R.id.llMeeting) LinearLayout llMeeting;
    @BindView(R.id.llChatMeeting) LinearLayout llChatMeeting;
    @BindView(R.id.rlBmNewMeeting) RelativeLayout rlBmNewMeeting;
    @BindView(R.id.button_bm_chat) MpTextView tvBtnBmChat;
    @BindView(R.id.ivReason) ImageView ivReason;
    @BindView(R.id.rlReason) RelativeLayout rlReason;
    @BindView(R.id.tvDescReason) MpTextView tvDescReason;
    @BindView(R.id.tvReason) MpTextView tvReason;
    @BindView(R.id.tvLabelDatetime) MpTextView tvLabelDatetime;
    @BindView(R.id.tvDatetime) MpTextView tvDatetime;
    @BindView(R.id.tvLabelDuration) MpTextView tvLabelDuration;
    @BindView(R.id.tvDuration) MpTextView tvDuration;
    @BindView(R.id.tvLabelVenue) MpTextView tvLabelVenue;
    @BindView(R.id.tvVenue) MpTextView tvVenue;
    @BindView(R.id.tvLabelMessage) MpTextView tvLabelMessage;
    @BindView(R.id.tvMessage) MpTextView tvMessage;
    @BindView(R.id.bm_profile_view) CProfileView profileView;
    @BindView(R.id.tvSubmitRating) MpTextView tvSubmitRating;
    @BindView(R.id.button_bm_send) MpTextView tvBtnBmSend;
    @BindView(R.id.button_bm_decline) MpTextView tvBtnBmDecline;
    @BindView(R.id.edit_bm_rating) CEditText etBmRating;
    @BindView(R.id.rating_bm_meeting) CRatingBar rbBmMeeting;
    @BindView(R.id.text_bm_rateyourexperience) MpTextView tvBmRateYourExperience;
    @BindView(R.id.text_bm_confidential) MpTextView tvBmConfidential;
    @BindView(R.id.text_bm_status) MpTextView tvBmStatus;
    @BindView(R.id.progress_bm_meeting) ProgressBar pbLoadingBar;
    @BindView(R.id.ivDateTime) ImageView ivDateTime;
    @BindView(R.id.ivDuration) ImageView ivDuration;
    @BindView(R.id.ivVenue) ImageView ivVenue;
    @BindView(R.id.ivMessage) ImageView ivMessage;

    private Context context;
    private ThemeColors theme;
    private int meetingId;
    private RecordTwentyOne meeting;
    private int otherUserId;

    public static BMMeetingsFragment newBmInstance(int meetingId) {
        BMMeetingsFragment fragment = new BMMeetingsFragment();
        Bundle args = new Bundle();
        args.putInt("bmmeetingid", meetingId);
        fragment.setArguments(args);
        return fragment;
    }

    public static BMMeetingsFragment newUnspecifiedExhibitionInstance() {
        return new BMMeetingsFragment();
    }

    @Override
    public String getTitle() {
        return ModuleUtils.getModuleTitle("ipad_module_businessmatching");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        Bundle args = getArguments();
        meetingId = args != null ? args.getInt("bmmeetingid", 0) : 0;
        if (meetingId == 0) {
            meetingId = currentMeetingId;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_businessmatching_meetings, container, false);
        ButterKnife.bind(this, view);

        applyTheme();
        showMeeting();

        return view;
    }

    private void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(csvBmMeeting);
        theme.applyFgColor(llUser, llMeeting, llChatMeeting, llBmRating);
        theme.applyNeutral300(tvLabelDatetime, tvLabelDuration, tvLabelVenue, tvLabelMessage, tvDescReason,
                tvBmConfidential);
        theme.applyNeutral500(tvDatetime, tvDuration, tvVenue, tvMessage, tvReason, tvBmRateYourExperience, etBmRating);
        theme.applyNeutral100(ivDateTime, ivDuration, ivVenue, ivMessage, ivReason);
        theme.applyInfoColor(tvBtnBmChat, btnNewMeeting, tvSubmitRating);
        tvCancelMeeting.setTextColor(theme.getError());
        etBmRating.setHintTextColor(theme.getNeutral200());
    }

    private void loadMeeting() {
        meeting = DatabaseHelper.daoSession.getCDBmMeetingDao().queryBuilder()
                .where(CDBmMeetingDao.Properties.instanceId.eq(AppState.instanceId),
                        CDBmMeetingDao.Properties.bmMeetingId.eq(meetingId))
                .limit(1)
                .unique();
    }

    private void showMeeting() {
        loadMeeting();

        if (meeting == null) {
            llUser.setVisibility(View.GONE);
            llMeeting.setVisibility(View.GONE);
            llChatMeeting.setVisibility(View.GONE);
            llBmRating.setVisibility(View.GONE);
            rlReason.setVisibility(View.GONE);
            rlBmNewMeeting.setVisibility(View.GONE);
            rlCancelMeeting.setVisibility(View.GONE);
            tvBtnBmSend.setVisibility(View.GONE);
            tvBtnBmDecline.setVisibility(View.GONE);
            tvBmStatus.setVisibility(View.GONE);
            return;
        }

        otherUserId = meeting.getInteger7() == AppState.userId ? meeting.getInteger8() : meeting.getInteger7();
        ProfileRecord other = ChatQueries.getProfile(otherUserId);
        if (other != null) {
            profileView.setProfile(other);
        } else {
            profileView.setProfileByUserId(otherUserId);
        }

        MeetingStatus status = MeetingStatus.fromMeeting(meeting);
        tvBmStatus.setVisibility(View.VISIBLE);
        tvBmStatus.setText(AppUtils.localize(status.label));
        tvBmStatus.setTextColor(Color.parseColor(status.textColor));
        tvBmStatus.getBackground().setColorFilter(Color.parseColor(status.backgroundColor), PorterDuff.Mode.SRC_ATOP);

        int start = meeting.getInteger3();
        tvDatetime.setText(TimeUtil.formatDateLine(start, true));
        tvDuration.setText(TimeUtil.formatDurationWords(meeting.getInteger5()));
        tvVenue.setText(meeting.getText1());
        llBmVenue.setVisibility(AppUtils.safeText(meeting.getText1()).isEmpty() && meeting.getInteger6() == 0 ? View.GONE : View.VISIBLE);
        tvMessage.setText(meeting.getText2());
        tvReason.setText(meeting.getText6());

        boolean toRespond = status.status == MeetingStatus.Status.TORESPOND;
        boolean pending = status.status == MeetingStatus.Status.PENDING;
        boolean confirmed = status.status == MeetingStatus.Status.CONFIRMED;
        boolean completed = status.status == MeetingStatus.Status.COMPLETED;
        boolean closed = status.status == MeetingStatus.Status.DECLINED
                || status.status == MeetingStatus.Status.CANCELLED
                || status.status == MeetingStatus.Status.EXPIRED;

        tvBtnBmSend.setVisibility(toRespond ? View.VISIBLE : View.GONE);
        tvBtnBmDecline.setVisibility(toRespond ? View.VISIBLE : View.GONE);
        rlCancelMeeting.setVisibility(pending || confirmed ? View.VISIBLE : View.GONE);
        llChatMeeting.setVisibility(confirmed || completed ? View.VISIBLE : View.GONE);
        llBmRating.setVisibility(completed && meeting.getInteger11() == 0 ? View.VISIBLE : View.GONE);
        rlReason.setVisibility(closed && !AppUtils.safeText(meeting.getText6()).isEmpty() ? View.VISIBLE : View.GONE);
        rlBmNewMeeting.setVisibility(closed ? View.VISIBLE : View.GONE);
        pbLoadingBar.setVisibility(View.GONE);
    }

    public void goToChat() {
        if (meeting == null) return;
        pbLoadingBar.setVisibility(View.VISIBLE);

        ServiceLocator.getApiRepository().getDirectChannel(context, otherUserId, 2, new ResultCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject result) {
                pbLoadingBar.setVisibility(View.GONE);
                try {
                    JSONObject channel = result.getJSONObject("chatchannel");
                    new ChatChannelSync().parseSingle(channel);

                    ProfileRecord other = ChatQueries.getProfile(otherUserId);
                    V7ChatHistory chatHistory = new V7ChatHistory();
                    if (other != null) {
                        chatHistory.setSenderId(AppUtils.getDisplayName(other));
                        chatHistory.setSenderName(other.getPhotoPath());
                    }
                    chatHistory.setStatus(otherUserId);

                    Intent intent = new Intent(context, ChatRoomActivity.class);
                    intent.putExtra("channelId", channel.getInt("id"));
                    intent.putExtra("chatHistory", chatHistory);
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppUtils.showToast(R.string.error_message_rest);
                }
            }

            @Override
            public void onError(Throwable throwable, String message) {
                pbLoadingBar.setVisibility(View.GONE);
                AppUtils.showToast(R.string.error_message_rest);
            }

            @Override
            public void onComplete() {
                pbLoadingBar.setVisibility(View.GONE);
            }
        });
    }

    public void cancelMeeting() {
        if (meeting == null) return;
        new CancelBmDialog(context, meetingId, true, meeting, this).show();
    }

    public void declineMeeting() {
        if (meeting == null) return;
        new CancelBmDialog(context, meetingId, false, meeting, this).show();
    }

    public void selectNewMeeting() {
        if (meeting == null) return;
        AppUtils.openFragment(getActivity(), BMDateTimeSelectionFragment.newInstance(otherUserId));
    }

    public void onVenueClicked() {
        if (meeting != null && meeting.getInteger6() > 0) {
            Intent intent = new Intent(context, ExhibitorMapActivity.class);
            intent.putExtra("boothid", meeting.getInteger6());
            startActivity(intent);
        }
    }

    public void onVenueClick() {
        onVenueClicked();
    }

    /**
     * Accepts a meeting request addressed to the user.
     */
    public void sendMeeting() {
        if (meeting == null) return;
        pbLoadingBar.setVisibility(View.VISIBLE);
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.bmAccept)
                    .expectObject()
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("apikey", AppState.apiKey)
                    .addParam("bmmeetingid", meetingId)
                    .setResponseListener(response -> onMeetingUpdated((JSONObject) response))
                    .setErrorListener((e, message) -> onRequestFailed(message))
                    .executeAsync();
        } catch (JSONException e) {
            onRequestFailed(e.getMessage());
        }
    }

    public void sendRating() {
        if (meeting == null) return;
        if (rbBmMeeting.getRating() == 0) {
            AppUtils.showToast(R.string.bm_rating_required);
            return;
        }
        pbLoadingBar.setVisibility(View.VISIBLE);
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.bmRate)
                    .expectObject()
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("apikey", AppState.apiKey)
                    .addParam("bmmeetingid", meetingId)
                    .addParam("ratingvalue", (int) rbBmMeeting.getRating())
                    .addParam("comment", etBmRating.getText() == null ? "" : etBmRating.getText().toString().trim())
                    .setResponseListener(response -> onRatingSent((JSONObject) response))
                    .setErrorListener((e, message) -> onRequestFailed(message))
                    .executeAsync();
        } catch (JSONException e) {
            onRequestFailed(e.getMessage());
        }
    }

    private void onMeetingUpdated(JSONObject response) {
        try {
            if (response.has("bmmeeting")) {
                new BmMeetingParser().parseSingle(response.getJSONObject("bmmeeting"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) com.crashlytics.android.Crashlytics.logException(e);
        }
        if (isAdded()) showMeeting();
    }

    private void onRatingSent(JSONObject response) {
        try {
            if (response.has("bmfeedback")) {
                new BmFeedbackParser().parseSingle(response.getJSONObject("bmfeedback"));
            }
            meeting.setInteger11((int) rbBmMeeting.getRating());
            DatabaseHelper.daoSession.getCDBmMeetingDao().update(meeting);
        } catch (JSONException e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) com.crashlytics.android.Crashlytics.logException(e);
        }
        if (isAdded()) showMeeting();
    }

    private void onRequestFailed(String message) {
        if (!isAdded()) return;
        pbLoadingBar.setVisibility(View.GONE);
        AppUtils.showToast(AppUtils.translate(message));
    }

    @Override
    public void onMeetingCancelled() {
        if (isAdded()) showMeeting();
    }

    @Override
    public void onMeetingDeclined() {
        if (isAdded()) showMeeting();
    }
}
