/*
 * Holds one row with a name, type, options string, display order and several user counts, as a
 * mutable object that only stores values. Its field and accessor names are lower case or use
 * underscores (getInstanceid, getTimestamp_created), so callers must use these exact spellings.
 * The counts are independent fields: nothing keeps max, numusers and vacancies consistent with one
 * another.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDGROUP".
 */
public class Post {

    private Long id;
    /**
     * Spelled instanceid here, unlike the instanceId used by the other records in this package.
     */
    private Integer instanceid;
    private String name;
    private String type;
    private String options;
    private Integer displayorder;
    /**
     * max, numusers, vacancies and userjoined are each set on their own; for example, storing max
     * 10 and numusers 4 does not set vacancies to 6.
     */
    private Integer max;
    private Integer numusers;
    private Integer vacancies;
    private Integer userjoined;
    private Integer timestamp_created;
    private Integer timestamp_updated;

    public Post() {
    }

    /**
     * Positional arguments, eight of them Integer, so a swapped pair such as max and numusers
     * compiles without complaint.
     */
    public Post(Long id, Integer instanceid, String name, String type, String options, Integer displayorder, Integer max, Integer numusers, Integer vacancies, Integer userjoined, Integer timestamp_created, Integer timestamp_updated) {
        this.id = id;
        this.instanceid = instanceid;
        this.name = name;
        this.type = type;
        this.options = options;
        this.displayorder = displayorder;
        this.max = max;
        this.numusers = numusers;
        this.vacancies = vacancies;
        this.userjoined = userjoined;
        this.timestamp_created = timestamp_created;
        this.timestamp_updated = timestamp_updated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public Integer getNumusers() {
        return numusers;
    }

    public void setNumusers(Integer numusers) {
        this.numusers = numusers;
    }

    public Integer getVacancies() {
        return vacancies;
    }

    public void setVacancies(Integer vacancies) {
        this.vacancies = vacancies;
    }

    public Integer getUserjoined() {
        return userjoined;
    }

    public void setUserjoined(Integer userjoined) {
        this.userjoined = userjoined;
    }

    public Integer getTimestamp_created() {
        return timestamp_created;
    }

    /**
     * The setter name keeps the underscore of its field, so it does not match the camel-case
     * timestamp setters of the other records.
     */
    public void setTimestamp_created(Integer timestamp_created) {
        this.timestamp_created = timestamp_created;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

}
