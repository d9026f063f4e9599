/*
 * Data holder for one row of the CDMESSAGE table, with a getter and setter for each stored field
 * plus alias accessors that expose some fields under other names or types. After attachSession
 * supplies a DaoSession, getFileCount uses it to count rows in the file table linked to this
 * message; without a session it answers 0. The session field is transient, so Java serialization
 * leaves it out and it must be attached again on any copy restored that way.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMESSAGE".
 */
public class CDMessage {

    /**
     * Row key of this table; it is separate from messageId, which is the value getFileCount and
     * getPriority use.
     */
    private Long id;
    private Integer active;
    private Integer displayId;
    private Integer approvalStatus;
    private Integer instanceId;
    private Integer likes;
    private Boolean liked;
    private String message;
    private Long messageId;
    private Integer oldMessageId;
    private Integer userRead;
    private Integer userId;
    private Integer roomId;
    private Integer anonymous;
    private Integer timestampAnswered;
    private Integer timestampUpdated;
    private Long parentId;
    private Integer timestampCreated;

    /** Used to resolve the message's files. */
    private transient DaoSession daoSession;

    public CDMessage() {
    }

    /**
     * Eighteen arguments assigned by position; several neighbours share a type, such as the run of
     * Integer timestamps, so a misordered call compiles and silently swaps values.
     */
    public CDMessage(Long id, Integer active, Integer displayId, Integer approvalStatus, Integer instanceId, Integer likes, Boolean liked, String message, Long messageId, Integer oldMessageId, Integer userRead, Integer userId, Integer roomId, Integer anonymous, Integer timestampAnswered, Integer timestampUpdated, Long parentId, Integer timestampCreated) {
        this.id = id;
        this.active = active;
        this.displayId = displayId;
        this.approvalStatus = approvalStatus;
        this.instanceId = instanceId;
        this.likes = likes;
        this.liked = liked;
        this.message = message;
        this.messageId = messageId;
        this.oldMessageId = oldMessageId;
        this.userRead = userRead;
        this.userId = userId;
        this.roomId = roomId;
        this.anonymous = anonymous;
        this.timestampAnswered = timestampAnswered;
        this.timestampUpdated = timestampUpdated;
        this.parentId = parentId;
        this.timestampCreated = timestampCreated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getDisplayId() {
        return displayId;
    }

    public void setDisplayId(Integer displayId) {
        this.displayId = displayId;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Integer getOldMessageId() {
        return oldMessageId;
    }

    public void setOldMessageId(Integer oldMessageId) {
        this.oldMessageId = oldMessageId;
    }

    public Integer getUserRead() {
        return userRead;
    }

    public void setUserRead(Integer userRead) {
        this.userRead = userRead;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getRoomId() {
        return roomId;
    }

    public void setRoomId(Integer roomId) {
        this.roomId = roomId;
    }

    public Integer getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(Integer anonymous) {
        this.anonymous = anonymous;
    }

    public Integer getTimestampAnswered() {
        return timestampAnswered;
    }

    public void setTimestampAnswered(Integer timestampAnswered) {
        this.timestampAnswered = timestampAnswered;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getLikeCount() {
        return likes;
    }

    /**
     * Widens timestampCreated to Long and keeps null as null; a stored 1500 comes back as 1500L.
     */
    public Long getTimestamp() {
        return timestampCreated == null ? null : timestampCreated.longValue();
    }

    /**
     * getReadState and setReadState read and write userRead, so they always agree with getUserRead
     * and setUserRead.
     */
    public Integer getReadState() {
        return userRead;
    }

    public void setReadState(Integer userRead) {
        this.userRead = userRead;
    }

    /**
     * Returns the raw timestampAnswered value, not a flag; it is null when no value was stored.
     */
    public Integer getAnswered() {
        return timestampAnswered;
    }

    /**
     * Narrows messageId with intValue, which keeps only the low 32 bits: 7L gives 7, and
     * 4294967303L (2^32 + 7) also gives 7. A null messageId stays null.
     */
    public Integer getPriority() {
        return messageId == null ? null : messageId.intValue();
    }

    /**
     * Must be called before getFileCount; otherwise that method cannot query and returns 0.
     */
    public void attachSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    /**
     * Counts CDFile rows whose ParentId equals this message's messageId and whose InstanceId
     * equals its instanceId, then casts the query's long count to int. With no session or a null
     * messageId it returns 0 without touching the database.
     */
    public int getFileCount() {
        if (daoSession == null || messageId == null) {
            return 0;
        }
        return (int) daoSession.getCDFileDao().queryBuilder()
                .where(CDFileDao.Properties.ParentId.eq(messageId), CDFileDao.Properties.InstanceId.eq(instanceId))
                .count();
    }

}
