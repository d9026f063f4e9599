/*
 * Maps a meeting record to a display state made of a label, text and background colors, and a
 * Status value. fromMeeting branches on getInteger9(). For codes 0 and 1 it also compares the
 * current local time in seconds against a timestamp held on the record.
 */
package com.wellatia.main.v7_mvp.business_matching;

import com.wellatia.main.state.AppState;
import com.wellatia.main.greendao.RecordTwentyOne;

import java.util.TimeZone;

public class MeetingStatus {

    public enum Status {
        PENDING,
        EXPIRED,
        TORESPOND,

        COMPLETED,
        CONFIRMED,
        DECLINED,
        CANCELLED
    }

    /**
     * These defaults remain when getInteger9() is not 0, 1, -1 or -2, giving an empty label and
     * PENDING status.
     */
    public String label = "";
    public String textColor = "#FFFFFF";
    public String backgroundColor = "#333333";

    public MeetingStatus.Status status = MeetingStatus.Status.PENDING;

    /**
     * Instances come only from fromMeeting.
     */
    private MeetingStatus() {
    }

    public static MeetingStatus fromMeeting(RecordTwentyOne meeting) {
        MeetingStatus status = new MeetingStatus();

        int offset = TimeZone.getDefault().getRawOffset();
        // Seconds on the local clock: the zone's raw offset is added to UTC millis before
        // dividing, with no daylight-saving adjustment; e.g. at UTC+8 the offset is 28,800,000 ms,
        // so t runs 28,800 s ahead of UTC seconds.
        long t = (System.currentTimeMillis() + offset) / 1000;

        switch (meeting.getInteger9()) {
            case (0): {
                // Pending
                if (t > meeting.getInteger14()) {
                    status.label = "Expired";
                    status.backgroundColor = "#888888";
                    status.textColor = "#FFFFFF";
                    status.status = Status.EXPIRED;
                } else if (meeting.getInteger8() == AppState.userId) {
                    status.label = "To Respond";
                    status.backgroundColor = "#4FA7FC";
                    status.textColor = "#FFFFFF";
                    status.status = Status.TORESPOND;
                } else {
                    status.label = "Pending";
                    status.backgroundColor = "#FFE465";
                    status.textColor = "#574700";
                    status.status = Status.PENDING;
                }
                break;
            }
            case (1): {
                // Confirmed
                if (t > meeting.getInteger4()) {
                    status.label = "Completed";
                    status.backgroundColor = "#34CB97";
                    status.textColor = "#FFFFFF";
                    status.status = Status.COMPLETED;
                } else {
                    status.label = "Confirmed";
                    status.backgroundColor = "#50BC36";
                    status.textColor = "#FFFFFF";
                    status.status = Status.CONFIRMED;
                }
                break;
            }
            case (-1): {
                // Declined
                status.label = "Declined";
                status.backgroundColor = "#D84D4D";
                status.textColor = "#FFFFFF";
                status.status = Status.DECLINED;
                break;
            }
            case (-2): {
                // Cancelled
                status.label = "Cancelled";
                status.backgroundColor = "#FFDDDD";
                status.textColor = "#8B0C0C";
                status.status = Status.CANCELLED;
                break;
            }
        }

        return status;
    }
}
