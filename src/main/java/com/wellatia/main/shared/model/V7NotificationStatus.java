/*
 * Holds one notification status record as a LoganSquare JSON model: its own id, the notification,
 * account, instance and user ids, a status code, six timestamps and an optional embedded
 * notification. Unlike V7Notification it is not Parcelable and has no post-parse hook. Its
 * timestamps are separate copies from those inside the embedded notification. normalize on the
 * embedded notification reads only that notification's own timestampShallowread. The implicit
 * no-arg constructor is what the mapper uses before it fills fields through the setters.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7NotificationStatus {
    /**
     * The record's own id from the "id" key, distinct from notificationId. It is 0 when the key is
     * absent.
     */
    @JsonField(name = "id")
    public int id;
    @JsonField(name = "notificationid")
    public int notificationId;
    @JsonField(name = "accountid")
    public int accountId;
    @JsonField(name = "instanceid")
    public int instanceId;
    @JsonField(name = "userid")
    public int userId;
    @JsonField(name = "status")
    public int status;
    /**
     * Parsed with getValueAsInt like every int here, so it is 0 when absent.
     */
    @JsonField(name = "timestamp_shallowread")
    public int timestampShallowread;
    @JsonField(name = "timestamp_read")
    public int timestampRead;
    @JsonField(name = "timestamp_notified")
    public int timestampNotified;
    @JsonField(name = "timestamp_opened")
    public int timestampOpened;
    @JsonField(name = "timestamp_created")
    public int timestampCreated;
    @JsonField(name = "timestamp_updated")
    public int timestampUpdated;
    /**
     * Null when the JSON has no "notification" key or its value is not an object. When present, it
     * has already been normalized by the V7Notification mapper.
     */
    @JsonField(name = "notification")
    public V7Notification notification;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimestampShallowread() {
        return timestampShallowread;
    }

    public void setTimestampShallowread(int timestampShallowread) {
        this.timestampShallowread = timestampShallowread;
    }

    public int getTimestampRead() {
        return timestampRead;
    }

    public void setTimestampRead(int timestampRead) {
        this.timestampRead = timestampRead;
    }

    public int getTimestampNotified() {
        return timestampNotified;
    }

    public void setTimestampNotified(int timestampNotified) {
        this.timestampNotified = timestampNotified;
    }

    public int getTimestampOpened() {
        return timestampOpened;
    }

    public void setTimestampOpened(int timestampOpened) {
        this.timestampOpened = timestampOpened;
    }

    public int getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(int timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public int getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(int timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public V7Notification getNotification() {
        return notification;
    }

    /**
     * A notification assigned here has not necessarily been normalized; only instances produced by
     * the JSON mapper have.
     */
    public void setNotification(V7Notification notification) {
        this.notification = notification;
    }
}
