package com.wellatia.main.shared.model;

/**
 * The notification the user opened: where it leads (type, module and item) and in which event.
 */
public class NotificationContext {
    public final String type;
    public final int moduleId;
    public final String itemId;
    public final String instanceId;

    public NotificationContext(String type, int moduleId, String itemId, String instanceId) {
        this.type = type;
        this.moduleId = moduleId;
        this.itemId = itemId;
        this.instanceId = instanceId;
    }
}
