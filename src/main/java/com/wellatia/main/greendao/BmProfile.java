/*
 * Holds one profile record as nullable boxed fields, so each value can be absent rather than zero.
 * A record can be built empty and filled through setters, or in one call with every field in
 * declaration order. Getters and setters read and write the fields directly, with no checks or
 * conversion.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDBM_PROFILE".
 */
public class BmProfile {

    /**
     * Local key, separate from bmProfileId; it stays null until a caller sets it.
     */
    private Long id;
    private Integer bmProfileId;
    private Integer instanceId;
    private Integer userId;
    private String userName;
    private String activityName;
    private String userPosition;
    private String lookingFor;
    private Integer numInterest;
    private String image;
    /**
     * Kept as an Integer rather than a boolean, so it can also be null; this class reads no
     * meaning into its values.
     */
    private Integer isHide;
    /**
     * Both timestamps are 32-bit Integer values, and no conversion to dates is done here.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public BmProfile() {
    }

    /**
     * Arguments are positional and many share a type, so swapping two Integer or two String
     * arguments still compiles and stores values in the wrong fields.
     */
    public BmProfile(Long id, Integer bmProfileId, Integer instanceId, Integer userId, String userName, String activityName, String userPosition, String lookingFor, Integer numInterest, String image, Integer isHide, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.bmProfileId = bmProfileId;
        this.instanceId = instanceId;
        this.userId = userId;
        this.userName = userName;
        this.activityName = activityName;
        this.userPosition = userPosition;
        this.lookingFor = lookingFor;
        this.numInterest = numInterest;
        this.image = image;
        this.isHide = isHide;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBmProfileId() {
        return bmProfileId;
    }

    public void setBmProfileId(Integer bmProfileId) {
        this.bmProfileId = bmProfileId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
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

    public Integer getNumInterest() {
        return numInterest;
    }

    public void setNumInterest(Integer numInterest) {
        this.numInterest = numInterest;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getIsHide() {
        return isHide;
    }

    public void setIsHide(Integer isHide) {
        this.isHide = isHide;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    /**
     * Second name for the same field: it returns numInterest exactly as getNumInterest does, and
     * there is no matching setter.
     */
    public Integer getInterestCount() {
        return numInterest;
    }

}
