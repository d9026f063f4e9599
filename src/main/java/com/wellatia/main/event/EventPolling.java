/*
 * Drains EventQueue on a repeating task and dispatches at most one event per tick through
 * EventManager.dispatchCommand. The task keeps running while EventManager2 reports an active
 * poller and stops itself otherwise. Stopping also discards any queued events.
 */
package com.wellatia.main.event;

import android.util.Log;

import com.wellatia.main.shared.util.RepeatingTask;

import java.util.concurrent.Callable;

public class EventPolling {
    /**
     * Scheduled once, when the class loads, with a period of 200; each tick handles an event first
     * and then decides whether to continue.
     */
    private static RepeatingTask poller = RepeatingTask.schedule(200, new Callable() {
        @Override
        public Object call() {
            return tick();
        }

        public RepeatingTask.TaskResult tick() {
            EventPolling.pollNextEvent();

            EventManager2 instance = EventManager2.peekInstance();
            if (instance != null && instance.isActive())
                return RepeatingTask.TaskResult.CONTINUE;

            logMessage("No more active server pollers; stopping polling");
            return RepeatingTask.TaskResult.STOP;
        }
    });

    public static void start() {
        poller.start();
        logMessage("Started polling");
    }

    public static void stop() {
        logMessage("Stopped polling");
        poller.stop();
        EventQueue.clear();
    }

    private static void pollNextEvent() {
        if (!EventQueue.hasPending()) return;

        EventData event = EventQueue.dequeue();

        logMessage("Handling event: " + event.getEventId());

        logMessage("module: " + event.getLabel()
                + "\naction: " + event.getCategory()
                + "\nparams: " + event.getParams().toString());

        EventManager.dispatchCommand(event.getLabel(), event.getCategory(), event.getParams());
    }

    private static void logMessage(String message) {
        Log.w("EventManager", message);
    }
}
