/*
 * Holds one record's 28 values as private boxed fields, so every value, numbers included, can be
 * null. The full constructor takes all 28 in declaration order, and the no-argument one leaves
 * them all null; after that, each field is read and changed through its own getter and setter. Six
 * extra getters at the end return existing fields under second names. A value set through a setter
 * is therefore seen both through the original getter and through its alias.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_ITEM".
 */
public class CDSurveyItem {

    /**
     * Long rather than long, so a record can carry null here when no key has been assigned.
     */
    private Long id;
    private Integer surveyitemid;
    private Integer instanceid;
    private Integer parentsurveyid;
    private Integer surveysectionid;
    private String type;
    private String image;
    private String options;
    private String question;
    private String description;
    /**
     * There are five fixed String choice slots with no field for a sixth; unused slots are simply
     * null.
     */
    private String choice1;
    private String choice2;
    private String choice3;
    private String choice4;
    private String choice5;
    private Integer questionnum;
    private String subquestion;
    private Integer subnum;
    /**
     * Flags such as required and showdescription are Integer, not boolean. Unboxing a null one
     * into an int throws NullPointerException, so callers must check for null first.
     */
    private Integer required;
    private Integer showdescription;
    private Integer applyGoTo;
    private Integer nextsurveyitemid;
    private Integer shufflechoice;
    private Integer hasCommentField;
    /**
     * choice is an Integer kept separately from the five String slots above; setting one never
     * changes the others.
     */
    private Integer choice;
    /**
     * The underscore in this name carries through to getTimestamp_updated and
     * setTimestamp_updated.
     */
    private Integer timestamp_updated;
    private String answer;
    private Integer hasOther;

    /**
     * Leaves every field null until setters or a later read fill them in.
     */
    public CDSurveyItem() {
    }

    /**
     * Parameters follow field declaration order exactly. Many neighbours share a type, such as
     * choice1 to choice5 or required and showdescription, so arguments passed out of order still
     * compile but land in the wrong fields.
     */
    public CDSurveyItem(Long id, Integer surveyitemid, Integer instanceid, Integer parentsurveyid, Integer surveysectionid, String type, String image, String options, String question, String description, String choice1, String choice2, String choice3, String choice4, String choice5, Integer questionnum, String subquestion, Integer subnum, Integer required, Integer showdescription, Integer applyGoTo, Integer nextsurveyitemid, Integer shufflechoice, Integer hasCommentField, Integer choice, Integer timestamp_updated, String answer, Integer hasOther) {
        this.id = id;
        this.surveyitemid = surveyitemid;
        this.instanceid = instanceid;
        this.parentsurveyid = parentsurveyid;
        this.surveysectionid = surveysectionid;
        this.type = type;
        this.image = image;
        this.options = options;
        this.question = question;
        this.description = description;
        this.choice1 = choice1;
        this.choice2 = choice2;
        this.choice3 = choice3;
        this.choice4 = choice4;
        this.choice5 = choice5;
        this.questionnum = questionnum;
        this.subquestion = subquestion;
        this.subnum = subnum;
        this.required = required;
        this.showdescription = showdescription;
        this.applyGoTo = applyGoTo;
        this.nextsurveyitemid = nextsurveyitemid;
        this.shufflechoice = shufflechoice;
        this.hasCommentField = hasCommentField;
        this.choice = choice;
        this.timestamp_updated = timestamp_updated;
        this.answer = answer;
        this.hasOther = hasOther;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSurveyitemid() {
        return surveyitemid;
    }

    public void setSurveyitemid(Integer surveyitemid) {
        this.surveyitemid = surveyitemid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getParentsurveyid() {
        return parentsurveyid;
    }

    public void setParentsurveyid(Integer parentsurveyid) {
        this.parentsurveyid = parentsurveyid;
    }

    public Integer getSurveysectionid() {
        return surveysectionid;
    }

    public void setSurveysectionid(Integer surveysectionid) {
        this.surveysectionid = surveysectionid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getChoice1() {
        return choice1;
    }

    public void setChoice1(String choice1) {
        this.choice1 = choice1;
    }

    public String getChoice2() {
        return choice2;
    }

    public void setChoice2(String choice2) {
        this.choice2 = choice2;
    }

    public String getChoice3() {
        return choice3;
    }

    public void setChoice3(String choice3) {
        this.choice3 = choice3;
    }

    public String getChoice4() {
        return choice4;
    }

    public void setChoice4(String choice4) {
        this.choice4 = choice4;
    }

    public String getChoice5() {
        return choice5;
    }

    public void setChoice5(String choice5) {
        this.choice5 = choice5;
    }

    public Integer getQuestionnum() {
        return questionnum;
    }

    public void setQuestionnum(Integer questionnum) {
        this.questionnum = questionnum;
    }

    public String getSubquestion() {
        return subquestion;
    }

    public void setSubquestion(String subquestion) {
        this.subquestion = subquestion;
    }

    public Integer getSubnum() {
        return subnum;
    }

    public void setSubnum(Integer subnum) {
        this.subnum = subnum;
    }

    public Integer getRequired() {
        return required;
    }

    public void setRequired(Integer required) {
        this.required = required;
    }

    public Integer getShowdescription() {
        return showdescription;
    }

    public void setShowdescription(Integer showdescription) {
        this.showdescription = showdescription;
    }

    public Integer getApplyGoTo() {
        return applyGoTo;
    }

    public void setApplyGoTo(Integer applyGoTo) {
        this.applyGoTo = applyGoTo;
    }

    public Integer getNextsurveyitemid() {
        return nextsurveyitemid;
    }

    public void setNextsurveyitemid(Integer nextsurveyitemid) {
        this.nextsurveyitemid = nextsurveyitemid;
    }

    public Integer getShufflechoice() {
        return shufflechoice;
    }

    public void setShufflechoice(Integer shufflechoice) {
        this.shufflechoice = shufflechoice;
    }

    public Integer getHasCommentField() {
        return hasCommentField;
    }

    public void setHasCommentField(Integer hasCommentField) {
        this.hasCommentField = hasCommentField;
    }

    public Integer getChoice() {
        return choice;
    }

    public void setChoice(Integer choice) {
        this.choice = choice;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getHasOther() {
        return hasOther;
    }

    public void setHasOther(Integer hasOther) {
        this.hasOther = hasOther;
    }

    /**
     * getItemId and getSurveyItemId both return surveyitemid, the same value as getSurveyitemid.
     * Neither name has a setter, so changes go through setSurveyitemid.
     */
    public Integer getItemId() {
        return surveyitemid;
    }

    public Integer getSurveyItemId() {
        return surveyitemid;
    }

    /**
     * Returns parentsurveyid; there is no separate survey id field.
     */
    public Integer getSurveyId() {
        return parentsurveyid;
    }

    /**
     * Returns the image string exactly as stored; nothing here checks its form.
     */
    public String getImageUrl() {
        return image;
    }

    /**
     * Differs from getShowdescription only in letter case and returns the same field.
     */
    public Integer getShowDescription() {
        return showdescription;
    }

    /**
     * Returns hasCommentField under another name; like that field, the result may be null.
     */
    public Integer getAllowComment() {
        return hasCommentField;
    }

}
