/*
 * Holds one notification both as a LoganSquare JSON model and as an Android Parcelable. Each
 * @JsonField maps a JSON key to a field, and the mapper fills the fields through the setters. Two
 * fields, read and accountLinked, have no JSON key: normalize derives them after each parse. The
 * Parcel constructor and writeToParcel must read and write the same fields in the same order,
 * including those two flags, so the values survive being passed between Android components.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;

@JsonObject
public class V7Notification implements Parcelable {
    /**
     * Every int field here is 0 when its key is absent, null or not numeric in the JSON, because
     * the mapper reads ints with getValueAsInt.
     */
    @JsonField(name = "accountid")
    public int accountId;
    /**
     * Derived by normalize: true only when organisation is present and its id is non-null. This is
     * carried through parcels but not through JSON.
     */
    public boolean accountLinked;
    @JsonField(name = "account")
    public V7Organisation organisation;
    @JsonField(name = "instance")
    public V7Event event;
    @JsonField(name = "instanceid")
    public int instanceId;
    @JsonField(name = "message")
    public String message;
    /**
     * Derived in normalize from timestampShallowread being greater than 0, not from timestampRead,
     * and recomputed on every normalize call.
     */
    public boolean read; //whether the notification has been read
    @JsonField(name = "notificationid")
    public int notificationId;
    @JsonField(name = "objectid")
    public int objectId;
    @JsonField(name = "params")
    public V7NotificationParam params;
    @JsonField(name = "status")
    public int status;
    @JsonField(name = "status_msg")
    public String statusMsg;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "timestamp_notified")
    public int timestampNotified;
    @JsonField(name = "timestamp_opened")
    public int timestampOpened;
    @JsonField(name = "timestamp_read")
    public int timestampRead;
    @JsonField(name = "timestamp_shallowread")
    public int timestampShallowread;
    @JsonField(name = "timestamp_updated")
    public int timestampUpdated;
    @JsonField(name = "type")
    public String type;
    @JsonField(name = "userid")
    public int userId;

    /**
     * The mapper needs this no-arg constructor: it creates the instance first and then fills it
     * through setters.
     */
    public V7Notification() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: six ints, four strings, three timestamps,
     * event, organisation, two more timestamps, params, then the two flag bytes. Adding, removing
     * or reordering a field on one side only corrupts every value after it.
     */
    protected V7Notification(Parcel in) {
        this.notificationId = in.readInt();
        this.accountId = in.readInt();
        this.instanceId = in.readInt();
        this.userId = in.readInt();
        this.objectId = in.readInt();
        this.status = in.readInt();
        this.title = in.readString();
        this.message = in.readString();
        this.type = in.readString();
        this.statusMsg = in.readString();
        this.timestampUpdated = in.readInt();
        this.timestampShallowread = in.readInt();
        this.timestampNotified = in.readInt();
        // readParcelable uses the nested class's loader, and it returns null when writeParcelable
        // was given null. So an absent event, organisation or params stays null across a parcel.
        this.event = in.readParcelable(V7Event.class.getClassLoader());
        this.organisation = in.readParcelable(V7Organisation.class.getClassLoader());
        this.timestampRead = in.readInt();
        this.timestampOpened = in.readInt();
        this.params = in.readParcelable(V7NotificationParam.class.getClassLoader());
        // Booleans travel as one byte each, 1 for true and 0 for false, matching writeToParcel.
        this.read = in.readByte() != 0;
        this.accountLinked = in.readByte() != 0;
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

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public int getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(int timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public int getTimestampNotified() {
        return timestampNotified;
    }

    public void setTimestampNotified(int timestampNotified) {
        this.timestampNotified = timestampNotified;
    }

    public V7Event getEvent() {
        return event;
    }

    public void setEvent(V7Event event) {
        this.event = event;
    }

    public V7Organisation getOrganisation() {
        return organisation;
    }

    public void setOrganisation(V7Organisation organisation) {
        this.organisation = organisation;
    }

    public int getTimestampRead() {
        return timestampRead;
    }

    public void setTimestampRead(int timestampRead) {
        this.timestampRead = timestampRead;
    }

    public int getTimestampOpened() {
        return timestampOpened;
    }

    public void setTimestampOpened(int timestampOpened) {
        this.timestampOpened = timestampOpened;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isAccountLinked() {
        return accountLinked;
    }

    public void setAccountLinked(boolean accountLinked) {
        this.accountLinked = accountLinked;
    }

    public int getTimestampShallowread() {
        return timestampShallowread;
    }

    public void setTimestampShallowread(int timestampShallowread) {
        this.timestampShallowread = timestampShallowread;
    }

    public V7NotificationParam getParams() {
        return params;
    }

    public void setParams(V7NotificationParam params) {
        this.params = params;
    }

    /**
     * Called by the JSON mapper after each parse and public for manual use. It overwrites read and
     * accountLinked, so a value set earlier through setRead or setAccountLinked is lost. Title,
     * message and event name that are null or the text "null" in any case become "". For example,
     * a title of "NULL" becomes "", timestampShallowread 0 gives read false, and
     * timestampShallowread 5 gives read true.
     */
    @OnJsonParseComplete
    public void normalize() {
        setRead(getTimestampShallowread() > 0 ? true : false);

        if (getTitle() == null || getTitle().equalsIgnoreCase("null")) {
            setTitle("");
        }
        if (getMessage() == null || getMessage().equalsIgnoreCase("null")) {
            setMessage("");
        }
        // The event name is only touched when an event exists; with no event, event stays null.
        if (getEvent() != null && (getEvent().getName() == null || getEvent().getName().equalsIgnoreCase("null"))) {
            getEvent().setName("");
        }
        // accountLinked is false when organisation is null or its getId returns null, and true
        // otherwise.
        setAccountLinked(getOrganisation() == null || getOrganisation().getId() == null ? false : true);
    }


    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.notificationId);
        dest.writeInt(this.accountId);
        dest.writeInt(this.instanceId);
        dest.writeInt(this.userId);
        dest.writeInt(this.objectId);
        dest.writeInt(this.status);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.type);
        dest.writeString(this.statusMsg);
        dest.writeInt(this.timestampUpdated);
        dest.writeInt(this.timestampShallowread);
        dest.writeInt(this.timestampNotified);
        dest.writeParcelable(this.event, flags);
        dest.writeParcelable(this.organisation, flags);
        dest.writeInt(this.timestampRead);
        dest.writeInt(this.timestampOpened);
        dest.writeParcelable(this.params, flags);
        dest.writeByte(this.read ? (byte) 1 : (byte) 0);
        dest.writeByte(this.accountLinked ? (byte) 1 : (byte) 0);
    }

    /**
     * Android rebuilds instances through this CREATOR, which delegates to the Parcel constructor.
     * newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<V7Notification> CREATOR = new Parcelable.Creator<V7Notification>() {
        @Override
        public V7Notification createFromParcel(Parcel source) {
            return new V7Notification(source);
        }

        @Override
        public V7Notification[] newArray(int size) {
            return new V7Notification[size];
        }
    };

}
