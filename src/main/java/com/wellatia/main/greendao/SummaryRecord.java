/*
 * Holds a nine-field row with a getter and setter for each field. The iconName field is exposed as
 * getName and setName, its only accessors. The other accessors follow their field names. None
 * converts or validates, so svg and pngLink are kept as the exact strings passed.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMODULE_ICON".
 */
public class SummaryRecord {

    private Long id;
    private Integer instanceid;
    /**
     * iconName can be reached only through getName and setName.
     */
    private String iconName;
    /**
     * svg holds a String of any length as given; nothing parses or checks it.
     */
    private String svg;
    /**
     * deleted and timestampDeleted are separate fields, and setting one leaves the other
     * untouched. A caller who wants both updated must set each one.
     */
    private Integer deleted;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer timestampDeleted;
    /**
     * pngLink is the last constructor argument, after the three timestamps, not next to svg.
     */
    private String pngLink;

    public SummaryRecord() {
    }

    public SummaryRecord(Long id, Integer instanceid, String iconName, String svg, Integer deleted, Integer timestampCreated, Integer timestampUpdated, Integer timestampDeleted, String pngLink) {
        this.id = id;
        this.instanceid = instanceid;
        this.iconName = iconName;
        this.svg = svg;
        this.deleted = deleted;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.timestampDeleted = timestampDeleted;
        this.pngLink = pngLink;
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

    public String getName() {
        return iconName;
    }

    public void setName(String iconName) {
        this.iconName = iconName;
    }

    public String getSvg() {
        return svg;
    }

    public void setSvg(String svg) {
        this.svg = svg;
    }

    public Integer getDeleted() {
        return deleted;
    }

    public void setDeleted(Integer deleted) {
        this.deleted = deleted;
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

    public Integer getTimestampDeleted() {
        return timestampDeleted;
    }

    public void setTimestampDeleted(Integer timestampDeleted) {
        this.timestampDeleted = timestampDeleted;
    }

    public String getPngLink() {
        return pngLink;
    }

    public void setPngLink(String pngLink) {
        this.pngLink = pngLink;
    }

}
