/*
 * Data holder that Gson fills from JSON and writes back to JSON under the keys in the
 * SerializedName annotations, not under the Java field names. The keys differ from the field
 * names: the JSON key sessionstart is read into day, and itemid is read into version. Anyone
 * mapping data must go by the annotation, not the name. Apart from that there is a no-argument
 * constructor, an all-fields constructor, and one unchecked getter and setter per field. All
 * fields are boxed and can be null.
 */
package com.wellatia.main.greendao;

import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "CDTRACKING".
 */
public class PaymentEntry {

    /**
     * Each SerializedName sets the JSON key Gson uses for the field just below it, so renaming a
     * field does not change the JSON it reads or writes.
     */
    @SerializedName("id")
    private Long rowKey;
    @SerializedName("userid")
    private Integer year;
    @SerializedName("instanceid")
    private Integer month;
    @SerializedName("sessionstart")
    private Integer day;
    @SerializedName("sessionend")
    private Integer hour;
    @SerializedName("sessionduration")
    private Integer minute;
    @SerializedName("istimetrustable")
    private Integer second;
    /**
     * city, region and postalCode are the only String fields; they hold the text found under
     * action, controllername and extras.
     */
    @SerializedName("action")
    private String city;
    @SerializedName("controllername")
    private String region;
    @SerializedName("extras")
    private String postalCode;
    @SerializedName("itemid")
    private Integer version;

    public PaymentEntry() {
    }

    /**
     * Assigns each argument to its field without conversion; callers building this from JSON
     * values must match them by position to the annotated keys, so the sessionend value goes in
     * the hour slot.
     */
    public PaymentEntry(Long rowKey, Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second, String city, String region, String postalCode, Integer version) {
        this.rowKey = rowKey;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.version = version;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public Integer getMonth() {
        return month;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public Integer getDay() {
        return day;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public Integer getHour() {
        return hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    public Integer getSecond() {
        return second;
    }

    public void setSecond(Integer second) {
        this.second = second;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
