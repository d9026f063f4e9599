package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSETTING".
 */
public class PairRecord {

    private Long id;
    private Integer priority;
    private String description;
    private String text;
    private Integer number;

    public PairRecord() {
    }

    public PairRecord(Long id, Integer priority, String description, String text, Integer number) {
        this.id = id;
        this.priority = priority;
        this.description = description;
        this.text = text;
        this.number = number;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

}
