/*
 * Holds one table row as a mutable bean of seven fields, with an empty constructor, a constructor
 * that fills every field, and one getter and setter per field. Nothing is validated, copied or
 * derived, and any field may be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY".
 */
public class CounterRecord {

    private Long id;
    /**
     * speakercategoryid is an Integer kept separate from the Long id. The class never links the
     * two, so setting one leaves the other unchanged.
     */
    private Integer speakercategoryid;
    private Integer instanceid;
    /**
     * categorynum and categoryname are stored independently; neither is looked up from or checked
     * against the other.
     */
    private Integer categorynum;
    private String categoryname;
    private Integer timestampUpdated;
    private Integer moduleid;

    public CounterRecord() {
    }

    /**
     * The arguments follow the field declaration order. speakercategoryid, instanceid and
     * categorynum are adjacent Integers, so a swap among them compiles and stores values in the
     * wrong fields.
     */
    public CounterRecord(Long id, Integer speakercategoryid, Integer instanceid, Integer categorynum, String categoryname, Integer timestampUpdated, Integer moduleid) {
        this.id = id;
        this.speakercategoryid = speakercategoryid;
        this.instanceid = instanceid;
        this.categorynum = categorynum;
        this.categoryname = categoryname;
        this.timestampUpdated = timestampUpdated;
        this.moduleid = moduleid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSpeakercategoryid() {
        return speakercategoryid;
    }

    public void setSpeakercategoryid(Integer speakercategoryid) {
        this.speakercategoryid = speakercategoryid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getCategorynum() {
        return categorynum;
    }

    public void setCategorynum(Integer categorynum) {
        this.categorynum = categorynum;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }

}
