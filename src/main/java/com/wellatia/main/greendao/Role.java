/*
 * Holds one task item row, as a mutable object that only stores values. It links a mission task
 * and a mission to an object by type and id, and carries a params string and two timestamps.
 * Nothing here checks that the type, object id or params agree with one another.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMISSION_TASK_ITEM".
 */
public class Role {

    private Long id;
    private Integer instanceId;
    private Integer missionTaskId;
    /**
     * Kept beside missionTaskId with no rule tying the two together.
     */
    private Integer missionId;
    private String type;
    /**
     * An Integer id stored beside type; nothing here checks one against the other.
     */
    private Integer objectId;
    /**
     * A free-form string stored as given; nothing here parses or validates it.
     */
    private String params;
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public Role() {
    }

    /**
     * Positional arguments with instanceId, missionTaskId and missionId as adjacent Integers, so a
     * swapped pair compiles and stores the wrong ids.
     */
    public Role(Long id, Integer instanceId, Integer missionTaskId, Integer missionId, String type, Integer objectId, String params, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.missionTaskId = missionTaskId;
        this.missionId = missionId;
        this.type = type;
        this.objectId = objectId;
        this.params = params;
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

    public Integer getMissionTaskId() {
        return missionTaskId;
    }

    public void setMissionTaskId(Integer missionTaskId) {
        this.missionTaskId = missionTaskId;
    }

    public Integer getMissionId() {
        return missionId;
    }

    public void setMissionId(Integer missionId) {
        this.missionId = missionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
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
