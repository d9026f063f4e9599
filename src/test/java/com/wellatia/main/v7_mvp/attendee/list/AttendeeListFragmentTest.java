/*
 * Runs the Attendees module for user 1001 in instance 501 on a 360dp-wide screen. The first test
 * filters the list through the business-area dialog, sorts it by company from the right icon's
 * dialog, and opens a profile, checking that the profile of user 1002 is fetched. The second test
 * sets the user's chatstatus to 0 on the server, then checks that choosing to chat opens a prompt
 * whose confirm turns chat on and starts the chat room for channel 1.
 */
package com.wellatia.main.v7_mvp.attendee.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AttendeeListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aliceFiltersByInterestSortsByCompanyAndOpensAProfile() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Attendees");
        // Taps made through list are limited to views under the main frame container.
        View list = shell.findViewById(R.id.activity_mainframe);
        List<String> all = Screen.texts(shell);
        assertTrue(all.toString(), all.contains("Bob Lee") && all.contains("Carol Ng") && all.contains("Dan Wong"));

        InEvent.tap(list, "Business areas");
        // The latest dialog is the filter opened by the tap, and its option and Apply are tapped
        // inside it.
        Dialog filter = ShadowDialog.getLatestDialog();
        InEvent.tap(filter, "Supply chain");
        InEvent.tap(filter, "Apply");
        List<String> filtered = Screen.texts(shell);
        // Filtering on Supply chain keeps two of the three listed names and drops the third.
        assertTrue(filtered.toString(), filtered.contains("Bob Lee") && filtered.contains("Carol Ng") && !filtered.contains("Dan Wong"));

        // performClick is followed by settle so that the sort dialog exists before getLatestDialog
        // reads it.
        shell.findViewById(R.id.imgRightIcon).performClick();
        Screen.settle();
        InEvent.tap(ShadowDialog.getLatestDialog(), "Company");
        List<String> sorted = Screen.texts(shell);
        // The check compares positions in screen order. A missing name gives an index of -1.
        assertTrue(sorted.toString(), sorted.indexOf("Carol Ng") < sorted.indexOf("Bob Lee"));

        InEvent.tap(list, "Bob Lee");
        List<String> profile = Screen.texts(shell);
        assertTrue(profile.toString(), profile.contains("Leads brand and digital marketing for the region."));
        // The profile request must carry userid 1002 as a string.
        assertEquals("1002", standIn.server.last("/api/sp/getAttendeeProfile").str("userid"));
    }

    @Test
    public void aliceWithChatTurnedOffTurnsItOnToChatWithBob() {
        // chatstatus 0 on the server row of user 1001 is what makes the profile ask before opening
        // a chat.
        standIn.server.store().find("instanceusers", "userid", 1001).addProperty("chatstatus", 0);
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Attendees");
        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Bob Lee");

        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Chat");
        Dialog turnOn = ShadowDialog.getLatestDialog();
        assertTrue(turnOn.isShowing());
        InEvent.tap(turnOn, "Turn on chat");
        // The confirm writes chatstatus 1 back to the server store, checked before the started
        // room intent is read.
        assertEquals(1, standIn.server.store().find("instanceusers", "userid", 1001).get("chatstatus").getAsInt());
        Intent room = InEvent.nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), room.getComponent().getClassName());
        // channelId is read with 0 as default, so a missing extra fails the check.
        assertEquals(1, room.getIntExtra("channelId", 0));
    }
}
