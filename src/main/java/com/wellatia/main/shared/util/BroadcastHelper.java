/*
 * Registers receivers with the app's LocalBroadcastManager and remembers them per owner in a
 * static map, so one unregister call removes all of an owner's receivers. send stamps the action
 * string onto an Intent and broadcasts it locally. Every action string is a fixed prefix plus the
 * enum constant's name, and BroadcastType maps to the BroadcastAction of the same name.
 */
package com.wellatia.main.shared.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * In-app broadcasts between the pollers and the screens, keyed by the object that registered them.
 */
public class BroadcastHelper {

    public enum BroadcastAction {
        APP_STATUS,
        BM_MEETING,
        BM_SWITCH_TAB,
        CANVAS_UPDATE,
        CHANNEL_UPDATE,
        CHAT,
        CONTENT_UPDATE,
        DEACTIVATE_LIVE,
        FEED_UPDATE,
        MESSAGE_UPDATE,
        POLL_LIVE,
        PROJECTOR,
        ROOM_UPDATE,
        SURVEY_UPDATE,
        WORDCLOUD_UPDATE;

        public String getAction() {
            // E.g. FEED_UPDATE gives "com.wellatia.main.broadcast.FEED_UPDATE"; renaming a
            // constant changes the action string its receivers listen for.
            return "com.wellatia.main.broadcast." + name();
        }
    }

    public enum BroadcastType {
        CHANNEL_UPDATE;

        public BroadcastAction getAction() {
            // Looks up the action by name, so each BroadcastType constant needs a BroadcastAction
            // of exactly the same name, or valueOf throws IllegalArgumentException.
            return BroadcastAction.valueOf(name());
        }
    }

    /**
     * Guarded by synchronizing on itself; an owner that registers more than once gets all its
     * receivers in one list.
     */
    private static final Map<Object, List<BroadcastReceiver>> receivers = new HashMap<>();

    private static LocalBroadcastManager manager() {
        return LocalBroadcastManager.getInstance(AppUtils.getContext());
    }

    public static void register(Object owner, BroadcastAction action, BroadcastReceiver receiver) {
        manager().registerReceiver(receiver, new IntentFilter(action.getAction()));
        synchronized (receivers) {
            List<BroadcastReceiver> list = receivers.get(owner);
            if (list == null) {
                list = new ArrayList<>();
                receivers.put(owner, list);
            }
            list.add(receiver);
        }
    }

    public static void register(Object owner, BroadcastType type, BroadcastReceiver receiver) {
        register(owner, type.getAction(), receiver);
    }

    public static void registerReceiver(Object owner, BroadcastAction action, BroadcastReceiver receiver) {
        register(owner, action, receiver);
    }

    /**
     * Unregisters the receivers registered by the owner (or by its class).
     */
    public static void unregister(Object owner) {
        synchronized (receivers) {
            Iterator<Map.Entry<Object, List<BroadcastReceiver>>> it = receivers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<Object, List<BroadcastReceiver>> entry = it.next();
                // Matches by identity, either the owner itself or its Class object, so receivers
                // registered with a class as owner are also removed when any instance of that
                // class unregisters.
                if (entry.getKey() == owner || entry.getKey() == owner.getClass()) {
                    for (BroadcastReceiver receiver : entry.getValue()) {
                        manager().unregisterReceiver(receiver);
                    }
                    // Removing through the iterator keeps the loop valid while the map shrinks.
                    it.remove();
                }
            }
        }
    }

    public static void send(BroadcastAction action) {
        send(action, new Intent());
    }

    public static void send(BroadcastAction action, Intent intent) {
        intent.setAction(action.getAction());
        manager().sendBroadcast(intent);
    }

    public static void broadcast(BroadcastAction action) {
        send(action);
    }

    public static void sendBroadcast(BroadcastAction action, Intent intent) {
        send(action, intent);
    }
}
