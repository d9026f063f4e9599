/*
 * Describes a chat room as delivered in JSON: total and unread message counts, name, description,
 * id, password and several integer codes. Three plain fields, id, name and screenId, copy
 * JSON-backed values; setRoomId, setRoomName and the mapper's "screenid" branch keep them in step.
 * The alias getters at the end read the JSON-backed fields, not the copies.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * 房间信息
 */
@JsonObject
public class RoomItem {
    /**
     * 总消息数
     */
    @JsonField(name = "totalMessages")
    public int totalMessages;

    @JsonField(name = "unread")
    public int unread;

    /**
     * 名称
     */
    @JsonField(name = "roomname")
    public String roomName;

    /**
     * 描述
     */
    @JsonField(name = "roomdescription")
    public String roomDescription;

    @JsonField(name = "id")
    public int roomId;

    @JsonField(name = "password")
    public String password;

    /**
     * With no name given, the JSON key is the field name itself, here "type"; the same holds for
     * hidden and screenid.
     */
    @JsonField
    public int type;

    @JsonField
    public int hidden;

    @JsonField
    public int screenid;

    @JsonField(name = "status")
    public int status;

    /**
     * Only setRoomId updates this copy; assigning roomId directly leaves it stale.
     */
    public int id;

    /**
     * Only setRoomName updates this copy.
     */
    public String name;

    public int screenId;

    public RoomItem() {

    }

    public int getTotalMessages() {
        return totalMessages;
    }

    public void setTotalMessages(int totalMessages) {
        this.totalMessages = totalMessages;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
        // Keeps name equal to roomName; getName still reads roomName.
        this.name = roomName;
    }

    public String getRoomDescription() {
        return roomDescription;
    }

    public void setRoomDescription(String roomDescription) {
        this.roomDescription = roomDescription;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
        // Mirrors roomId into id, the same way setRoomName fills name.
        this.id = roomId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * These four aliases return the same values as getRoomName, getRoomDescription,
     * getTotalMessages and getUnread.
     */
    public String getName() {
        return roomName;
    }

    public String getDescription() {
        return roomDescription;
    }

    public int getMessageCount() {
        return totalMessages;
    }

    public int getBadge() {
        return unread;
    }
}
