/*
 * Holds one exhibitor category row as a plain Serializable bean with an id, the instance it
 * belongs to, a name, a display order and two timestamps, all boxed and so nullable. It has no
 * behaviour beyond its constructors and accessors, and it declares no serialVersionUID, so
 * changing its fields changes the computed one and breaks reading older serialized instances.
 */
package com.wellatia.main.greendao;

import java.io.Serializable;

/**
 * Entity mapped to table "CDEXHIBITOR_CATEGORY".
 */
public class CDExhibitorCategory implements Serializable {

    private Long id;
    private Integer instanceId;
    private String name;
    /**
     * Nullable like every field here; an instance from the no-argument constructor carries null,
     * not 0.
     */
    private Integer displayOrder;
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public CDExhibitorCategory() {
    }

    /**
     * Assigns the six arguments in declaration order; timestampCreated and timestampUpdated are
     * same-typed neighbours, so passing them the wrong way round compiles without complaint.
     */
    public CDExhibitorCategory(Long id, Integer instanceId, String name, Integer displayOrder, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.name = name;
        this.displayOrder = displayOrder;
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
