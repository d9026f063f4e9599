/*
 * Robolectric tests of the Live Slides screen reached from the side menu. When slides are
 * activated for event 501, the user can follow them and post a question; without activation, an
 * empty state shows. openLiveSlides checks that the menu row starts LiveSlideActivity and builds
 * that activity from the recorded intent, since Robolectric records started activities without
 * running them.
 */
package com.wellatia.main.v7_mvp.live_slides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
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

@RunWith(RobolectricTestRunner.class)
public class LiveSlideActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Alice taps Live Slides in the side menu. */
    private LiveSlideActivity openLiveSlides() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Live Slides");
        Intent next = InEvent.nextStarted();
        // Fails early if the menu row opened some other screen.
        assertEquals(LiveSlideActivity.class.getName(), next.getComponent().getClassName());
        LiveSlideActivity slides = Robolectric.buildActivity(LiveSlideActivity.class, next).setup().get();
        Screen.settle();
        return slides;
    }

    @Test
    public void aliceFollowsTheKeynoteSlidesAndAsksAQuestion() {
        // Activation is a property on the liveslides row for instance 501. The second test leaves
        // it unset and sees the empty state.
        standIn.server.store().find("liveslides", "instanceid", 501).addProperty("isActivated", 1);
        LiveSlideActivity slides = openLiveSlides();
        List<String> seen = Screen.texts(slides);
        assertTrue(seen.toString(), seen.contains("Live Slides") && seen.contains("Follow") && seen.contains("Ask a question"));
        // Follow starts checked with the follow image drawn, and one click clears both.
        assertTrue(slides.chkFollow.isChecked() && slides.ivFollow.getDrawable() != null);
        slides.chkFollow.performClick();
        assertFalse(slides.chkFollow.isChecked() || slides.ivFollow.getDrawable() != null);

        Tap.text(slides, "Ask a question");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Posting with an empty field shows a toast and sends nothing to the server.
        InEvent.tap(dialog, "Post");
        assertEquals("Please enter a valid question", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/api/sp/postMessage"));

        ((EditText) dialog.findViewById(R.id.etFeedMessage)).setText("Can you share the delivery chart?");
        InEvent.tap(dialog, "Post");
        // A filled question is stored as exactly one message in room 1, and the dialog then
        // closes.
        assertEquals(1, standIn.server.store().where("messages",
                m -> m.get("message").getAsString().equals("Can you share the delivery chart?") && m.get("roomid").getAsInt() == 1).size());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void beforeThePresenterStartsThereIsNothingToFollow() {
        LiveSlideActivity slides = openLiveSlides();
        List<String> seen = Screen.texts(slides);
        assertTrue(seen.toString(), seen.contains("No Live Slides available yet") && !seen.contains("Ask a question"));
    }
}
