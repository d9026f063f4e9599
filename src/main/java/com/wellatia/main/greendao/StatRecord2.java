/*
 * Holds a fourteen-field row with a getter and setter per field, plus two read-only aliases at the
 * end. getChoiceId returns surveyChoiceId and getImageUrl returns image. Because they read the
 * same fields as getSurveyChoiceId and getImage, setSurveyChoiceId and setImage change both
 * results. id and surveyChoiceId are separate fields, and neither the constructor nor any setter
 * copies one into the other.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_CHOICE".
 */
public class StatRecord2 {

    private Long id;
    /**
     * This is distinct from id: id is the Long key, while surveyChoiceId is a nullable Integer set
     * on its own. getChoiceId returns this one.
     */
    private Integer surveyChoiceId;
    private Integer instanceId;
    private Integer surveyItemId;
    private String title;
    private String description;
    private Integer displayOrder;
    /**
     * A plain String stored as given. getImageUrl returns the same reference without checking it
     * or building anything from it.
     */
    private String image;
    private Integer isGridRow;
    /**
     * isGridRow, isOther, isDefault and openAnswer are Integer flags, not booleans. Each is kept
     * as passed and may be null.
     */
    private Integer isOther;
    private Integer isDefault;
    private Integer openAnswer;
    /**
     * nextSurveyItemId is stored independently of surveyItemId. Nothing here checks that the two
     * differ or that it points to an existing item.
     */
    private Integer nextSurveyItemId;
    private Integer timestampUpdated;

    public StatRecord2() {
    }

    /**
     * The fourteen arguments are assigned in declaration order. With runs of adjacent Integers and
     * three Strings among them, a transposed pair compiles unnoticed.
     */
    public StatRecord2(Long id, Integer surveyChoiceId, Integer instanceId, Integer surveyItemId, String title, String description, Integer displayOrder, String image, Integer isGridRow, Integer isOther, Integer isDefault, Integer openAnswer, Integer nextSurveyItemId, Integer timestampUpdated) {
        this.id = id;
        this.surveyChoiceId = surveyChoiceId;
        this.instanceId = instanceId;
        this.surveyItemId = surveyItemId;
        this.title = title;
        this.description = description;
        this.displayOrder = displayOrder;
        this.image = image;
        this.isGridRow = isGridRow;
        this.isOther = isOther;
        this.isDefault = isDefault;
        this.openAnswer = openAnswer;
        this.nextSurveyItemId = nextSurveyItemId;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSurveyChoiceId() {
        return surveyChoiceId;
    }

    public void setSurveyChoiceId(Integer surveyChoiceId) {
        this.surveyChoiceId = surveyChoiceId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getSurveyItemId() {
        return surveyItemId;
    }

    public void setSurveyItemId(Integer surveyItemId) {
        this.surveyItemId = surveyItemId;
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

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getIsGridRow() {
        return isGridRow;
    }

    public void setIsGridRow(Integer isGridRow) {
        this.isGridRow = isGridRow;
    }

    public Integer getIsOther() {
        return isOther;
    }

    public void setIsOther(Integer isOther) {
        this.isOther = isOther;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getOpenAnswer() {
        return openAnswer;
    }

    public void setOpenAnswer(Integer openAnswer) {
        this.openAnswer = openAnswer;
    }

    public Integer getNextSurveyItemId() {
        return nextSurveyItemId;
    }

    public void setNextSurveyItemId(Integer nextSurveyItemId) {
        this.nextSurveyItemId = nextSurveyItemId;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    /**
     * An alias of getSurveyChoiceId that returns the same Integer without unboxing, so a null
     * passes through.
     */
    public Integer getChoiceId() {
        return surveyChoiceId;
    }

    /**
     * An alias of getImage; no prefix or encoding is applied to the stored String.
     */
    public String getImageUrl() {
        return image;
    }

}
