/*
 * Plain data holder for one person record: a local row id, two numeric ids, name, company, email,
 * salutation, a display position and an update timestamp. Every field is a boxed type or a String,
 * so any of them can be null when the value is unknown. Fields are set either all at once by the
 * full constructor or one by one through the setters.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDDELEGATE".
 */
public class TextRecord {

    /**
     * Boxed Long, so a record that has not been stored yet can carry a null id.
     */
    private Long id;
    private Integer delegateId;
    private Integer instanceId;
    private String firstName;
    private String lastName;
    private String company;
    private String email;
    private String salutation;
    private Integer displayOrder;
    /**
     * Integer rather than int, so a row without an update time reads back as null instead of 0.
     */
    private Integer timestampUpdated;

    /**
     * No-argument constructor: every field stays null until its setter is called.
     */
    public TextRecord() {
    }

    /**
     * Copies each argument straight into the field of the same name, in parameter order, without
     * checks. A null argument stays null, so callers must keep the ten positions in this exact
     * order.
     */
    public TextRecord(Long id, Integer delegateId, Integer instanceId, String firstName, String lastName, String company, String email, String salutation, Integer displayOrder, Integer timestampUpdated) {
        this.id = id;
        this.delegateId = delegateId;
        this.instanceId = instanceId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.company = company;
        this.email = email;
        this.salutation = salutation;
        this.displayOrder = displayOrder;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDelegateId() {
        return delegateId;
    }

    public void setDelegateId(Integer delegateId) {
        this.delegateId = delegateId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

}
