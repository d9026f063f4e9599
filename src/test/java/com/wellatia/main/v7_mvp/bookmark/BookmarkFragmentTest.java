/*
 * Opens the briefcase from the side menu of the shell for user 1001 in instance 501. The first
 * test walks the tabs and checks each tab's heading and one saved item. It then posts a
 * VisibilityHolder event to the EventBus to check that the saved session survives, and in edit
 * mode deletes the saved document, checking the request, the store and the screen. The second test
 * adds a document bookmark for object 2 before opening and expects tapping it to start
 * PasswordActivity.
 */
package com.wellatia.main.v7_mvp.bookmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The briefcase lists the saved sessions, profiles, attendees and documents under its tabs; edit removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookmarkFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theBriefcaseTabsShowWhatIsSavedAndEditRemovesAnItem() {
        SmNavigationActivity activity = InEvent.shell(standIn, 1001, 501);
        InEvent.openMenu(activity);
        Tap.view(activity.findViewById(R.id.llBookmark));
        // Opening the briefcase must fetch bookmarks from the server, and any getBookmarks request
        // counts.
        assertNotNull(standIn.server.last("/api/sp/getBookmarks"));
        assertTrue(Screen.texts(activity).containsAll(List.of("Saved Schedule", "Opening keynote")));
        // a force refresh (a push, a log-in) keeps what is saved on show
        EventBus.getDefault().post(new VisibilityHolder(true));
        Screen.settle();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Opening keynote"));
        InEvent.tap(activity, "Speakers");
        assertTrue(Screen.texts(activity).containsAll(List.of("Saved Profiles", "Grace Ho")));
        InEvent.tap(activity, "Attendees");
        assertTrue(Screen.texts(activity).containsAll(List.of("Saved Attendees", "Carol Ng")));
        InEvent.tap(activity, "Documents");
        assertTrue(Screen.texts(activity).containsAll(List.of("Saved Documents", "Venue guide")));

        // Edit mode shows a cancel icon on each row, which is used below to remove the document.
        InEvent.tap(activity, "Edit");
        View row = InEvent.find(activity.getWindow().getDecorView(), "Venue guide");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above climbs to the row, so imgCancel is found beside the document's title.
        Tap.view(row.findViewById(R.id.imgCancel));
        assertEquals("documents", standIn.server.last("/api/sp/removeBookmark").str("type"));
        // Bookmark 3 is the saved document, and after removal the store returns null for it.
        assertNull(standIn.server.store().get("bookmarks", 3));
        assertFalse(Screen.texts(activity).contains("Venue guide"));
    }

    @Test
    public void aSavedDocumentWithAPasswordAsksForIt() {
        // The extra bookmark is added before the shell opens, so the briefcase's first fetch
        // already includes it.
        standIn.server.store().add("bookmarks", "instanceid", 501, "userid", 1001, "type", "documents", "objectid", 2, "tonotify", 1);
        SmNavigationActivity activity = InEvent.shell(standIn, 1001, 501);
        InEvent.openMenu(activity);
        Tap.view(activity.findViewById(R.id.llBookmark));
        InEvent.tap(activity, "Documents");
        InEvent.tap(activity, "Franchise playbook 2030");
        // The activity started by tapping the document must be PasswordActivity.
        assertEquals(PasswordActivity.class.getName(), InEvent.nextStarted().getComponent().getClassName());
    }
}
