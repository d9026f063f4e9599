/*
 * Holds a photo record that V7Photo$$JsonObjectMapper fills from JSON through its setters. Unlike
 * the organisation and profile models, it is not Parcelable. The URL-style getters return the
 * stored strings as they are, with nothing added.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7Photo {
    /**
     * The fields are package-private and their key names must match the literals in the mapper.
     * The int fields default to 0 when a key is missing.
     */
    @JsonField(name = "id") int id;
    @JsonField(name = "instanceid") int instanceId;

    @JsonField(name = "type") String type;
    @JsonField(name = "objectid") int objectId;

    @JsonField(name = "filename") String fileName;
    @JsonField(name = "thumbnail") String thumbnail;
    @JsonField(name = "width") int width;
    @JsonField(name = "height") int height;
    @JsonField(name = "displayorder") int displayOrder;
    @JsonField(name = "timestamp_created") int timestampCreated;
    @JsonField(name = "timestamp_updated") int timestampUpdated;

    /**
     * The mapper creates each instance with this constructor before calling the setters.
     */
    public V7Photo() {
    }

    // Getters and Setters

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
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

    /**
     * Returns fileName exactly as getImageUrl does, so the two always agree; the value is null if
     * filename was absent.
     */
    public String getUrl() {
        return fileName;
    }

    public String getImageUrl() {
        return fileName;
    }

    /**
     * Returns thumbnail unchanged, which is null when the key was missing or JSON null.
     */
    public String getThumbnailUrl() {
        return thumbnail;
    }
}
