/*
 * Follows an organiser profile opened from the landing inbox. Tapping the "New events" item shows
 * the TAG_ORG_PROFILE fragment for account 138, loaded through getOrganisation. The same subscribe
 * button toggles the follow state. follows() counts live subscription rows in the server store to
 * check each toggle.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class OrgProfileFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Counts rows for this user and organiser whose deleted field is 0. A soft-deleted row after
     * an unfollow reads as 0, and a refollow reads as 1 again.
     */
    private int follows(int userId, int organiserId) {
        return standIn.server.store().where("subscriptions", row -> Store.intField(row, "userid") == userId
                && Store.intField(row, "accountid") == organiserId && Store.intField(row, "deleted") == 0).size();
    }

    @Test
    public void theUserOpensAnOrganiserFromTheInboxAndUnfollowsAndFollowsIt() {
        standIn.signIn(1001);
        LandingActivity activity = Screen.launch();
        Tap.view(activity.findViewById(R.id.imgNotification));
        Tap.text(activity, "New events");

        View organiser = activity.getSupportFragmentManager().findFragmentByTag("TAG_ORG_PROFILE").getView();
        // This request names the id organizationid while the unfollow request uses accountid; both
        // carry 138.
        assertEquals("138", standIn.server.last("/api/mp/getOrganisation").str("organizationid"));
        assertNotNull(Tap.find(organiser, "Pizza Hut APAC"));
        assertNotNull(Tap.find(organiser, "APAC Franchise Summit 2030"));
        assertEquals(1, follows(1001, 138));

        // The user starts as a follower, so the first tap unfollows and the label becomes
        // Subscribe.
        Tap.view(organiser.findViewById(R.id.btnSubscribe));
        assertEquals("138", standIn.server.last("/api/mp/unfollowOrganisation").str("accountid"));
        assertEquals(0, follows(1001, 138));
        assertNotNull(Tap.find(organiser, "Subscribe"));

        Tap.view(organiser.findViewById(R.id.btnSubscribe));
        assertEquals(1, follows(1001, 138));
        // The subscribed label starts with two spaces and is matched exactly.
        assertNotNull(Tap.find(organiser, "  Subscribed"));
    }
}
