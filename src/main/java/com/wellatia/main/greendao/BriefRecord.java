package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDPRODUCT_CATEGORY".
 */
public class BriefRecord {

    private Long id;
    private Integer code;
    private Integer group;
    private String name;
    private Integer count;

    public BriefRecord() {
    }

    public BriefRecord(Long id, Integer code, Integer group, String name, Integer count) {
        this.id = id;
        this.code = code;
        this.group = group;
        this.name = name;
        this.count = count;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

}
