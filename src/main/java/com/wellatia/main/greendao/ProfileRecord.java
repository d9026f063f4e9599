/*
 * Holds one profile row: names, title, photo and business card paths, phone number, company, type,
 * a code string, and integer flags and timestamps. Besides the plain accessors it offers extra
 * ones under other names: getPath and setPath work on businessCardPath, getJobTitle returns title,
 * and getPhoto returns photoPath. The aliases read the same fields, so a change through setTitle
 * or setPhotoPath is seen through getJobTitle or getPhoto.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPROFILE".
 */
public class ProfileRecord {

    private Long id;
    private Integer instanceId;
    private Integer userId;
    private String firstName;
    private String lastName;
    private String title;
    private Integer timestampUpdated;
    private String photoPath;
    /**
     * Separate from timestampUpdated; nothing here sets either one automatically.
     */
    private Integer timestampOnboarded;
    /**
     * showEmail and showContact are Integers rather than booleans; any int or null is stored, and
     * unboxing null throws NullPointerException.
     */
    private Integer showEmail;
    private String qrcode;
    private String phoneNumber;
    private Integer showContact;
    /**
     * Has no getter or setter under its own name; it is reached only through getPath and setPath.
     */
    private String businessCardPath;
    private String company;
    private String type;

    public ProfileRecord() {
    }

    /**
     * Sixteen positional arguments with runs of the same type, such as firstName, lastName and
     * title, so a swapped pair compiles and stores values in the wrong fields.
     */
    public ProfileRecord(Long id, Integer instanceId, Integer userId, String firstName, String lastName, String title, Integer timestampUpdated, String photoPath, Integer timestampOnboarded, Integer showEmail, String qrcode, String phoneNumber, Integer showContact, String businessCardPath, String company, String type) {
        this.id = id;
        this.instanceId = instanceId;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.title = title;
        this.timestampUpdated = timestampUpdated;
        this.photoPath = photoPath;
        this.timestampOnboarded = timestampOnboarded;
        this.showEmail = showEmail;
        this.qrcode = qrcode;
        this.phoneNumber = phoneNumber;
        this.showContact = showContact;
        this.businessCardPath = businessCardPath;
        this.company = company;
        this.type = type;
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

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public Integer getTimestampOnboarded() {
        return timestampOnboarded;
    }

    public void setTimestampOnboarded(Integer timestampOnboarded) {
        this.timestampOnboarded = timestampOnboarded;
    }

    public Integer getShowEmail() {
        return showEmail;
    }

    public void setShowEmail(Integer showEmail) {
        this.showEmail = showEmail;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public Integer getShowContact() {
        return showContact;
    }

    public void setShowContact(Integer showContact) {
        this.showContact = showContact;
    }

    /**
     * Returns businessCardPath, not photoPath; the photo path is read through getPhotoPath or
     * getPhoto.
     */
    public String getPath() {
        return businessCardPath;
    }

    public void setPath(String businessCardPath) {
        this.businessCardPath = businessCardPath;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Read-only alias of getTitle; there is no setJobTitle, so the title is changed through
     * setTitle.
     */
    public String getJobTitle() {
        return title;
    }

    /**
     * Read-only alias of getPhotoPath; the value is set through setPhotoPath.
     */
    public String getPhoto() {
        return photoPath;
    }

}
