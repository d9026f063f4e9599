/*
 * Taps booths on an event floor plan in the in-event shell and checks where each tap leads.
 * tapPlan turns a point given as a fraction of the plan image into view pixels through the
 * ImageView's matrix, then sends a down and an up there. A booth with one exhibitor shows a
 * pop-up, and a booth with several items opens a list screen.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.exhibitor.details.ExhibitorDetailsActivity;
import com.wellatia.main.v7_mvp.floorplan.boothItemList.BoothItemListActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class FloorplanListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** A finger on the floor plan at a point given in fractions of the plan's width and height. */
    private static void tapPlan(ImageView plan, float x, float y) {
        // Starts from the drawable's own size and maps it through the image matrix to get the
        // rectangle the plan covers in view pixels.
        RectF shown = new RectF(0, 0, plan.getDrawable().getIntrinsicWidth(), plan.getDrawable().getIntrinsicHeight());
        plan.getImageMatrix().mapRect(shown);
        // For example, a plan shown at left 0 and 400 pixels wide puts x 0.15 at 60 pixels.
        float px = shown.left + x * shown.width();
        float py = shown.top + y * shown.height();
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap. Settling lets the resulting
        // dialog or activity appear.
        plan.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, px, py, 0));
        plan.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, px, py, 0));
        Screen.settle();
    }

    @Test
    public void anAttendeeOpensTheFloorPlanAndTapsABoothWithOneExhibitorAndABoothWithSeveralItems() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Floor Plan");
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Expo Hall", "Level 1")));

        Tap.text(shell, "Expo Hall");
        ImageView plan = shell.findViewById(R.id.floorplan);
        // This point falls on booth B01, whose pop-up names one exhibitor and links to its profile
        // with id 1.
        tapPlan(plan, 0.15f, 0.10f);
        Dialog popUp = ShadowDialog.getLatestDialog();
        assertEquals("B01", ((TextView) popUp.findViewById(R.id.tvBoothNumber)).getText().toString());
        assertEquals("Golden Dough Supplies", ((TextView) popUp.findViewById(R.id.tvName)).getText().toString().trim());
        InEvent.tap(popUp, "View profile");
        Intent profile = InEvent.nextStarted();
        assertEquals(ExhibitorDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(1, profile.getIntExtra("id", 0));

        // A little to the right is booth B02. Tapping it starts the booth item list, which shows
        // the booth, its exhibitor and a line ending in a workshop title.
        tapPlan(plan, 0.23f, 0.10f);
        BoothItemListActivity booth = Robolectric.buildActivity(BoothItemListActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        List<String> items = Screen.texts(booth);
        assertTrue(items.toString(), items.containsAll(List.of("B02", "OvenWorks")));
        assertTrue(items.toString(), items.stream().anyMatch(t -> t.endsWith("\nWorkshop A: Dough and ovens")));
    }
}
