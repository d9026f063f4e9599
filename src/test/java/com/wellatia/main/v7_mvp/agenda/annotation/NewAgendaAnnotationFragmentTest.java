/*
 * Opens a session's details, switches to the Notes tab, and deletes a listed note through its
 * row's delete icon and the confirmation dialog. Before the agenda opens, the server's content
 * record 1 gets canrate 1, which the tabs need in order to show. The test expects a
 * deleteAnnotation request for annotation 1 and the note's text gone from the screen.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import server.Store;

/** The Notes tab of a session lists my notes on its slides, and deletes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class NewAgendaAnnotationFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theNotesTabListsTheNotesOnTheSlidesAndDeletesOne() {
        // the tabs show for a session whose slides can be rated
        Store.set(standIn.server.store().get("contents", 1), "canrate", 1);
        // User 1001 in instance 501 opens the Agenda module and taps the session. The details
        // activity is then built from the started intent.
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Agenda");
        InEvent.tap(activity, "Opening keynote");
        AgendaDetailsActivity details = Robolectric.buildActivity(AgendaDetailsActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();

        InEvent.tap(details, "Notes");
        View note = InEvent.find(details.getWindow().getDecorView(), "Check delivery numbers with the team");
        // The failure message lists every text on screen, to show what the tab held if the note is
        // missing.
        assertTrue(Screen.texts(details).toString(), note != null);
        while (!(note.getParent() instanceof RecyclerView)) note = (View) note.getParent();
        // The delete icon is searched for from the row, which is reached by climbing to the
        // RecyclerView's direct child. findViewById searches only a view's own subtree, so the
        // text view alone would not contain the icon.
        Tap.view(note.findViewById(R.id.imgDelete));
        // button_right of the latest dialog confirms the deletion, after which the request and the
        // screen are checked.
        Tap.view(ShadowDialog.getLatestDialog().findViewById(R.id.button_right));
        // annotationid 1 is sent as a string, and the note's text must then be gone from every
        // view on screen.
        assertEquals("1", standIn.server.last("/api/sp/deleteAnnotation").str("annotationid"));
        assertFalse(Screen.texts(details).contains("Check delivery numbers with the team"));
    }
}
