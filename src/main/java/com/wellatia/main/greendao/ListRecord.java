package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPERSONNEL_CATEGORY_FIELD".
 */
public class ListRecord {

    private Long id;
    private Integer code;
    private Integer group;
    private String title;
    private Integer width;
    private Integer height;
    private Integer size;

    public ListRecord() {
    }

    public ListRecord(Long id, Integer code, Integer group, String title, Integer width, Integer height, Integer size) {
        this.id = id;
        this.code = code;
        this.group = group;
        this.title = title;
        this.width = width;
        this.height = height;
        this.size = size;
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

}
