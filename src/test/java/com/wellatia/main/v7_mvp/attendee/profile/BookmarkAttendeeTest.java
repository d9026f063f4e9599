/*
 * Reaches an attendee's profile through the side menu's briefcase, its Attendees tab and a saved
 * attendee, then toggles the profile's bookmark icon twice. The first tap must send removeBookmark
 * for attendee 1003 and drop bookmark 4 from the store. The second tap must send addBookmark and
 * leave exactly one live attendee bookmark for 1003.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import static org.junit.Assert.assertEquals;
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

import server.Store;

/** Un-bookmark a saved attendee from the attendee's profile (reached from the briefcase), and bookmark again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookmarkAttendeeTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Returns the bookmark icon of the visible AttendeeProfileFragment and skips fragments the
     * manager still holds but does not show. An AssertionError makes a missing profile fail with a
     * clear message.
     */
    private View bookmarkIcon(SmNavigationActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AttendeeProfileFragment && f.isVisible()) return f.getView().findViewById(R.id.ivBookmark);
        }
        throw new AssertionError("no attendee profile is shown");
    }

    @Test
    public void theBookmarkIconOfAnAttendeeRemovesTheSavedOneAndATapAgainSavesIt() {
        SmNavigationActivity activity = InEvent.shell(standIn, 1001, 501);
        InEvent.openMenu(activity);
        Tap.view(activity.findViewById(R.id.llBookmark));
        InEvent.tap(activity, "Attendees");
        InEvent.tap(activity, "Carol Ng");

        // Attendee 1003 starts out bookmarked in the store, so the first tap removes it, with type
        // and objectid sent as strings.
        Tap.view(bookmarkIcon(activity));
        assertEquals("attendee", standIn.server.last("/api/sp/removeBookmark").str("type"));
        assertEquals("1003", standIn.server.last("/api/sp/removeBookmark").str("objectid"));
        assertNull(standIn.server.store().get("bookmarks", 4));

        Tap.view(bookmarkIcon(activity));
        assertEquals("1003", standIn.server.last("/api/sp/addBookmark").str("objectid"));
        // Exactly one row with deleted 0 must match type attendee and objectid 1003, so the second
        // tap cannot leave duplicates.
        assertEquals(1, standIn.server.store().where("bookmarks",
                b -> "attendee".equals(Store.stringField(b, "type")) && Store.intField(b, "objectid") == 1003 && Store.intField(b, "deleted") == 0).size());
    }
}
