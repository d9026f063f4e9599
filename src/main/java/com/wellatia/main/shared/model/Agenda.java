/*
 * Parcelable tree node with a title, an active flag and child nodes of the same type, so a whole
 * tree travels in one parcel.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Agenda implements Parcelable {
    List<Agenda> children;
    boolean active;
    String title;

    public Agenda() {}

    protected Agenda(Parcel in) {
        // Children are rebuilt recursively through CREATOR; reads follow the write order children,
        // active, title, and a null list written as -1 comes back as null.
        children = in.createTypedArrayList(CREATOR);
        active = in.readByte() != 0;
        title = in.readString();
    }

    public static final Creator<Agenda> CREATOR = new Creator<Agenda>() {
        @Override
        public Agenda createFromParcel(Parcel in) {
            return new Agenda(in);
        }

        @Override
        public Agenda[] newArray(int size) {
            return new Agenda[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(children);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(title);
    }
}
