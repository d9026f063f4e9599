/*
 * Holds display data for one meeting: text fields, a pinned flag and three linked objects (a
 * meeting record, a room profile record and a matching status). The text fields are filled through
 * setters, and setTimeRange stores its value in extra. Parceling carries twelve strings and the
 * pinned flag. code and the three linked objects are not written, so an instance rebuilt by
 * CREATOR has them null.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;

public class V7BmMeeting implements Parcelable {
    String title;
    String subtitle;
    String organizer;
    String date;
    String venue;
    String location;
    String host;
    String startTime;
    String endTime;
    String remark;
    /**
     * Set by setCode and read by getCode, but not included in the Parcel.
     */
    String code;
    String note;
    String extra;
    /**
     * Has no setter; within this class only the Parcel constructor assigns it.
     */
    boolean pinned;

    RecordTwentyOne meetingEntity;
    ProfileRecord roomEntity;
    MeetingStatus matchingInfo;

    public V7BmMeeting() {
    }

    /**
     * Reads follow writeToParcel's order, not the order of declaration: title, subtitle, location,
     * organizer, venue, date, startTime, endTime, extra, host, remark, note, then the pinned byte.
     * A new field has to go in at the same position in both methods, or every later value shifts.
     */
    protected V7BmMeeting(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        location = in.readString();
        organizer = in.readString();
        venue = in.readString();
        date = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        extra = in.readString();
        host = in.readString();
        remark = in.readString();
        note = in.readString();
        // Any non-zero byte means pinned; writeToParcel writes only 1 or 0.
        pinned = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(location);
        dest.writeString(organizer);
        dest.writeString(venue);
        dest.writeString(date);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(extra);
        dest.writeString(host);
        dest.writeString(remark);
        dest.writeString(note);
        dest.writeByte((byte) (pinned ? 1 : 0));
    }

    public static final Creator<V7BmMeeting> CREATOR = new Creator<V7BmMeeting>() {
        @Override
        public V7BmMeeting[] newArray(int size) {
            return new V7BmMeeting[size];
        }

        @Override
        public V7BmMeeting createFromParcel(Parcel in) {
            return new V7BmMeeting(in);
        }
    };

    public MeetingStatus getMatchingInfo() {
        return matchingInfo;
    }

    public void setMatchingInfo(MeetingStatus matchingInfo) {
        this.matchingInfo = matchingInfo;
    }

    public RecordTwentyOne getMeetingEntity() {
        return meetingEntity;
    }

    public void setMeetingEntity(RecordTwentyOne meetingEntity) {
        this.meetingEntity = meetingEntity;
    }

    public ProfileRecord getRoomEntity() {
        return roomEntity;
    }

    public void setRoomEntity(ProfileRecord roomEntity) {
        this.roomEntity = roomEntity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getVenue() {
        return venue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCode() {
        return code;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /**
     * The time range text is stored in extra, which the Parcel carries between endTime and host.
     */
    public void setTimeRange(String timeRange) {
        this.extra = timeRange;
    }
}
