/*
 * Holds one table row as a mutable bean of seven fields, with an empty constructor, a constructor
 * that fills every field, and one getter and setter per field. Each accessor only reads or writes
 * its own field, and any field may be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSCHEDULE_PERSONNEL".
 */
public class CountRecord2 {

    private Long id;
    private Integer instanceId;
    private Integer scheduleId;
    private Integer personnelId;
    private Integer displayOrder;
    /**
     * deleted is an Integer stored as given. The class has no deletion timestamp and no getter
     * that skips deleted rows.
     */
    private Integer deleted;
    private Integer timestampUpdated;

    /**
     * Leaves all seven fields null.
     */
    public CountRecord2() {
    }

    /**
     * The arguments follow the field declaration order. scheduleId and personnelId are adjacent
     * Integers, so swapping them compiles and stores each in the other's field.
     */
    public CountRecord2(Long id, Integer instanceId, Integer scheduleId, Integer personnelId, Integer displayOrder, Integer deleted, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.scheduleId = scheduleId;
        this.personnelId = personnelId;
        this.displayOrder = displayOrder;
        this.deleted = deleted;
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

    public Integer getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Integer personnelId) {
        this.personnelId = personnelId;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

}
