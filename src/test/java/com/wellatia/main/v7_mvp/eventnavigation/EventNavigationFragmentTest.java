/*
 * Checks the step from picking an event to its in-event shell, and the two ways back out. The
 * first test enters instance 501 as user 1001 and compares the server's records with what the sync
 * wrote to the local database. The second seeds preferences with an api key the server does not
 * accept. It then tries to enter as a user who has no invitation.
 */
package com.wellatia.main.v7_mvp.eventnavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EventNavigationFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void enteringAuthorisesSyncsTheEventAndOpensItsShell() {
        Intent next = InEvent.enter(standIn, 1001, 501);

        assertEquals(SmNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", standIn.server.last("/api/mp/authoriseEvent").str("instanceid"));
        assertNotNull(standIn.server.last("/api/sp/getServerTime"));
        // Entry also fetches the server time, and downloadAll is sent with timestamp "0".
        assertEquals("0", standIn.server.last("/api/sp/downloadAll").str("timestamp"));
        // The schedule rows of instance 501 this user may see are those with privateid 0 or the
        // user's own id, 1001. The local table for 501 must hold exactly as many rows.
        long onServer = standIn.server.store().where("schedule", row -> Store.intField(row, "instanceid") == 501
                && (Store.intField(row, "privateid") == 0 || Store.intField(row, "privateid") == 1001)).size();
        long synced = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.INSTANCE_ID.eq(501)).count();
        assertEquals(onServer, synced);
        // The QR code preference is saved as "U1001" for user 1001.
        assertEquals("U1001", UserPrefs.getString("qrcode"));
    }

    @Test
    public void aStaleSessionOrAMissingInvitationLeavesTheEvent() {
        // Preferences look signed in and inside event 501, but the api key is one the server
        // rejects.
        UserPrefs.saveString("apikey", "stale");
        UserPrefs.saveString("userid", "1001");
        UserPrefs.saveString("instanceid", "501");
        Screen.launch();
        // Launching with that key starts another activity and clears the key. Building the landing
        // screen from that intent shows the login fragment.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("", UserPrefs.getString("apikey"));
        LandingActivity again = Robolectric.buildActivity(LandingActivity.class, restart).setup().get();
        Screen.settle();
        assertNotNull(again.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN"));

        // User 1006 has no instanceusers row for 501. Entering therefore lands back on
        // LandingActivity with the instance id cleared, and no invitation row is created along the
        // way.
        Intent notInvited = InEvent.enter(standIn, 1006, 501);
        assertEquals(LandingActivity.class.getName(), notInvited.getComponent().getClassName());
        assertEquals("", UserPrefs.getString("instanceid"));
        assertEquals(0, standIn.server.store().where("instanceusers", row -> Store.intField(row, "instanceid") == 501
                && Store.intField(row, "userid") == 1006).size());
        // The current key still maps to user 1006 on the server, so being turned away from the
        // event does not sign the user out.
        assertEquals(1006, (int) standIn.server.store().sessionUser(UserPrefs.getString("apikey")));
    }
}
