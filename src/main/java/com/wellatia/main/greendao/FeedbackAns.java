/*
 * Plain data holder for one stored answer row: a no-argument constructor, an all-fields
 * constructor, and one getter and setter per field with no checks or conversions. Every field is a
 * boxed type, so any of them may be null, the id included, and callers that unbox a value must
 * check it first.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "FEEDBACK_ANS".
 */
public class FeedbackAns {

    /**
     * Boxed row key; the no-argument constructor leaves it and every other field null.
     */
    private Long id;
    private Integer feedbackItemId;
    private String type;
    private String answer;
    private String choice;
    private Integer parentSurveyId;
    private Integer questionNum;
    private Integer subNum;

    public FeedbackAns() {
    }

    /**
     * Copies each argument into the field of the same name as given, with nulls kept, so arguments
     * must be passed in the declared field order.
     */
    public FeedbackAns(Long id, Integer feedbackItemId, String type, String answer, String choice, Integer parentSurveyId, Integer questionNum, Integer subNum) {
        this.id = id;
        this.feedbackItemId = feedbackItemId;
        this.type = type;
        this.answer = answer;
        this.choice = choice;
        this.parentSurveyId = parentSurveyId;
        this.questionNum = questionNum;
        this.subNum = subNum;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getFeedbackItemId() {
        return feedbackItemId;
    }

    public void setFeedbackItemId(Integer feedbackItemId) {
        this.feedbackItemId = feedbackItemId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getChoice() {
        return choice;
    }

    public void setChoice(String choice) {
        this.choice = choice;
    }

    public Integer getParentSurveyId() {
        return parentSurveyId;
    }

    public void setParentSurveyId(Integer parentSurveyId) {
        this.parentSurveyId = parentSurveyId;
    }

    public Integer getQuestionNum() {
        return questionNum;
    }

    public void setQuestionNum(Integer questionNum) {
        this.questionNum = questionNum;
    }

    public Integer getSubNum() {
        return subNum;
    }

    public void setSubNum(Integer subNum) {
        this.subNum = subNum;
    }

}
