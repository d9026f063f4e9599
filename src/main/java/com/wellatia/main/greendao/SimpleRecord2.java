/*
 * Holds a six-field row with plain accessors that read or write one field each without conversion.
 * The dayId field is read by getDayId but written by setDay, so there is no setDayId.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDDAY".
 */
public class SimpleRecord2 {

    private Long id;
    private Integer instanceId;
    private Integer dayId;
    private String dayName;
    /**
     * timestampReal and timestampUpdated are separate nullable Integers; setting one leaves the
     * other unchanged.
     */
    private Integer timestampReal;
    private Integer timestampUpdated;

    public SimpleRecord2() {
    }

    public SimpleRecord2(Long id, Integer instanceId, Integer dayId, String dayName, Integer timestampReal, Integer timestampUpdated) {
        this.id = id;
        this.instanceId = instanceId;
        this.dayId = dayId;
        this.dayName = dayName;
        this.timestampReal = timestampReal;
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

    public Integer getDayId() {
        return dayId;
    }

    /**
     * Writes dayId. This is the only setter for that field, and getDayId reads it back.
     */
    public void setDay(Integer dayId) {
        this.dayId = dayId;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public Integer getTimestampReal() {
        return timestampReal;
    }

    public void setTimestampReal(Integer timestampReal) {
        this.timestampReal = timestampReal;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

}
