/*
 * Holds an organisation record that its LoganSquare mapper fills from JSON and that Android passes
 * between components as a Parcelable. A Parcel carries no field names, so writeToParcel and the
 * Parcel constructor must list the six fields in the same order and with the same types.
 * getLogoUrl is only an alias for the stored logo path.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7Organisation implements Parcelable {

    /**
     * Lets the Parcelable framework rebuild instances through the protected Parcel constructor and
     * create typed arrays of this class.
     */
    public static final Creator<V7Organisation> CREATOR = new Creator<V7Organisation>() {
        @Override
        public V7Organisation createFromParcel(Parcel in) {
            return new V7Organisation(in);
        }

        @Override
        public V7Organisation[] newArray(int size) {
            return new V7Organisation[size];
        }
    };
    /**
     * These key names must match the string literals used in the mapper's parseField and serialize
     * methods.
     */
    @JsonField(name = "id") private String id;
    @JsonField(name = "name") private String name;
    @JsonField(name = "description") private String description;
    @JsonField(name = "numEvent") private int numEvent;
    @JsonField(name = "logoPath") private String logoPath;
    @JsonField(name = "subscriptionStatus") private int subscriptionStatus;

    /**
     * The mapper creates each instance with this constructor before setting fields one by one.
     */
    public V7Organisation(){}
    /**
     * Sets only id; every other field keeps its default of null or 0.
     */
    public V7Organisation(String id) {
        this.id = id;
    }

    /**
     * Reads in the exact order writeToParcel writes: id, name, description, numEvent, logoPath,
     * subscriptionStatus. Any change to one method must be mirrored in the other.
     */
    protected V7Organisation(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.numEvent = in.readInt();
        this.logoPath = in.readString();
        this.subscriptionStatus = in.readInt();
    }


    // Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeInt(numEvent);
        dest.writeString(logoPath);
        dest.writeInt(subscriptionStatus);
    }

    @Override
    public int describeContents() {
        // Zero means that none of the written values is a file descriptor.
        return 0;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public String getName() {
        return name;
    }
    public void setName(String name) { this.name = name; }

    public String getLogoPath() {
        return logoPath;
    }
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public int getNumEvent() {
        return numEvent;
    }
    public void setNumEvent(int numEvent) {
        this.numEvent = numEvent;
    }

    public int getSubscriptionStatus() {
        return subscriptionStatus;
    }
    public void setSubscriptionStatus(int subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }

    /**
     * Returns logoPath unchanged, with no base address added, so it is null when the key was
     * absent from the JSON.
     */
    public String getLogoUrl() {
        return logoPath;
    }
}
