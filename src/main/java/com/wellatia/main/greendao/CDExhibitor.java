/*
 * Holds one exhibitor row as a plain Serializable bean: identifiers, display text, contact and
 * social handles, an organisation logo with four integer placement values, a deleted flag and two
 * timestamps. It has no logic. A caller either fills every field through the 28-argument
 * constructor or creates an empty instance and uses the setters, then reads the values back
 * through the getters. Every field is a boxed type, so any of them can be null, the numeric ones
 * included. No serialVersionUID is declared, so Java computes one from the class shape, and adding
 * or removing a field makes earlier serialized instances unreadable.
 */
package com.wellatia.main.greendao;

import java.io.Serializable;

/**
 * Entity mapped to table "CDEXHIBITOR".
 */
public class CDExhibitor implements Serializable {

    /**
     * id is the only Long; instanceId, exhibitorId, exhibitorCategoryId and userId are Integer, so
     * values beyond Integer.MAX_VALUE fit only in this field.
     */
    private Long id;
    private Integer instanceId;
    private Integer exhibitorId;
    private Integer exhibitorCategoryId;
    private Integer userId;
    private String name;
    private String lastName;
    private String description;
    private String boothName;
    private Integer displayOrder;
    private String logo;
    private String orgLogo;
    private String email;
    private String address;
    private String twitter;
    private String linkedIn;
    private String facebook;
    private String line;
    private String googlePlus;
    private String weChat;
    /**
     * These four belong with orgLogo. Their getters follow the field names (getXOrgLogo and so
     * on), but their setters are setOrgLogoX, setOrgLogoY, setOrgLogoWidth and setOrgLogoHeight,
     * so code or tools that pair accessors by name find no matching setter.
     */
    private Integer xOrgLogo;
    private Integer yOrgLogo;
    private Integer wOrgLogo;
    private Integer hOrgLogo;
    private String contactNumber;
    /**
     * An Integer rather than a boolean, so it can be null as well as any number; nothing in this
     * class restricts its values.
     */
    private Integer deleted;
    /**
     * Both timestamps are Integer, so a value past Integer.MAX_VALUE cannot be stored; this class
     * never sets them itself.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;

    /**
     * Leaves every field null, numbers included, until the setters fill them.
     */
    public CDExhibitor() {
    }

    /**
     * Assigns the 28 arguments to the fields in declaration order. Many neighbouring parameters
     * share a type, such as the run of String handles from twitter to weChat or the four logo
     * Integers, so swapping two of them still compiles; keep call sites in step with this order
     * when editing.
     */
    public CDExhibitor(Long id, Integer instanceId, Integer exhibitorId, Integer exhibitorCategoryId, Integer userId, String name, String lastName, String description, String boothName, Integer displayOrder, String logo, String orgLogo, String email, String address, String twitter, String linkedIn, String facebook, String line, String googlePlus, String weChat, Integer xOrgLogo, Integer yOrgLogo, Integer wOrgLogo, Integer hOrgLogo, String contactNumber, Integer deleted, Integer timestampCreated, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.exhibitorId = exhibitorId;
        this.exhibitorCategoryId = exhibitorCategoryId;
        this.userId = userId;
        this.name = name;
        this.lastName = lastName;
        this.description = description;
        this.boothName = boothName;
        this.displayOrder = displayOrder;
        this.logo = logo;
        this.orgLogo = orgLogo;
        this.email = email;
        this.address = address;
        this.twitter = twitter;
        this.linkedIn = linkedIn;
        this.facebook = facebook;
        this.line = line;
        this.googlePlus = googlePlus;
        this.weChat = weChat;
        this.xOrgLogo = xOrgLogo;
        this.yOrgLogo = yOrgLogo;
        this.wOrgLogo = wOrgLogo;
        this.hOrgLogo = hOrgLogo;
        this.contactNumber = contactNumber;
        this.deleted = deleted;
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

    public Integer getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(Integer exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public Integer getExhibitorCategoryId() {
        return exhibitorCategoryId;
    }

    public void setExhibitorCategoryId(Integer exhibitorCategoryId) {
        this.exhibitorCategoryId = exhibitorCategoryId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBoothName() {
        return boothName;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrgLogo() {
        return orgLogo;
    }

    public void setOrgLogo(String orgLogo) {
        this.orgLogo = orgLogo;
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

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getLinkedIn() {
        return linkedIn;
    }

    /**
     * Named setLinkedin while the getter is getLinkedIn, so the two do not form a matching
     * property pair by name.
     */
    public void setLinkedin(String linkedIn) {
        this.linkedIn = linkedIn;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getGooglePlus() {
        return googlePlus;
    }

    public void setGooglePlus(String googlePlus) {
        this.googlePlus = googlePlus;
    }

    public String getWeChat() {
        return weChat;
    }

    /**
     * Named setWechat while the getter is getWeChat; callers must use this spelling.
     */
    public void setWechat(String weChat) {
        this.weChat = weChat;
    }

    public Integer getXOrgLogo() {
        return xOrgLogo;
    }

    public void setOrgLogoX(Integer xOrgLogo) {
        this.xOrgLogo = xOrgLogo;
    }

    public Integer getYOrgLogo() {
        return yOrgLogo;
    }

    public void setOrgLogoY(Integer yOrgLogo) {
        this.yOrgLogo = yOrgLogo;
    }

    public Integer getWOrgLogo() {
        return wOrgLogo;
    }

    public void setOrgLogoWidth(Integer wOrgLogo) {
        this.wOrgLogo = wOrgLogo;
    }

    public Integer getHOrgLogo() {
        return hOrgLogo;
    }

    public void setOrgLogoHeight(Integer hOrgLogo) {
        this.hOrgLogo = hOrgLogo;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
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

}
