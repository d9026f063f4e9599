package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDINFO_PAGE".
 */
public class Catalog {

    private Long id;
    private Integer kind;
    private Integer parentId;
    private String name;
    private String path;
    private String summary;
    private String iconUrl;
    private String colorCode;
    private Integer orderIndex;
    private Integer pageCount;
    private Integer sizeBytes;
    private Integer durationSec;
    private Integer revision;
    private Integer priority;
    private Integer version;

    public Catalog() {
    }

    public Catalog(Long id, Integer kind, Integer parentId, String name, String path, String summary, String iconUrl, String colorCode, Integer orderIndex, Integer pageCount, Integer sizeBytes, Integer durationSec, Integer revision, Integer priority, Integer version) {
        this.id = id;
        this.kind = kind;
        this.parentId = parentId;
        this.name = name;
        this.path = path;
        this.summary = summary;
        this.iconUrl = iconUrl;
        this.colorCode = colorCode;
        this.orderIndex = orderIndex;
        this.pageCount = pageCount;
        this.sizeBytes = sizeBytes;
        this.durationSec = durationSec;
        this.revision = revision;
        this.priority = priority;
        this.version = version;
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

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public Integer getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        this.orderIndex = orderIndex;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Integer getSizeBytes() {
        return sizeBytes;
    }

    public void setSizeBytes(Integer sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public Integer getDurationSec() {
        return durationSec;
    }

    public void setDurationSec(Integer durationSec) {
        this.durationSec = durationSec;
    }

    public Integer getRevision() {
        return revision;
    }

    public void setRevision(Integer revision) {
        this.revision = revision;
    }

    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
