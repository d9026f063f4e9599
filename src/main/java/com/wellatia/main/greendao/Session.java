/*
 * Holds a row of eight nullable fields, each with one getter and one setter, plus an all-arguments
 * constructor that follows the field order. No method derives, checks or combines values, so every
 * getter returns the last value stored.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMISSION".
 */
public class Session {

    /**
     * The key stays null under the empty constructor until setId is called.
     */
    private Long id;
    private Integer instanceId;
    private String title;
    private String description;
    private Integer displayOrder;
    /**
     * hidden is an Integer flag stored as given. Nothing here interprets it, so the meaning of
     * zero, one or null is left to callers.
     */
    private Integer hidden;
    /**
     * Both timestamps are nullable Integers kept as passed; neither setter reads the clock.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public Session() {
    }

    /**
     * Arguments are assigned in declaration order. Several neighbouring arguments are Integer, so
     * swapping a pair compiles without warning.
     */
    public Session(Long id, Integer instanceId, String title, String description, Integer displayOrder, Integer hidden, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.title = title;
        this.description = description;
        this.displayOrder = displayOrder;
        this.hidden = hidden;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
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
