/*
 * Holds the fields of one event, with a second set of setters under different names that write
 * into the same six fields. For example, setBroadcastId and setEventId both store eventId, so
 * whichever is called last decides the value. setParams keeps the reference it is given, so later
 * changes to that map show through getParams.
 */
package com.wellatia.main.event;

import java.util.Map;

/**
 * Data model holding parameters for event
 */
public class EventData {
    private Long eventId;
    /**
     * Written by setUpdatedAt, or by setTimestampUpdated, whose primitive argument is boxed and so
     * never stores null.
     */
    private Long updatedAt;
    private String type;
    /**
     * Written by setParentId, or by setUserId, which likewise cannot store null.
     */
    private Long parentId;
    /**
     * Written by setTitle or setInstanceId.
     */
    private String title;
    /**
     * Written by setLabel or setModule.
     */
    private String label;
    /**
     * Written by setCategory or setAction.
     */
    private String category;
    private Map<String, String> params;

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setBroadcastId(long broadcastId) {
        this.eventId = broadcastId;
    }

    public void setTimestampUpdated(long timestampUpdated) {
        this.updatedAt = timestampUpdated;
    }

    public void setUserId(long userId) {
        this.parentId = userId;
    }

    public void setInstanceId(String instanceId) {
        this.title = instanceId;
    }

    public void setModule(String module) {
        this.label = module;
    }

    public void setAction(String action) {
        this.category = action;
    }
}
