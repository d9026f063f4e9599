/*
 * Holds a nine-field row with one getter and one setter per field, plus an all-arguments
 * constructor in field order. Each accessor touches a single field, so nothing links the flags to
 * the timestamps or fills one from another.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSCREEN".
 */
public class SummaryRecord2 {

    private Long id;
    private String name;
    private Integer instanceId;
    /**
     * isDefault is an Integer flag stored as given. Nothing here makes sure only one row has it
     * set.
     */
    private Integer isDefault;
    private Integer displayOrder;
    /**
     * deleted and timestampDeleted are independent. setDeleted does not record a time, and
     * setTimestampDeleted does not change the flag.
     */
    private Integer deleted;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer timestampDeleted;

    public SummaryRecord2() {
    }

    /**
     * name comes second, before instanceId. The remaining seven arguments are all Integer, so
     * swapping any two of them compiles silently.
     */
    public SummaryRecord2(Long id, String name, Integer instanceId, Integer isDefault, Integer displayOrder, Integer deleted, Integer timestampCreated, Integer timestampUpdated, Integer timestampDeleted) {
        this.id = id;
        this.name = name;
        this.instanceId = instanceId;
        this.isDefault = isDefault;
        this.displayOrder = displayOrder;
        this.deleted = deleted;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.timestampDeleted = timestampDeleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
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

    public Integer getTimestampDeleted() {
        return timestampDeleted;
    }

    public void setTimestampDeleted(Integer timestampDeleted) {
        this.timestampDeleted = timestampDeleted;
    }

}
