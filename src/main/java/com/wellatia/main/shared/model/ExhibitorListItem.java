/*
 * Holds one list row with a selection flag and either a title with a CDExhibitorCategory or a
 * CDExhibitor, and carries it between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR rebuilds items through
 * that constructor.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.CDExhibitor;
import com.wellatia.main.greendao.CDExhibitorCategory;

public class ExhibitorListItem implements Parcelable {
    private boolean selected;
    private String title;
    private CDExhibitorCategory details;

    private CDExhibitor exhibitor;

    public ExhibitorListItem() {

    }

    public ExhibitorListItem(boolean selected, String title, CDExhibitorCategory details) {
        this.selected = selected;
        this.title = title;
        this.details = details;
    }

    /**
     * Leaves title and details null, so this form carries only the exhibitor.
     */
    public ExhibitorListItem(boolean selected, CDExhibitor exhibitor) {
        this.selected = selected;
        this.exhibitor = exhibitor;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        // A null field is written as null and read back as null.
        dest.writeSerializable(this.details);
        dest.writeSerializable(this.exhibitor);
    }

    /**
     * Reads the fields in write order; a mismatch would misassign values or fail the casts.
     */
    protected ExhibitorListItem(Parcel in) {
        this.selected = in.readByte() != 0;
        this.title = in.readString();
        this.details = (CDExhibitorCategory) in.readSerializable();
        this.exhibitor = (CDExhibitor) in.readSerializable();
    }

    public static final Parcelable.Creator<ExhibitorListItem> CREATOR = new Parcelable.Creator<ExhibitorListItem>() {
        @Override
        public ExhibitorListItem createFromParcel(Parcel source) {
            return new ExhibitorListItem(source);
        }

        @Override
        public ExhibitorListItem[] newArray(int size) {
            return new ExhibitorListItem[size];
        }
    };

    public boolean getSelected() {
        return selected;
    }

    public String getTitle() {
        return title;
    }

    public CDExhibitor getExhibitor() {
        return exhibitor;
    }
}
