package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDQUIZ_QUESTION_CHOICE".
 */
public class SimpleRecord {

    private Long id;
    private Integer code;
    private String label;
    private Integer weight;

    public SimpleRecord() {
    }

    public SimpleRecord(Long id, Integer code, String label, Integer weight) {
        this.id = id;
        this.code = code;
        this.label = label;
        this.weight = weight;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
