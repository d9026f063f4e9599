/*
 * Covers the landing screen's list of the user's events, its unread badge, the empty state and the
 * prompt to finish signing up. Tests change rows in the server store before signing in and
 * launching, because the screen reads them as it loads.
 */
package com.wellatia.main.v7_mvp.featured;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FeaturedFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private LandingActivity myEvents(int userId) {
        standIn.signIn(userId);
        return Screen.launch();
    }

    /**
     * Keeps only the given texts, in the order the screen yields them. Comparing the result with a
     * list therefore checks both which headings and events appear and their order.
     */
    private static List<String> events(LandingActivity activity, String... shown) {
        List<String> texts = Screen.texts(activity);
        texts.retainAll(Arrays.asList(shown));
        return texts;
    }

    /**
     * Fails unless the badge is shown and laid out with a non-zero width, then returns it so its
     * text can be read.
     */
    private static TextView badge(LandingActivity activity) {
        TextView badge = activity.findViewById(R.id.tvNotificationCount);
        assertTrue(badge.isShown() && badge.getWidth() > 0);
        return badge;
    }

    @Test
    public void theUserSeesUpcomingAndPastEventsAndTheUnreadCount() {
        LandingActivity activity = myEvents(1001);

        assertEquals(Arrays.asList("My upcoming events", "APAC Franchise Summit 2030", "My past events", "Regional Kick-off 2023"),
                events(activity, "My upcoming events", "APAC Franchise Summit 2030", "My past events", "Regional Kick-off 2023"));
        // The seeded data gives user 1001 a badge of 4.
        assertEquals("4", badge(activity).getText().toString());
    }

    @Test
    public void pastEventsComeNewestFirstAndABigCountIsCapped() {
        Store store = standIn.server.store();
        // Event 505 is a copy of event 502 with its own name and timestamps, and user 1001 is
        // invited to it.
        JsonObject lastYear = store.find("events", "id", 502).deepCopy();
        Store.set(lastYear, "id", 505, "name", "Regional Kick-off 2024", "timestamp_start", 1709254800, "timestamp_end", 1709341200);
        store.insert("events", lastYear);
        store.add("instanceusers", "instanceid", 505, "userid", 1001);
        // A hundred more notifications for user 1001 push the count past 99, which the badge shows
        // as "99+".
        for (int i = 0; i < 100; i++) {
            store.add("notifications", "notificationid", 100 + i, "userid", 1001, "title", "Reminder " + i, "timestamp_notified", 1700000000 + i);
        }

        LandingActivity activity = myEvents(1001);

        // The copied event must be listed above Regional Kick-off 2023 under the past-events
        // heading.
        assertEquals(Arrays.asList("My past events", "Regional Kick-off 2024", "Regional Kick-off 2023"),
                events(activity, "My past events", "Regional Kick-off 2024", "Regional Kick-off 2023"));
        assertEquals("99+", badge(activity).getText().toString());
    }

    @Test
    public void aUserWithNoEventsIsToldSo() {
        Store store = standIn.server.store();
        // Removes the invitation row found for user 1005, so the list has nothing to show.
        store.delete(store.find("instanceusers", "userid", 1005));

        LandingActivity activity = myEvents(1005);

        assertTrue(activity.findViewById(R.id.llEmptyState).isShown());
        assertNotNull(Tap.find(activity, "No events"));
    }

    @Test
    public void aUserWhoHasNotFinishedSigningUpIsAskedToSignUp() {
        // For user 1004 the sign-up dialog opens by itself on launch, with the email field already
        // filled in.
        myEvents(1004);

        Dialog signUp = ShadowDialog.getLatestDialog();
        assertTrue(signUp instanceof SignUpDialog && signUp.isShowing());
        assertEquals("dan@example.com", ((EditText) signUp.findViewById(R.id.etEmail)).getText().toString());
    }
}
