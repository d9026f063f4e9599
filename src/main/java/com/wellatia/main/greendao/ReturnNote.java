/*
 * Holds one answer row, as a mutable object that stores each value unchanged and unchecked. It
 * carries the answer text with question, user, display and instance ids, and created and updated
 * timestamps.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDWORDCLOUD_ANSWER".
 */
public class ReturnNote {

    private Long id;
    private Integer instanceId;
    /**
     * An Integer question id, stored without any check that such a question exists.
     */
    private Integer wcQuestionId;
    private Integer userId;
    /**
     * Separate from id and userId; nothing here derives one id from another.
     */
    private Integer displayId;
    /**
     * Free text; empty strings and null are both stored as given.
     */
    private String answer;
    /**
     * Neither timestamp is set automatically; both stay null after the no-argument constructor
     * until a setter is called.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public ReturnNote() {
    }

    /**
     * Positional arguments with four Integer ids in a row (instanceId, wcQuestionId, userId,
     * displayId), so swapping two of them compiles and stores the wrong ids.
     */
    public ReturnNote(Long id, Integer instanceId, Integer wcQuestionId, Integer userId, Integer displayId, String answer, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.wcQuestionId = wcQuestionId;
        this.userId = userId;
        this.displayId = displayId;
        this.answer = answer;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getWcQuestionId() {
        return wcQuestionId;
    }

    public void setWcQuestionId(Integer wcQuestionId) {
        this.wcQuestionId = wcQuestionId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getDisplayId() {
        return displayId;
    }

    public void setDisplayId(Integer displayId) {
        this.displayId = displayId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

}
