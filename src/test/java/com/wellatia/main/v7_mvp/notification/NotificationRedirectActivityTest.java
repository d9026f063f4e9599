/*
 * Checks the path from a received push message to the screen it points at. The FCM listener
 * service posts a system notification. The test pulls the saved intent out of that notification's
 * content PendingIntent and replays it into NotificationRedirectActivity. The redirect must start
 * AgendaDetailsActivity for the referenced session, whose page then shows the session title, and
 * the server store must hold a read time for notification 2.
 */
package com.wellatia.main.v7_mvp.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.firebase.WellatiaFCMListenerService;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationRedirectActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void tappingASessionPushOpensThatSessionAndMarksThePushRead() {
        // Opens the event shell for user 1001 in instance 501. The empty loop drains every
        // activity start already queued, so the later nextStarted() returns only what the redirect
        // launches.
        InEvent.shell(standIn, 1001, 501);
        while (InEvent.nextStarted() != null) { }
        // The data keys form an FCM data payload. actiontype schedule with objectid 11 selects a
        // session, and notificationid 2 is the id whose read row is checked at the end.
        Robolectric.setupService(WellatiaFCMListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("1234@fcm.googleapis.com").setMessageId("m-2")
                        .addData("type", "notification").addData("actiontype", "schedule").addData("instanceid", "501")
                        .addData("accountid", "138").addData("objectid", "11").addData("params", "{\"moduleid\":2}")
                        .addData("title", "Your workshop").addData("message", "Your workshop group has been confirmed.")
                        .addData("unreadNotificationCount", "3").addData("notificationid", "2").build());
        List<Notification> shown = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The last posted notification is taken because earlier ones may also be listed. Its
        // content intent is the intent a tap would fire.
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();

        Robolectric.buildActivity(NotificationRedirectActivity.class, tap).setup();
        Screen.settle();

        Intent opened = InEvent.nextStarted();
        assertEquals(AgendaDetailsActivity.class.getName(), opened.getComponent().getClassName());
        AgendaDetailsActivity session = Robolectric.buildActivity(AgendaDetailsActivity.class, opened).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(session).toString(), Screen.texts(session).contains("Kitchen workshops"));
        // A timestamp_read above zero shows that notification 2 was marked read in the server
        // store.
        assertTrue(Store.intField(standIn.server.store().find("notificationreads", "notificationid", 2), "timestamp_read") > 0);
    }
}
