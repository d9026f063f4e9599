/*
 * Holds one tag row: owning instance, type, title and subtitle, background and text colour
 * strings, a display order and two timestamps. It is a plain mutable holder, filled either by
 * setters after the empty constructor or by the ten-argument constructor. No method checks or
 * converts values, and unset fields read back as null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDTAG".
 */
public class InvoiceHeader {

    /**
     * Long key; the other numeric fields are Integer and may be null.
     */
    private Long id;
    private Integer instanceId;
    private String type;
    private String title;
    private String subtitle;
    /**
     * color and textColor are free-form Strings stored unchanged, with no format check on either.
     */
    private String color;
    /**
     * displayOrder is an Integer that may be null, so a sort on it must handle null before
     * unboxing.
     */
    private Integer displayOrder;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private String textColor;

    /**
     * Leaves all ten fields null.
     */
    public InvoiceHeader() {
    }

    /**
     * Assigns arguments in declaration order; title, subtitle and color are adjacent Strings, so a
     * swap among them compiles silently.
     */
    public InvoiceHeader(Long id, Integer instanceId, String type, String title, String subtitle, String color, Integer displayOrder, Integer timestampCreated, Integer timestampUpdated, String textColor) {
        this.id = id;
        this.instanceId = instanceId;
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.displayOrder = displayOrder;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.textColor = textColor;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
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

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}
