/*
 * Holds one profile entry, with LoganSquare annotations mapping each field to its JSON key.
 * BmProfile$$JsonObjectMapper fills it through the setters and reads it through the getters. It
 * implements neither Parcelable nor Serializable, so it cannot be put into an Intent or Bundle as
 * it stands.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class BmProfile {
    /**
     * Ids, counts and flags are ints, so a key missing from the JSON leaves 0.
     */
    @JsonField (name = "bmprofileid")
    public int bmProfileId;

    @JsonField (name = "activityname")
    public String activityName;

    @JsonField (name = "instanceid")
    public int instanceId;

    @JsonField (name = "userid")
    public int userId;

    @JsonField (name = "username")
    public String userName;

    @JsonField (name = "userposition")
    public String userPosition;

    @JsonField (name = "lookingfor")
    public String lookingFor;

    @JsonField (name = "numinterest")
    public int numInterest;

    @JsonField (name = "image")
    public String image;

    /**
     * Both timestamps are ints here, while Banner keeps timestamp_updated as text.
     */
    @JsonField (name = "timestamp_created")
    public int timestampCreated;

    @JsonField (name = "timestamp_updated")
    public int timestampUpdated;

    /**
     * Filled from the JSON key ishide. The int is stored exactly as sent.
     */
    @JsonField (name = "ishide")
    public int hidden;

    /**
     * The mapper needs this no-argument constructor to create an empty instance before setting
     * fields.
     */
    public BmProfile() {

    }

    public int getBmProfileId() {
        return bmProfileId;
    }

    public void setBmProfileId(int bmProfileId) {
        this.bmProfileId = bmProfileId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public String getLookingFor() {
        return lookingFor;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public int getNumInterest() {
        return numInterest;
    }

    public void setNumInterest(int numInterest) {
        this.numInterest = numInterest;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public int getHidden() {
        return hidden;
    }

    public void setHidden(int hidden) {
        this.hidden = hidden;
    }
}
