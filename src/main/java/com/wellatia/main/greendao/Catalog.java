/*
 * Holds one table row as a mutable bean of fifteen fields, with an empty constructor, a
 * constructor that fills every field, and one getter and setter per field. Each accessor only
 * reads or writes its own field, so nothing is validated, copied or derived, and calls can come in
 * any order. Every field is a boxed Integer or Long, or a String, so any of them can be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDINFO_PAGE".
 */
public class Catalog {

    /**
     * The only Long field in the class, so setId accepts values above Integer.MAX_VALUE
     * (2147483647). None of the Integer setters can take such a value.
     */
    private Long id;
    private Integer displayorder;
    private Integer infopageid;
    private String pagetitle;
    private String pagelefthand;
    private String pagepicture;
    private String pagesubtitle;
    private String tag;
    /**
     * type, isWelcome and hidden are Integer, not Boolean, so any int can be stored. The class
     * puts no range on them: a value of 7 is kept just like 0 or 1.
     */
    private Integer type;
    private Integer isWelcome;
    /**
     * Named with an underscore, and its accessors keep that spelling as getTimestamp_updated and
     * setTimestamp_updated.
     */
    private Integer timestamp_updated;
    private Integer instanceid;
    private Integer parentid;
    private Integer moduleid;
    private Integer hidden;

    /**
     * Leaves all fifteen fields null. A row built this way must have each field set before a
     * caller unboxes it.
     */
    public Catalog() {
    }

    /**
     * Arguments follow the field declaration order exactly. Swapping two adjacent Integer
     * arguments, such as instanceid and parentid, still compiles and stores each value in the
     * other's field.
     */
    public Catalog(Long id, Integer displayorder, Integer infopageid, String pagetitle, String pagelefthand, String pagepicture, String pagesubtitle, String tag, Integer type, Integer isWelcome, Integer timestamp_updated, Integer instanceid, Integer parentid, Integer moduleid, Integer hidden) {
        this.id = id;
        this.displayorder = displayorder;
        this.infopageid = infopageid;
        this.pagetitle = pagetitle;
        this.pagelefthand = pagelefthand;
        this.pagepicture = pagepicture;
        this.pagesubtitle = pagesubtitle;
        this.tag = tag;
        this.type = type;
        this.isWelcome = isWelcome;
        this.timestamp_updated = timestamp_updated;
        this.instanceid = instanceid;
        this.parentid = parentid;
        this.moduleid = moduleid;
        this.hidden = hidden;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getInfopageid() {
        return infopageid;
    }

    public void setInfopageid(Integer infopageid) {
        this.infopageid = infopageid;
    }

    public String getPagetitle() {
        return pagetitle;
    }

    public void setPagetitle(String pagetitle) {
        this.pagetitle = pagetitle;
    }

    public String getPagelefthand() {
        return pagelefthand;
    }

    public void setPagelefthand(String pagelefthand) {
        this.pagelefthand = pagelefthand;
    }

    public String getPagepicture() {
        return pagepicture;
    }

    public void setPagepicture(String pagepicture) {
        this.pagepicture = pagepicture;
    }

    public String getPagesubtitle() {
        return pagesubtitle;
    }

    public void setPagesubtitle(String pagesubtitle) {
        this.pagesubtitle = pagesubtitle;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getIsWelcome() {
        return isWelcome;
    }

    public void setIsWelcome(Integer isWelcome) {
        this.isWelcome = isWelcome;
    }

    public Integer getTimestamp_updated() {
        return timestamp_updated;
    }

    public void setTimestamp_updated(Integer timestamp_updated) {
        this.timestamp_updated = timestamp_updated;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getModuleid() {
        return moduleid;
    }

    public void setModuleid(Integer moduleid) {
        this.moduleid = moduleid;
    }

    /**
     * Returns the stored Integer as it is. On a row that was never set this is null, so
     * `getHidden() == 1` throws NullPointerException while unboxing.
     */
    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

}
