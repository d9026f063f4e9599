/*
 * Plain data holder for one row of the CDLANGUAGE table. It has a no-argument constructor, a
 * constructor taking every field in declaration order, and a getter and setter per field. Three
 * extra getters return the name, code and file fields under a second spelling, so callers of
 * either form read the same stored value.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDLANGUAGE".
 */
public class CDLanguage {

    /**
     * Nullable row key; all fields use boxed types so a missing column value can stay null instead
     * of turning into 0.
     */
    private Long id;
    private Integer langid;
    private Integer instanceid;
    private String langname;
    private String langcode;
    private String langfile;
    private Integer displayorder;
    private Integer timestampUpdated;
    private Integer linkedinstanceid;

    public CDLanguage() {
    }

    /**
     * Arguments are assigned by position, so callers must pass them in exactly this order;
     * swapping langname and langcode, both String, would compile but store each value in the
     * other's field.
     */
    public CDLanguage(Long id, Integer langid, Integer instanceid, String langname, String langcode, String langfile, Integer displayorder, Integer timestampUpdated, Integer linkedinstanceid) {
        this.id = id;
        this.langid = langid;
        this.instanceid = instanceid;
        this.langname = langname;
        this.langcode = langcode;
        this.langfile = langfile;
        this.displayorder = displayorder;
        this.timestampUpdated = timestampUpdated;
        this.linkedinstanceid = linkedinstanceid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getLangid() {
        return langid;
    }

    public void setLangid(Integer langid) {
        this.langid = langid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getLangname() {
        return langname;
    }

    public void setLangname(String langname) {
        this.langname = langname;
    }

    public String getLangcode() {
        return langcode;
    }

    public void setLangcode(String langcode) {
        this.langcode = langcode;
    }

    public String getLangfile() {
        return langfile;
    }

    public void setLangfile(String langfile) {
        this.langfile = langfile;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getLinkedinstanceid() {
        return linkedinstanceid;
    }

    public void setLinkedinstanceid(Integer linkedinstanceid) {
        this.linkedinstanceid = linkedinstanceid;
    }

    /**
     * Returns the same field as getLangname, so a value set through setLangname changes what both
     * getters return.
     */
    public String getLangName() {
        return langname;
    }

    /**
     * Reads langcode, exactly as getLangcode does.
     */
    public String getLanguageCode() {
        return langcode;
    }

    /**
     * Reads langfile, exactly as getLangfile does.
     */
    public String getLangFile() {
        return langfile;
    }

}
