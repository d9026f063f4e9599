/*
 * Holds a seven-field row: a text value tied to three Integer ids plus two timestamps. Each field
 * has a getter and a setter, and there is an all-arguments constructor. Every accessor reads or
 * writes a single field, so nothing checks that the ids refer to existing rows.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY_FIELD_TEXT".
 */
public class StatRecord {

    private Long id;
    private Integer speakerCategoryFieldId;
    private Integer personnelId;
    private Integer instanceId;
    /**
     * text is the only String field; null and empty values are stored as given.
     */
    private String text;
    private Integer timestampUpdated;
    private Integer timestampCreated;

    public StatRecord() {
    }

    /**
     * timestampUpdated comes before timestampCreated in the arguments, matching the field order.
     * Passing created first and then updated by habit swaps the two silently, since both are
     * Integer.
     */
    public StatRecord(Long id, Integer speakerCategoryFieldId, Integer personnelId, Integer instanceId, String text, Integer timestampUpdated, Integer timestampCreated) {
        this.id = id;
        this.speakerCategoryFieldId = speakerCategoryFieldId;
        this.personnelId = personnelId;
        this.instanceId = instanceId;
        this.text = text;
        this.timestampUpdated = timestampUpdated;
        this.timestampCreated = timestampCreated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSpeakerCategoryFieldId() {
        return speakerCategoryFieldId;
    }

    public void setSpeakerCategoryFieldId(Integer speakerCategoryFieldId) {
        this.speakerCategoryFieldId = speakerCategoryFieldId;
    }

    public Integer getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Integer personnelId) {
        this.personnelId = personnelId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

}
