package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY_FIELD_TEXT".
 */
public class StatRecord {

    private Long id;
    private Integer code;
    private Integer group;
    private Integer mode;
    private String name;
    private Integer rank;
    private Integer score;

    public StatRecord() {
    }

    public StatRecord(Long id, Integer code, Integer group, Integer mode, String name, Integer rank, Integer score) {
        this.id = id;
        this.code = code;
        this.group = group;
        this.mode = mode;
        this.name = name;
        this.rank = rank;
        this.score = score;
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

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

}
