/*
 * Checks that in the Polls module a single-choice poll is answered by one tap, with no submit
 * step. The tap sends multivote for poll 1 with choice 3. A confirmation dialog appears and the
 * list then shows Voted.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Req;

@RunWith(RobolectricTestRunner.class)
public class PollListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aTapOnAChoiceAnswersASingleChoicePoll() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Polls");
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Which market grows fastest in 2030?", "India", "Indonesia", "Vietnam")));

        Tap.text(activity, "Vietnam");

        Req vote = standIn.server.last("/api/sp/multivote");
        assertEquals("1", vote.str("pollid"));
        // choices is sent as a JSON array string, so a single pick reads as "[3]".
        assertEquals("[3]", vote.str("choices"));
        // Dialog text is read through InEvent.dialogTexts, since the dialog is not part of the
        // activity's views.
        assertTrue(InEvent.dialogTexts().toString(), InEvent.dialogTexts().contains("Your answer has been submitted."));
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Voted"));
    }
}
