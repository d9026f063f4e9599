package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPROJECT_FOLDER".
 */
public class TaskRecord {

    private Long id;
    private Integer code;
    private Integer group;
    private String title;
    private String subtitle;
    private String body;
    private Integer rank;
    private Integer score;
    private Integer level;
    private Integer size;
    private String note;
    private Integer weight;

    public TaskRecord() {
    }

    public TaskRecord(Long id, Integer code, Integer group, String title, String subtitle, String body, Integer rank, Integer score, Integer level, Integer size, String note, Integer weight) {
        this.id = id;
        this.code = code;
        this.group = group;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.rank = rank;
        this.score = score;
        this.level = level;
        this.size = size;
        this.note = note;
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

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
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

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

}
