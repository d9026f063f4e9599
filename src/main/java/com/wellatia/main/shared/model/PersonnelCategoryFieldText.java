/*
 * Holds one text value for a category field, keyed by the field id; LoganSquare maps it to the
 * JSON keys speakercategoryfieldid and text, and it can also be passed between Android components
 * as a Parcelable.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class PersonnelCategoryFieldText implements Parcelable {
    /**
     * Package-private, so it is visible to classes in this package; the JSON mapper still reads
     * and writes it through the getter and setter.
     */
    @JsonField(name = "speakercategoryfieldid")
    int fieldId;
    @JsonField(name = "text")
    String text;

    public PersonnelCategoryFieldText() {
    }

    /**
     * Reads the id and then the text, the order writeToParcel writes them; a null text survives
     * the round trip as null.
     */
    protected PersonnelCategoryFieldText(Parcel in) {
        this.fieldId = in.readInt();
        this.text = in.readString();
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fieldId);
        dest.writeString(this.text);
    }

    public static final Parcelable.Creator<PersonnelCategoryFieldText> CREATOR = new Parcelable.Creator<PersonnelCategoryFieldText>() {
        @Override
        public PersonnelCategoryFieldText createFromParcel(Parcel source) {
            return new PersonnelCategoryFieldText(source);
        }

        @Override
        public PersonnelCategoryFieldText[] newArray(int size) {
            return new PersonnelCategoryFieldText[size];
        }
    };
}
