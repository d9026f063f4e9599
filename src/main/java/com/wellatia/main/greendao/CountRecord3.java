/*
 * Holds one table row as a mutable bean of ten fields, with an empty constructor, a constructor
 * that fills every field, and one getter and setter per field. It also has two extra getters that
 * read existing fields: getChatStatus returns status and getTimestampJoined returns
 * timestampClear. Neither has a setter or a field of its own, so changing status or timestampClear
 * changes what both names return.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHAT_PARTICIPANT".
 */
public class CountRecord3 {

    private Long id;
    private Integer chatParticipantId;
    private Integer instanceId;
    private Integer userId;
    /**
     * Read by both getStatus and getChatStatus.
     */
    private Integer status;
    private Integer timestampBlocked;
    /**
     * Read by both getTimestampClear and getTimestampJoined, and written only by the constructor
     * and setTimestampClear.
     */
    private Integer timestampClear;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer channelId;

    /**
     * Leaves all ten fields null, so both getChatStatus and getTimestampJoined return null too.
     */
    public CountRecord3() {
    }

    /**
     * The arguments follow the field declaration order, with channelId last, after the timestamps.
     * Positional calls must put it tenth.
     */
    public CountRecord3(Long id, Integer chatParticipantId, Integer instanceId, Integer userId, Integer status, Integer timestampBlocked, Integer timestampClear, Integer timestampCreated, Integer timestampUpdated, Integer channelId) {
        this.id = id;
        this.chatParticipantId = chatParticipantId;
        this.instanceId = instanceId;
        this.userId = userId;
        this.status = status;
        this.timestampBlocked = timestampBlocked;
        this.timestampClear = timestampClear;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.channelId = channelId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChatParticipantId() {
        return chatParticipantId;
    }

    public void setChatParticipantId(Integer chatParticipantId) {
        this.chatParticipantId = chatParticipantId;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getTimestampBlocked() {
        return timestampBlocked;
    }

    public void setTimestampBlocked(Integer timestampBlocked) {
        this.timestampBlocked = timestampBlocked;
    }

    public Integer getTimestampClear() {
        return timestampClear;
    }

    public void setTimestampClear(Integer timestampClear) {
        this.timestampClear = timestampClear;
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

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns status unchanged. After setStatus(2), both getStatus and getChatStatus return 2.
     */
    public Integer getChatStatus() {
        return status;
    }

    /**
     * Returns timestampClear, not a separate join time. After setTimestampClear(500), this returns
     * 500.
     */
    public Integer getTimestampJoined() {
        return timestampClear;
    }

}
