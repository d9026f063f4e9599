/*
 * Drives the meetings module end to end through SmNavigationActivity, acting as user 1001 in event
 * 501. Each test taps through the real screens, then checks both the rows in the store reached
 * through standIn.server and the texts left on screen. Every direct performClick is followed by
 * Screen.settle() before the store or the screen is read. The second test also has to run the
 * badge-count service by hand, because Robolectric only records services as started.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.service.GetBmCountService;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BmHistoryFragmentTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own StandIn
     * instance through this rule.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Opens the Meetings entry for user 1001 in event 501. 501 is also the instanceid the second
     * test writes into the meeting rows it seeds.
     */
    private SmNavigationActivity openMeetings() {
        return InEvent.module(standIn, 1001, 501, "Meetings");
    }

    @Test
    public void myMeetingsOpenFromTheMenuAndAConfirmedMeetingCanBeCancelled() {
        SmNavigationActivity shell = openMeetings();
        List<String> texts = Screen.texts(shell);
        // The whole text list is passed as the failure message, so a failing check prints
        // everything that was on screen.
        assertTrue(texts.toString(), texts.contains("My meetings") && texts.contains("Carol Ng") && texts.contains("Confirmed"));

        InEvent.tap(shell, "Meeting Point 3");
        texts = Screen.texts(shell);
        assertTrue(texts.toString(), texts.contains("Meeting Point 3") && texts.contains("Let's talk about dough supply for Singapore."));

        // The cancel dialog is the newest one Robolectric recorded. Its reason field and confirm
        // view are looked up inside the dialog, not in the activity.
        InEvent.tap(shell, "Cancel meeting");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etReasonMessage)).setText("Flight moved");
        dialog.findViewById(R.id.tvCancelMeeting).performClick();
        Screen.settle();

        // Row 1 of bm_meetings is the confirmed meeting opened above. Cancelling must set its
        // status to -2 and store the typed reason.
        JsonObject meeting = standIn.server.store().get("bm_meetings", 1);
        assertEquals(-2, Store.intField(meeting, "status"));
        assertEquals("Flight moved", Store.stringField(meeting, "reason"));
        texts = Screen.texts(shell);
        assertTrue(texts.toString(), texts.contains("Cancelled") && texts.contains("Request a new meeting"));
    }

    @Test
    public void requestsToMeAreAcceptedOrDeclinedAndTheMenuBadgeCountsThoseLeft() {
        // Seeds two pending requests to user 1001 (status 0) before the shell opens, so the first
        // load already sees them. For i = 0 and 1 the rows get venues Meeting Point 5 and 6 and
        // requestors 1002 and 1003, with starts 3600 s apart. Each end is 1800 s after its start,
        // which matches the 30-minute duration.
        Store store = standIn.server.store();
        for (int i = 0; i < 2; i++) {
            store.add("bm_meetings", "instanceid", 501, "timestamp_start", 1907384400 + i * 3600, "timestamp_end", 1907386200 + i * 3600,
                    "timestamp_expired", 1907384400, "duration", 30, "venue", "Meeting Point " + (5 + i), "message", "Shall we meet?",
                    "requestor_userid", 1002 + i, "requestee_userid", 1001, "status", 0, "uniqueid", "bm-010" + i);
        }
        SmNavigationActivity shell = InEvent.shell(standIn, 1001, 501);
        InEvent.openMenu(shell);
        List<String> texts = Screen.texts(shell);
        // The badge is read as the text right after the Meetings label, and with both seeded
        // requests pending it must be 2. If the label were missing, indexOf would give -1 and the
        // check would read the first text instead.
        assertEquals(texts.toString(), "2", texts.get(texts.indexOf("Meetings") + 1));
        InEvent.tap(shell, "Meetings");

        InEvent.tap(shell, "Meeting Point 5");
        InEvent.tap(shell, "Accept");
        // The rows added above are read back as ids 2 and 3 in loop order, so id 2 is Meeting
        // Point 5. Accepting must move its status from 0 to 1.
        assertEquals(1, Store.intField(store.get("bm_meetings", 2), "status"));
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("Confirmed"));

        shell.onBackPressed();
        RecyclerView list = shell.findViewById(R.id.list_bm_meetings);
        // Meeting Point 6 may lie below the visible rows. The loop scrolls one position at a time
        // and runs InEvent.frames after each step until the row is found. It stops at the
        // adapter's item count, so a missing row ends the loop instead of spinning.
        for (int i = 0; InEvent.find(list, "Meeting Point 6") == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            InEvent.frames(list);
        }
        InEvent.tap(shell, "Meeting Point 6");
        InEvent.tap(shell, "Decline");
        // Declining is confirmed through the same tvCancelMeeting view as the cancel flow, with no
        // reason typed. Row 3's status must then become -1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvCancelMeeting).performClick();
        Screen.settle();
        assertEquals(-1, Store.intField(store.get("bm_meetings", 3), "status"));

        // The loop takes started services off Robolectric's queue until it meets
        // GetBmCountService. If the queue runs dry, getNextStartedService returns null and the
        // loop fails with an exception.
        Intent count;
        do {
            count = shadowOf(shell.getApplication()).getNextStartedService();
        } while (!count.getComponent().getClassName().equals(GetBmCountService.class.getName()));
        // Runs the service's handler synchronously on the captured intent, since Robolectric does
        // not run started services on its own.
        Robolectric.buildIntentService(GetBmCountService.class, count).create().handleIntent();
        Screen.settle();
        InEvent.openMenu(shell);
        texts = Screen.texts(shell);
        // With one request accepted and one declined none are left, so the text after Meetings
        // must no longer be a number.
        assertFalse(texts.toString(), texts.get(texts.indexOf("Meetings") + 1).matches("\\d+"));
    }

    @Test
    public void availabilityAndInterestsAreSavedFromMyMeetings() {
        Store store = standIn.server.store();
        SmNavigationActivity shell = openMeetings();
        // One click on csBmStatus must set bmstatus in instanceusers row 1 to 0.
        shell.findViewById(R.id.csBmStatus).performClick();
        Screen.settle();
        assertEquals(0, Store.intField(store.get("instanceusers", 1), "bmstatus"));

        InEvent.tap(shell, "My interests");
        InEvent.tap(shell, "Delivery");
        shell.findViewById(R.id.btnSave).performClick();
        Screen.settle();
        // Saving with only Delivery picked must leave exactly one userinterests row for user 1001,
        // with intentiontype 1.
        List<JsonObject> mine = store.where("userinterests", "userid", 1001);
        assertEquals(1, mine.size());
        assertEquals("Delivery", Store.stringField(mine.get(0), "interestname"));
        assertEquals(1, Store.intField(mine.get(0), "intentiontype"));
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("Available for meetings"));
    }
}
