/*
 * Holds one banner record read from JSON, with LoganSquare annotations naming each field's JSON
 * key and Parcelable support for passing a banner between Android components.
 * Banner$$JsonObjectMapper fills and reads the fields through the setters and getters.
 * writeToParcel and the Parcel constructor copy the fields directly, in an order of their own that
 * differs from the JSON key order. Ids, order and the active flag are ints that default to 0, and
 * the text fields may be null.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Banner implements Parcelable {
    @JsonField (name = "bannerid")
    public int bannerId;

    @JsonField (name = "instanceid")
    public int instanceId;

    @JsonField (name = "title")
    public String title;

    /**
     * Kept as a String, so whatever the server sends is stored as text and never parsed into a
     * time here.
     */
    @JsonField (name = "timestamp_updated")
    public String timestampUpdated;

    @JsonField (name = "filepath")
    public String filePath;

    /**
     * The JSON key is bdescription, not description, and the mapper uses that same key.
     */
    @JsonField (name = "bdescription")
    public String description;

    @JsonField (name = "type")
    public String type;

    @JsonField (name = "objectid")
    public int objectId;

    @JsonField (name = "params")
    public String params;

    @JsonField (name = "displayorder")
    public int displayOrder;

    @JsonField (name = "active")
    public int active;

    /**
     * The mapper calls this no-argument constructor to get an empty instance before setting fields
     * one by one.
     */
    public Banner() {

    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(String timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence here is the parcel format. The Parcel constructor must read the same
     * types in the same order, and a new field has to go at the same position in both, or every
     * later value is read from the wrong slot. writeString accepts null, so null text fields come
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.bannerId);
        dest.writeInt(this.instanceId);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.type);
        dest.writeInt(this.objectId);
        dest.writeString(this.params);
        dest.writeInt(this.displayOrder);
        dest.writeInt(this.active);
        dest.writeString(this.timestampUpdated);
        dest.writeString(this.filePath);
    }

    /**
     * Mirrors writeToParcel step by step. Because the values carry no names, reading filePath
     * before timestampUpdated would silently swap those two strings.
     */
    protected Banner(Parcel in) {
        this.bannerId = in.readInt();
        this.instanceId = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.type = in.readString();
        this.objectId = in.readInt();
        this.params = in.readString();
        this.displayOrder = in.readInt();
        this.active = in.readInt();
        this.timestampUpdated = in.readString();
        this.filePath = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild Banner instances from a
     * parcel. newArray returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel source) {
            return new Banner(source);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };
}
