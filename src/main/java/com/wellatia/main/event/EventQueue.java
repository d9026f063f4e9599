package com.wellatia.main.event;

import android.util.Log;

import com.wellatia.main.state.AppState;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * recentIds is trimmed only in dequeue, so it can exceed 50 while nothing is dequeued. Once 50
 * newer ids are kept, an old id is accepted again. clear() leaves recentIds intact, so ids seen
 * before a stop are still rejected afterwards.
 */
public class EventQueue {
    private static final Queue<EventData> pendingEvents = new ConcurrentLinkedQueue<>();
    private static final Queue<Long> recentIds = new ConcurrentLinkedQueue<>();
    private static int maxRecent = 50;

    /**
     * Events with a null title, or a title other than AppState.instanceId, are dropped. Events
     * with a null id are never counted as duplicates and are not remembered.
     */
    public static void enqueue(EventData event) {
        if (event.getTitle() == null || !event.getTitle().equals(AppState.instanceId))
            return;
        
        if (isDuplicate(event))
            return;

        pendingEvents.offer(event);

        if (event.getEventId() != null)
            recentIds.offer(event.getEventId());

        logWarning("Event enqueued: " + event.getEventId());
    }
    /**
     * Gets the event from the pending events and removes it from the pending events (while still
     * keeping it in the recent events).
     * recentIds is trimmed to maxRecent before polling.
     *
     * @return EventData event - the head of pendingEvents
     */
    public static EventData dequeue() {
        // make recentIds bounded
        while (recentIds.size() > maxRecent)
            recentIds.poll();

        return pendingEvents.poll();
    }

    /**
     * Returns true if the event's id is among the recently enqueued ids.
     *
     * @param event - EventData
     *
     * @return boolean
     */
    public static boolean isDuplicate(EventData event) {
        if (event.getEventId() != null)
            return recentIds.contains(event.getEventId());

        return false;
    }

    public static void clear(){
        pendingEvents.clear();
    }

    public static boolean hasPending(){
        return !pendingEvents.isEmpty();
    }

    static void logWarning(String string) {
        Log.w("EventManager", string);
    }
}
