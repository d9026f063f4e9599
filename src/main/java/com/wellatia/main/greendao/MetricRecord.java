/*
 * Holds one link row joining a schedule id to a tag id within an instance, with created and
 * updated timestamps. It is a plain mutable holder; nothing here checks that either id refers to
 * an existing row or prevents duplicate pairs.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSCHEDULE_TAG".
 */
public class MetricRecord {

    private Long id;
    private Integer instanceId;
    private Integer scheduleId;
    private Integer tagId;
    private Integer timestampCreated;
    private Integer timestampUpdated;

    /**
     * All six fields start null.
     */
    public MetricRecord() {
    }

    /**
     * Arguments are positional and all five after id are Integers, so scheduleId and tagId can be
     * swapped without a compile error.
     */
    public MetricRecord(Long id, Integer instanceId, Integer scheduleId, Integer tagId, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.scheduleId = scheduleId;
        this.tagId = tagId;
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

    public Integer getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Integer scheduleId) {
        this.scheduleId = scheduleId;
    }

    public Integer getTagId() {
        return tagId;
    }

    /**
     * Stores the id unchecked; a null or unknown tag id is kept as given.
     */
    public void setTagId(Integer tagId) {
        this.tagId = tagId;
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
