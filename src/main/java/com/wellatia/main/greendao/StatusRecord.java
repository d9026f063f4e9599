/*
 * Data holder for one text value linked to a delegate field, a delegate and an instance, with
 * created and updated timestamps. It has a no-argument constructor, an all-fields constructor, and
 * getters and setters with no checks. getText5 is a second getter that reads the same text field
 * as getText.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDDELEGATE_FIELD_TEXT".
 */
public class StatusRecord {

    private Long id;
    private Integer delegateFieldId;
    private Integer delegateId;
    private Integer instanceId;
    private String text;
    /**
     * Timestamps are boxed Integers, so they can be null and are limited to the int range; their
     * unit is not set here.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public StatusRecord() {
    }

    public StatusRecord(Long id, Integer delegateFieldId, Integer delegateId, Integer instanceId, String text, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.delegateFieldId = delegateFieldId;
        this.delegateId = delegateId;
        this.instanceId = instanceId;
        this.text = text;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDelegateFieldId() {
        return delegateFieldId;
    }

    public void setDelegateFieldId(Integer delegateFieldId) {
        this.delegateFieldId = delegateFieldId;
    }

    public Integer getDelegateId() {
        return delegateId;
    }

    public void setDelegateId(Integer delegateId) {
        this.delegateId = delegateId;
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
     * Returns the same text field as getText and has no setter of its own, so setText changes what
     * both getters return.
     */
    public String getText5() {
        return text;
    }

}
