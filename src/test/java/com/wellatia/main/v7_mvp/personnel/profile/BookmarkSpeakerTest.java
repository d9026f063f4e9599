/*
 * Checks that the bookmark icon on a speaker profile toggles a bookmark. The first tap sends
 * addBookmark with type profile and object id 1 and leaves a local row. The second tap sends
 * removeBookmark, after which the row is gone. savedProfile reads the local greenDAO bookmark
 * table through DatabaseHelper.daoSession, filtered to the current AppState.instanceId.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Bookmark a speaker's profile from the profile page, and un-bookmark it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class BookmarkSpeakerTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * unique() returns null when no row matches and throws if more than one does, so a duplicate
     * bookmark for the same profile fails the test.
     */
    private RecordTwelve savedProfile(int personnelId) {
        return DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.type.eq("profile"), CDBookmarkDao.Properties.objectId.eq(personnelId),
                        CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId)).unique();
    }

    @Test
    public void theBookmarkIconOfASpeakerSavesTheProfileAndATapAgainRemovesIt() {
        SmNavigationActivity activity = InEvent.module(standIn, 1001, 501, "Speakers");
        InEvent.tap(activity, "Bob Lee");

        Tap.view(activity.findViewById(R.id.imgBookmark));
        assertEquals("profile", standIn.server.last("/api/sp/addBookmark").str("type"));
        assertEquals("1", standIn.server.last("/api/sp/addBookmark").str("objectid"));
        // Personnel id 1 is the same object id sent in the request, so request and local row refer
        // to one profile.
        assertNotNull(savedProfile(1));

        Tap.view(activity.findViewById(R.id.imgBookmark));
        assertEquals("1", standIn.server.last("/api/sp/removeBookmark").str("objectid"));
        assertNull(savedProfile(1));
    }
}
