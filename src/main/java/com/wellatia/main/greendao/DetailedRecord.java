/*
 * Holds one check-in row as plain mutable data. Its fields cover identifiers, display texts for a
 * message, a feed item and a notification, a QR code string, a UUID with major and minor numbers,
 * several Integer settings, display ordering and four timestamps. It has no logic beyond field
 * access: the all-fields constructor fills everything at once, and each getter and setter reads or
 * writes a single field. getInstanceId and getRedirectType return the instanceid and type fields
 * under other names.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHECKIN".
 */
public class DetailedRecord {

    /**
     * Each field is boxed and may be null, including the Boolean fields isUpdated and isUserSeen.
     * Testing one of these directly in an if unboxes it and throws NullPointerException when it is
     * null, so callers need a null check or Boolean.TRUE.equals.
     */
    private Long id;
    private Integer checkinid;
    private Integer checkinrecordid;
    private Integer instanceid;
    /**
     * The qrcode, uuid and params strings are stored exactly as given; nothing here checks their
     * format or length.
     */
    private String qrcode;
    private String message;
    private String feedtitle;
    private String feedmessage;
    private Integer feedexpire;
    private String notificationmessage;
    private String title;
    private String uuid;
    private String type;
    private Integer objectid;
    private String params;
    private Integer major;
    private Integer minor;
    /**
     * multiple, immediate, notify and trigger are Integer rather than Boolean, so they can hold
     * any integer as well as null; nothing here limits them to 0 or 1.
     */
    private Integer multiple;
    private Integer immediate;
    private Integer notify;
    private Integer trigger;
    private Integer displayorder;
    private Integer iconnumber;
    private Integer resettime;
    /**
     * timestampCreated and timestampUpdated are Integer, while timestampLastseen and
     * timestampLastcheckin below are Long. Comparing a value from the first pair with one from the
     * second needs a widening to long, and the Integer pair holds at most 2147483647.
     */
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Long timestampLastseen;
    private Long timestampLastcheckin;
    private Boolean isUpdated;
    private Boolean isUserSeen;

    public DetailedRecord() {
    }

    /**
     * Takes thirty arguments and stores each in the field of the same name, in declaration order.
     * Long runs of Integer and String parameters mean a swapped pair still compiles, so callers
     * must keep this exact order.
     */
    public DetailedRecord(Long id, Integer checkinid, Integer checkinrecordid, Integer instanceid, String qrcode, String message, String feedtitle, String feedmessage, Integer feedexpire, String notificationmessage, String title, String uuid, String type, Integer objectid, String params, Integer major, Integer minor, Integer multiple, Integer immediate, Integer notify, Integer trigger, Integer displayorder, Integer iconnumber, Integer resettime, Integer timestampCreated, Integer timestampUpdated, Long timestampLastseen, Long timestampLastcheckin, Boolean isUpdated, Boolean isUserSeen) {
        this.id = id;
        this.checkinid = checkinid;
        this.checkinrecordid = checkinrecordid;
        this.instanceid = instanceid;
        this.qrcode = qrcode;
        this.message = message;
        this.feedtitle = feedtitle;
        this.feedmessage = feedmessage;
        this.feedexpire = feedexpire;
        this.notificationmessage = notificationmessage;
        this.title = title;
        this.uuid = uuid;
        this.type = type;
        this.objectid = objectid;
        this.params = params;
        this.major = major;
        this.minor = minor;
        this.multiple = multiple;
        this.immediate = immediate;
        this.notify = notify;
        this.trigger = trigger;
        this.displayorder = displayorder;
        this.iconnumber = iconnumber;
        this.resettime = resettime;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.timestampLastseen = timestampLastseen;
        this.timestampLastcheckin = timestampLastcheckin;
        this.isUpdated = isUpdated;
        this.isUserSeen = isUserSeen;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCheckinid() {
        return checkinid;
    }

    public void setCheckinid(Integer checkinid) {
        this.checkinid = checkinid;
    }

    public Integer getCheckinrecordid() {
        return checkinrecordid;
    }

    public void setCheckinrecordid(Integer checkinrecordid) {
        this.checkinrecordid = checkinrecordid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setInstanceid(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getFeedtitle() {
        return feedtitle;
    }

    public void setFeedtitle(String feedtitle) {
        this.feedtitle = feedtitle;
    }

    public String getFeedmessage() {
        return feedmessage;
    }

    public void setFeedmessage(String feedmessage) {
        this.feedmessage = feedmessage;
    }

    public Integer getFeedexpire() {
        return feedexpire;
    }

    public void setFeedexpire(Integer feedexpire) {
        this.feedexpire = feedexpire;
    }

    public String getNotificationmessage() {
        return notificationmessage;
    }

    public void setNotificationmessage(String notificationmessage) {
        this.notificationmessage = notificationmessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getObjectid() {
        return objectid;
    }

    public void setObjectid(Integer objectid) {
        this.objectid = objectid;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public Integer getMajor() {
        return major;
    }

    public void setMajor(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setMinor(Integer minor) {
        this.minor = minor;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setMultiple(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getImmediate() {
        return immediate;
    }

    public void setImmediate(Integer immediate) {
        this.immediate = immediate;
    }

    public Integer getNotify() {
        return notify;
    }

    public void setNotify(Integer notify) {
        this.notify = notify;
    }

    public Integer getTrigger() {
        return trigger;
    }

    public void setTrigger(Integer trigger) {
        this.trigger = trigger;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getIconnumber() {
        return iconnumber;
    }

    public void setIconnumber(Integer iconnumber) {
        this.iconnumber = iconnumber;
    }

    public Integer getResettime() {
        return resettime;
    }

    public void setResettime(Integer resettime) {
        this.resettime = resettime;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Long getTimestampLastseen() {
        return timestampLastseen;
    }

    /**
     * Only this setter and the constructor write timestampLastseen. No other method here updates
     * it, so a caller that records a new sighting must call this itself.
     */
    public void setTimestampLastseen(Long timestampLastseen) {
        this.timestampLastseen = timestampLastseen;
    }

    public Long getTimestampLastcheckin() {
        return timestampLastcheckin;
    }

    public void setTimestampLastcheckin(Long timestampLastcheckin) {
        this.timestampLastcheckin = timestampLastcheckin;
    }

    /**
     * Returns the stored Boolean, which may be null as well as true or false, so callers must
     * handle null as a third state.
     */
    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    /**
     * Like getIsUpdated, this returns a Boolean that may be null. Only setIsUserSeen and the
     * constructor change it.
     */
    public Boolean getIsUserSeen() {
        return isUserSeen;
    }

    public void setIsUserSeen(Boolean isUserSeen) {
        this.isUserSeen = isUserSeen;
    }

    /**
     * Returns the same instanceid field as getInstanceid, so both getters always agree and
     * setInstanceid affects both.
     */
    public Integer getInstanceId() {
        return instanceid;
    }

    /**
     * Returns the type field, the same value as getType. There is no separate field behind this
     * getter, so setType changes what it returns.
     */
    public String getRedirectType() {
        return type;
    }

}
