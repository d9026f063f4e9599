/*
 * Drives the in-event notification inbox. Tapping the bell in SmNavigationActivity starts
 * NotificationActivity, which fetches notifications for instance 501 and shows only that event's
 * items. It opens an announcement in place and marks it read, and it sends a session item's tap to
 * AgendaDetailsActivity while marking notification 2 read. Each step is checked against the last
 * request the server recorded for the matching endpoint.
 */
package com.wellatia.main.v7_mvp.notification.inside_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void insideAnEventTheBellListsThatEventsNotifications() {
        Activity shell = Robolectric.buildActivity(SmNavigationActivity.class, InEvent.enter(standIn, 1001, 501)).setup().get();
        Screen.settle();
        Tap.view(shell.findViewById(R.id.rlNotification));
        Intent inbox = shadowOf(shell).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), inbox.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(NotificationActivity.class, inbox).setup().get();
        Screen.settle();
        // Key case differs between endpoints: instanceId here, instanceid on
        // markNotificationsRead. Each assertion uses the key that endpoint receives.
        assertEquals("501", standIn.server.last("/api/mp/getNotifications").str("instanceId"));
        assertNotNull(Tap.find(list, "Your workshop"));
        // "Thank you" shows in the outside-event inbox test, so its absence here shows this list
        // is limited to event 501.
        assertNull(Tap.find(list, "Thank you"));
        Tap.text(list, "Welcome");
        assertNotNull(Tap.find(list, "Registration opens at 8:00 in the Expo Hall foyer."));
        assertEquals("501", standIn.server.last("/api/sp/markNotificationsRead").str("instanceid"));

        // Back leaves the opened announcement and returns to the list, which must be on screen
        // before the session item can be tapped.
        list.onBackPressed();
        Screen.settle();
        Tap.text(list, "Your workshop");
        Intent session = shadowOf(list).getNextStartedActivity();
        assertEquals(AgendaDetailsActivity.class.getName(), session.getComponent().getClassName());
        // scheduleid 11 matches the objectid carried by the session notification in the push test.
        assertEquals(11, session.getIntExtra("scheduleid", 0));
        // notificationids[] is an array-style form key; with one id it reads back as the single
        // value "2".
        assertEquals("2", standIn.server.last("/api/sp/markNotificationsRead").str("notificationids[]"));
    }
}
