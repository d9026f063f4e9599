package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDMISSION_TASK".
 */
public class Category {

    private Long id;
    private Integer parentId;
    private Integer depth;
    private String name;
    private String description;
    private String iconName;
    private Integer width;
    private Integer height;
    private Integer posX;
    private Integer posY;
    private Integer margin;
    private Integer padding;
    private Integer fontSize;
    private Integer lineCount;
    private Integer sortOrder;
    private Integer repeatCount;
    private Integer maxLength;

    public Category() {
    }

    public Category(Long id, Integer parentId, Integer depth, String name, String description, String iconName, Integer width, Integer height, Integer posX, Integer posY, Integer margin, Integer padding, Integer fontSize, Integer lineCount, Integer sortOrder, Integer repeatCount, Integer maxLength) {
        this.id = id;
        this.parentId = parentId;
        this.depth = depth;
        this.name = name;
        this.description = description;
        this.iconName = iconName;
        this.width = width;
        this.height = height;
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.padding = padding;
        this.fontSize = fontSize;
        this.lineCount = lineCount;
        this.sortOrder = sortOrder;
        this.repeatCount = repeatCount;
        this.maxLength = maxLength;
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

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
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

    public Integer getPosX() {
        return posX;
    }

    public void setPosX(Integer posX) {
        this.posX = posX;
    }

    public Integer getPosY() {
        return posY;
    }

    public void setPosY(Integer posY) {
        this.posY = posY;
    }

    public Integer getMargin() {
        return margin;
    }

    public void setMargin(Integer margin) {
        this.margin = margin;
    }

    public Integer getPadding() {
        return padding;
    }

    public void setPadding(Integer padding) {
        this.padding = padding;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Integer getLineCount() {
        return lineCount;
    }

    public void setLineCount(Integer lineCount) {
        this.lineCount = lineCount;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(Integer repeatCount) {
        this.repeatCount = repeatCount;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

}
