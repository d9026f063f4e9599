/*
 * Holds one language entry (ids, name, code, file, display order and update timestamp). It is
 * filled from JSON by its mapper and passed between Android components as a Parcelable. The Parcel
 * constructor reads the seven fields in the same positional order that writeToParcel writes them,
 * so the two must change together.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7Language implements Parcelable{
    /**
     * The mapper creates instances through this constructor, so fields missing from the JSON stay
     * 0 or null.
     */
    public V7Language (){

    }

    /**
     * Order: id, instanceId, langName, langCode, langFile, displayOrder, timestampUpdated. A
     * mismatch with writeToParcel would shift the values that follow it.
     */
    protected V7Language(Parcel in) {
        id = in.readInt();
        instanceId = in.readInt();
        langName = in.readString();
        langCode = in.readString();
        langFile = in.readString();
        displayOrder = in.readInt();
        timestampUpdated = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(instanceId);
        dest.writeString(langName);
        dest.writeString(langCode);
        dest.writeString(langFile);
        dest.writeInt(displayOrder);
        dest.writeInt(timestampUpdated);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by the name CREATOR to rebuild languages from a Parcel.
     */
    public static final Creator<V7Language> CREATOR = new Creator<V7Language>() {
        @Override
        public V7Language createFromParcel(Parcel in) {
            return new V7Language(in);
        }

        @Override
        public V7Language[] newArray(int size) {
            return new V7Language[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getLangName() {
        return langName;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getLangFile() {
        return langFile;
    }

    public void setLangFile(String langFile) {
        this.langFile = langFile;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(int timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    @JsonField(name = "id")
    public int id;

    @JsonField(name = "instanceid")
    public int instanceId;

    @JsonField(name = "langname")
    public String langName;

    @JsonField(name = "langcode")
    public String langCode;

    @JsonField(name = "langfile")
    public String langFile;

    /**
     * displayOrder is 0 when the JSON has no displayorder key, the same as an explicit 0.
     */
    @JsonField(name = "displayorder")
    public int displayOrder;

    @JsonField(name = "timestamp_updated")
    public int timestampUpdated;
}
