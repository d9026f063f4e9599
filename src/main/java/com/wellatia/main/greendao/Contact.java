/*
 * Holds one table row as a mutable bean of thirty-six fields, with an empty constructor, a
 * constructor that fills every field, and getters and setters. The expiryTime field is written
 * through setEndTime, with no setExpiryTime, and read by both getExpiryTime and getEndTime, so
 * those two getters always return the same value. Each accessor otherwise touches only its own
 * field: changing liked does not adjust likes, and setting isRead changes nothing else. All fields
 * are boxed or String, so any can be null.
 */
package com.wellatia.main.greendao;

/**
 * Entity mapped to table "CDFEED".
 */
public class Contact {

    private Long id;
    private Integer instanceId;
    private Integer userId;
    /**
     * objectId is a Long, while instanceId, userId, groupId, privateId and parentId are Integer.
     * refId is a String.
     */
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
    /**
     * Stored as an Integer, not a Boolean, so any int value is kept. This class gives no meaning
     * to 0 or 1.
     */
    private Integer previewHidden;
    private String shareMessage;
    private String shareLink;
    private String thumbnail;
    private Integer groupId;
    private Integer privateId;
    private Integer parentId;
    /**
     * liked and isRead are Boolean, so each holds true, false or null. `if (getLiked())` throws
     * NullPointerException on null, while `Boolean.TRUE.equals(getLiked())` treats null as false.
     */
    private Boolean liked;
    /**
     * Not tied to liked. After setLiked(true), a likes value of 4 stays 4 until setLikes is
     * called.
     */
    private Integer likes;
    private Integer sourceLikes;
    private Integer displayOrder;
    private Integer approvalStatus;
    private Integer shareable;
    /**
     * Written only by the constructor and setEndTime, and read by both getExpiryTime and
     * getEndTime.
     */
    private Integer expiryTime;
    private Integer pushNotification;
    private Boolean isRead;
    private Integer userTouch;
    /**
     * The five timestamps are independent Integers. No order between created, published, updated,
     * moderated and sticky is enforced.
     */
    private Integer timestampSticky;
    private Integer timestampPublished;
    private Integer timestampCreated;
    private Integer timestampUpdated;
    private Integer timestampModerated;

    /**
     * Leaves all thirty-six fields null, including the two Booleans.
     */
    public Contact() {
    }

    /**
     * The thirty-six arguments follow the field declaration order, with expiryTime as the
     * twenty-eighth. Long runs of same-typed neighbours, such as title, message, type and subtype,
     * let swapped arguments compile and land in the wrong fields.
     */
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

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public String getPreviewMessage() {
        return previewMessage;
    }

    public void setPreviewMessage(String previewMessage) {
        this.previewMessage = previewMessage;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getPreviewProfileImage() {
        return previewProfileImage;
    }

    public void setPreviewProfileImage(String previewProfileImage) {
        this.previewProfileImage = previewProfileImage;
    }

    public Integer getPreviewHidden() {
        return previewHidden;
    }

    public void setPreviewHidden(Integer previewHidden) {
        this.previewHidden = previewHidden;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getPrivateId() {
        return privateId;
    }

    public void setPrivateId(Integer privateId) {
        this.privateId = privateId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public Integer getLikes() {
        return likes;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public Integer getSourceLikes() {
        return sourceLikes;
    }

    public void setSourceLikes(Integer sourceLikes) {
        this.sourceLikes = sourceLikes;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(Integer displayOrder) {
        this.displayOrder = displayOrder;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public Integer getShareable() {
        return shareable;
    }

    public void setShareable(Integer shareable) {
        this.shareable = shareable;
    }

    /**
     * Returns the same field as getEndTime.
     */
    public Integer getExpiryTime() {
        return expiryTime;
    }

    /**
     * The setter for expiryTime is named setEndTime. After setEndTime(1000), both getExpiryTime
     * and getEndTime return 1000.
     */
    public void setEndTime(Integer expiryTime) {
        this.expiryTime = expiryTime;
    }

    public Integer getPushNotification() {
        return pushNotification;
    }

    public void setPushNotification(Integer pushNotification) {
        this.pushNotification = pushNotification;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }

    public Integer getUserTouch() {
        return userTouch;
    }

    public void setUserTouch(Integer userTouch) {
        this.userTouch = userTouch;
    }

    public Integer getTimestampSticky() {
        return timestampSticky;
    }

    public void setTimestampSticky(Integer timestampSticky) {
        this.timestampSticky = timestampSticky;
    }

    public Integer getTimestampPublished() {
        return timestampPublished;
    }

    public void setTimestampPublished(Integer timestampPublished) {
        this.timestampPublished = timestampPublished;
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

    public Integer getTimestampModerated() {
        return timestampModerated;
    }

    public void setTimestampModerated(Integer timestampModerated) {
        this.timestampModerated = timestampModerated;
    }

    /**
     * A second getter for expiryTime that reads the same field as getExpiryTime, so the two can
     * never disagree.
     */
    public Integer getEndTime() {
        return expiryTime;
    }

}
