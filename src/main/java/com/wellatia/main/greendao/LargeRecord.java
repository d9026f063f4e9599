package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDQUIZ".
 */
public class LargeRecord {

    private Long id;
    private Integer type;
    private String name;
    private Integer size;
    private String path;
    private String owner;
    private Integer level;
    private String title;
    private String summary;
    private Integer rank;
    private Integer score;
    private Integer total;
    private String label;
    private Integer weight;
    private Integer limit;
    private String note;

    public LargeRecord() {
    }

    public LargeRecord(Long id, Integer type, String name, Integer size, String path, String owner, Integer level, String title, String summary, Integer rank, Integer score, Integer total, String label, Integer weight, Integer limit, String note) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.size = size;
        this.path = path;
        this.owner = owner;
        this.level = level;
        this.title = title;
        this.summary = summary;
        this.rank = rank;
        this.score = score;
        this.total = total;
        this.label = label;
        this.weight = weight;
        this.limit = limit;
        this.note = note;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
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

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
