/*
 * Covers the in-event home feed: the banner, likes, the list of who liked, comments, the rule
 * against empty comments, and deleting one's own comment. Each test enters instance 501 as user
 * 1001 and builds the shell from the started intent. It then taps inside feed rows found by their
 * text and checks both the requests the rule's server recorded and the rows left in its store.
 */
package com.wellatia.main.v7_mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentActivity;
import com.wellatia.main.v7_mvp.likes.LikesActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Req;
import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class HomeFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Entry must land on the shell, which is then built and settled so the feed is loaded.
     */
    private SmNavigationActivity enterAsAlice() {
        Intent next = InEvent.enter(standIn, 1001, 501);
        assertEquals(SmNavigationActivity.class.getName(), next.getComponent().getClassName());
        SmNavigationActivity activity = Robolectric.buildActivity(SmNavigationActivity.class, next).setup().get();
        Screen.settle();
        return activity;
    }

    /** The feed row showing a text. */
    private static View row(SmNavigationActivity activity, String text) {
        // Climbs from the text view until its parent is the RecyclerView, giving the whole feed
        // row so that row's own buttons can be found. The text must sit inside a RecyclerView
        // item.
        View view = Tap.find(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void theFeedShowsPostsAndTheUserLikesCommentsAndSeesWhoLiked() {
        SmNavigationActivity activity = enterAsAlice();
        List<String> texts = Screen.texts(activity);
        // Two posts are shown, and the taxi post is not.
        assertTrue(texts.toString(), texts.containsAll(List.of("Doors open at 8:00", "Looking forward to seeing everyone at the keynote!")));
        assertFalse(texts.contains("Anyone sharing a taxi from the airport?"));
        // The banner pager is visible, and tapping its image opens info page 2.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewpager_main).getVisibility());
        Tap.view(activity.findViewById(R.id.viewpager_main).findViewById(R.id.imageView));
        Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InfoContentActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals(2, banner.getIntExtra("infopageid", 0));

        // Liking the first post sends a toggle with type feed and object id 1. It leaves exactly
        // one undeleted like row for that post.
        Tap.view(row(activity, "Doors open at 8:00").findViewById(R.id.imgLike));
        Req like = standIn.server.last("/api/sp/toggleLike");
        assertEquals("feed", like.str("type"));
        assertEquals(1, like.num("objectid", 0));
        assertEquals(1, standIn.server.store().where("likes", r -> Store.intField(r, "objectid") == 1 && Store.stringField(r, "type").equals("feed")
                && Store.intField(r, "deleted") == 0).size());

        // The likes count on the keynote post opens the list of users who liked it, which includes
        // user 1001's name.
        Tap.view(row(activity, "Looking forward to seeing everyone at the keynote!").findViewById(R.id.tvLikesCount));
        Intent likes = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LikesActivity.class.getName(), likes.getComponent().getClassName());
        LikesActivity likesActivity = Robolectric.buildActivity(LikesActivity.class, likes).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(likesActivity).toString(), Screen.texts(likesActivity).contains("Alice Tan"));

        // Opening comments shows the existing reply. Posting sends the message with the keynote
        // post's id 2 as parent, and the new comment then appears.
        Tap.view(row(activity, "Looking forward to seeing everyone at the keynote!").findViewById(R.id.llComment));
        assertTrue(Screen.texts(activity).contains("Front row seats reserved!"));
        ((EditText) activity.findViewById(R.id.etComment)).setText("See you there");
        Tap.view(activity.findViewById(R.id.tvPost));
        Req comment = standIn.server.last("/api/sp/postFeed");
        assertEquals("See you there", comment.str("message"));
        assertEquals(2, comment.num("parentid", 0));
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("See you there"));
    }

    @Test
    public void anEmptyCommentCannotBePostedAndTheUsersOwnCommentCanBeDeleted() {
        SmNavigationActivity activity = enterAsAlice();
        Tap.view(row(activity, "Looking forward to seeing everyone at the keynote!").findViewById(R.id.llComment));
        // The post button stays hidden while the box is empty, including after text is typed and
        // removed again.
        assertEquals(View.GONE, activity.findViewById(R.id.tvPost).getVisibility());
        ((EditText) activity.findViewById(R.id.etComment)).setText("Me too");
        ((EditText) activity.findViewById(R.id.etComment)).setText("");
        assertEquals(View.GONE, activity.findViewById(R.id.tvPost).getVisibility());

        // Deleting the reply, feed 3, needs the positive dialog button. The request goes to
        // likeFeed with feedid 3, the row leaves the store and the text leaves the screen.
        Tap.view(row(activity, "Front row seats reserved!").findViewById(R.id.ivDelete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        Tap.view(confirm.getButton(DialogInterface.BUTTON_POSITIVE));

        assertEquals(3, standIn.server.last("/api/sp/likeFeed").num("feedid", 0));
        assertNull(standIn.server.store().get("feeds", 3));
        assertFalse(Screen.texts(activity).contains("Front row seats reserved!"));
    }
}
