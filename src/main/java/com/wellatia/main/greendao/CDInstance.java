/*
 * Plain holder for one CDINSTANCE row: private fields with a getter and setter each and no other
 * logic. Every field uses a wrapper type (Long, Integer, String), so null can stand for a NULL
 * column. The no-argument constructor builds an empty instance to fill through setters, and the
 * all-argument constructor builds one in a single step.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDINSTANCE".
 */
public class CDInstance {

    /**
     * Key field; null until a key is assigned.
     */
    private Long id;
    private String photo;
    private String logo;
    private String name;
    private String idescription;
    private Integer displayorder;
    private String venue;
    private Integer parentid;
    private Integer groupid;
    private String groups;
    private String useremail;
    /**
     * The three timestamp fields are Integer, so they hold only values within the int range, or
     * null.
     */
    private Integer timestampUpdated;
    private Integer timestampStart;
    private Integer timestampEnd;
    private Integer instanceid;
    private String mainlogo;

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public CDInstance() {
    }

    /**
     * Parameters are assigned by position in this order, so any caller reading columns into this
     * constructor must pass them in exactly this sequence, with instanceid and mainlogo last,
     * after the three timestamps.
     */
    public CDInstance(Long id, String photo, String logo, String name, String idescription, Integer displayorder, String venue, Integer parentid, Integer groupid, String groups, String useremail, Integer timestampUpdated, Integer timestampStart, Integer timestampEnd, Integer instanceid, String mainlogo) {
        this.id = id;
        this.photo = photo;
        this.logo = logo;
        this.name = name;
        this.idescription = idescription;
        this.displayorder = displayorder;
        this.venue = venue;
        this.parentid = parentid;
        this.groupid = groupid;
        this.groups = groups;
        this.useremail = useremail;
        this.timestampUpdated = timestampUpdated;
        this.timestampStart = timestampStart;
        this.timestampEnd = timestampEnd;
        this.instanceid = instanceid;
        this.mainlogo = mainlogo;
    }

    public Long getId() {
        return id;
    }

    /**
     * No setter checks its argument; null and any other value are stored as given.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdescription() {
        return idescription;
    }

    public void setIdescription(String idescription) {
        this.idescription = idescription;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public String getVenue() {
        return venue;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public Integer getParentid() {
        return parentid;
    }

    public void setParentid(Integer parentid) {
        this.parentid = parentid;
    }

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    public String getUseremail() {
        return useremail;
    }

    public void setUseremail(String useremail) {
        this.useremail = useremail;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getTimestampStart() {
        return timestampStart;
    }

    public void setTimestampStart(Integer timestampStart) {
        this.timestampStart = timestampStart;
    }

    public Integer getTimestampEnd() {
        return timestampEnd;
    }

    public void setTimestampEnd(Integer timestampEnd) {
        this.timestampEnd = timestampEnd;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getMainlogo() {
        return mainlogo;
    }

    public void setMainlogo(String mainlogo) {
        this.mainlogo = mainlogo;
    }

}
