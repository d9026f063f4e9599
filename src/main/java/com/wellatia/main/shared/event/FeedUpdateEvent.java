package com.wellatia.main.shared.event;

/**
 * Posted on the EventBus when the home feed has new items to show.
 */
public class FeedUpdateEvent {
    public FeedUpdateEvent() {
    }
}
