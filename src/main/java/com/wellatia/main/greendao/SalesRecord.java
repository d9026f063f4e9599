/*
 * Holds a fifteen-column row as nullable fields with plain getters and setters. At the end, three
 * read-only aliases expose id, numWords and numChars under other names. The aliases read the same
 * fields as the plain getters, so any setter call shows up through both. Only getQuestionId
 * converts anything, by unboxing the Long key to an int; nothing is validated or derived on the
 * way in.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDWORDCLOUD_QUESTION".
 */
public class SalesRecord {

    /**
     * This key is nullable, and getQuestionId needs it set before it is called.
     */
    private Long id;
    private Integer instanceId;
    private Integer groupId;
    private String title;
    private String subtitle;
    /**
     * numWords is read by both getNumWords and getWordLimit. numChars is likewise read by both
     * getNumChars and getMaxCharLength.
     */
    private Integer numWords;
    private Integer numChars;
    private Integer displayOrder;
    /**
     * active and projected are Integer flags kept as stored, with no conversion to boolean.
     */
    private Integer active;
    private Integer projected;
    /**
     * All five timestamps are nullable Integers that hold whatever 32-bit value the caller
     * supplies. No unit or clock is applied here.
     */
    private Integer timestampActivated;
    private Integer timestampFrozen;
    private Integer timestampGenerated;
    private Integer timestampCreated;
    private Integer timestampUpdated;

    public SalesRecord() {
    }

    /**
     * The fifteen arguments are assigned in declaration order. Twelve of them are Integer, many of
     * them next to each other, so a transposed pair compiles unnoticed.
     */
    public SalesRecord(Long id, Integer instanceId, Integer groupId, String title, String subtitle, Integer numWords, Integer numChars, Integer displayOrder, Integer active, Integer projected, Integer timestampActivated, Integer timestampFrozen, Integer timestampGenerated, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.groupId = groupId;
        this.title = title;
        this.subtitle = subtitle;
        this.numWords = numWords;
        this.numChars = numChars;
        this.displayOrder = displayOrder;
        this.active = active;
        this.projected = projected;
        this.timestampActivated = timestampActivated;
        this.timestampFrozen = timestampFrozen;
        this.timestampGenerated = timestampGenerated;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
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

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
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

    public Integer getNumWords() {
        return numWords;
    }

    public void setNumWords(Integer numWords) {
        this.numWords = numWords;
    }

    public Integer getNumChars() {
        return numChars;
    }

    public void setNumChars(Integer numChars) {
        this.numChars = numChars;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getActive() {
        return active;
    }

    public void setActive(Integer active) {
        this.active = active;
    }

    public Integer getProjected() {
        return projected;
    }

    public void setProjected(Integer projected) {
        this.projected = projected;
    }

    public Integer getTimestampActivated() {
        return timestampActivated;
    }

    public void setTimestampActivated(Integer timestampActivated) {
        this.timestampActivated = timestampActivated;
    }

    public Integer getTimestampFrozen() {
        return timestampFrozen;
    }

    public void setTimestampFrozen(Integer timestampFrozen) {
        this.timestampFrozen = timestampFrozen;
    }

    public Integer getTimestampGenerated() {
        return timestampGenerated;
    }

    public void setTimestampGenerated(Integer timestampGenerated) {
        this.timestampGenerated = timestampGenerated;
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
     * Unboxes the Long key with intValue, which keeps only the low 32 bits. An id of 4294967297
     * (2^32 + 1) gives 1, while ids up to 2147483647 come back unchanged. If id is still null, the
     * call throws a NullPointerException rather than returning a default.
     */
    public int getQuestionId() {
        return id.intValue();
    }

    /**
     * Returns the numWords Integer itself, so a null passes through, unlike with getQuestionId.
     */
    public Integer getWordLimit() {
        return numWords;
    }

    /**
     * Reads the same field as getNumChars, so setNumChars changes what this returns.
     */
    public Integer getMaxCharLength() {
        return numChars;
    }

}
