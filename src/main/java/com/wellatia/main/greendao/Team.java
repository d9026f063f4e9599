package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFILE".
 */
public class Team {

    private Long id;
    private Integer parentId;
    private Integer sortOrder;
    private String title;
    private String subtitle;
    private Integer width;
    private Integer height;
    private Integer depth;
    private String note;
    private Integer startDay;
    private Integer endDay;
    private Integer count;

    public Team() {
    }

    public Team(Long id, Integer parentId, Integer sortOrder, String title, String subtitle, Integer width, Integer height, Integer depth, String note, Integer startDay, Integer endDay, Integer count) {
        this.id = id;
        this.parentId = parentId;
        this.sortOrder = sortOrder;
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.note = note;
        this.startDay = startDay;
        this.endDay = endDay;
        this.count = count;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getStartDay() {
        return startDay;
    }

    public void setStartDay(Integer startDay) {
        this.startDay = startDay;
    }

    public Integer getEndDay() {
        return endDay;
    }

    public void setEndDay(Integer endDay) {
        this.endDay = endDay;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
