/*
 * Holds a twelve-field row describing a file by name, type, size and checksum, with plain getters
 * and setters and an all-arguments constructor in field order. Each accessor touches one field. So
 * filename, filetype, filesize and checksum are kept exactly as passed. Nothing here reads a file,
 * measures it or computes a checksum to check them.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFILE".
 */
public class Team {

    /**
     * The Long key is separate from the Integer fileId, and neither is filled from the other.
     */
    private Long id;
    private Integer fileId;
    private Integer instanceId;
    private String filename;
    private String filetype;
    /**
     * parentId and parentType are independent Integers; nothing here checks that they agree.
     */
    private Integer parentId;
    private Integer parentType;
    /**
     * filesize is an Integer, so it holds values only up to 2147483647. A larger size cannot be
     * stored here unless the caller narrows it first.
     */
    private Integer filesize;
    /**
     * checksum is a plain String; no algorithm or format is fixed here.
     */
    private String checksum;
    private Integer uploaderId;
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public Team() {
    }

    /**
     * Argument order matters. filename and filetype are adjacent Strings, and parentId, parentType
     * and filesize are adjacent Integers, so swapping any of these compiles without error.
     */
    public Team(Long id, Integer fileId, Integer instanceId, String filename, String filetype, Integer parentId, Integer parentType, Integer filesize, String checksum, Integer uploaderId, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.fileId = fileId;
        this.instanceId = instanceId;
        this.filename = filename;
        this.filetype = filetype;
        this.parentId = parentId;
        this.parentType = parentType;
        this.filesize = filesize;
        this.checksum = checksum;
        this.uploaderId = uploaderId;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFileId() {
        return fileId;
    }

    public void setFileId(Integer fileId) {
        this.fileId = fileId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Integer getParentType() {
        return parentType;
    }

    public void setParentType(Integer parentType) {
        this.parentType = parentType;
    }

    public Integer getFilesize() {
        return filesize;
    }

    public void setFilesize(Integer filesize) {
        this.filesize = filesize;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public Integer getUploaderId() {
        return uploaderId;
    }

    public void setUploaderId(Integer uploaderId) {
        this.uploaderId = uploaderId;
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
