package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMODULE".
 */
public class DetailRecord {

    private Long id;
    private Integer typeCode;
    private Integer sortOrder;
    private String title;
    private Integer width;
    private Integer height;
    private Integer size;
    private Integer color;
    private String label;
    private Integer priority;
    private String note;
    private Integer flag;

    public DetailRecord() {
    }

    public DetailRecord(Long id, Integer typeCode, Integer sortOrder, String title, Integer width, Integer height, Integer size, Integer color, String label, Integer priority, String note, Integer flag) {
        this.id = id;
        this.typeCode = typeCode;
        this.sortOrder = sortOrder;
        this.title = title;
        this.width = width;
        this.height = height;
        this.size = size;
        this.color = color;
        this.label = label;
        this.priority = priority;
        this.note = note;
        this.flag = flag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(Integer typeCode) {
        this.typeCode = typeCode;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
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

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getModuleId() {
        return sortOrder;
    }

    public String getName() {
        return title;
    }

    public String getModuleCode() {
        return label;
    }

    public String getModuleKey() {
        return label;
    }

}
