/*
 * Holds one table row as a mutable bean of seventeen fields, with an empty constructor, a
 * constructor that fills every field, and one getter and setter per field. Each accessor only
 * reads or writes its own field, so the class never recomputes progress or completed from
 * totalScore. It also never checks totalScore against capScore, or timestampExpired against the
 * current time. All fields are boxed or String, so any field can be null, and unboxing a null
 * Integer throws NullPointerException.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMISSION_TASK".
 */
public class Category {

    private Long id;
    private Integer instanceId;
    private Integer missionId;
    private String title;
    private String description;
    /**
     * Unlike the numeric flags, type is a String here, so comparing it needs equals rather than
     * ==.
     */
    private String type;
    /**
     * capScore, isAnyItem and capItem are plain Integers with no bound applied by this class. For
     * example, totalScore 120 with capScore 100 is stored and returned unchanged.
     */
    private Integer capScore;
    private Integer isAnyItem;
    private Integer capItem;
    private Integer showDetails;
    private Integer displayOrder;
    /**
     * None of the three timestamps is ordered against the others. A row whose timestampExpired is
     * earlier than its timestampCreated is accepted as given.
     */
    private Integer timestampExpired;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer totalScore;
    private Integer progress;
    private Integer completed;

    /**
     * Leaves all seventeen fields null until their setters are called.
     */
    public Category() {
    }

    /**
     * The seventeen arguments follow the field declaration order. Many neighbours share a type,
     * for example timestampCreated and timestampUpdated, so passing them swapped compiles and
     * stores each in the wrong field.
     */
    public Category(Long id, Integer instanceId, Integer missionId, String title, String description, String type, Integer capScore, Integer isAnyItem, Integer capItem, Integer showDetails, Integer displayOrder, Integer timestampExpired, Integer timestampCreated, Integer timestampUpdated, Integer totalScore, Integer progress, Integer completed) {
        this.id = id;
        this.instanceId = instanceId;
        this.missionId = missionId;
        this.title = title;
        this.description = description;
        this.type = type;
        this.capScore = capScore;
        this.isAnyItem = isAnyItem;
        this.capItem = capItem;
        this.showDetails = showDetails;
        this.displayOrder = displayOrder;
        this.timestampExpired = timestampExpired;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.totalScore = totalScore;
        this.progress = progress;
        this.completed = completed;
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

    public Integer getMissionId() {
        return missionId;
    }

    public void setMissionId(Integer missionId) {
        this.missionId = missionId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getCapScore() {
        return capScore;
    }

    public void setCapScore(Integer capScore) {
        this.capScore = capScore;
    }

    public Integer getIsAnyItem() {
        return isAnyItem;
    }

    public void setIsAnyItem(Integer isAnyItem) {
        this.isAnyItem = isAnyItem;
    }

    public Integer getCapItem() {
        return capItem;
    }

    public void setCapItem(Integer capItem) {
        this.capItem = capItem;
    }

    public Integer getShowDetails() {
        return showDetails;
    }

    public void setShowDetails(Integer showDetails) {
        this.showDetails = showDetails;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getTimestampExpired() {
        return timestampExpired;
    }

    public void setTimestampExpired(Integer timestampExpired) {
        this.timestampExpired = timestampExpired;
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

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Returns only the last value stored by the constructor or setProgress. Calling setTotalScore
     * does not change it.
     */
    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    /**
     * completed is an Integer set only by the constructor or setCompleted. It is not derived from
     * progress: progress 100 with completed 0 is kept as is.
     */
    public Integer getCompleted() {
        return completed;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

}
