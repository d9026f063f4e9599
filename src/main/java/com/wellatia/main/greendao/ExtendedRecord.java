/*
 * Holds one personnel row as plain mutable data: identifiers, name parts, contact and
 * social-profile strings, photo and thumbnail strings, display settings and further Integer
 * fields. It does no validation and no database work; callers fill it through the constructor or
 * setters and read it through getters. The first name is written by setName and read by both
 * getFirstName and getName, so those two getters always return the same value.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL".
 */
public class ExtendedRecord {

    /**
     * All fields are boxed and may be null. speaker, hidden and displayOrder are Integer rather
     * than boolean or int, so they accept any integer, and unboxing a null one throws
     * NullPointerException.
     */
    private Long id;
    private Integer personnelId;
    private Integer userId;
    private Integer speakerCategoryId;
    private String firstName;
    private String lastName;
    private String department;
    private String office;
    /**
     * email and address are stored as free text; nothing here checks their format.
     */
    private String email;
    private String address;
    private String description;
    /**
     * photo and thumbnail are independent strings, and setting one does not change the other.
     */
    private String photo;
    private String thumbnail;
    private Integer speaker;
    private Integer timestampUpdated;
    private Integer displayOrder;
    private Integer surveyId;
    /**
     * The social-profile strings that follow are stored exactly as given. Nothing here checks
     * their format or whether they are empty.
     */
    private String facebook;
    private String twitter;
    private String linkedin;
    private String googlePlus;
    private String line;
    private String wechat;
    private Integer d1;
    private Integer d2;
    private Integer d3;
    /**
     * instanceId and moduleId are plain Integer values, and no link to other records is enforced
     * here; keeping them consistent is up to the caller.
     */
    private Integer instanceId;
    private Integer hidden;
    private Integer moduleId;

    public ExtendedRecord() {
    }

    /**
     * Stores twenty-nine arguments, each in the field of the same name. Long runs of String and
     * Integer parameters mean a swapped pair compiles without error, so callers must follow this
     * exact order.
     */
    public ExtendedRecord(Long id, Integer personnelId, Integer userId, Integer speakerCategoryId, String firstName, String lastName, String department, String office, String email, String address, String description, String photo, String thumbnail, Integer speaker, Integer timestampUpdated, Integer displayOrder, Integer surveyId, String facebook, String twitter, String linkedin, String googlePlus, String line, String wechat, Integer d1, Integer d2, Integer d3, Integer instanceId, Integer hidden, Integer moduleId) {
        this.id = id;
        this.personnelId = personnelId;
        this.userId = userId;
        this.speakerCategoryId = speakerCategoryId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.department = department;
        this.office = office;
        this.email = email;
        this.address = address;
        this.description = description;
        this.photo = photo;
        this.thumbnail = thumbnail;
        this.speaker = speaker;
        this.timestampUpdated = timestampUpdated;
        this.displayOrder = displayOrder;
        this.surveyId = surveyId;
        this.facebook = facebook;
        this.twitter = twitter;
        this.linkedin = linkedin;
        this.googlePlus = googlePlus;
        this.line = line;
        this.wechat = wechat;
        this.d1 = d1;
        this.d2 = d2;
        this.d3 = d3;
        this.instanceId = instanceId;
        this.hidden = hidden;
        this.moduleId = moduleId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPersonnelId() {
        return personnelId;
    }

    public void setPersonnelId(Integer personnelId) {
        this.personnelId = personnelId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getSpeakerCategoryId() {
        return speakerCategoryId;
    }

    public void setSpeakerCategoryId(Integer speakerCategoryId) {
        this.speakerCategoryId = speakerCategoryId;
    }

    /**
     * Returns firstName, the same field that getName returns.
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Writes firstName only, not a combined name. lastName is left untouched and changes only
     * through setLastName or the constructor. For example, after setName with the value v,
     * getFirstName and getName both return v.
     */
    public void setName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Returns lastName alone; no method here joins the first and last names.
     */
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getOffice() {
        return office;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getSpeaker() {
        return speaker;
    }

    public void setSpeaker(Integer speaker) {
        this.speaker = speaker;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(Integer surveyId) {
        this.surveyId = surveyId;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public Integer getD1() {
        return d1;
    }

    public void setD1(Integer d1) {
        this.d1 = d1;
    }

    public Integer getD2() {
        return d2;
    }

    public void setD2(Integer d2) {
        this.d2 = d2;
    }

    public Integer getD3() {
        return d3;
    }

    public void setD3(Integer d3) {
        this.d3 = d3;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    /**
     * hidden is an Integer, so callers decide how to interpret it. This getter returns it
     * unchanged and may return null.
     */
    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getModuleId() {
        return moduleId;
    }

    public void setModuleId(Integer moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Returns only firstName, so text built from getName shows no last name. Its result changes
     * whenever setName is called.
     */
    public String getName() {
        return firstName;
    }

}
