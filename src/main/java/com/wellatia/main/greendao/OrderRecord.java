/*
 * Holds one row with a name, description, file name, password string and several integer ids,
 * flags and timestamps, as a plain mutable object with no behaviour beyond storing values. Callers
 * either build it empty and fill it through the setters, or pass every column at once to the full
 * constructor. Nothing checks values, so any field may be null. No state is shared between
 * instances and no call order is required.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPROJECT".
 */
public class OrderRecord {

    /**
     * The only key held as a Long; every other id here is an Integer, so mixing them needs an
     * explicit conversion.
     */
    private Long id;
    /**
     * Integer rather than boolean, so any int or null is accepted; code that unboxes it into an
     * int throws NullPointerException when the field is null.
     */
    private Integer disableEmail;
    private Integer displayOrder;
    private String fileName;
    private Integer instanceId;
    private String name;
    /**
     * Stored and returned exactly as given; neither the setter nor the getter transforms it.
     */
    private String password;
    private String description;
    private Integer projectId;
    private Integer shareStatus;
    /**
     * Both timestamps are 32-bit Integers; nothing here relates created to updated or checks that
     * one is not earlier than the other.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private String type;
    private Integer privateId;
    private Integer groupId;
    private Integer parentId;
    /**
     * Another Integer flag with no range check; null and any int are stored unchanged.
     */
    private Integer hidden;
    private String userUnlocked;

    /**
     * Leaves every field null; each value must then be set through its setter.
     */
    public OrderRecord() {
    }

    /**
     * Arguments are positional and many share the Integer type, so swapping two of them, for
     * example projectId and instanceId, compiles and silently stores the wrong values; keep the
     * order in step with the field list.
     */
    public OrderRecord(Long id, Integer disableEmail, Integer displayOrder, String fileName, Integer instanceId, String name, String password, String description, Integer projectId, Integer shareStatus, Integer timestampCreated, Integer timestampUpdated, String type, Integer privateId, Integer groupId, Integer parentId, Integer hidden, String userUnlocked) {
        this.id = id;
        this.disableEmail = disableEmail;
        this.displayOrder = displayOrder;
        this.fileName = fileName;
        this.instanceId = instanceId;
        this.name = name;
        this.password = password;
        this.description = description;
        this.projectId = projectId;
        this.shareStatus = shareStatus;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.type = type;
        this.privateId = privateId;
        this.groupId = groupId;
        this.parentId = parentId;
        this.hidden = hidden;
        this.userUnlocked = userUnlocked;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDisableEmail() {
        return disableEmail;
    }

    public void setDisableEmail(Integer disableEmail) {
        this.disableEmail = disableEmail;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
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

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Boxed ids should be compared with equals: == on Integer compares references and matches
     * reliably only within the cached range of -128 to 127.
     */
    public Integer getProjectId() {
        return projectId;
    }

    public void setProjectId(Integer projectId) {
        this.projectId = projectId;
    }

    public Integer getShareStatus() {
        return shareStatus;
    }

    public void setShareStatus(Integer shareStatus) {
        this.shareStatus = shareStatus;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setPrivateId(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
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

}
