/*
 * Holds one survey row: a name, description and thank-you message, a display-on-one-page flag, a
 * day, a display order, group, private and instance ids, a hidden flag, an update timestamp and a
 * completion value. The description field is named surveyDescription but is read and written
 * through getDescription and setDescription, with no accessor under the field's own name. Every
 * value is stored as given and may be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY".
 */
public class ProfileRecord2 {

    private Long id;
    /**
     * An Integer survey id kept beside the Long row key id; the two are independent and neither is
     * derived from the other.
     */
    private Integer surveyId;
    private String surveyName;
    /**
     * Reached only through getDescription and setDescription.
     */
    private String surveyDescription;
    private String thankYouMessage;
    /**
     * An Integer flag, not a boolean: any int is accepted, and unboxing a null value into int
     * throws NullPointerException.
     */
    private Integer displayInOnePage;
    private Integer day;
    private Integer displayOrder;
    private Integer groupId;
    private Integer privateId;
    private Integer instanceId;
    private Integer hidden;
    private Integer timestampUpdated;
    /**
     * Integer rather than Boolean; nothing here restricts it to particular values or updates it.
     */
    private Integer userCompleted;

    public ProfileRecord2() {
    }

    /**
     * Fourteen positional arguments. surveyName, surveyDescription and thankYouMessage are
     * adjacent Strings, and groupId, privateId and instanceId are adjacent Integers, so swapping
     * within either run compiles and stores the wrong values.
     */
    public ProfileRecord2(Long id, Integer surveyId, String surveyName, String surveyDescription, String thankYouMessage, Integer displayInOnePage, Integer day, Integer displayOrder, Integer groupId, Integer privateId, Integer instanceId, Integer hidden, Integer timestampUpdated, Integer userCompleted) {
        this.id = id;
        this.surveyId = surveyId;
        this.surveyName = surveyName;
        this.surveyDescription = surveyDescription;
        this.thankYouMessage = thankYouMessage;
        this.displayInOnePage = displayInOnePage;
        this.day = day;
        this.displayOrder = displayOrder;
        this.groupId = groupId;
        this.privateId = privateId;
        this.instanceId = instanceId;
        this.hidden = hidden;
        this.timestampUpdated = timestampUpdated;
        this.userCompleted = userCompleted;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    /**
     * Maps to surveyDescription, and is named without the survey prefix that getSurveyName and
     * getSurveyId carry.
     */
    public String getDescription() {
        return surveyDescription;
    }

    public void setDescription(String surveyDescription) {
        this.surveyDescription = surveyDescription;
    }

    public String getThankYouMessage() {
        return thankYouMessage;
    }

    public void setThankYouMessage(String thankYouMessage) {
        this.thankYouMessage = thankYouMessage;
    }

    public Integer getDisplayInOnePage() {
        return displayInOnePage;
    }

    public void setDisplayInOnePage(Integer displayInOnePage) {
        this.displayInOnePage = displayInOnePage;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setPrivateId(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getUserCompleted() {
        return userCompleted;
    }

    public void setUserCompleted(Integer userCompleted) {
        this.userCompleted = userCompleted;
    }

}
