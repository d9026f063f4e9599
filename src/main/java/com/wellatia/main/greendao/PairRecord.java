/*
 * Holds one variable–value pair of strings together with a setting id and an instance id, as a
 * mutable object whose constructor and setters store each value unchanged and unchecked.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDSETTING".
 */
public class PairRecord {

    private Long id;
    private Integer settingId;
    /**
     * Both value and variable are free strings; nothing ties a value's format to its variable or
     * rejects null.
     */
    private String value;
    private String variable;
    private Integer instanceId;

    public PairRecord() {
    }

    /**
     * value comes before variable in the argument list, so passing them in name-then-value order
     * swaps them without any error.
     */
    public PairRecord(Long id, Integer settingId, String value, String variable, Integer instanceId) {
        this.id = id;
        this.settingId = settingId;
        this.value = value;
        this.variable = variable;
        this.instanceId = instanceId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getSettingId() {
        return settingId;
    }

    public void setSettingId(Integer settingId) {
        this.settingId = settingId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

}
