/*
 * Holds one table row as a mutable bean of eight fields, with an empty constructor, a constructor
 * that fills every field, and one getter and setter per field. Each accessor only reads or writes
 * its own field, and any field may be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_SECTION".
 */
public class CustomerAddress {

    private Long id;
    private Integer sectionid;
    private Integer instanceid;
    private Integer surveyid;
    private String title;
    private String description;
    /**
     * Any Integer is accepted. The class does not require display orders to be unique or
     * contiguous, so two rows can both hold 3.
     */
    private Integer displayorder;
    /**
     * Named with an underscore, and its accessors keep that spelling as getTimestamp_updated and
     * setTimestamp_updated.
     */
    private Integer timestamp_updated;

    public CustomerAddress() {
    }

    /**
     * The arguments follow the field declaration order. sectionid, instanceid and surveyid are
     * three adjacent Integers, so passing them in another order compiles and stores each value in
     * the wrong field.
     */
    public CustomerAddress(Long id, Integer sectionid, Integer instanceid, Integer surveyid, String title, String description, Integer displayorder, Integer timestamp_updated) {
        this.id = id;
        this.sectionid = sectionid;
        this.instanceid = instanceid;
        this.surveyid = surveyid;
        this.title = title;
        this.description = description;
        this.displayorder = displayorder;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSectionid() {
        return sectionid;
    }

    public void setSectionid(Integer sectionid) {
        this.sectionid = sectionid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

}
