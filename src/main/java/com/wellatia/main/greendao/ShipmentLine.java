/*
 * Holds an eleven-field row whose getters and setters follow the field spellings exactly,
 * including underscores and lower-case id suffixes. So getTimestamp_started and getStatusid are
 * the real accessor names. Each accessor reads or writes one field without conversion, and the
 * constructor assigns all eleven in declaration order.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_STATUS".
 */
public class ShipmentLine {

    private Long id;
    /**
     * Five Integer ids sit in a row here. In the constructor, two of them transposed would compile
     * silently because they share a type.
     */
    private Integer statusid;
    private Integer instanceid;
    private Integer userid;
    private Integer adminid;
    private Integer surveyid;
    /**
     * uuid is a plain String stored as given; nothing here checks its format or generates one.
     */
    private String uuid;
    /**
     * timestamp_started and timestamp_ended are independent nullable Integers. No code here
     * compares them or requires the end to come after the start.
     */
    private Integer timestamp_started;
    private Integer timestamp_ended;
    /**
     * istimetrustable is an Integer flag stored as given, not a boolean, so callers decide what
     * its values mean.
     */
    private Integer istimetrustable;
    /**
     * Changes only through setTimestamp_updated or the constructor; no other setter touches it.
     */
    private Integer timestamp_updated;

    public ShipmentLine() {
    }

    public ShipmentLine(Long id, Integer statusid, Integer instanceid, Integer userid, Integer adminid, Integer surveyid, String uuid, Integer timestamp_started, Integer timestamp_ended, Integer istimetrustable, Integer timestamp_updated) {
        this.id = id;
        this.statusid = statusid;
        this.instanceid = instanceid;
        this.userid = userid;
        this.adminid = adminid;
        this.surveyid = surveyid;
        this.uuid = uuid;
        this.timestamp_started = timestamp_started;
        this.timestamp_ended = timestamp_ended;
        this.istimetrustable = istimetrustable;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatusid() {
        return statusid;
    }

    public void setStatusid(Integer statusid) {
        this.statusid = statusid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getAdminid() {
        return adminid;
    }

    public void setAdminid(Integer adminid) {
        this.adminid = adminid;
    }

    public Integer getSurveyid() {
        return surveyid;
    }

    public void setSurveyid(Integer surveyid) {
        this.surveyid = surveyid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getTimestamp_started() {
        return timestamp_started;
    }

    public void setTimestamp_started(Integer timestamp_started) {
        this.timestamp_started = timestamp_started;
    }

    public Integer getTimestamp_ended() {
        return timestamp_ended;
    }

    public void setTimestamp_ended(Integer timestamp_ended) {
        this.timestamp_ended = timestamp_ended;
    }

    public Integer getIstimetrustable() {
        return istimetrustable;
    }

    public void setIstimetrustable(Integer istimetrustable) {
        this.istimetrustable = istimetrustable;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

}
