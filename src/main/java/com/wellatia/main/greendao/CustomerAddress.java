package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSURVEY_SECTION".
 */
public class CustomerAddress {

    private Long rowKey;
    private Integer startHour;
    private Integer endHour;
    private Integer dayIndex;
    private String name;
    private String description;
    private Integer capacity;
    private Integer rank;

    public CustomerAddress() {
    }

    public CustomerAddress(Long rowKey, Integer startHour, Integer endHour, Integer dayIndex, String name, String description, Integer capacity, Integer rank) {
        this.rowKey = rowKey;
        this.startHour = startHour;
        this.endHour = endHour;
        this.dayIndex = dayIndex;
        this.name = name;
        this.description = description;
        this.capacity = capacity;
        this.rank = rank;
    }

    public Long getRowKey() {
        return rowKey;
    }

    public void setRowKey(Long rowKey) {
        this.rowKey = rowKey;
    }

    public Integer getStartHour() {
        return startHour;
    }

    public void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public Integer getEndHour() {
        return endHour;
    }

    public void setEndHour(Integer endHour) {
        this.endHour = endHour;
    }

    public Integer getDayIndex() {
        return dayIndex;
    }

    public void setDayIndex(Integer dayIndex) {
        this.dayIndex = dayIndex;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getTitle() {
        return name;
    }

}
