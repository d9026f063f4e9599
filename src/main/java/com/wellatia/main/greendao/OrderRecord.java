package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPROJECT".
 */
public class OrderRecord {

    private Long id;
    private Integer code;
    private Integer group;
    private String title;
    private Integer width;
    private String subtitle;
    private String body;
    private String footer;
    private Integer rank;
    private Integer score;
    private Integer level;
    private Integer size;
    private String note;
    private Integer weight;
    private Integer height;
    private Integer flag;
    private Integer color;
    private String token;

    public OrderRecord() {
    }

    public OrderRecord(Long id, Integer code, Integer group, String title, Integer width, String subtitle, String body, String footer, Integer rank, Integer score, Integer level, Integer size, String note, Integer weight, Integer height, Integer flag, Integer color, String token) {
        this.id = id;
        this.code = code;
        this.group = group;
        this.title = title;
        this.width = width;
        this.subtitle = subtitle;
        this.body = body;
        this.footer = footer;
        this.rank = rank;
        this.score = score;
        this.level = level;
        this.size = size;
        this.note = note;
        this.weight = weight;
        this.height = height;
        this.flag = flag;
        this.color = color;
        this.token = token;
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

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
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

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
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

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
