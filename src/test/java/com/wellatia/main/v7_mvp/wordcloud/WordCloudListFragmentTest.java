/*
 * Opens the Word Cloud module of event 501 for user 1001, taps the question and builds the edit
 * screen from the intent it starts. One test submits a word, checks the request carries the answer
 * and question id 1 and that the remaining count drops from 3 to 2. It then removes the word after
 * a Yes confirmation and checks the store row is flagged deleted and the word leaves the screen.
 * The other checks that a blank word sends nothing and that once three words are used a fourth is
 * not sent and a dialog says so.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.wordcloud.edit_view.EditWordCloudActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Arrays;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class WordCloudListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aUserAddsAWordAndRemovesIt() {
        SmNavigationActivity list = InEvent.module(standIn, 1001, 501, "Word Cloud");
        assertTrue(Screen.texts(list).toString(), Screen.texts(list).contains("One word for this summit"));

        Tap.text(list, "One word for this summit");
        // The started intent is taken from the shadow application and built into an activity by
        // hand, as Robolectric does not launch it.
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditWordCloudActivity activity = Robolectric.buildActivity(EditWordCloudActivity.class, edit).setup().get();
        Screen.settle();
        // Each user starts with three words for this question.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("3 words remaining"));

        ((EditText) activity.findViewById(R.id.etWord)).setText("teamwork");
        Tap.text(activity, "Submit");

        assertEquals("teamwork", standIn.server.last("/api/sp/submitWCAnswer").str("answer"));
        assertEquals("1", standIn.server.last("/api/sp/submitWCAnswer").str("wcquestionid"));
        // The submitted word is listed and the count falls by one: 3 - 1 = 2.
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(Arrays.asList("teamwork", "2 words remaining")));

        Tap.text(activity, "teamwork");
        // Tapping the listed word asks for confirmation; Yes must be tapped before the removal
        // request is made.
        InEvent.tapDialog("Yes");

        // The answer row is still found in the store after removal, so removal marks it deleted
        // rather than dropping it.
        JsonObject answer = standIn.server.store().where("wordcloud_answers", a -> "teamwork".equals(Store.stringField(a, "answer"))).get(0);
        // The id sent as wcanswerid must be that row's id, tying the request to the word just
        // added.
        assertEquals(Store.stringField(answer, "id"), standIn.server.last("/api/sp/removeWCAnswer").str("wcanswerid"));
        assertEquals(1, Store.intField(answer, "deleted"));
        assertFalse(Screen.texts(activity).toString(), Screen.texts(activity).contains("teamwork"));
    }

    @Test
    public void anEmptyWordIsNotSentAndNoWordIsSentPastTheLimit() {
        Tap.text(InEvent.module(standIn, 1001, 501, "Word Cloud"), "One word for this summit");
        EditWordCloudActivity activity = Robolectric.buildActivity(EditWordCloudActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        Screen.settle();
        EditText word = activity.findViewById(R.id.etWord);
        // A text of only spaces must send no request, so whitespace counts as empty.
        word.setText("  ");
        Tap.text(activity, "Submit");
        assertNull(standIn.server.last("/api/sp/submitWCAnswer"));

        // Three submissions use up the limit: 3 - 3 = 0, shown as "0 word remaining".
        for (String each : new String[] {"pizza", "people", "growth"}) {
            word.setText(each);
            Tap.text(activity, "Submit");
        }
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("0 word remaining"));
        word.setText("ovens");
        Tap.text(activity, "Submit");
        // The last request still carries "growth", proving "ovens" was never sent.
        assertEquals("growth", standIn.server.last("/api/sp/submitWCAnswer").str("answer"));
        assertTrue(InEvent.dialogTexts().toString(), InEvent.dialogTexts().contains("You have used all your words."));
    }
}
