/*
 * Builds a workshop entry by copying the listed AgendaItem fields from an existing item and adding
 * an attendee limit and a room count, both 0 until set.
 */
package com.wellatia.main.shared.model;

/**
 * An agenda item shown in the workshop list, with the seats left and the number of rooms of its group.
 */
public class WorkshopItem extends AgendaItem {
    private int attendeeLimit = 0;
    private int roomCount = 0;

    /**
     * Only the listed fields are copied; any other AgendaItem field keeps what the implicit
     * no-argument AgendaItem constructor gives it, so a field added to AgendaItem must be added
     * here to carry over.
     */
    public WorkshopItem(AgendaItem item) {
        order = item.order;
        startHour = item.startHour;
        startMinute = item.startMinute;
        endMinute = item.endMinute;
        priority = item.priority;
        pinned = item.pinned;
        title = item.title;
        colorIndex = item.colorIndex;
        subtitle = item.subtitle;
        location = item.location;
        speaker = item.speaker;
        favorite = item.favorite;
        records = item.records;
        visible = item.visible;
        notes = item.notes;
        starred = item.starred;
        reminderSet = item.reminderSet;
        expanded = item.expanded;
        views = item.views;
        active = item.active;
    }

    public int getAttendeeLimit() {
        return attendeeLimit;
    }

    public void setAttendeeLimit(int attendeeLimit) {
        this.attendeeLimit = attendeeLimit;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }
}
