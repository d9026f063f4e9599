/*
 * Mutable row model for an agenda list with getters and setters, a three-argument constructor for
 * visible, notes and order, and Parcelable support. A second set of accessors reads the same
 * fields under other names, so writing one field changes both readings. The records and views
 * lists are not parcelled; an instance rebuilt from a parcel keeps the empty lists its field
 * initializers create.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import com.wellatia.main.greendao.ExtendedRecord;

import java.util.ArrayList;
import java.util.List;

public class AgendaItem implements Parcelable {
    protected int order = 0;
    protected int startHour = 0;
    protected int startMinute = 0;
    protected int endMinute = 0;
    protected int priority = 0;
    protected boolean pinned = false;
    protected String title = "";
    protected int colorIndex = 0;
    protected String subtitle = "";
    protected String location = "";
    protected String speaker = "";
    protected boolean favorite = false;
    /**
     * Returned and replaced as is by getRecords, getSpeakers and setRecords, so callers share this
     * one list.
     */
    protected List<ExtendedRecord> records = new ArrayList<>();
    protected boolean visible = false;
    protected String notes = "";
    protected boolean starred = false;
    protected boolean reminderSet = false;
    protected boolean expanded = false;
    /**
     * Holds live View objects; getViews and getTagViews return this same list.
     */
    protected List<View> views = new ArrayList<>();
    protected boolean active = false;

    public AgendaItem() {}

    /**
     * Every other field keeps its default: zero, false, empty string or empty list.
     */
    public AgendaItem(boolean visible, String notes, int order) {
        this.visible = visible;
        this.notes = notes;
        this.order = order;
    }

    /**
     * Must read in exactly the order writeToParcel writes; adding or reordering a field on one
     * side only shifts every later read onto the wrong bytes. Each boolean comes back as byte !=
     * 0, so a written 1 gives true.
     */
    protected AgendaItem(Parcel in) {
        order = in.readInt();
        startHour = in.readInt();
        startMinute = in.readInt();
        endMinute = in.readInt();
        priority = in.readInt();
        pinned = in.readByte() != 0;
        // readString gives null if null was written, for example after setTitle(null), even though
        // the field starts as an empty string.
        title = in.readString();
        colorIndex = in.readInt();
        subtitle = in.readString();
        location = in.readString();
        speaker = in.readString();
        favorite = in.readByte() != 0;
        visible = in.readByte() != 0;
        notes = in.readString();
        starred = in.readByte() != 0;
        reminderSet = in.readByte() != 0;
        expanded = in.readByte() != 0;
        active = in.readByte() != 0;
    }

    public static final Creator<AgendaItem> CREATOR = new Creator<AgendaItem>() {
        @Override
        public AgendaItem createFromParcel(Parcel in) {
            return new AgendaItem(in);
        }

        @Override
        public AgendaItem[] newArray(int size) {
            return new AgendaItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Sequence: five ints, pinned, title, colorIndex, subtitle, location, speaker, favorite,
        // visible, notes, then starred, reminderSet, expanded and active.
        dest.writeInt(order);
        dest.writeInt(startHour);
        dest.writeInt(startMinute);
        dest.writeInt(endMinute);
        dest.writeInt(priority);
        // Booleans take one byte each: true is written as 1, false as 0.
        dest.writeByte((byte) (pinned ? 1 : 0));
        dest.writeString(title);
        dest.writeInt(colorIndex);
        dest.writeString(subtitle);
        dest.writeString(location);
        dest.writeString(speaker);
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeString(notes);
        dest.writeByte((byte) (starred ? 1 : 0));
        dest.writeByte((byte) (reminderSet ? 1 : 0));
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColorIndex() {
        return colorIndex;
    }

    public void setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getNotes() {
        return notes;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public List<ExtendedRecord> getRecords() {
        return records;
    }

    public void setRecords(List<ExtendedRecord> records) {
        this.records = records;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isReminderSet() {
        return reminderSet;
    }

    public void setReminderSet(boolean reminderSet) {
        this.reminderSet = reminderSet;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<View> getViews() {
        return views;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Widens order to long, so two items with equal order report the same id.
     */
    public long getId() {
        return order;
    }

    /**
     * Within this class visible is set only by the constructors; there is no setter.
     */
    public boolean isHeader() {
        return visible;
    }

    /**
     * Returns notes, which likewise has no setter here.
     */
    public String getHeaderTitle() {
        return notes;
    }

    /**
     * Returns the title field, the same value getTitle gives.
     */
    public String getStartTime() {
        return title;
    }

    /**
     * Returns startHour, so setStartHour also changes the item type.
     */
    public int getItemType() {
        return startHour;
    }

    /**
     * Returns colorIndex, shared with getColorIndex and setColorIndex.
     */
    public int getIconRes() {
        return colorIndex;
    }

    /**
     * Same list object as getViews.
     */
    public List<View> getTagViews() {
        return views;
    }

    /**
     * Same list object as getRecords.
     */
    public List<ExtendedRecord> getSpeakers() {
        return records;
    }

    /**
     * Mirrors favorite, set through setFavorite.
     */
    public boolean hasDetails() {
        return favorite;
    }

    /**
     * Mirrors starred, set through setStarred.
     */
    public boolean isWorkshop() {
        return starred;
    }
}
