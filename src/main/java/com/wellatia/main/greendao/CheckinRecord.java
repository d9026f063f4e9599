/*
 * Holds one table row as a mutable bean of twelve fields, with an empty constructor, a constructor
 * that fills every field, and one getter and setter per field. Each accessor only reads or writes
 * its own field. The class never sets timestampDeleted when deleted changes, and never orders
 * check-in before check-out, so keeping those fields consistent is up to the caller.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHECKIN_RECORDS".
 */
public class CheckinRecord {

    private Long id;
    private Integer checkinId;
    private Integer instanceId;
    private Integer userId;
    private Integer timestampCreated;
    private Integer timestampCheckin;
    private Integer timestampCheckout;
    /**
     * The only Long timestamp; the others are Integer. A value such as 3000000000 fits here, but
     * it exceeds Integer.MAX_VALUE and cannot be passed to setTimestampCheckin.
     */
    private Long timestampLastseen;
    private String type;
    private Integer timestampDeleted;
    private Integer deleted;
    /**
     * Kept as the exact String given; the class does not parse or check its contents.
     */
    private String objectDetails;

    /**
     * Leaves all twelve fields null.
     */
    public CheckinRecord() {
    }

    /**
     * The arguments follow the field declaration order. The eighth, timestampLastseen, is Long, so
     * a bare int literal there is a compile error (it needs 5L, not 5) because Java does not widen
     * and then box.
     */
    public CheckinRecord(Long id, Integer checkinId, Integer instanceId, Integer userId, Integer timestampCreated, Integer timestampCheckin, Integer timestampCheckout, Long timestampLastseen, String type, Integer timestampDeleted, Integer deleted, String objectDetails) {
        this.id = id;
        this.checkinId = checkinId;
        this.instanceId = instanceId;
        this.userId = userId;
        this.timestampCreated = timestampCreated;
        this.timestampCheckin = timestampCheckin;
        this.timestampCheckout = timestampCheckout;
        this.timestampLastseen = timestampLastseen;
        this.type = type;
        this.timestampDeleted = timestampDeleted;
        this.deleted = deleted;
        this.objectDetails = objectDetails;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCheckinId() {
        return checkinId;
    }

    public void setCheckinId(Integer checkinId) {
        this.checkinId = checkinId;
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

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getTimestampCheckin() {
        return timestampCheckin;
    }

    public void setTimestampCheckin(Integer timestampCheckin) {
        this.timestampCheckin = timestampCheckin;
    }

    public Integer getTimestampCheckout() {
        return timestampCheckout;
    }

    public void setTimestampCheckout(Integer timestampCheckout) {
        this.timestampCheckout = timestampCheckout;
    }

    public Long getTimestampLastseen() {
        return timestampLastseen;
    }

    public void setTimestampLastseen(Long timestampLastseen) {
        this.timestampLastseen = timestampLastseen;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getTimestampDeleted() {
        return timestampDeleted;
    }

    public void setTimestampDeleted(Integer timestampDeleted) {
        this.timestampDeleted = timestampDeleted;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public String getObjectDetails() {
        return objectDetails;
    }

    public void setObjectDetails(String objectDetails) {
        this.objectDetails = objectDetails;
    }

}
