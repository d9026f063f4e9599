/*
 * Checks the Live module: a poll vote and its result screen, a word sent to a word cloud and then
 * removed, and an InteractiveItem parsed from JSON with LoganSquare surviving a Parcel round trip.
 * card finds the list card that holds a title, so each tap and lookup stays inside one item even
 * when texts such as "Submit" appear in several cards. Requests are read back through
 * standIn.server.last by API path, and word-cloud rows through the store.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.poll.result.PollResultActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Arrays;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InteractiveFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** The card of the live list that shows this title. */
    static View card(SmNavigationActivity activity, String title) {
        // The loop climbs from the title's view until the parent is the RecyclerView; the view
        // just below the list is the card.
        View view = InEvent.find(activity.getWindow().getDecorView(), title);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    @Test
    public void aLiveItemComesBackWithItsPollAndWordCloudFromAParcel() throws Exception {
        // The JSON has a poll with one choice and a word cloud with one answer; the JSON key
        // "answer" is read back as the field text.
        InteractiveItem item = LoganSquare.parse("{\"id\":1,\"type\":\"poll\",\"poll\":{\"id\":1,\"pollChoices\":[{\"id\":1,\"title\":\"India\"}]},"
                + "\"wordcloud\":{\"id\":2,\"answers\":[{\"id\":3,\"answer\":\"crust\"}]}}", InteractiveItem.class);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The position is rewound so CREATOR reads the item from the start.
        parcel.setDataPosition(0);
        InteractiveItem restored = InteractiveItem.CREATOR.createFromParcel(parcel);
        assertEquals("India", restored.poll.pollChoices.get(0).title);
        assertEquals("crust", restored.wordCloud.answers.get(0).text);
    }

    @Test
    public void aVoteInTheLiveSessionShowsItsResults() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Live");
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(Arrays.asList("Market poll", "India", "Indonesia", "Vietnam")));

        InEvent.tap(card(activity, "Market poll"), "India");
        InEvent.tap(card(activity, "Market poll"), "Submit");

        // The multivote request carries the poll id and the chosen ids as a bracketed list.
        assertEquals("1", standIn.server.last("/api/sp/multivote").str("pollid"));
        assertEquals("[1]", standIn.server.last("/api/sp/multivote").str("choices"));
        assertTrue(InEvent.dialogTexts().contains("Your answer has been submitted."));

        Screen.settle();
        InEvent.tap(card(activity, "Market poll"), "Show result");
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PollResultActivity resultScreen = Robolectric.buildActivity(PollResultActivity.class, results).setup().get();
        Screen.settle();
        List<String> texts = Screen.texts(resultScreen);
        // With India and Indonesia at one vote each and Vietnam at none, two votes are cast in
        // all, so each of the two leading choices has 50%.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Which market grows fastest in 2030?",
                "India (1 vote)", "Indonesia (1 vote)", "Vietnam (0 votes)", "50%")));
    }

    @Test
    public void aWordSentInTheLiveSessionShowsInItsCloudAndCanBeRemoved() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Live");
        ((RecyclerView) activity.findViewById(R.id.rvInteractive)).scrollToPosition(2);
        Screen.settle();
        ((EditText) card(activity, "Summit in one word").findViewById(R.id.etWord)).setText("delicious");
        InEvent.tap(card(activity, "Summit in one word"), "Submit");
        assertEquals("delicious", standIn.server.last("/api/sp/submitWCAnswer").str("answer"));
        assertEquals("1", standIn.server.last("/api/sp/submitWCAnswer").str("wcquestionid"));

        // The delete button is searched for inside the parent of the word's label, so it belongs
        // to that word.
        View word = (View) InEvent.find(card(activity, "Summit in one word"), "delicious").getParent();
        word.findViewById(R.id.button_wordcloud_delete).performClick();
        InEvent.tapDialog("Yes");
        assertNull(Tap.find(card(activity, "Summit in one word"), "delicious"));
        // Removing the word keeps its row in the store and sets deleted to 1.
        assertEquals(1, standIn.server.store().where("wordcloud_answers", a -> "delicious".equals(server.Store.stringField(a, "answer"))
                && server.Store.intField(a, "deleted") == 1).size());
    }
}
