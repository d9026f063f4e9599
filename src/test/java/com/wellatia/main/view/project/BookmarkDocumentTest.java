/*
 * Opens a document from the Documents module of event 501 and taps its bookmark icon twice. The
 * first tap must send addBookmark with type documents and object id 1 and add bookmark row 3 to
 * the server store. The second must send removeBookmark for the same object and remove that row.
 */
package com.wellatia.main.view.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.Fragment;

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

/** Bookmark a document from its page, and un-bookmark it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookmarkDocumentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Only a visible ProjectContentFragment counts, so a document page kept in the fragment
     * manager but hidden is skipped; with none visible the test fails with a message instead of a
     * null pointer.
     */
    private View bookmarkIcon(SmNavigationActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectContentFragment && f.isVisible()) return f.getView().findViewById(R.id.imgBookmark);
        }
        throw new AssertionError("no document page is shown");
    }

    @Test
    public void theBookmarkIconOfADocumentSavesItAndATapAgainRemovesIt() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Documents");
        InEvent.tap(activity, "Summit documents");
        InEvent.tap(activity, "Venue guide");

        // Taps the document page's bookmark icon, adding the bookmark.
        Tap.view(bookmarkIcon(activity));
        assertEquals("documents", standIn.server.last("/api/sp/addBookmark").str("type"));
        assertEquals("1", standIn.server.last("/api/sp/addBookmark").str("objectid"));
        assertNotNull(standIn.server.store().get("bookmarks", 3));

        // The icon is looked up again instead of reusing the earlier view.
        Tap.view(bookmarkIcon(activity));
        assertEquals("1", standIn.server.last("/api/sp/removeBookmark").str("objectid"));
        assertNull(standIn.server.store().get("bookmarks", 3));
    }
}
