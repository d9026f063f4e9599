package com.wellatia.main.shared.event;

/**
 * Posted on the EventBus when a notification arrives or is read, with the new unread count.
 */
public class NotificationEvent {
    private final boolean unread;
    private final int unreadCount;

    public NotificationEvent(boolean unread, int unreadCount) {
        this.unread = unread;
        this.unreadCount = unreadCount;
    }

    public boolean hasUnread() {
        return unread;
    }

    public boolean hasUnreadCount() {
        return unreadCount >= 0;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getCount() {
        return unreadCount;
    }

    public boolean isValid() {
        return unread;
    }
}
