/*
 * Holds one field row belonging to a category: a category id, owning instance, name, display order
 * and two timestamps. It is a mutable, nullable holder with no logic beyond plain accessors.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY_FIELD".
 */
public class ListRecord {

    private Long id;
    private Integer speakerCategoryId;
    private Integer instanceId;
    private String name;
    private Integer displayOrder;
    /**
     * timestampUpdated is declared before timestampCreated, the reverse of the sibling records,
     * and the constructor follows this order.
     */
    private Integer timestampUpdated;
    private Integer timestampCreated;

    /**
     * All seven fields start null.
     */
    public ListRecord() {
    }

    /**
     * Arguments are positional, and the two trailing Integers are updated first, then created;
     * passing them in created-then-updated order, as the sibling constructors take them, swaps the
     * values without any error.
     */
    public ListRecord(Long id, Integer speakerCategoryId, Integer instanceId, String name, Integer displayOrder, Integer timestampUpdated, Integer timestampCreated) {
        this.id = id;
        this.speakerCategoryId = speakerCategoryId;
        this.instanceId = instanceId;
        this.name = name;
        this.displayOrder = displayOrder;
        this.timestampUpdated = timestampUpdated;
        this.timestampCreated = timestampCreated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSpeakerCategoryId() {
        return speakerCategoryId;
    }

    public void setSpeakerCategoryId(Integer speakerCategoryId) {
        this.speakerCategoryId = speakerCategoryId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

}
