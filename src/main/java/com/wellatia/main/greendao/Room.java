/*
 * Holds one row of values in nine nullable fields, filled either by the all-arguments constructor
 * or field by field after the empty constructor. The getters read those fields back unchanged. No
 * method here validates, copies or derives anything, so each getter returns exactly the reference
 * last stored.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFLOORPLAN".
 */
public class Room {

    /**
     * The Long key stays null when the empty constructor is used, until setId is called.
     */
    private Long id;
    private String name;
    private String description;
    private String filename;
    /**
     * Each field from here down is an Integer wrapper rather than an int, so each can be null. A
     * caller that unboxes one into an int must check for null first, or a NullPointerException
     * follows.
     */
    private Integer instanceId;
    private Integer floorplanId;
    private Integer displayOrder;
    private Integer deleted;
    private Integer timestampUpdated;

    public Room() {
    }

    /**
     * Arguments are assigned in the same order as the fields are declared. The last five are all
     * Integer, so swapping two of them compiles without any warning.
     */
    public Room(Long id, String name, String description, String filename, Integer instanceId, Integer floorplanId, Integer displayOrder, Integer deleted, Integer timestampUpdated) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.filename = filename;
        this.instanceId = instanceId;
        this.floorplanId = floorplanId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * Returns the floorplanId field. This getter and setFloor below are that field's only
     * accessors; there is no getFloorplanId.
     */
    public Integer getFloor() {
        return floorplanId;
    }

    public void setFloor(Integer floorplanId) {
        this.floorplanId = floorplanId;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    /**
     * The deleted value is kept as the Integer that was stored. Nothing here turns it into a
     * boolean, so callers decide what its values mean.
     */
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
