package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDCONTENT".
 */
public class ProfileRecord3 {

    private Long id;
    private Integer instanceId;
    private String type;
    private String extension;
    private Integer contentOrder;
    private Integer parentScheduleId;
    private Integer parentType;
    private Integer privateId;
    private Integer groupId;
    private Integer size;
    private String title;
    private String details;
    private String file;
    private Integer width;
    private Integer height;
    private Integer hidden;
    private Integer canEmail;
    private Integer canShare;
    private Integer canRate;
    private Integer canShareNote;
    private Integer canReplyNote;
    private Integer canAnnotateNote;
    private String url;
    private String extra;
    private Integer userLastPage;
    private Integer timestampUpdated;
    private Integer timestampRead;

    public ProfileRecord3() {
    }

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

    public void setValue2(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public void setText3(String type) {
        this.type = type;
    }

    public String getExtension() {
        return extension;
    }

    public void setText4(String extension) {
        this.extension = extension;
    }

    public Integer getContentOrder() {
        return contentOrder;
    }

    public void setValue5(Integer contentOrder) {
        this.contentOrder = contentOrder;
    }

    public Integer getParentScheduleId() {
        return parentScheduleId;
    }

    public void setValue6(Integer parentScheduleId) {
        this.parentScheduleId = parentScheduleId;
    }

    public Integer getParentType() {
        return parentType;
    }

    public void setValue7(Integer parentType) {
        this.parentType = parentType;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setValue8(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setValue9(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getSize() {
        return size;
    }

    public void setValue10(Integer size) {
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public void setText11(String title) {
        this.title = title;
    }

    public String getDetails() {
        return details;
    }

    public void setText12(String details) {
        this.details = details;
    }

    public String getFile() {
        return file;
    }

    public void setText13(String file) {
        this.file = file;
    }

    public Integer getWidth() {
        return width;
    }

    public void setValue14(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setValue15(Integer height) {
        this.height = height;
    }

    public Integer getHidden() {
        return hidden;
    }

    public void setValue16(Integer hidden) {
        this.hidden = hidden;
    }

    public Integer getCanEmail() {
        return canEmail;
    }

    public void setValue17(Integer canEmail) {
        this.canEmail = canEmail;
    }

    public Integer getCanShare() {
        return canShare;
    }

    public void setValue18(Integer canShare) {
        this.canShare = canShare;
    }

    public Integer getCanRate() {
        return canRate;
    }

    public void setValue19(Integer canRate) {
        this.canRate = canRate;
    }

    public Integer getCanShareNote() {
        return canShareNote;
    }

    public void setValue20(Integer canShareNote) {
        this.canShareNote = canShareNote;
    }

    public Integer getCanReplyNote() {
        return canReplyNote;
    }

    public void setValue21(Integer canReplyNote) {
        this.canReplyNote = canReplyNote;
    }

    public Integer getCanAnnotateNote() {
        return canAnnotateNote;
    }

    public void setValue22(Integer canAnnotateNote) {
        this.canAnnotateNote = canAnnotateNote;
    }

    public String getUrl() {
        return url;
    }

    public void setText23(String url) {
        this.url = url;
    }

    public String getExtra() {
        return extra;
    }

    public void setText24(String extra) {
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

    public void setValue26(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer getTimestampRead() {
        return timestampRead;
    }

    public void setValue27(Integer timestampRead) {
        this.timestampRead = timestampRead;
    }

    public String getMimeType() {
        return type;
    }

    public String getText3() {
        return type;
    }

    public String getText4() {
        return extension;
    }

    public Integer getPageCount() {
        return size;
    }

    public Integer getValue10() {
        return size;
    }

    public String getDisplayName() {
        return title;
    }

    public String getText11() {
        return title;
    }

    public String getText12() {
        return details;
    }

    public String getFileName() {
        return file;
    }

    public String getText13() {
        return file;
    }

    public Integer getValue16() {
        return hidden;
    }

    public Integer getValue17() {
        return canEmail;
    }

    public Integer getSocialShareOption() {
        return canShare;
    }

    public Integer getValue18() {
        return canShare;
    }

    public Integer getContentFlag() {
        return canRate;
    }

    public Integer getFeatured() {
        return canShareNote;
    }

    public Integer getPinned() {
        return canReplyNote;
    }

    public Integer getCanAnnotate() {
        return canAnnotateNote;
    }

    public Integer getNoteTakingOption() {
        return canAnnotateNote;
    }

    public Integer getValue22() {
        return canAnnotateNote;
    }

    public String getShareText() {
        return url;
    }

    public String getText24() {
        return extra;
    }

    public Integer getValue27() {
        return timestampRead;
    }

}
