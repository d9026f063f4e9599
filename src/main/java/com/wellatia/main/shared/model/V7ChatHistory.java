/*
 * Holds one chat history entry (sender, content, type, status, counts, room id, avatar, timestamp,
 * read flag and user id) that can be passed in a Parcel and sorted. compareTo orders entries by
 * timestamp, newest first, so sorting a list puts the latest entry at the top. Several alias
 * accessors reuse fields under other names: getName and setName use senderId, getImageUrl,
 * setImageUrl and setPhoto use senderName, getDesignation reads content, and setParticipantId
 * writes userId.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Comparable is used without a type argument, so compareTo casts its argument; comparing with any
 * other type throws ClassCastException.
 */
public class V7ChatHistory implements Parcelable, Comparable {

    private boolean read;

    public String senderId;
    public String senderName;
    public String content;
    public String type;
    public String extra;
    public int status;
    public int count;
    public int unreadCount;
    public String chatRoomId;
    public String avatarUrl;

    public long timestamp;

    public int userId;

    public V7ChatHistory() {
    }

    /**
     * Reads in writeToParcel's order; timestamp takes a long slot and read takes a byte, so
     * changing the type on only one side shifts every later value.
     */
    protected V7ChatHistory(Parcel in) {
        senderId = in.readString();
        senderName = in.readString();
        content = in.readString();
        status = in.readInt();
        avatarUrl = in.readString();
        chatRoomId = in.readString();
        type = in.readString();
        unreadCount = in.readInt();
        count = in.readInt();
        extra = in.readString();
        timestamp = in.readLong();
        read = in.readByte() != 0;
        userId = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(content);
        dest.writeInt(status);
        dest.writeString(avatarUrl);
        dest.writeString(chatRoomId);
        dest.writeString(type);
        dest.writeInt(unreadCount);
        dest.writeInt(count);
        dest.writeString(extra);
        dest.writeLong(timestamp);
        dest.writeByte((byte) (read ? 1 : 0));
        dest.writeInt(userId);
    }

    public static final Creator<V7ChatHistory> CREATOR = new Creator<V7ChatHistory>() {
        @Override
        public V7ChatHistory[] newArray(int size) {
            return new V7ChatHistory[size];
        }

        @Override
        public V7ChatHistory createFromParcel(Parcel in) {
            return new V7ChatHistory(in);
        }
    };

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int compareTo(Object another) {
        return compareTimestamp((V7ChatHistory) another);
    }

    /**
     * Sorts in descending timestamp order: with this at 200 and another at 100 the result is -1,
     * so this entry comes first. Comparing the longs with > and < avoids the overflow that
     * subtracting them and casting to int could cause.
     */
    public int compareTimestamp(V7ChatHistory another) {
        if (getTimestamp() > another.getTimestamp()) {
            return -1;
        } else if (getTimestamp() < another.getTimestamp()) {
            return 1;
        } else {
            return 0; // equal
        }
    }

    /**
     * Returns senderId, not senderName; setName writes the same field, so it and setSenderId
     * overwrite each other.
     */
    public String getName() {
        return senderId;
    }

    public void setName(String name) {
        this.senderId = name;
    }

    /**
     * Returns senderName; setImageUrl, setPhoto and setSenderName all write that field, so the
     * last call wins.
     */
    public String getImageUrl() {
        return senderName;
    }

    public void setImageUrl(String imageUrl) {
        this.senderName = imageUrl;
    }

    public void setPhoto(String photo) {
        this.senderName = photo;
    }

    public String getDesignation() {
        return content;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Writes the same field as setUserId, so whichever runs last sets the value.
     */
    public void setParticipantId(int participantId) {
        this.userId = participantId;
    }

    public int getChannelId() {
        // A null or empty room id gives 0 and "12" gives 12; a non-numeric value such as "abc"
        // makes Integer.parseInt throw NumberFormatException, which is not caught here.
        return chatRoomId == null || chatRoomId.isEmpty() ? 0 : Integer.parseInt(chatRoomId);
    }
}
