/*
 * Taps the bookmark icon on the agenda row of a session twice and, after each tap, checks both the
 * request sent and the server store. bookmarkOf finds the row by the session's text, and saved
 * looks for an agenda bookmark of user 1001 for a given schedule id, returning null when none is
 * stored.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.Store;

/** Bookmark a session from the agenda list, and un-bookmark it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookmarkSessionTest {
    @Rule
    public StandIn standIn = new StandIn();

    private View bookmarkOf(SmNavigationActivity activity, String session) {
        View view = InEvent.find(activity.getWindow().getDecorView(), session);
        assertNotNull(session, view);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // The loop above climbs to the RecyclerView's direct child, so imgBookmark is searched for
        // across the whole row rather than under the text view.
        return view.findViewById(R.id.imgBookmark);
    }

    private JsonObject saved(int scheduleId) {
        for (JsonObject b : standIn.server.store().where("bookmarks", "userid", 1001)) {
            // Only bookmarks of type agenda count, so an attendee or document bookmark with the
            // same objectid cannot match.
            if ("agenda".equals(Store.stringField(b, "type")) && Store.intField(b, "objectid") == scheduleId) return b;
        }
        return null;
    }

    @Test
    public void theBookmarkIconOfASessionSavesItAndATapAgainRemovesIt() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Agenda");

        Tap.view(bookmarkOf(activity, "Kitchen workshops"));
        // The Kitchen workshops row sends schedule id 11 as the string "11", and the store then
        // holds that bookmark.
        assertEquals("11", standIn.server.last("/api/sp/addBookmark").str("objectid"));
        assertNotNull(saved(11));

        // The row is looked up again for the second tap, which sends removeBookmark with type
        // agenda and leaves no stored bookmark for schedule 11.
        Tap.view(bookmarkOf(activity, "Kitchen workshops"));
        assertEquals("agenda", standIn.server.last("/api/sp/removeBookmark").str("type"));
        assertNull(saved(11));
    }
}
