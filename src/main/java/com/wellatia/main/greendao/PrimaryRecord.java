/*
 * Holds one message row: text, mime type, thumbnail and preview strings, channel, message and user
 * ids, a creation timestamp and a read flag. The read flag has two accessor pairs, getRead/setRead
 * and getIsRead/setIsRead. Both pairs read and write the same field, so a value written through
 * either pair is seen through both.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHAT_MESSAGE".
 */
public class PrimaryRecord {

    private Long id;
    private Integer channelId;
    /**
     * Separate from id: id is the Long row key, while this is an Integer carried alongside it, and
     * neither is derived from the other here.
     */
    private Integer chatMessageId;
    private Integer instanceId;
    private String message;
    private String mimeType;
    private String thumbnail;
    private String preview;
    private Integer timestampCreated;
    private Integer userId;
    /**
     * A second user id stored beside userId with no rule linking the two; either may be null.
     */
    private Integer userId2;
    /**
     * A boxed Boolean, so it has three states: true, false and null, the last being what the
     * no-argument constructor leaves. Unboxing null in a condition such as if (getRead()) throws
     * NullPointerException.
     */
    private Boolean read;

    public PrimaryRecord() {
    }

    public PrimaryRecord(Long id, Integer channelId, Integer chatMessageId, Integer instanceId, String message, String mimeType, String thumbnail, String preview, Integer timestampCreated, Integer userId, Integer userId2, Boolean read) {
        this.id = id;
        this.channelId = channelId;
        this.chatMessageId = chatMessageId;
        this.instanceId = instanceId;
        this.message = message;
        this.mimeType = mimeType;
        this.thumbnail = thumbnail;
        this.preview = preview;
        this.timestampCreated = timestampCreated;
        this.userId = userId;
        this.userId2 = userId2;
        this.read = read;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public Integer getChatMessageId() {
        return chatMessageId;
    }

    public void setChatMessageId(Integer chatMessageId) {
        this.chatMessageId = chatMessageId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserId2() {
        return userId2;
    }

    public void setUserId2(Integer userId2) {
        this.userId2 = userId2;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    /**
     * Alias of getRead that returns the same field, so both getters always agree.
     */
    public Boolean getIsRead() {
        return read;
    }

    /**
     * Writes the same field as setRead; the later of two calls wins, whichever pair it came
     * through.
     */
    public void setIsRead(Boolean read) {
        this.read = read;
    }

}
