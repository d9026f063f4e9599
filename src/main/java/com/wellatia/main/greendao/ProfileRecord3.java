/*
 * Holds one content row with these values: a type, extension, title, details, file name, url and
 * extra string; size and dimensions; parent schedule and type ids; group and private ids; a set of
 * integer permission flags; a last page; and two timestamps. Besides the plain accessors it has
 * five read-only aliases. getMimeType returns type, getFileName returns file, getSocialShareOption
 * returns canShare, and both getCanAnnotate and getNoteTakingOption return canAnnotateNote.
 * Because the aliases read the same fields, setting type, file, canShare or canAnnotateNote
 * changes what they return too.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCONTENT".
 */
public class ProfileRecord3 {

    private Long id;
    private Integer instanceId;
    /**
     * Also returned by getMimeType, so changing it through setType changes both.
     */
    private String type;
    private String extension;
    /**
     * An order value stored as given; nothing here sorts records or keeps values unique.
     */
    private Integer contentOrder;
    private Integer parentScheduleId;
    /**
     * An Integer kind of the parent, separate from the String type of this record; nothing here
     * checks it against parentScheduleId.
     */
    private Integer parentType;
    private Integer privateId;
    private Integer groupId;
    /**
     * size, width and height are boxed Integers with no range check, so zero, negative or null
     * values are stored as given.
     */
    private Integer size;
    private String title;
    private String details;
    /**
     * Also returned by getFileName.
     */
    private String file;
    private Integer width;
    private Integer height;
    /**
     * hidden and the can* fields are Integer flags, not booleans; any int or null is stored, and
     * unboxing null into int throws NullPointerException.
     */
    private Integer hidden;
    private Integer canEmail;
    /**
     * Also returned by getSocialShareOption.
     */
    private Integer canShare;
    private Integer canRate;
    private Integer canShareNote;
    private Integer canReplyNote;
    /**
     * Read by three getters (getCanAnnotateNote, getCanAnnotate and getNoteTakingOption), which
     * therefore always return the same value.
     */
    private Integer canAnnotateNote;
    private String url;
    private String extra;
    /**
     * Stored as given; nothing here checks it against any page count.
     */
    private Integer userLastPage;
    private Integer timestampUpdated;
    /**
     * Separate from timestampUpdated; neither is set automatically when another field changes.
     */
    private Integer timestampRead;

    public ProfileRecord3() {
    }

    /**
     * Twenty-seven positional arguments with a long run of Integers from hidden to
     * canAnnotateNote, so a swapped permission flag compiles and lands in the wrong field; keep
     * the order in step with the field list.
     */
    public ProfileRecord3(Long id, Integer instanceId, String type, String extension, Integer contentOrder, Integer parentScheduleId, Integer parentType, Integer privateId, Integer groupId, Integer size, String title, String details, String file, Integer width, Integer height, Integer hidden, Integer canEmail, Integer canShare, Integer canRate, Integer canShareNote, Integer canReplyNote, Integer canAnnotateNote, String url, String extra, Integer userLastPage, Integer timestampUpdated, Integer timestampRead) {
        this.id = id;
        this.instanceId = instanceId;
        this.type = type;
        this.extension = extension;
        this.contentOrder = contentOrder;
        this.parentScheduleId = parentScheduleId;
        this.parentType = parentType;
        this.privateId = privateId;
        this.groupId = groupId;
        this.size = size;
        this.title = title;
        this.details = details;
        this.file = file;
        this.width = width;
        this.height = height;
        this.hidden = hidden;
        this.canEmail = canEmail;
        this.canShare = canShare;
        this.canRate = canRate;
        this.canShareNote = canShareNote;
        this.canReplyNote = canReplyNote;
        this.canAnnotateNote = canAnnotateNote;
        this.url = url;
        this.extra = extra;
        this.userLastPage = userLastPage;
        this.timestampUpdated = timestampUpdated;
        this.timestampRead = timestampRead;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getContentOrder() {
        return contentOrder;
    }

    public void setContentOrder(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public Integer getParentScheduleId() {
        return parentScheduleId;
    }

    public void setParentScheduleId(Integer parentScheduleId) {
        this.parentScheduleId = parentScheduleId;
    }

    public Integer getParentType() {
        return parentType;
    }

    public void setParentType(Integer parentType) {
        this.parentType = parentType;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setPrivateId(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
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

    public Integer getHidden() {
        return hidden;
    }

    public void setHidden(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getCanEmail() {
        return canEmail;
    }

    public void setCanEmail(Integer canEmail) {
        this.canEmail = canEmail;
    }

    public Integer getCanShare() {
        return canShare;
    }

    public void setCanShare(Integer canShare) {
        this.canShare = canShare;
    }

    public Integer getCanRate() {
        return canRate;
    }

    public void setCanRate(Integer canRate) {
        this.canRate = canRate;
    }

    public Integer getCanShareNote() {
        return canShareNote;
    }

    public void setCanShareNote(Integer canShareNote) {
        this.canShareNote = canShareNote;
    }

    public Integer getCanReplyNote() {
        return canReplyNote;
    }

    public void setCanReplyNote(Integer canReplyNote) {
        this.canReplyNote = canReplyNote;
    }

    public Integer getCanAnnotateNote() {
        return canAnnotateNote;
    }

    public void setCanAnnotateNote(Integer canAnnotateNote) {
        this.canAnnotateNote = canAnnotateNote;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public Integer getUserLastPage() {
        return userLastPage;
    }

    public void setUserLastPage(Integer userLastPage) {
        this.userLastPage = userLastPage;
    }

    public Integer getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getTimestampRead() {
        return timestampRead;
    }

    public void setTimestampRead(Integer timestampRead) {
        this.timestampRead = timestampRead;
    }

    /**
     * Returns the type field, the same value as getType; there is no setMimeType, so it changes
     * only through setType.
     */
    public String getMimeType() {
        return type;
    }

    /**
     * Returns the file field, the same as getFile; the value is set through setFile.
     */
    public String getFileName() {
        return file;
    }

    /**
     * Returns canShare; it is not backed by a separate option field.
     */
    public Integer getSocialShareOption() {
        return canShare;
    }

    /**
     * Same value as getCanAnnotateNote and getNoteTakingOption.
     */
    public Integer getCanAnnotate() {
        return canAnnotateNote;
    }

    /**
     * The third reader of canAnnotateNote; changing that field through setCanAnnotateNote or the
     * constructor changes this result.
     */
    public Integer getNoteTakingOption() {
        return canAnnotateNote;
    }

}
