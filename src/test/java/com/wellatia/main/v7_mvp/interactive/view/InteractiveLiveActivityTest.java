package com.wellatia.main.v7_mvp.interactive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.event.EventManager2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.main_.InEvent;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class InteractiveLiveActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aLivePollThePresenterStartsIsAnsweredOnTheScreenItOpens() {
        // The socket endpoint preference is written before the shell is entered.
        AppUtils.getEndpointPreferences().edit().putString("socket", standIn.server.socketUrl()).commit();
        if (EventManager2.peekInstance() != null) {
            EventManager2.peekInstance().stop(); // the socket of an earlier test in this process pointed at its own stand-in
        }
        AppState.interactiveFragment = null; // a live list left open (never paused) by an earlier test in this process
        InEvent.shell(standIn, 1001, 501);
        // A startLive message on the live channel for event 501 carries poll 1 with a timeallowed
        // of 60.
        standIn.server.store().broadcast(501, 1002, 0, "live", "startLive",
                Store.obj("live", Store.obj("id", 1, "type", "poll", "poll", Store.obj("id", 1, "timeallowed", 60))));
        Intent pushed = null;
        // The push arrives asynchronously, so up to five rounds of settling are tried; pushed
        // stays null if no activity was started.
        for (int i = 0; i < 5 && pushed == null; i++) {
            Screen.settle();
            pushed = InEvent.nextStarted();
        }
        assertNotNull("the started live session opened nothing", pushed);
        InteractiveLiveActivity activity = Robolectric.buildActivity(InteractiveLiveActivity.class, pushed).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(Arrays.asList("Market poll", "India", "Indonesia", "Vietnam")));

        Tap.text(activity, "Vietnam");
        Tap.text(activity, "Submit");
        assertEquals("1", standIn.server.last("/api/sp/multivote").str("pollid"));
        // Vietnam is the third option, so choices is sent as [3].
        assertEquals("[3]", standIn.server.last("/api/sp/multivote").str("choices"));
        assertTrue(InEvent.dialogTexts().contains("Your answer has been submitted."));
    }
}
