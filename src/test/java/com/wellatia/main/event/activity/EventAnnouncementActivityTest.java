/*
 * Checks the way an organiser's announcement reaches an attendee over the socket. The test sends
 * it from the server, waits for the app to start EventAnnouncementActivity, then builds that
 * activity from the captured intent, checks the message is on screen, and taps close. The set-up
 * clears the shared manager and live-slides state, as EventManager2Test does, so an earlier test
 * cannot take the command.
 */
package com.wellatia.main.event.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static server.Store.obj;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.event.EventManager2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.main_.InEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventAnnouncementActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAnnouncementTheOrganiserSendsPopsUpInTheEvent() throws Exception {
        if (EventManager2.peekInstance() != null) EventManager2.peekInstance().stop();
        com.wellatia.main.state.AppState.liveSlideActivity = null; // a live-slides screen an earlier test left open would take the command
        AppUtils.getEndpointPreferences().edit().putString("socket", standIn.server.socketUrl()).commit();
        InEvent.shell(standIn, 1001, 501);
        // Drains the starts made while entering, so the loop below finds only the pop-up.
        while (InEvent.nextStarted() != null) { }

        standIn.server.store().broadcast(501, 0, 0, "announcement", "send", obj("message", "Lunch is served in Hall B"));
        Intent popup = null;
        // Up to 20 rounds of a 100 ms real sleep plus a settle, giving the socket thread time to
        // deliver between looper runs.
        for (int i = 0; i < 20 && popup == null; i++) {
            Thread.sleep(100);
            Screen.settle();
            popup = InEvent.nextStarted();
        }
        assertNotNull("no pop-up", popup);
        assertEquals(EventAnnouncementActivity.class.getName(), popup.getComponent().getClassName());

        // Robolectric only records a started intent, so the pop-up is built by hand from it to
        // test what it shows.
        EventAnnouncementActivity activity = Robolectric.buildActivity(EventAnnouncementActivity.class, popup).setup().get();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Lunch is served in Hall B"));
        Tap.view(activity.findViewById(com.wellatia.yum.pizzahut_apac.R.id.announcement_close_btn));
        // A finishing activity shows the close button dismissed the pop-up.
        assertTrue(activity.isFinishing());
    }
}
