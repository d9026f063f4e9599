/*
 * Checks a live poll pushed over the socket. The socket endpoint preference is pointed at the test
 * server, and a display broadcast for poll 2 is sent to event 501. The LivePollActivity that
 * starts must accept no more than two picks. Three taps leave the counter at 2/2, and submitting
 * sends only choices 1 and 2.
 */
package com.wellatia.main.v7_mvp.poll.live_poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.event.EventManager2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.main_.InEvent;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LivePollActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aPollThePresenterPushesTakesAtMostItsNumberOfChoices() {
        // commit() writes the preference synchronously, unlike apply(), so the socket URL is in
        // place before the shell starts.
        AppUtils.getEndpointPreferences().edit().putString("socket", standIn.server.socketUrl()).commit();
        if (EventManager2.peekInstance() != null) {
            EventManager2.peekInstance().stop(); // the socket of an earlier test in this process pointed at its own stand-in
        }
        InEvent.shell(standIn, 1001, 501);
        // Broadcasts a poll display message for event 501 whose payload names poll 2 with its
        // question.
        standIn.server.store().broadcast(501, 1002, 0, "poll", "display", Store.obj("poll", Store.obj("id", 2, "question", "Toppings")));
        Intent pushed = null;
        // The push arrives asynchronously, so up to five settle rounds are tried before giving up.
        // The assert message then names the failure.
        for (int i = 0; i < 5 && pushed == null; i++) {
            Screen.settle();
            pushed = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the pushed poll opened nothing", pushed);
        LivePollActivity activity = Robolectric.buildActivity(LivePollActivity.class, pushed).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(
                Arrays.asList("Pick the toppings for the summit pizza (up to two)", "Pepperoni", "Mushroom", "Pineapple")));

        Tap.text(activity, "Pepperoni");
        Tap.text(activity, "Mushroom");
        // The third pick is over the limit of two, so the counter stays at 2/2.
        Tap.text(activity, "Pineapple");
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("2/2"));
        Tap.text(activity, "Submit");

        assertEquals("2", standIn.server.last("/api/sp/multivote").str("pollid"));
        // Only the first two picks are sent, so the third tap was ignored rather than replacing an
        // earlier one.
        assertEquals("[1,2]", standIn.server.last("/api/sp/multivote").str("choices"));
        assertTrue(InEvent.dialogTexts().contains("Your answer has been submitted."));
    }
}
