/*
 * Carries a push notification's target (type, module, item, instance), its account and
 * notification ids, and an unread count across a Parcel so it can travel in an Intent. The
 * constructor sets everything but the unread count, which stays 0 until setUnreadCount is called.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order, since a
 * Parcel is read back by position.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a push notification, handed from the notification to NotificationRedirectActivity.
 */
public class NotificationPayload implements Parcelable {
    private String type;
    private int moduleId;
    private String itemId;
    private String instanceId;
    private int accountId;
    private int notificationId;
    /**
     * Not a constructor argument; it is filled in later through setUnreadCount and carried through
     * the Parcel like the other fields.
     */
    private int unreadCount;

    public NotificationPayload(String type, int moduleId, String itemId, String instanceId, int accountId, int notificationId) {
        this.type = type;
        this.moduleId = moduleId;
        this.itemId = itemId;
        this.instanceId = instanceId;
        this.accountId = accountId;
        this.notificationId = notificationId;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: string, int, string, string,
     * int, int, int; changing one side alone would shift every later value.
     */
    protected NotificationPayload(Parcel in) {
        type = in.readString();
        moduleId = in.readInt();
        itemId = in.readString();
        instanceId = in.readString();
        accountId = in.readInt();
        notificationId = in.readInt();
        unreadCount = in.readInt();
    }

    public static final Creator<NotificationPayload> CREATOR = new Creator<NotificationPayload>() {
        @Override
        public NotificationPayload createFromParcel(Parcel in) {
            return new NotificationPayload(in);
        }

        @Override
        public NotificationPayload[] newArray(int size) {
            return new NotificationPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(moduleId);
        dest.writeString(itemId);
        dest.writeString(instanceId);
        dest.writeInt(accountId);
        dest.writeInt(notificationId);
        dest.writeInt(unreadCount);
    }

    public String getType() {
        return type;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getItemId() {
        return itemId;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
