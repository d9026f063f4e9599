/*
 * Plain mutable holder for one record of five values, built empty or from all values at once and
 * then read and changed through one getter and one setter per field. Nothing is checked or
 * derived, so any value, null included, is stored as given.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPRODUCT_CATEGORY".
 */
public class BriefRecord {

    /**
     * A boxed Long, so the id can stay null until one is assigned; the other fields are also boxed
     * or String and may be null.
     */
    private Long id;
    private Integer productCategoryId;
    private Integer instanceId;
    private String name;
    private Integer timestampUpdated;

    public BriefRecord() {
    }

    /**
     * Arguments follow the field order; the three Integer parameters can be swapped without a
     * compile error and would land in the wrong fields.
     */
    public BriefRecord(Long id, Integer productCategoryId, Integer instanceId, String name, Integer timestampUpdated) {
        this.id = id;
        this.productCategoryId = productCategoryId;
        this.instanceId = instanceId;
        this.name = name;
        this.timestampUpdated = timestampUpdated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(Integer productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

}
