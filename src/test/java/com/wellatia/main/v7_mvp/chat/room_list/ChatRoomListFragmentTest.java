/*
 * Exercises the chat screens under Robolectric and checks both what the screen shows and the rows
 * the server object of the StandIn rule keeps. Both tests start from openRoomWithBob, which opens
 * the Chat module, taps a room in the list and builds ChatRoomActivity from the Intent that tap
 * recorded. The tests then post through the room's text box and read chatmessages and
 * chatparticipants rows back from the store to see what reached the server.
 */
package com.wellatia.main.v7_mvp.chat.room_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ChatRoomListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Alice opens Chat from the side menu and the room with Bob. */
    private ChatRoomActivity openRoomWithBob() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Chat");
        List<String> rooms = Screen.texts(shell);
        // The list row must show both the partner's name and the last message text, and the
        // failure message prints the whole list of texts.
        assertTrue(rooms.toString(), rooms.contains("Bob Lee") && rooms.contains("Yes, see you at the coffee bar."));

        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Bob Lee");
        // The tap only records the Intent, so the room is built from it by hand and settled before
        // the test uses it.
        Intent next = InEvent.nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), next.getComponent().getClassName());
        ChatRoomActivity room = Robolectric.buildActivity(ChatRoomActivity.class, next).setup().get();
        Screen.settle();
        return room;
    }

    @Test
    public void aliceReadsAndAnswersBobThenBlocksAndUnblocksHim() {
        ChatRoomActivity room = openRoomWithBob();
        List<String> seen = Screen.texts(room);
        assertTrue(seen.toString(), seen.contains("Hi Alice, shall we meet after the keynote?") && seen.contains("Yes, see you at the coffee bar."));

        ((EditText) room.findViewById(R.id.etChat)).setText("Coffee bar at 10 then");
        room.findViewById(R.id.tvPost).performClick();
        Screen.settle();
        // The store is searched by the exact message text, so a count of one shows the click
        // posted once and not twice.
        List<JsonObject> sent = standIn.server.store().where("chatmessages", m -> "Coffee bar at 10 then".equals(m.get("message").getAsString()));
        assertEquals(1, sent.size());
        assertTrue(Screen.texts(room).contains("Coffee bar at 10 then"));

        // The menu leads to a dialog with "Block", which opens a confirmation AlertDialog; the
        // latest dialog is fetched again because the confirmation is now the newest one.
        room.findViewById(R.id.imgMore).performClick();
        Screen.settle();
        InEvent.tap(ShadowDialog.getLatestDialog(), "Block");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        JsonObject alice = standIn.server.store().find("chatparticipants", "userid", 1001);
        // The block shows in the store as a positive timestamp_blocked on the participant row with
        // userid 1001.
        assertTrue(alice.toString(), alice.get("timestamp_blocked").getAsInt() > 0);

        // writing in a blocked chat sends nothing and offers to unblock
        ((EditText) room.findViewById(R.id.etChat)).setText("Still there?");
        room.findViewById(R.id.tvPost).performClick();
        Screen.settle();
        // The count stays at 3, the same as after the first post, so "Still there?" was never
        // stored.
        assertEquals(3, standIn.server.store().rows("chatmessages").size());
        // The unblock offer has a right button that opens one more AlertDialog, whose positive
        // button performs the unblock.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screen.settle();
        // Unblocking resets timestamp_blocked to zero on the same row rather than removing it.
        assertEquals(0, standIn.server.store().find("chatparticipants", "userid", 1001).get("timestamp_blocked").getAsInt());
    }

    @Test
    public void aMessageTheServerRefusesSaysSo() {
        ChatRoomActivity room = openRoomWithBob();
        // The row for userid 1002 is marked blocked directly in the store, so the room still lets
        // the user post, and the expected outcome is the error_message_rest toast.
        Store.set(standIn.server.store().find("chatparticipants", "userid", 1002), "timestamp_blocked", Store.now());
        ((EditText) room.findViewById(R.id.etChat)).setText("Are you still there?");
        room.findViewById(R.id.tvPost).performClick();
        Screen.settle();
        assertEquals(room.getString(R.string.error_message_rest), ShadowToast.getTextOfLatestToast());
    }
}
