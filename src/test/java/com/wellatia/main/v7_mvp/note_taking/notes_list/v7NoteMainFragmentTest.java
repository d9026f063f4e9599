package com.wellatia.main.v7_mvp.note_taking.notes_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My notes: the list, write a note, edit it, delete it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class v7NoteMainFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private SmNavigationActivity myNotes() {
        return InEvent.module(standIn, 1001, 501, "My Notes");
    }

    private void write(SmNavigationActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.etContent)).setText(text);
        Tap.view(activity.findViewById(R.id.tvRightTextButton));
        // Frames are drawn after saving so the move back to the list finishes before texts are
        // read.
        InEvent.frames(activity.getWindow().getDecorView());
    }

    @Test
    public void aNoteIsWrittenEditedAndDeleted() {
        SmNavigationActivity activity = myNotes();
        // The store already holds one note for this user.
        assertTrue(Screen.texts(activity).contains("Check delivery numbers with the team"));

        Tap.view(activity.findViewById(R.id.fabAddNote));
        write(activity, "Bring the menu samples");
        assertEquals("Bring the menu samples", standIn.server.last("/api/sp/addAnnotation").str("message"));
        assertTrue(Screen.texts(activity).contains("Bring the menu samples"));

        // Tapping a note opens it in the same editor, so this write edits the note rather than
        // adding one.
        InEvent.tap(activity, "Bring the menu samples");
        write(activity, "Bring the menu samples and the oven specs");
        assertEquals("Bring the menu samples and the oven specs", standIn.server.last("/api/sp/editAnnotation").str("message"));
        assertTrue(Screen.texts(activity).contains("Bring the menu samples and the oven specs"));

        InEvent.tap(activity, "Bring the menu samples and the oven specs");
        Tap.view(activity.findViewById(R.id.imgDelete));
        Tap.view(ShadowDialog.getLatestDialog().findViewById(R.id.button_right));
        InEvent.frames(activity.getWindow().getDecorView());
        // Delete must target the same annotation id that was just edited.
        assertEquals(standIn.server.last("/api/sp/editAnnotation").str("annotationid"),
                standIn.server.last("/api/sp/deleteAnnotation").str("annotationid"));
        assertFalse(Screen.texts(activity).contains("Bring the menu samples and the oven specs"));
        // The seeded note survives the deletion.
        assertTrue(Screen.texts(activity).contains("Check delivery numbers with the team"));
    }

    @Test
    public void anEmptyNoteIsNotSaved() {
        SmNavigationActivity activity = myNotes();
        Tap.view(activity.findViewById(R.id.fabAddNote));
        // Two spaces count as empty: the app shows its note-is-empty toast and sends no
        // addAnnotation.
        write(activity, "  ");
        assertEquals(activity.getString(R.string.msg_note_is_empty), ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/api/sp/addAnnotation"));
    }
}
