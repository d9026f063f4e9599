/*
 * Exercises the Q&A module for user 1001 in event 501: posting a question in a room, refusing an
 * empty one, and unlocking a password room. Posts are checked against the messages and reads rows
 * in the store reached through standIn.server and against the toasts shown. The password screen is
 * started for a result, so the test builds it from the recorded intent, drives it, and passes its
 * result back to the shell by hand.
 */
package com.wellatia.main.v7_mvp.discussion.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class DiscussionListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Alice opens Q&A from the side menu and the keynote's room. */
    private SmNavigationActivity openKeynoteRoom() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Q&A");
        List<String> rooms = Screen.texts(shell);
        assertTrue(rooms.toString(), rooms.contains("Keynote Q&A") && rooms.contains("Ask the panel"));

        // Searching only inside activity_mainframe limits the tap to the views of the main frame.
        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Keynote Q&A");
        List<String> room = Screen.texts(shell);
        assertTrue(room.toString(), room.contains("What would you like me to cover on delivery times?"));
        return shell;
    }

    /**
     * Types into editQuestion, taps submit and settles, so callers can check the store and the
     * screen right away. An empty string is typed just like any other text.
     */
    private void ask(SmNavigationActivity shell, String question) {
        ((EditText) shell.findViewById(R.id.editQuestion)).setText(question);
        shell.findViewById(R.id.tvSubmitButton).performClick();
        Screen.settle();
    }

    @Test
    public void aliceAsksAQuestionInTheKeynoteRoom() {
        SmNavigationActivity shell = openKeynoteRoom();
        ask(shell, "Will delivery times be in the slides?");

        // Exactly one row may hold the typed text, and it must be in room 1.
        List<JsonObject> posted = standIn.server.store().where("messages",
                m -> m.get("message").getAsString().equals("Will delivery times be in the slides?") && m.get("roomid").getAsInt() == 1);
        assertEquals(1, posted.size());
        assertEquals(shell.getString(R.string.discussion_toast_successfulpost), ShadowToast.getTextOfLatestToast());

        List<String> room = Screen.texts(shell);
        assertTrue(room.toString(), room.contains("Will delivery times be in the slides?"));
        int id = Store.intField(posted.get(0), "id");
        assertEquals(0, Store.intField(posted.get(0), "deleted"));
        // Posting must also leave exactly one reads row of type message that links user 1001 to
        // the new message's id.
        assertEquals(1, standIn.server.store().where("reads", r -> Store.stringField(r, "type").equals("message")
                && Store.intField(r, "objectid") == id && Store.intField(r, "userid") == 1001).size());
    }

    @Test
    public void anEmptyQuestionIsNotSent() {
        SmNavigationActivity shell = openKeynoteRoom();
        ask(shell, "");

        assertEquals(shell.getString(R.string.discussion_toast_emptypost), ShadowToast.getTextOfLatestToast());
        // last returns null when no postMessage request was made, so the empty question never
        // reached the server.
        assertNull(standIn.server.last("/api/sp/postMessage"));
    }

    @Test
    public void aPasswordRoomOpensOnlyWithItsPassword() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Q&A");
        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Partners lounge");
        // The password screen was started for a result, so it is taken from the for-result queue
        // rather than from the plain start queue.
        ShadowActivity.IntentForResult ask = shadowOf(shell).getNextStartedActivityForResult();
        assertEquals(PasswordActivity.class.getName(), ask.intent.getComponent().getClassName());
        ActivityController<PasswordActivity> controller = Robolectric.buildActivity(PasswordActivity.class, ask.intent);
        // The caller is set before setup(), so getCallingActivity already returns the shell while
        // the screen is being created.
        shadowOf(controller.get()).setCallingActivity(shell.getComponentName());
        PasswordActivity password = controller.setup().get();

        ((EditText) password.findViewById(R.id.dialog_edittext)).setText("lounge");
        password.findViewById(R.id.button_ok).performClick();
        Screen.settle();
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());

        ((EditText) password.findViewById(R.id.dialog_edittext)).setText("partners");
        password.findViewById(R.id.button_ok).performClick();
        Screen.settle();
        assertTrue(password.isFinishing());
        // Robolectric does not pass results between activities. The password screen's result code
        // and intent are therefore handed to the shell, which must then show the empty room.
        shadowOf(shell).receiveResult(ask.intent, shadowOf(password).getResultCode(), shadowOf(password).getResultIntent());
        Screen.settle();
        List<String> room = Screen.texts(shell);
        assertTrue(room.toString(), room.contains("No messages yet") && room.contains("[Write your question]"));
    }
}
