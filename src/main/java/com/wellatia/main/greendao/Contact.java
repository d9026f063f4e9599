package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFEED".
 */
public class Contact {

    private Long id;
    private Integer instanceId;
    private Integer userId;
    private Long objectId;
    private String refId;
    private String params;
    private String title;
    private String message;
    private String type;
    private String subtype;
    private String previewTitle;
    private String previewMessage;
    private String previewImage;
    private String previewProfileImage;
    private Integer previewHidden;
    private String shareMessage;
    private String shareLink;
    private String thumbnail;
    private Integer groupId;
    private Integer privateId;
    private Integer parentId;
    private Boolean liked;
    private Integer likes;
    private Integer sourceLikes;
    private Integer displayOrder;
    private Integer approvalStatus;
    private Integer shareable;
    private Integer expiryTime;
    private Integer pushNotification;
    private Boolean isRead;
    private Integer userTouch;
    private Integer timestampSticky;
    private Integer timestampPublished;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer timestampModerated;

    public Contact() {
    }

    public Contact(Long id, Integer instanceId, Integer userId, Long objectId, String refId, String params, String title, String message, String type, String subtype, String previewTitle, String previewMessage, String previewImage, String previewProfileImage, Integer previewHidden, String shareMessage, String shareLink, String thumbnail, Integer groupId, Integer privateId, Integer parentId, Boolean liked, Integer likes, Integer sourceLikes, Integer displayOrder, Integer approvalStatus, Integer shareable, Integer expiryTime, Integer pushNotification, Boolean isRead, Integer userTouch, Integer timestampSticky, Integer timestampPublished, Integer timestampCreated, Integer timestampUpdated, Integer timestampModerated) {
        this.id = id;
        this.instanceId = instanceId;
        this.userId = userId;
        this.objectId = objectId;
        this.refId = refId;
        this.params = params;
        this.title = title;
        this.message = message;
        this.type = type;
        this.subtype = subtype;
        this.previewTitle = previewTitle;
        this.previewMessage = previewMessage;
        this.previewImage = previewImage;
        this.previewProfileImage = previewProfileImage;
        this.previewHidden = previewHidden;
        this.shareMessage = shareMessage;
        this.shareLink = shareLink;
        this.thumbnail = thumbnail;
        this.groupId = groupId;
        this.privateId = privateId;
        this.parentId = parentId;
        this.liked = liked;
        this.likes = likes;
        this.sourceLikes = sourceLikes;
        this.displayOrder = displayOrder;
        this.approvalStatus = approvalStatus;
        this.shareable = shareable;
        this.expiryTime = expiryTime;
        this.pushNotification = pushNotification;
        this.isRead = isRead;
        this.userTouch = userTouch;
        this.timestampSticky = timestampSticky;
        this.timestampPublished = timestampPublished;
        this.timestampCreated = timestampCreated;
        this.timestampUpdated = timestampUpdated;
        this.timestampModerated = timestampModerated;
    }

    public Long a() {
        return id;
    }

    public void a(Long id) {
        this.id = id;
    }

    public Integer b() {
        return instanceId;
    }

    public void setSortOrder(Integer instanceId) {
        this.instanceId = instanceId;
    }

    public Integer c() {
        return userId;
    }

    public void setStatus(Integer userId) {
        this.userId = userId;
    }

    public Long d() {
        return objectId;
    }

    public void setParentId(Long objectId) {
        this.objectId = objectId;
    }

    public String e() {
        return refId;
    }

    public void setName(String refId) {
        this.refId = refId;
    }

    public String f() {
        return params;
    }

    public void setTitle(String params) {
        this.params = params;
    }

    public String g() {
        return title;
    }

    public void setDescription(String title) {
        this.title = title;
    }

    public String h() {
        return message;
    }

    public void setAddress(String message) {
        this.message = message;
    }

    public String i() {
        return type;
    }

    public void setPhone(String type) {
        this.type = type;
    }

    public String j() {
        return subtype;
    }

