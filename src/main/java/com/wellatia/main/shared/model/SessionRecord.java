/*
 * Holds one home-feed row as a mutable bean: Lombok generates a getter and setter for each field,
 * the feed item sits in owner, and the remaining fields carry the text, flags, counts and linked
 * records for the card. String fields start as empty strings, so a row built with the no-argument
 * constructor returns "" rather than null until a setter assigns otherwise.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.Contact;
import com.wellatia.main.greendao.DetailedRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwentyOne;

import lombok.Getter;
import lombok.Setter;

/**
 * One row of the home feed: the feed item ({@code owner}) with what the feed card shows for it.
 */
@Getter
@Setter
public class SessionRecord {
    private Contact owner;
    private boolean enabled;
    private String subtitle = "";
    private boolean hidden;
    private boolean selected;
    private boolean allDay;
    private int repeatCount;
    private long timestamp;
    private String name = "";
    private String summary = "";
    private String location = "";
    private boolean full;
    private boolean waitlisted;
    private String code = "";
    private int duration;
    private RecordTwentyOne room;
    private ProfileRecord reminderTime;
    private ProfileRecord endTime;
    private ProfileRecord startTime;
    private String notes = "";
    private String reference = "";
    private DetailedRecord category;
    private boolean mandatory;
    private boolean attending;
    private String label = "";
    private String tag = "";
    private String comment = "";
    private boolean checkedIn;
    private boolean cancelled;

    public SessionRecord() {
    }
}
