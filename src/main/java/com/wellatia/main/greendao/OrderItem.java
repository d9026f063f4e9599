package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_RESULT".
 */
public class OrderItem {

    private Long rowKey;
    private Integer startDay;
    private Integer startMonth;
    private Integer startYear;
    private Integer endDay;
    private Integer endMonth;
    private String label;
    private Integer slot;
    private Integer unit;
    private String notes;
    private Integer version;

    public OrderItem() {
    }

    public OrderItem(Long rowKey, Integer startDay, Integer startMonth, Integer startYear, Integer endDay, Integer endMonth, String label, Integer slot, Integer unit, String notes, Integer version) {
        this.rowKey = rowKey;
        this.startDay = startDay;
        this.startMonth = startMonth;
        this.startYear = startYear;
        this.endDay = endDay;
        this.endMonth = endMonth;
        this.label = label;
        this.slot = slot;
        this.unit = unit;
        this.notes = notes;
        this.version = version;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public void setStartDay(Integer startDay) {
        this.startDay = startDay;
    }

    public Integer getStartMonth() {
        return startMonth;
    }

    public void setRecordKey(Integer startMonth) {
        this.startMonth = startMonth;
    }

    public Integer getStartYear() {
        return startYear;
    }

    public void setStartYear(Integer startYear) {
        this.startYear = startYear;
    }

    public Integer getEndDay() {
        return endDay;
    }

    public void setEndDay(Integer endDay) {
        this.endDay = endDay;
    }

    public Integer getEndMonth() {
        return endMonth;
    }

    public void setEndMonth(Integer endMonth) {
        this.endMonth = endMonth;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getSlot() {
        return slot;
    }

    public void setChoice(Integer slot) {
        this.slot = slot;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setChoice2(Integer unit) {
        this.unit = unit;
    }

    public String getNotes() {
        return notes;
    }

    public void setAnswer(String notes) {
        this.notes = notes;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public Integer getRecordKey() {
        return startMonth;
    }

    public void setStartMonth(Integer startMonth) {
        this.startMonth = startMonth;
    }

    public void setUserId(Integer startYear) {
        this.startYear = startYear;
    }

    public Integer getSurveyId() {
        return endDay;
    }

    public void setSurveyId(Integer endDay) {
        this.endDay = endDay;
    }

    public void setSurveyItemId(Integer endMonth) {
        this.endMonth = endMonth;
    }

    public void setType(String label) {
        this.label = label;
    }

    public Integer getChoice() {
        return slot;
    }

    public Integer getChoiceId() {
        return slot;
    }

    public void setSlot(Integer slot) {
        this.slot = slot;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public String getAnswer() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
