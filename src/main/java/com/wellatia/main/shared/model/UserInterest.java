/*
 * Represents one interest record tied to a user: ids, an intention type, a display name, and
 * created and updated timestamps. The generated mapper fills these fields from JSON, and the class
 * also implements Parcelable so Android components can pass it along. The Parcel form carries
 * every field, so an object passed through an Intent or Bundle comes back complete.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class UserInterest implements Parcelable {
    @JsonField(name = "bminterestuserid")
    public int bmInterestUserId;
    @JsonField(name = "instanceid")
    public int instanceId;
    @JsonField(name = "intentiontype")
    public int intentionType;
    @JsonField(name = "interestid")
    public int interestId;
    @JsonField(name = "interestname")
    public String interestName;
    @JsonField(name = "timestamp_created")
    public int timestampCreated;
    @JsonField(name = "timestamp_updated")
    public int timestampUpdated;
    @JsonField(name = "userid")
    public int userId;

    public UserInterest() {
    }

    /**
     * Parcel data is positional, so reads must match writeToParcel exactly: bmInterestUserId,
     * instanceId, userId, interestId, intentionType, the two timestamps, then interestName. This
     * differs from the declaration order, and swapping two int reads would quietly exchange
     * values, for example a userId of 42 landing in interestId.
     */
    protected UserInterest(Parcel in) {
        bmInterestUserId = in.readInt();
        instanceId = in.readInt();
        userId = in.readInt();
        interestId = in.readInt();
        intentionType = in.readInt();
        timestampCreated = in.readInt();
        timestampUpdated = in.readInt();
        // The string is read last; a null name is written and read back as null.
        interestName=in.readString();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(bmInterestUserId);
        dest.writeInt(instanceId);
        dest.writeInt(userId);
        dest.writeInt(interestId);
        dest.writeInt(intentionType);
        dest.writeInt(timestampCreated);
        dest.writeInt(timestampUpdated);
        dest.writeString(interestName);
    }

    /**
     * Android rebuilds instances through this field, so it must stay public, static and named
     * CREATOR.
     */
    public static final Creator<UserInterest> CREATOR = new Creator<UserInterest>() {
        @Override
        public UserInterest[] newArray(int size) {
            return new UserInterest[size];
        }

        @Override
        public UserInterest createFromParcel(Parcel in) {
            return new UserInterest(in);
        }
    };

    public int getBmInterestUserId() {
        return bmInterestUserId;
    }

    public void setBmInterestUserId(int bmInterestUserId) {
        this.bmInterestUserId = bmInterestUserId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getInterestId() {
        return interestId;
    }

    public void setInterestId(int interestId) {
        this.interestId = interestId;
    }

    public int getIntentionType() {
        return intentionType;
    }

    public void setIntentionType(int intentionType) {
        this.intentionType = intentionType;
    }

    public int getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(int timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public int getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(int timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public String getInterestName() {
        return interestName;
    }

    public void setInterestName(String interestName) {
        this.interestName = interestName;
    }
}
