package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.ProfileRecord3;

import lombok.Getter;
import lombok.Setter;

/**
 * One annotation row of the agenda annotation list: the annotated document ({@code venue}), its
 * page ({@code ticketCount}), the annotation id ({@code maxSeats}) and its author ({@code minSeats}).
 */
@Getter
@Setter
public class EventDetails {
    private int sortOrder;
    private ProfileRecord3 venue;
    private int ticketCount;
    private String title = "";
    private int maxSeats;
    private int minSeats;
    private String displayDate = "";
    private String location = "";
    private boolean featured;
    private boolean pinned;
    private boolean published;
    private boolean archived;

    public EventDetails() {
    }

    public String getDescription() {
        return displayDate;
    }
}
