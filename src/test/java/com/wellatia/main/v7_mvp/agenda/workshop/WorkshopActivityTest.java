/*
 * Opens the breakout groups of the Kitchen workshops session from its agenda row and checks
 * joining, leaving and full groups. openKitchenWorkshops keeps the agenda activity and the started
 * intent in fields, because when the workshop screen closes its result is delivered back to that
 * agenda through the same intent. Rows on both screens are found by their text and then climbed to
 * the RecyclerView child, so each button is looked up inside its own row.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

/** A workshop's breakout groups, opened from the agenda: choose a group and attend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class WorkshopActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Walks up from a view inside a list row to the row itself, which is the direct child of a
     * RecyclerView.
     */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /**
     * Set by openKitchenWorkshops and read later to route the workshop screen's result and to
     * re-read the agenda row's register label.
     */
    private SmNavigationActivity agenda;
    private Intent workshop;

    /**
     * Looks up the register label on the Kitchen workshops agenda row afresh on each call, so it
     * reflects the row as currently bound.
     */
    private TextView registerOfKitchenWorkshops() {
        return row(InEvent.find(agenda.getWindow().getDecorView(), "Kitchen workshops")).findViewById(R.id.tvRegister);
    }

    private WorkshopActivity openKitchenWorkshops() {
        agenda = InEvent.module(standIn, 1001, 501, "Agenda");
        Tap.view(row(InEvent.find(agenda.getWindow().getDecorView(), "Kitchen workshops")).findViewById(R.id.llRegister));
        // The started intent is saved so receiveResult can be called with it when the workshop
        // screen finishes.
        workshop = InEvent.nextStarted();
        assertEquals(WorkshopActivity.class.getName(), workshop.getComponent().getClassName());
        WorkshopActivity screen = Robolectric.buildActivity(WorkshopActivity.class, workshop).setup().get();
        Screen.settle();
        return screen;
    }

    private View attendButtonOf(WorkshopActivity screen, String group) {
        return row(InEvent.find(screen.getWindow().getDecorView(), group)).findViewById(R.id.button_workshop_attend);
    }

    @Test
    public void attendingAnotherGroupMovesTheUserThere() {
        WorkshopActivity screen = openKitchenWorkshops();
        // Choosing group B sends selectScheduleGroup with parent schedule 11 and selected group 2,
        // both as strings, and B's row then shows Joined.
        Tap.view(attendButtonOf(screen, "Workshop B: Delivery in 30 minutes"));

        assertEquals("11", standIn.server.last("/api/sp/selectScheduleGroup").str("parentscheduleid"));
        assertEquals("2", standIn.server.last("/api/sp/selectScheduleGroup").str("selectedgroupid"));
        View b = row(InEvent.find(screen.getWindow().getDecorView(), "Workshop B: Delivery in 30 minutes"));
        assertNotNull(InEvent.find(b, "Joined"));
        // Another row still offers Attend after the move to B.
        assertTrue(Screen.texts(screen).contains("Attend"));

        // back to group A, then Cancel on it leaves it; closing the screen brings the agenda up to date at once
        Tap.view(attendButtonOf(screen, "Workshop A: Dough and ovens"));
        // The first tap moves the user back to A, and the second tap, on A as the joined group,
        // leaves it and sends attendSchedule for schedule 12.
        Tap.view(attendButtonOf(screen, "Workshop A: Dough and ovens"));
        assertEquals("12", standIn.server.last("/api/sp/attendSchedule").str("scheduleid"));
        // No membership of user 1001 with deleted 0 remains. Rows flagged deleted are ignored by
        // the check.
        assertTrue(standIn.server.store().where("groupmembers", m -> Store.intField(m, "userid") == 1001 && Store.intField(m, "deleted") == 0).isEmpty());
        assertFalse(Screen.texts(screen).contains("Joined"));
        // Until the result is delivered, the agenda row still reads Change. It reads Register only
        // after receiveResult below.
        assertEquals("Change", registerOfKitchenWorkshops().getText().toString());
        Tap.view(screen.findViewById(R.id.cancelBtn));
        // Robolectric does not pass the result back by itself, so the test hands the workshop
        // screen's result code and intent to the agenda under the saved intent.
        shadowOf(agenda).receiveResult(workshop, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screen.settle();
        assertEquals("Register", registerOfKitchenWorkshops().getText().toString());
    }

    @Test
    public void leavingTheGroupAndGoingBackBringsTheAgendaUpToDate() {
        WorkshopActivity screen = openKitchenWorkshops();
        Tap.view(attendButtonOf(screen, "Workshop A: Dough and ovens"));
        assertFalse(Screen.texts(screen).contains("Joined"));
        // Leaving through the back button must also produce a result, because the agenda shows
        // Register only after that result is delivered.
        screen.onBackPressed();
        shadowOf(agenda).receiveResult(workshop, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Screen.settle();
        assertEquals("Register", registerOfKitchenWorkshops().getText().toString());
    }

    @Test
    public void aFullGroupCannotBeChosen() {
        // Adding user 1003 to group 2 before the screen opens is enough for that group to show Not
        // Available.
        standIn.server.store().add("groupmembers", "groupid", 2, "userid", 1003, "instanceid", 501);
        WorkshopActivity screen = openKitchenWorkshops();
        View b = row(InEvent.find(screen.getWindow().getDecorView(), "Workshop B: Delivery in 30 minutes"));
        assertNotNull(InEvent.find(b, "Not Available"));

        Tap.view(b.findViewById(R.id.button_workshop_attend));
        // Tapping the attend button of the unavailable group sends no selectScheduleGroup request.
        assertNull(standIn.server.last("/api/sp/selectScheduleGroup"));
    }
}
