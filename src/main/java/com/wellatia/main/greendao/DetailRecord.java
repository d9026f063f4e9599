/*
 * Holds one module row in memory as plain mutable fields. It has a no-argument constructor, an
 * all-fields constructor, and a getter and setter for each field. It does no validation and no
 * database work: callers fill it in and read it back. Two extra getters, getModuleId and getName,
 * return the moduleid and modulename fields under other names.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMODULE".
 */
public class DetailRecord {

    /**
     * Every field is a boxed type, so any of them may be null. Reading a numeric field such as
     * activated or displayorder into an int unboxes it and throws NullPointerException when it is
     * null.
     */
    private Long id;
    private Integer instanceid;
    private Integer moduleid;
    private String modulename;
    private Integer displayorder;
    private Integer activated;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private String settingname;
    private Integer mid;
    private String options;
    private Integer iconid;

    public DetailRecord() {
    }

    /**
     * Assigns each argument to the field of the same name, in declaration order. Most parameters
     * are Integer, so two swapped arguments still compile and silently store values in the wrong
     * fields.
     */
    public DetailRecord(Long id, Integer instanceid, Integer moduleid, String modulename, Integer displayorder, Integer activated, Integer timestampCreated, Integer timestampUpdated, String settingname, Integer mid, String options, Integer iconid) {
        this.id = id;
        this.instanceid = instanceid;
        this.moduleid = moduleid;
        this.modulename = modulename;
        this.displayorder = displayorder;
        this.activated = activated;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.settingname = settingname;
        this.mid = mid;
        this.options = options;
        this.iconid = iconid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }

    public String getModulename() {
        return modulename;
    }

    public void setModulename(String modulename) {
        this.modulename = modulename;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getActivated() {
        return activated;
    }

    public void setActivated(Integer activated) {
        this.activated = activated;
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

    public String getSettingname() {
        return settingname;
    }

    public void setSettingname(String settingname) {
        this.settingname = settingname;
    }

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Integer getIconid() {
        return iconid;
    }

    public void setIconid(Integer iconid) {
        this.iconid = iconid;
    }

    /**
     * Reads the same moduleid field as getModuleid, so one setModuleid call changes what both
     * getters return.
     */
    public Integer getModuleId() {
        return moduleid;
    }

    /**
     * Returns modulename, so its value changes together with setModulename.
     */
    public String getName() {
        return modulename;
    }

}
