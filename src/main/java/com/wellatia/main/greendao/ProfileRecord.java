package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPROFILE".
 */
public class ProfileRecord {

    private Long id;
    private Integer code;
    private Integer weight;
    private String title;
    private String subtitle;
    private String body;
    private Integer score;
    private String tag;
    private Integer height;
    private Integer size;
    private String note;
    private String label;
    private Integer color;
    private String path;
    private String url;
    private String token;

    public ProfileRecord() {
    }

    public ProfileRecord(Long id, Integer code, Integer weight, String title, String subtitle, String body, Integer score, String tag, Integer height, Integer size, String note, String label, Integer color, String path, String url, String token) {
        this.id = id;
        this.code = code;
        this.weight = weight;
        this.title = title;
        this.subtitle = subtitle;
        this.body = body;
        this.score = score;
        this.tag = tag;
        this.height = height;
        this.size = size;
        this.note = note;
        this.label = label;
        this.color = color;
        this.path = path;
        this.url = url;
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

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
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

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getAttendeeId() {
        return weight;
    }

    public String getFirstName() {
        return title;
    }

    public String getLastName() {
        return subtitle;
    }

    public String getJobTitle() {
        return body;
    }

    public String getPosition() {
        return body;
    }

    public String getPhoto() {
        return tag;
    }

    public String getCompany() {
        return url;
    }

}
