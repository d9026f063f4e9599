/*
 * Holds one translated-file row: the object and language it belongs to, a type, the owning
 * instance, two timestamps, and a stored and an original file name. It is a mutable, nullable
 * holder with an empty and a nine-argument constructor. The stored file name is reached through
 * getName and setName, which read and write the filename field.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFILE_TRANSLATION".
 */
public class Member {

    /**
     * Long key; other numeric fields are Integer and may be null.
     */
    private Long id;
    private Integer objectId;
    private Integer languageId;
    private String type;
    private Integer instanceId;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    /**
     * filename has no getFilename or setFilename pair; its accessors are named getName and setName
     * below.
     */
    private String filename;
    private String originalFilename;

    /**
     * All nine fields start null.
     */
    public Member() {
    }

    /**
     * Assigns arguments positionally; filename and originalFilename are the last two Strings, so
     * swapping them compiles and stores each name in the other's field.
     */
    public Member(Long id, Integer objectId, Integer languageId, String type, Integer instanceId, Integer timestampCreated, Integer timestampUpdated, String filename, String originalFilename) {
        this.id = id;
        this.objectId = objectId;
        this.languageId = languageId;
        this.type = type;
        this.instanceId = instanceId;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.filename = filename;
        this.originalFilename = originalFilename;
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

    public Integer getLanguageId() {
        return languageId;
    }

    public void setLanguageId(Integer languageId) {
        this.languageId = languageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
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

    /**
     * Returns the filename field, not a separate name; code looking for a filename getter should
     * use this one.
     */
    public String getName() {
        return filename;
    }

    /**
     * Writes the filename field, so it replaces the value passed to the constructor as filename.
     */
    public void setName(String filename) {
        this.filename = filename;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public void setOriginalFilename(String originalFilename) {
        this.originalFilename = originalFilename;
    }

}
