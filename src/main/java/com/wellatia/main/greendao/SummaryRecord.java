package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMODULE_ICON".
 */
public class SummaryRecord {

    private Long id;
    private Integer kind;
    private String name;
    private String summary;
    private Integer rank;
    private Integer score;
    private Integer level;
    private Integer status;
    private String remark;

    public SummaryRecord() {
    }

    public SummaryRecord(Long id, Integer kind, String name, String summary, Integer rank, Integer score, Integer level, Integer status, String remark) {
        this.id = id;
        this.kind = kind;
        this.name = name;
        this.summary = summary;
        this.rank = rank;
        this.score = score;
        this.level = level;
        this.status = status;
        this.remark = remark;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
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

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
