/*
 * Holds one read-status row as four mutable fields: a row id, an objectId, a type string and a
 * Boolean shallowReadOnly. It offers getters, setters, a no-argument constructor and an all-fields
 * constructor.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDREAD_STATUS".
 */
public class FlaggedRecord {

    private Long id;
    private Integer objectId;
    private String type;
    /**
     * shallowReadOnly is a Boolean and may be null, so using it directly in a condition throws
     * NullPointerException when it is unset.
     */
    private Boolean shallowReadOnly;

    public FlaggedRecord() {
    }

    public FlaggedRecord(Long id, Integer objectId, String type, Boolean shallowReadOnly) {
        this.id = id;
        this.objectId = objectId;
        this.type = type;
        this.shallowReadOnly = shallowReadOnly;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getShallowReadOnly() {
        return shallowReadOnly;
    }

    public void setShallowReadOnly(Boolean shallowReadOnly) {
        this.shallowReadOnly = shallowReadOnly;
    }

}
