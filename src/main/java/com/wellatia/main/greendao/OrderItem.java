/*
 * Holds one survey-result row: instance, survey status, user, survey and survey item ids, an
 * answer type, two numeric choices, a text answer and a timestamp. Fields use lowercase names such
 * as userid, and several have a second, camel-case accessor that reads or writes the same field.
 * Values pass through unchanged, with null for anything unset.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_RESULT".
 */
public class OrderItem {

    private Long id;
    /**
     * Field names are lowercase, so the main accessors are getInstanceid, getUserid and so on; the
     * camel-case methods at the end of the class are extra names for some of these fields.
     */
    private Integer instanceid;
    private Integer surveystatusid;
    private Integer userid;
    private Integer surveyid;
    private Integer surveyitemid;
    private String type;
    /**
     * choice and choice2 are Integers here, unlike the String option fields in other records;
     * answer holds text separately.
     */
    private Integer choice;
    private Integer choice2;
    private String answer;
    private Integer timestamp;

    /**
     * All eleven fields start null.
     */
    public OrderItem() {
    }

    /**
     * Assigns arguments positionally; the five consecutive id Integers are easy to misorder
     * without a compile error.
     */
    public OrderItem(Long id, Integer instanceid, Integer surveystatusid, Integer userid, Integer surveyid, Integer surveyitemid, String type, Integer choice, Integer choice2, String answer, Integer timestamp) {
        this.id = id;
        this.instanceid = instanceid;
        this.surveystatusid = surveystatusid;
        this.userid = userid;
        this.surveyid = surveyid;
        this.surveyitemid = surveyitemid;
        this.type = type;
        this.choice = choice;
        this.choice2 = choice2;
        this.answer = answer;
        this.timestamp = timestamp;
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

    public Integer getSurveystatusid() {
        return surveystatusid;
    }

    public void setSurveystatusid(Integer surveystatusid) {
        this.surveystatusid = surveystatusid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public Integer getSurveyitemid() {
        return surveyitemid;
    }

    public void setSurveyitemid(Integer surveyitemid) {
        this.surveyitemid = surveyitemid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getChoice() {
        return choice;
    }

    public void setChoice(Integer choice) {
        this.choice = choice;
    }

    public Integer getChoice2() {
        return choice2;
    }

    public void setChoice2(Integer choice2) {
        this.choice2 = choice2;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getTimestamp() {
        // Stored as a raw Integer, so it cannot exceed 2147483647.
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Writes the same userid field as setUserid; calling either replaces the other's value.
     */
    public void setUserId(Integer userid) {
        this.userid = userid;
    }

    /**
     * Returns surveyid, the same value as getSurveyid.
     */
    public Integer getSurveyId() {
        return surveyid;
    }

    public void setSurveyId(Integer surveyid) {
        this.surveyid = surveyid;
    }

    /**
     * Writes surveyitemid, the same field as setSurveyitemid.
     */
    public void setSurveyItemId(Integer surveyitemid) {
        this.surveyitemid = surveyitemid;
    }

    /**
     * Returns the choice field under another name; it equals getChoice and does not read choice2.
     */
    public Integer getChoiceId() {
        return choice;
    }

}
