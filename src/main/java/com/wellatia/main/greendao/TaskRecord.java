/*
 * Holds a twelve-field row with plain getters and setters and an all-arguments constructor in
 * field order. Every accessor reads or writes one field. Nothing derives a value, checks one field
 * against another, or transforms a field on the way out, so getPassword returns the String exactly
 * as set.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPROJECT_FOLDER".
 */
public class TaskRecord {

    /**
     * The Long key is separate from projectFolderId, which is an Integer. Neither the constructor
     * nor any setter copies one into the other.
     */
    private Long id;
    private Integer projectFolderId;
    private Integer instanceId;
    private String name;
    private String description;
    /**
     * password is held as a plain String in memory and returned unchanged by getPassword. Nothing
     * here transforms or compares it.
     */
    private String password;
    private Integer displayOrder;
    /**
     * groupId, privateId and hidden are nullable Integers stored as passed. hidden is not a
     * boolean, so callers decide what its values mean.
     */
    private Integer groupId;
    private Integer privateId;
    private Integer hidden;
    /**
     * userUnlocked is a String, not a flag, and nothing here parses its contents.
     */
    private String userUnlocked;
    private Integer moduleId;

    public TaskRecord() {
    }

    /**
     * The argument order must match the fields. name, description and password are three Strings
     * in a row, and four Integers follow displayOrder, so a transposed pair compiles silently.
     */
    public TaskRecord(Long id, Integer projectFolderId, Integer instanceId, String name, String description, String password, Integer displayOrder, Integer groupId, Integer privateId, Integer hidden, String userUnlocked, Integer moduleId) {
        this.id = id;
        this.projectFolderId = projectFolderId;
        this.instanceId = instanceId;
        this.name = name;
        this.description = description;
        this.password = password;
        this.displayOrder = displayOrder;
        this.groupId = groupId;
        this.privateId = privateId;
        this.hidden = hidden;
        this.userUnlocked = userUnlocked;
        this.moduleId = moduleId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProjectFolderId() {
        return projectFolderId;
    }

    public void setProjectFolderId(Integer projectFolderId) {
        this.projectFolderId = projectFolderId;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setPrivateId(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public String getUserUnlocked() {
        return userUnlocked;
    }

    public void setUserUnlocked(String userUnlocked) {
        this.userUnlocked = userUnlocked;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

}
