/*
 * Holds a user's email and the nested instance user profile, mapped to JSON by LoganSquare through
 * its public fields and passable between Android components as a Parcelable.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7ProfileItem implements Parcelable {
    @JsonField(name = "email")
    public String email;
    @JsonField(name = "instanceUserProfile")
    public V7InstanceUser instanceUserProfile;

    public V7ProfileItem() {
    }

    /**
     * Reads in writeToParcel's order, email then profile; the profile is rebuilt with
     * V7InstanceUser's class loader so its own CREATOR can be found.
     */
    protected V7ProfileItem(Parcel in) {
        email = in.readString();
        instanceUserProfile = in.readParcelable(V7InstanceUser.class.getClassLoader());
    }

    public static final Creator<V7ProfileItem> CREATOR = new Creator<V7ProfileItem>() {
        @Override
        public V7ProfileItem createFromParcel(Parcel in) {
            return new V7ProfileItem(in);
        }

        @Override
        public V7ProfileItem[] newArray(int size) {
            return new V7ProfileItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(email);
        dest.writeParcelable(instanceUserProfile, flags);
    }
}
