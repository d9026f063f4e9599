/*
 * Carries one custom personnel field as an id, a label and a value, plus optional links to a
 * ListRecord definition and a StatRecord response. The id, label and value go through a Parcel.
 * definition and response are not written, so a copy rebuilt through CREATOR has both set to null.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellatia.main.greendao.ListRecord;
import com.wellatia.main.greendao.StatRecord;

public class CustomPersonnelField implements Parcelable {
    private int fieldId;
    private String label;
    private String value;

    /**
     * These are set through setDefinition and setResponse, but no getter shown returns them.
     */
    private ListRecord definition;
    private StatRecord response;

    public CustomPersonnelField() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, string, string, and the Parcel constructor reads the same order.
        dest.writeInt(this.fieldId);
        dest.writeString(this.label);
        dest.writeString(this.value);
    }

    protected CustomPersonnelField(Parcel in) {
        this.fieldId = in.readInt();
        this.label = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<CustomPersonnelField> CREATOR = new Parcelable.Creator<CustomPersonnelField>() {
        @Override
        public CustomPersonnelField createFromParcel(Parcel source) {
            return new CustomPersonnelField(source);
        }

        @Override
        public CustomPersonnelField[] newArray(int size) {
            return new CustomPersonnelField[size];
        }
    };

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDefinition(ListRecord definition) {
        this.definition = definition;
    }

    public void setResponse(StatRecord response) {
        this.response = response;
    }
}
