/*
 * Carries one person entry for a list: a database record, display text (title, subtitle,
 * department and position) and a selection flag with a label. Only selected and label travel
 * through a Parcel. The record and the four text fields are not written, so an item rebuilt by
 * CREATOR has them null until the setters fill them again. selected and label have no setters;
 * only the two-argument constructor or the Parcel constructor sets them.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.ExtendedRecord;

public class PersonnelItem implements Parcelable {
    private ExtendedRecord entity;
    private String title;
    private String subtitle;
    private String department;
    private String position;

    private boolean selected;
    private String label;

    public PersonnelItem() {
    }

    public PersonnelItem(boolean _selected, String _label) {
        selected = _selected;
        label = _label;
    }

    /**
     * Reads in the exact order writeToParcel writes, the flag byte and then the label; changing
     * only one of the two methods misaligns every later read.
     */
    protected PersonnelItem(Parcel in) {
        selected = in.readByte() != 0;
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // True is stored as the byte 1 and false as 0; on reading, any non-zero byte counts as
        // true.
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(label);
    }

    public static final Creator<PersonnelItem> CREATOR = new Creator<PersonnelItem>() {
        @Override
        public PersonnelItem[] newArray(int size) {
            return new PersonnelItem[size];
        }

        @Override
        public PersonnelItem createFromParcel(Parcel in) {
            return new PersonnelItem(in);
        }
    };

    public ExtendedRecord getEntity() {
        return entity;
    }

    public void setEntity(ExtendedRecord entity) {
        this.entity = entity;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