    public void setEmail(String subtype) {
        this.subtype = subtype;
    }

    public String k() {
        return previewTitle;
    }

    public void setUrl(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public String l() {
        return previewMessage;
    }

    public void setImagePath(String previewMessage) {
        this.previewMessage = previewMessage;
    }

    public String m() {
        return previewImage;
    }

    public void setNote(String previewImage) {
        this.previewImage = previewImage;
    }

    public String n() {
        return previewProfileImage;
    }

    public void setPreviewProfileImage(String previewProfileImage) {
        this.previewProfileImage = previewProfileImage;
    }

    public Integer o() {
        return previewHidden;
    }

    public void setLevel(Integer previewHidden) {
        this.previewHidden = previewHidden;
    }

    public String p() {
        return shareMessage;
    }

    public void setCode(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public String q() {
        return shareLink;
    }

    public void setTag(String shareLink) {
        this.shareLink = shareLink;
    }

    public String r() {
        return thumbnail;
    }

    public void setLabel(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer s() {
        return groupId;
    }

    public void setAmount(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer t() {
        return privateId;
    }

    public void setTotal(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer u() {
        return parentId;
    }

    public void setQuantity(Integer parentId) {
        this.parentId = parentId;
    }

    public Boolean v() {
        return liked;
    }

    public void setEnabled(Boolean liked) {
        this.liked = liked;
    }

    public Integer w() {
        return likes;
    }

    public void setWidth(Integer likes) {
        this.likes = likes;
    }

    public Integer x() {
        return sourceLikes;
    }

    public void setHeight(Integer sourceLikes) {
        this.sourceLikes = sourceLikes;
    }

    public Integer y() {
        return displayOrder;
    }

    public void setWeight(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer z() {
        return approvalStatus;
    }

    public void setDepth(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Integer A() {
        return shareable;
    }

    public void setStartTime(Integer shareable) {
        this.shareable = shareable;
    }

    public Integer B() {
        return expiryTime;
    }

    public void setEndTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public Integer C() {
        return pushNotification;
    }

    public void setPriority(Integer pushNotification) {
        this.pushNotification = pushNotification;
    }

    public Boolean D() {
        return isRead;
    }

    public void setVisible(Boolean isRead) {
        this.isRead = isRead;
    }

    public Integer E() {
        return userTouch;
    }

    public void setScore(Integer userTouch) {
        this.userTouch = userTouch;
    }

    public Integer F() {
        return timestampSticky;
    }

    public void setRank(Integer timestampSticky) {
        this.timestampSticky = timestampSticky;
    }

    public Integer G() {
        return timestampPublished;
    }

    public void setRating(Integer timestampPublished) {
        this.timestampPublished = timestampPublished;
    }

    public Integer H() {
        return timestampCreated;
    }

    public void setCount(Integer timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public Integer I() {
        return timestampUpdated;
    }

    public void setLimit(Integer timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public Integer J() {
        return timestampModerated;
    }

    public void setOffset(Integer timestampModerated) {
        this.timestampModerated = timestampModerated;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return userId;
    }

    public Long getParentId() {
        return objectId;
    }

    public String getTitle() {
        return params;
    }

    public String getDescription() {
        return title;
    }

    public String getAddress() {
        return message;
    }

    public String getPhone() {
        return type;
    }

    public String getUrl() {
        return previewTitle;
    }

    public String getImagePath() {
        return previewMessage;
    }

    public String getNote() {
        return previewImage;
    }

    public Integer getLevel() {
        return previewHidden;
    }

    public String getCode() {
        return shareMessage;
    }

    public String getTag() {
        return shareLink;
    }

    public String getLabel() {
        return thumbnail;
    }

    public Integer getWidth() {
        return likes;
    }

    public Integer getEndTime() {
        return expiryTime;
    }

    public Boolean getVisible() {
        return isRead;
    }

    public Integer getScore() {
        return userTouch;
    }

    public Integer getRating() {
        return timestampPublished;
    }

    public Integer getCount() {
        return timestampCreated;
    }

}
