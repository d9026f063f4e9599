package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCHECKIN".
 */
public class DetailedRecord {

    private Long id;
    private Integer checkinid;
    private Integer checkinrecordid;
    private Integer instanceid;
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
    private Integer multiple;
    private Integer immediate;
    private Integer notify;
    private Integer trigger;
    private Integer displayorder;
    private Integer iconnumber;
    private Integer resettime;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Long timestampLastseen;
    private Long timestampLastcheckin;
    private Boolean isUpdated;
    private Boolean isUserSeen;

    public DetailedRecord() {
    }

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

    public void setValue2(Integer checkinid) {
        this.checkinid = checkinid;
    }

    public Integer getCheckinrecordid() {
        return checkinrecordid;
    }

    public void setValue3(Integer checkinrecordid) {
        this.checkinrecordid = checkinrecordid;
    }

    public Integer getInstanceid() {
        return instanceid;
    }

    public void setValue4(Integer instanceid) {
        this.instanceid = instanceid;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setText5(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getMessage() {
        return message;
    }

    public void setText6(String message) {
        this.message = message;
    }

    public String getFeedtitle() {
        return feedtitle;
    }

    public void setText7(String feedtitle) {
        this.feedtitle = feedtitle;
    }

    public String getFeedmessage() {
        return feedmessage;
    }

    public void setText8(String feedmessage) {
        this.feedmessage = feedmessage;
    }

    public Integer getFeedexpire() {
        return feedexpire;
    }

    public void setValue9(Integer feedexpire) {
        this.feedexpire = feedexpire;
    }

    public String getNotificationmessage() {
        return notificationmessage;
    }

    public void setText10(String notificationmessage) {
        this.notificationmessage = notificationmessage;
    }

    public String getTitle() {
        return title;
    }

    public void setText11(String title) {
        this.title = title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setText12(String uuid) {
        this.uuid = uuid;
    }

    public String getType() {
        return type;
    }

    public void setText13(String type) {
        this.type = type;
    }

    public Integer getObjectid() {
        return objectid;
    }

    public void setValue14(Integer objectid) {
        this.objectid = objectid;
    }

    public String getParams() {
        return params;
    }

    public void setText15(String params) {
        this.params = params;
    }

    public Integer getMajor() {
        return major;
    }

    public void setValue16(Integer major) {
        this.major = major;
    }

    public Integer getMinor() {
        return minor;
    }

    public void setValue17(Integer minor) {
        this.minor = minor;
    }

    public Integer getMultiple() {
        return multiple;
    }

    public void setValue18(Integer multiple) {
        this.multiple = multiple;
    }

    public Integer getImmediate() {
        return immediate;
    }

    public void setValue19(Integer immediate) {
        this.immediate = immediate;
    }

    public Integer getNotify() {
        return notify;
    }

    public void setValue20(Integer notify) {
        this.notify = notify;
    }

    public Integer getTrigger() {
        return trigger;
    }

    public void setValue21(Integer trigger) {
        this.trigger = trigger;
    }

    public Integer getDisplayorder() {
        return displayorder;
    }

    public void setValue22(Integer displayorder) {
        this.displayorder = displayorder;
    }

    public Integer getIconnumber() {
        return iconnumber;
    }

    public void setValue23(Integer iconnumber) {
        this.iconnumber = iconnumber;
    }

    public Integer getResettime() {
        return resettime;
    }

    public void setValue24(Integer resettime) {
        this.resettime = resettime;
    }

    public Integer getTimestampCreated() {
        return timestampCreated;
    }

    public void setValue25(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setValue26(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Long getTimestampLastseen() {
        return timestampLastseen;
    }

    public void setLongValue27(Long timestampLastseen) {
        this.timestampLastseen = timestampLastseen;
    }

    public Long getTimestampLastcheckin() {
        return timestampLastcheckin;
    }

    public void setLongValue28(Long timestampLastcheckin) {
        this.timestampLastcheckin = timestampLastcheckin;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
    }

    public void setFlag29(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    public Boolean getIsUserSeen() {
        return isUserSeen;
    }

    public void setFlag30(Boolean isUserSeen) {
        this.isUserSeen = isUserSeen;
    }

    public Integer getValue3() {
        return checkinrecordid;
    }

    public Integer getInstanceId() {
        return instanceid;
    }

    public String getText6() {
        return message;
    }

    public String getText7() {
        return feedtitle;
    }

    public String getText8() {
        return feedmessage;
    }

    public String getText11() {
        return title;
    }

    public String getRedirectType() {
        return type;
    }

    public String getText13() {
        return type;
    }

    public Integer getLinkId() {
        return objectid;
    }

    public Integer getValue14() {
        return objectid;
    }

    public String getAdditionalInfo() {
        return params;
    }

    public Long getLongValue27() {
        return timestampLastseen;
    }

    public Long getLongValue28() {
        return timestampLastcheckin;
    }

    public Boolean getFlag29() {
        return isUpdated;
    }

    public Boolean getFlag30() {
        return isUserSeen;
    }

}
