/*
 * Covers the bell on LandingActivity outside any event. A badge of 4 shows before opening, and
 * opening the list fragment shows items from several events and sends clearNotificationBadge.
 * Tapping an announcement opens its details fragment and records a read for notification 1, and
 * coming back hides the count view. Fragments are looked up by tag, so renaming a tag in the app
 * breaks these lookups.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theUserReadsAnAnnouncementFromTheBell() {
        standIn.signIn(1001);
        LandingActivity activity = Screen.launch();
        // The badge text is searched only inside rlNotification, so a "4" elsewhere on the landing
        // screen cannot satisfy the check.
        assertNotNull(Tap.find(activity.findViewById(R.id.rlNotification), "4"));

        Tap.view(activity.findViewById(R.id.imgNotification));
        View inbox = activity.getSupportFragmentManager().findFragmentByTag("TAG_NOTIFICATION_LIST").getView();
        assertNotNull(Tap.find(inbox, "New events"));
        assertNotNull(Tap.find(inbox, "Thank you"));
        // Only presence is asserted, because the clear request carries no checked parameters.
        assertNotNull(standIn.server.last("/api/mp/clearNotificationBadge"));
        Tap.text(activity, "Welcome");

        View announcement = activity.getSupportFragmentManager().findFragmentByTag("ANNOUNCEMENT_DETAILS_FRAGMENT").getView();
        assertNotNull(Tap.find(announcement, "Registration opens at 8:00 in the Expo Hall foyer."));
        assertEquals("1", standIn.server.last("/api/sp/markNotificationsRead").str("notificationids[]"));
        // The store is filtered directly because the request check above proves only that the call
        // was made, not that the read row was written.
        JsonObject read = standIn.server.store().where("notificationreads", row -> Store.intField(row, "notificationid") == 1).get(0);
        assertTrue(Store.intField(read, "timestamp_read") > 0);
        activity.onBackPressed();
        Screen.settle();
        // GONE rather than INVISIBLE: once the badge is cleared the count view also takes no
        // space.
        assertEquals(View.GONE, activity.findViewById(R.id.tvNotificationCount).getVisibility());
    }
}
