/*
 * Checks that opening a speaker's profile sends a tracking row the server marks as taken on
 * trusted time. The test opens the Speakers module as user 1001 in event 501, taps "Bob Lee", goes
 * back, and settles until a tracking row exists. It then reads the first row whose action is
 * viewProfile.
 */
package com.wellatia.main.shared.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void viewingASpeakerProfileIsTrackedOnServerTime() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Speakers");
        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Bob Lee");
        // Leaving the profile is part of the flow, so the tracking may be sent on exit as well as
        // on open.
        shell.onBackPressed();
        // At most four settles, stopping as soon as any tracking row is stored.
        for (int i = 0; i < 4 && standIn.server.store().rows("trackings").isEmpty(); i++) {
            Screen.settle();
        }

        List<JsonObject> trackings = standIn.server.store().where("trackings", t -> "viewProfile".equals(Store.stringField(t, "action")));
        // On failure the message lists every stored tracking row.
        assertFalse(standIn.server.store().rows("trackings").toString(), trackings.isEmpty());
        JsonObject t = trackings.get(0);
        assertEquals("V7PersonnelDetailFragment", Store.stringField(t, "controllername"));
        assertEquals(1, Store.intField(t, "itemid"));
        // 1 in istimetrustable is the row's claim that its time comes from the server clock.
        assertEquals(1, Store.intField(t, "istimetrustable"));
    }
}
