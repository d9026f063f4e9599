/*
 * Wraps a RecordTwenty row for display, copying three of its integer columns into count, visits
 * and likes when constructed, next to a check-in flag and a photo that callers set later.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.RecordTwenty;

import lombok.Getter;
import lombok.Setter;

public class AttendeeView {

    @Getter
    @Setter
    boolean checkedIn = false;

    @Getter
    @Setter
    int count = 0;

    @Getter
    @Setter
    int visits = 0;

    @Getter
    @Setter
    int likes = 0;

    @Getter
    @Setter
    RecordTwenty attendee;

    @Getter
    @Setter
    V7Photo photo;

    public AttendeeView(RecordTwenty attendee) {
        this.attendee = attendee;

        this.count = attendee.getInteger5();
        this.visits = attendee.getInteger16();
        this.likes = attendee.getInteger13();
    }
}
