/*
 * Holds one row of values: a Long id, a String title and fifteen nullable Integer fields, with a
 * plain getter and setter for each. A second set of accessors reads the same fields under other
 * names. getAnnotationId reads instanceId, getContentId reads groupId and getNote reads title;
 * getPage, getPageIndex and getPageNumber all read numWords. getUserId reads numChars,
 * getCreatedAt and getTimestamp read displayOrder, getX reads active, getY reads projected,
 * getSelected reads extraTwo and getUpdatedAt reads extraThree. Only setSelected writes through an
 * alias, so other values change through the original setter; for example, setNumWords changes what
 * all three page getters return.
 */
package com.wellatia.main.greendao;

public class WordcloudRecord {

    private Long id;
    private Integer instanceId;
    private Integer groupId;
    private String title;
    private Integer numWords;
    private Integer numChars;
    private Integer displayOrder;
    private Integer active;
    private Integer projected;
    private Integer timestampActivated;
    private Integer timestampFrozen;
    private Integer timestampGenerated;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer extraOne;
    private Integer extraTwo;
    private Integer extraThree;

    public WordcloudRecord() {
    }

    /**
     * Arguments follow the field order, so the last three fill extraOne, extraTwo and extraThree.
     * None is checked or defaulted, so nulls pass straight through.
     */
    public WordcloudRecord(Long id, Integer instanceId, Integer groupId, String title, Integer numWords, Integer numChars, Integer displayOrder, Integer active, Integer projected, Integer timestampActivated, Integer timestampFrozen, Integer timestampGenerated, Integer timestampCreated, Integer timestampUpdated, Integer extraOne, Integer extraTwo, Integer extraThree) {
        this.id = id;
        this.instanceId = instanceId;
        this.groupId = groupId;
        this.title = title;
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
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.extraThree = extraThree;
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

    public Integer getExtraOne() {
        return extraOne;
    }

    public void setExtraOne(Integer extraOne) {
        this.extraOne = extraOne;
    }

    public Integer getExtraTwo() {
        return extraTwo;
    }

    public void setExtraTwo(Integer extraTwo) {
        this.extraTwo = extraTwo;
    }

    public Integer getExtraThree() {
        return extraThree;
    }

    public void setExtraThree(Integer extraThree) {
        this.extraThree = extraThree;
    }

    /**
     * Alias getters start here; each returns an existing field and keeps no state of its own.
     */
    public Integer getAnnotationId() {
        return instanceId;
    }

    public Integer getContentId() {
        return groupId;
    }

    public String getNote() {
        return title;
    }

    public Integer getPage() {
        return numWords;
    }

    /**
     * Returns numWords just as getPage and getPageNumber do, so the three always agree.
     */
    public Integer getPageIndex() {
        return numWords;
    }

    public Integer getPageNumber() {
        return numWords;
    }

    public Integer getUserId() {
        return numChars;
    }

    /**
     * Shares displayOrder with getTimestamp; neither reads timestampCreated.
     */
    public Integer getCreatedAt() {
        return displayOrder;
    }

    public Integer getTimestamp() {
        return displayOrder;
    }

    public Integer getX() {
        return active;
    }

    public Integer getY() {
        return projected;
    }

    public Integer getSelected() {
        return extraTwo;
    }

    /**
     * The only alias setter; it writes extraTwo, so it also changes what getExtraTwo returns.
     */
    public void setSelected(Integer extraTwo) {
        this.extraTwo = extraTwo;
    }

    /**
     * Reads extraThree, not timestampUpdated, so setTimestampUpdated does not affect it.
     */
    public Integer getUpdatedAt() {
        return extraThree;
    }
}
