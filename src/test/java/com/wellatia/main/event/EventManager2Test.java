/*
 * Checks how EventManager2 keeps an open event in step with the server that the StandIn rule runs,
 * with the socket as the main channel and a poller as backup. enter resets the shared state an
 * earlier test may leave, optionally points the app at the server's socket, and enters the event
 * as user 1001 in event 501. Each test then makes the store broadcast a command and waits, by
 * running the looper, for its effect: a fresh sync, an announcement pop-up, or a chat
 * notification.
 */
package com.wellatia.main.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.Store.obj;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.event.activity.EventAnnouncementActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.main_.InEvent;

import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Req;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EventManager2Test {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The flag decides whether the socket endpoint preference is set before entering, so with
     * false only the backup poller can bring commands.
     */
    private void enter(boolean socket) {
        // The manager is a single shared instance, and one left running would keep its old
        // connection and compete for the broadcasts.
        if (EventManager2.peekInstance() != null) EventManager2.peekInstance().stop();
        com.wellatia.main.state.AppState.liveSlideActivity = null; // a live-slides screen an earlier test left open would take the command
        com.wellatia.main.state.AppState.lastSelectedIndex = -1; // nor may a chat room an earlier test left open keep its messages quiet
        if (socket) AppUtils.getEndpointPreferences().edit().putString("socket", standIn.server.socketUrl()).commit();
        InEvent.shell(standIn, 1001, 501);
        // Drains every activity start made while entering, so the tests' later nextStarted calls
        // see only what the broadcast causes.
        while (InEvent.nextStarted() != null) { }
    }

    @Test
    public void anUpdateSentOnTheSocketSyncsTheEventAgain() throws Exception {
        enter(true);
        // Request objects are kept and later compared by identity, so a new object for the same
        // path means a new request.
        Req first = standIn.server.last("/api/sp/downloadAll");
        Req lastPoll = standIn.server.last("/api/sp/poll");

        standIn.server.store().broadcast(501, 0, 0, "general", "updateall", obj());
        // Waits up to 50 rounds, each a 100 ms real sleep and 100 ms of looper clock, about 5 s of
        // real time. The sleep is needed because the socket message arrives off the main thread.
        for (int i = 0; i < 50 && standIn.server.last("/api/sp/downloadAll") == first; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Req again = standIn.server.last("/api/sp/downloadAll");
        assertTrue("no new sync", again != first);
        // The repeat sync must carry a positive timestamp, where an absent field reads as 0.
        assertTrue(again.num("timestamp", 0) > 0);
        // The poll request must be the same object as before, which shows the sync came from the
        // socket and not from the poller.
        assertTrue("it came by the backup poll", standIn.server.last("/api/sp/poll") == lastPoll);
    }

    @Test
    public void withoutTheSocketTheBackupPollerBringsTheAnnouncement() {
        enter(false);
        standIn.server.store().broadcast(501, 0, 0, "announcement", "send", obj("message", "Doors open at 9"));
        Intent popup = null;
        // Each settle runs 40 steps of 100 ms, 4 s of looper clock, so up to six rounds give the
        // poller 24 s of clock time to fire.
        for (int i = 0; i < 6 && popup == null; i++) {
            Screen.settle();
            popup = InEvent.nextStarted();
        }
        assertNotNull("no pop-up", popup);
        assertEquals(EventAnnouncementActivity.class.getName(), popup.getComponent().getClassName());
        assertEquals("Doors open at 9", popup.getStringExtra("message"));
    }

    @Test
    public void aChatMessageOnTheSocketIsNotifiedOnceAndLaterEventsStillArrive() {
        enter(true);
        Store store = standIn.server.store();
        JsonObject m = store.add("chatmessages", "instanceid", 501, "channelid", 1, "userid", 1002, "userid2", 1001,
                "message", "Running late, ten past?", "timestamp_created", Store.now());
        // The broadcast names sender 1002 and receiver 1001 and carries the stored row, so the app
        // gets the whole message in the event.
        store.broadcast(501, 1002, 1001, "chat", "incomingmessage", obj("chat_message", m));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 10 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) Screen.settle();
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification, so the message is not notified twice, for instance once by
        // socket and once by poll.
        assertEquals(1, shown.size());
        assertEquals("Running late, ten past?", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A second command after the chat shows the channel still delivers once the chat message
        // has been handled.
        store.broadcast(501, 0, 0, "announcement", "send", obj("message", "Doors open at 9"));
        Intent popup = Screen.awaitStarted();
        assertNotNull("no pop-up after the chat message", popup);
        assertEquals("Doors open at 9", popup.getStringExtra("message"));
    }
}
