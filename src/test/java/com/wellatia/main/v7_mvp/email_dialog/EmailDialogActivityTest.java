/*
 * Covers the email dialog from two entry points, the notes list (type 5) and a session's slides
 * (type 1), plus an empty address and one the server refuses. Each test takes the intent the entry
 * point records, checks its type extra, and builds EmailDialogActivity from it. Sending is checked
 * through standIn.server.last for the API path and, for notes, through an outbox row in the store.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** Email my notes to myself from the notes list, or a session's slides from the session. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class EmailDialogActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private EmailDialogActivity emailMyNotes() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "My Notes");
        Tap.view(activity.findViewById(R.id.imgRightIcon));
        Intent intent = InEvent.nextStarted();
        // Type 5 is expected for the notes flow, and the 0 default makes a missing extra fail.
        assertEquals(5, intent.getIntExtra("type", 0));
        EmailDialogActivity dialog = Robolectric.buildActivity(EmailDialogActivity.class, intent).setup().get();
        Screen.settle();
        return dialog;
    }

    @Test
    public void myNotesAreEmailedToTheAddressIType() {
        EmailDialogActivity dialog = emailMyNotes();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("alice.home@example.com");
        InEvent.tap(dialog, "Send");
        assertEquals("alice.home@example.com", standIn.server.last("/api/sp/emailNotes").str("email"));
        // Sending must also record an outbox row of kind notes for user 1001.
        assertEquals("notes", Store.stringField(standIn.server.store().find("outbox", "userid", 1001), "kind"));

        // OK on the confirmation dialog must close the email screen.
        InEvent.tap(ShadowDialog.getLatestDialog(), "OK");
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void aSessionsSlidesAreEmailedFromTheSession() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Agenda");
        InEvent.tap(activity, "Opening keynote");
        AgendaDetailsActivity details = Robolectric.buildActivity(AgendaDetailsActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        Tap.view(details.findViewById(R.id.pdf_email));
        Intent intent = InEvent.nextStarted();
        assertEquals(1, intent.getIntExtra("type", 0));
        EmailDialogActivity dialog = Robolectric.buildActivity(EmailDialogActivity.class, intent).setup().get();
        Screen.settle();

        ((EditText) dialog.findViewById(R.id.etInput)).setText("alice.home@example.com");
        InEvent.tap(dialog, "Send");
        // The shareContent request must carry contentid 1 together with the typed address.
        assertEquals("1", standIn.server.last("/api/sp/shareContent").str("contentid"));
        assertEquals("alice.home@example.com", standIn.server.last("/api/sp/shareContent").str("email"));
    }

    @Test
    public void anEmptyAddressSendsNothingAndARefusedOneShowsTheError() {
        EmailDialogActivity dialog = emailMyNotes();
        ((EditText) dialog.findViewById(R.id.etInput)).setText("");
        InEvent.tap(dialog, "Send");
        // An empty field must send no emailNotes request at all.
        assertNull(standIn.server.last("/api/sp/emailNotes"));

        ((EditText) dialog.findViewById(R.id.etInput)).setText("alice.home");
        InEvent.tap(dialog, "Send");
        // An address the server refuses is still sent. The error_message_rest toast then shows,
        // and the screen finishes anyway.
        assertEquals("alice.home", standIn.server.last("/api/sp/emailNotes").str("email"));
        assertEquals(dialog.getString(R.string.error_message_rest), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isFinishing());
    }
}
