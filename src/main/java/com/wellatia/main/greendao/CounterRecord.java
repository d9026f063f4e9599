package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY".
 */
public class CounterRecord {

    private Long id;
    private Integer kind;
    private Integer level;
    private Integer stage;
    private String label;
    private Integer count;
    private Integer amount;

    public CounterRecord() {
    }

    public CounterRecord(Long id, Integer kind, Integer level, Integer stage, String label, Integer count, Integer amount) {
        this.id = id;
        this.kind = kind;
        this.level = level;
        this.stage = stage;
        this.label = label;
        this.count = count;
        this.amount = amount;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getKind() {
        return kind;
    }

    public void setKind(Integer kind) {
        this.kind = kind;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

}
