/*
 * Drives the annotation screen reached from a session's details. Tapping the PDF annotation
 * control must start AddAnnotationActivity, and its save button posts the note to the server. The
 * first test saves a new note through /api/sp/addAnnotation, then reopens the screen, expects the
 * saved text to be filled in, and expects the edit to go through /api/sp/editAnnotation. The
 * second test saves with an empty field and expects a toast and no request.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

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
import org.robolectric.shadows.ShadowToast;

/** Annotate a session's slides: write a note on the document, then edit it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class AddAnnotationActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Opens the annotation screen from the given details activity. It taps the annotation control,
     * checks that the started intent targets AddAnnotationActivity, then builds and sets up that
     * activity with the same intent so it gets the extras the details screen put there. The UI is
     * settled before the screen is returned.
     */
    private AddAnnotationActivity annotate(AgendaDetailsActivity details) {
        Tap.view(details.findViewById(R.id.pdf_annotation));
        Intent intent = InEvent.nextStarted();
        assertEquals(AddAnnotationActivity.class.getName(), intent.getComponent().getClassName());
        AddAnnotationActivity screen = Robolectric.buildActivity(AddAnnotationActivity.class, intent).setup().get();
        Screen.settle();
        return screen;
    }

    @Test
    public void aNoteWrittenOnTheSlidesIsSavedAndCanBeEdited() {
        // User 1001 in instance 501 opens the Agenda module. The details activity is built from
        // the intent started by tapping the session row.
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Agenda");
        InEvent.tap(activity, "Opening keynote");
        AgendaDetailsActivity details = Robolectric.buildActivity(AgendaDetailsActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();

        AddAnnotationActivity note = annotate(details);
        ((EditText) note.findViewById(R.id.etNote)).setText("Ask about the delivery figures");
        Tap.view(note.findViewById(R.id.tvSave));
        // Both checks read the last recorded addAnnotation request, which must carry contentid 1
        // and the typed message as strings.
        assertEquals("1", standIn.server.last("/api/sp/addAnnotation").str("contentid"));
        assertEquals("Ask about the delivery figures", standIn.server.last("/api/sp/addAnnotation").str("message"));
        // A successful save closes the screen, so each round needs a fresh call to annotate.
        assertTrue(note.isFinishing());

        note = annotate(details);
        // The reopened screen must show the note saved above rather than a blank field. A second
        // save then goes to editAnnotation, not addAnnotation.
        assertEquals("Ask about the delivery figures", ((EditText) note.findViewById(R.id.etNote)).getText().toString());
        ((EditText) note.findViewById(R.id.etNote)).setText("Ask about the delivery figures of 2029");
        Tap.view(note.findViewById(R.id.tvSave));
        assertEquals("Ask about the delivery figures of 2029", standIn.server.last("/api/sp/editAnnotation").str("message"));
        assertTrue(note.isFinishing());
    }

    @Test
    public void anEmptyNoteIsNotSent() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Agenda");
        InEvent.tap(activity, "Opening keynote");
        AgendaDetailsActivity details = Robolectric.buildActivity(AgendaDetailsActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();

        AddAnnotationActivity note = annotate(details);
        // Save is tapped without typing anything, so the note field keeps its initial empty text.
        Tap.view(note.findViewById(R.id.tvSave));
        assertEquals("Please enter your message.", ShadowToast.getTextOfLatestToast());
        // No addAnnotation request is recorded at all, so the empty-message check happens before
        // any call is sent.
        assertNull(standIn.server.last("/api/sp/addAnnotation"));
    }
}
