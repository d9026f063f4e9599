/*
 * Turns the fragment's meeting list into rows that can be tapped. Each holder is themed once when
 * it is created. Each bind fills the status label, date, time range, venue and profile picture
 * from one V7BmMeeting. A tap looks up the meeting at the row's current position and hands it to
 * the OnMeetingSelectedListener. The adapter keeps the list it was given, so the item count
 * follows that list's size.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.CProfileView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class BmMeetingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<V7BmMeeting> meetings;
    private ThemeColors theme;

    /**
     * Checked for null on each tap, so rows built without a listener ignore taps.
     */
    public OnMeetingSelectedListener listener;

    /**
     * Package-private; the history fragment builds it and passes itself as the listener.
     */
    BmMeetingAdapter(Context context,
                     List<V7BmMeeting> meetings,
                     OnMeetingSelectedListener listener) {

        this.context = context;
        this.meetings = meetings;
        this.listener = listener;
        this.theme = ServiceLocator.getThemeColors();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    /**
     * Theme colors are applied once here rather than on every bind, since recycled holders keep
     * them.
     */
    private RecyclerView.ViewHolder createItemView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_businessmatching_meetings_, parent, false);

        BmItemViewHolder vh = new BmItemViewHolder(view);

        theme.applyBrandColor(vh.ivDateTime, vh.ivVenue, vh.ivDuration);
        theme.applyFgColor(vh.root);

        theme.applyNeutral500(vh.date, vh.venue, vh.tvDuration);
        theme.applyNeutral100(vh.ivInfo);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        bindItemView(viewHolder, pos);
    }

    private void bindItemView(RecyclerView.ViewHolder viewHolder, int pos) {

        V7BmMeeting meetingRecord = meetings.get(pos);

        RecordTwentyOne meetingEnt = meetingRecord.getMeetingEntity();

        final BmItemViewHolder vh = (BmItemViewHolder) viewHolder;
        //Bind Data Here
        vh.action.setText(meetingRecord.getDate());
        // The label text comes from getDate, its text color from getVenue, and its background tint
        // from getCode. Color.parseColor throws IllegalArgumentException for any string it cannot
        // read as a color.
        vh.action.setTextColor(Color.parseColor(meetingRecord.getVenue()));
        if (meetingRecord.getVenue() != null) {
            vh.action.getBackground()
                    .setColorFilter(Color.parseColor(meetingRecord.getCode()), PorterDuff.Mode.SRC_ATOP);
        }
        // integer3 holds the start time, which is shown here as a localized date.
        vh.date.setText(TimeUtil.formatLocalizedDate(meetingEnt.getInteger3(), true));
        // The end time is integer3 plus integer5 × 60. For integer5 = 30, the end is integer3 +
        // 1800 and the suffix reads ( 30 mins ), so the start value is treated as seconds and
        // integer5 as minutes.
        vh.tvDuration.setText(TimeUtil.formatClockTime(true, meetingEnt.getInteger3(), true) + " - " + TimeUtil.formatClockTime(true, meetingEnt.getInteger3() + (meetingEnt.getInteger5() * 60), true) + "  ( " + meetingEnt.getInteger5().toString() + " " + AppUtils.localize("mins") + " )");
        vh.venue.setText(meetingRecord.getRemark());
        // Without a room entity, the lookup uses -1 as the user id. The picture is set only when a
        // profile is found.
        ProfileRecord p = ChatQueries.getProfile(meetingRecord.getRoomEntity() == null ? -1 : meetingRecord.getRoomEntity().getUserId());
        if(p != null) vh.profilePic.setProfile(p);

    }

    /**
     * Returns the default type 0, so every row uses the single meeting layout.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    public class BmItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;
        @BindView(R.id.text_bmmeeting_duration)
        MpTextView tvDuration;
        @BindView(R.id.text_bmmeeting_date)
        MpTextView date;
        @BindView(R.id.text_bmmeeting_venue)
        MpTextView venue;
        @BindView(R.id.text_bmmeeting_action)
        MpTextView action;
        @BindView(R.id.ivDateTime) ImageView ivDateTime;
        @BindView(R.id.ivDuration) ImageView ivDuration;
        @BindView(R.id.ivVenue) ImageView ivVenue;
        @BindView(R.id.imgInfo) ImageView ivInfo;
        @BindView(R.id.imgProfile) CProfileView profilePic;


        /**
         * ButterKnife.bind finds the row's _ViewBinding class by name and fills the fields and the
         * root click handler.
         */
        BmItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Reads the position at tap time through getAdapterPosition, so the meeting matches the
         * row's current place in the list rather than where it was bound.
         */
        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                V7BmMeeting meeting = meetings.get(getAdapterPosition());
                listener.onMeetingSelected(meeting);
            }
        }
    }

    /**
     * Implemented by BmHistoryFragment, which opens the meeting detail screen.
     */
    public interface OnMeetingSelectedListener {

        void onMeetingSelected(V7BmMeeting meeting);
    }
}
