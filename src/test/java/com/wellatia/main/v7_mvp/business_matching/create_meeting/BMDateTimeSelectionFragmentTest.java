/*
 * Requests a business-matching meeting with user 1002 from the Speakers module, for user 1001 in
 * instance 501. firstFreeTimeWithBob drives the whole picker: it taps the meet button, chooses 5
 * minutes, then the first day and the first time, and each test sends from that state. One test
 * checks that sending without a message shows an alert and sends nothing, then that sending with a
 * message stores meeting 2 as pending. The other books the chosen time for someone else first, so
 * sending opens the suggestion screen for result, and the picked time is requested.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BMDateTimeSelectionFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Taps the first row of the list on top: the earliest day, then the earliest free time. */
    private static void tapFirstRow(SmNavigationActivity shell) {
        // The list is taken from whichever fragment sits in the main frame, so one helper serves
        // both the day list and the time list.
        RecyclerView list = shell.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe)
                .getView().findViewById(R.id.listview_projectlist_projects);
        // getChildAt(0) is the first laid-out row, which is the first item only while the list
        // sits at its top.
        list.getChildAt(0).performClick();
        Screen.settle();
        InEvent.frames(list.getRootView());
    }

    /** Alice opens Bob's profile from Speakers, taps Meet and picks 5 minutes at the first free time. */
    private SmNavigationActivity firstFreeTimeWithBob() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Speakers");
        InEvent.tap(shell, "Bob Lee");
        shell.findViewById(R.id.llBMWrapper).performClick();
        Screen.settle();
        InEvent.frames(shell.getWindow().getDecorView());
        // with no longest-duration setting the choices go on past the shortest
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("10 minutes"));
        InEvent.tap(shell, "5 minutes");
        // The first call picks the earliest day and the second, on the list then in the main
        // frame, the earliest free time.
        tapFirstRow(shell);
        tapFirstRow(shell);
        return shell;
    }

    @Test
    public void aMeetingIsRequestedFromASpeakersProfileAndNeedsAMessage() {
        SmNavigationActivity shell = firstFreeTimeWithBob();

        shell.findViewById(R.id.button_create_meeting_send).performClick();
        Screen.settle();
        // Robolectric's alert dialog shadow reads the message of the last alert shown, and no
        // createBmMeeting request may exist yet.
        assertEquals("Please fill in all required fields.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(standIn.server.last("/api/sp/createBmMeeting"));

        ((EditText) shell.findViewById(R.id.etMessage)).setText("Can we talk about marketing?");
        shell.findViewById(R.id.button_create_meeting_send).performClick();
        Screen.settle();
        // Meeting 2 is the new row, with 1001 asking 1002.
        JsonObject meeting = standIn.server.store().get("bm_meetings", 2);
        assertEquals(1001, Store.intField(meeting, "requestor_userid"));
        assertEquals(1002, Store.intField(meeting, "requestee_userid"));
        // status 0 marks the fresh request, unlike status 1 on the row booked in the other test.
        assertEquals(0, Store.intField(meeting, "status"));
        assertEquals("Can we talk about marketing?", Store.stringField(meeting, "message"));
    }

    @Test
    public void aTakenTimeOpensTheFreeTimesAndThePickedOneIsRequested() {
        SmNavigationActivity shell = firstFreeTimeWithBob();
        // Meanwhile Carol books Bob for that time (day 1, 1:00 am GMT).
        standIn.server.store().add("bm_meetings", "instanceid", 501, "timestamp_start", 1907283600, "timestamp_end", 1907283900,
                "requestor_userid", 1003, "requestee_userid", 1002, "status", 1);

        ((EditText) shell.findViewById(R.id.etMessage)).setText("Can we talk about marketing?");
        // The row added above runs 300 seconds, from 1907283600 to 1907283900, the same five
        // minutes the picker chose, so this send hits a clash.
        shell.findViewById(R.id.button_create_meeting_send).performClick();
        Screen.settle();
        // The suggestion screen is started for result, so it is read from Robolectric's for-result
        // queue rather than through nextStarted.
        ShadowActivity.IntentForResult open = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(MeetingSuggestionActivity.class.getName(), open.intent.getComponent().getClassName());
        ActivityController<MeetingSuggestionActivity> controller = Robolectric.buildActivity(MeetingSuggestionActivity.class, open.intent);
        // The calling activity is set on the shadow before setup, since this screen is built by
        // the test instead of by a real startActivityForResult.
        shadowOf(controller.get()).setCallingActivity(shell.getComponentName());
        MeetingSuggestionActivity suggestions = controller.setup().get();
        Screen.settle();
        // The first four texts are the notice and the next free slots, five minutes apart, after
        // the taken 1:00 am slot.
        assertEquals(List.of("This time is not available. Choose another time:", "1:05 am", "1:10 am", "1:15 am"),
                Screen.texts(suggestions).subList(0, 4));

        InEvent.tap(suggestions, "1:10 am");
        InEvent.tap(suggestions, "Reschedule");
        // The result is handed back by hand under the original intent, so the shell receives it as
        // the reply to its request.
        shadowOf(shell).receiveResult(open.intent, shadowOf(suggestions).getResultCode(), shadowOf(suggestions).getResultIntent());
        Screen.settle();
        shell.findViewById(R.id.button_create_meeting_send).performClick();
        Screen.settle();
        // 1907284200 is 600 seconds after the taken start 1907283600, ten minutes later, which
        // matches the picked 1:10 am. num reads it with 0 as default.
        assertEquals(1907284200, standIn.server.last("/api/sp/createBmMeeting").num("starttime", 0));
        JsonObject meeting = standIn.server.store().get("bm_meetings", 3);
        // Meeting 3 follows the clashing row added above and stores the same start that was sent.
        assertEquals(1907284200, Store.intField(meeting, "timestamp_start"));
        assertEquals(1002, Store.intField(meeting, "requestee_userid"));
    }
}
