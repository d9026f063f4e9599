/*
 * Robolectric tests of the in-event shell. Refresh in the side menu routes back through the
 * landing screen and syncs the event again, and Exit clears the chosen event and returns to the
 * event list. A higher app version on the server brings up the update dialog. syncs counts
 * downloadAll requests so the effect of a refresh can be measured, and landingTo runs the landing
 * activity on an intent and returns the next activity it starts.
 */
package com.wellatia.main.v7_mvp.main_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.shared.dialog.NotifyUpdateDialog;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmNavigationActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private long syncs() {
        // Counts every downloadAll request the server has received so far.
        return standIn.server.received().stream().filter(r -> r.path.equals("/api/sp/downloadAll")).count();
    }

    private Intent landingTo(Intent landing) {
        Robolectric.buildActivity(LandingActivity.class, landing).setup();
        return Screen.awaitStarted();
    }

    @Test
    public void refreshSyncsTheEventAgainAndExitLeavesIt() {
        SmNavigationActivity shell = InEvent.shell(standIn, 1001, 501);
        // With the store's default app version, no update dialog appears.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof NotifyUpdateDialog));
        // Drains intents started while entering, so the next call to nextStarted returns the one
        // Refresh starts.
        while (InEvent.nextStarted() != null) { }
        long before = syncs();

        InEvent.openMenu(shell);
        // the menu button and the module rows show their art
        assertTrue(((ImageView) shell.findViewById(R.id.imgMenu)).getDrawable().getIntrinsicWidth() > 0);
        RecyclerView rows = shell.findViewById(R.id.rvNavigation);
        // Counts rows whose icon loaded with a positive width, and at least five must.
        int sized = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            Drawable icon = ((ImageView) rows.getChildAt(i).findViewById(R.id.imgModuleIcon)).getDrawable();
            if (icon != null && icon.getIntrinsicWidth() > 0) sized++;
        }
        assertTrue(sized >= 5);
        InEvent.tap(shell, "Refresh");
        // Refresh starts the landing screen, which sends another sync and then starts the shell
        // again.
        Intent again = landingTo(InEvent.nextStarted());
        assertEquals(SmNavigationActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(syncs() > before);

        // The shell is rebuilt from the new intent before Exit is tapped.
        shell = Robolectric.buildActivity(SmNavigationActivity.class, again).setup().get();
        Screen.settle();
        InEvent.openMenu(shell);
        InEvent.tap(shell, "Exit");
        InEvent.tap(ShadowDialog.getLatestDialog(), "Yes");
        assertTrue(shell.isFinishing());
        // Exit empties the saved event id, so the landing screen shows the event list with the
        // summit.
        assertEquals("", UserPrefs.getString2("instanceid"));
        Intent landing = InEvent.nextStarted();
        LandingActivity events = Robolectric.buildActivity(LandingActivity.class, landing).setup().get();
        Screen.settle();
        List<String> texts = Screen.texts(events);
        assertTrue(texts.toString(), texts.contains("APAC Franchise Summit 2030"));
    }

    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        // A versionCode of 3164 with name 8.9.4 in the store's app row makes the shell offer 8.9.4
        // on entry.
        standIn.server.store().app.addProperty("versionCode", 3164);
        standIn.server.store().app.addProperty("versionName", "8.9.4");
        InEvent.shell(standIn, 1001, 501);
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NotifyUpdateDialog).findFirst().get();
        assertTrue(dialog.isShowing());
        assertTrue(InEvent.find(dialog.getWindow().getDecorView(), "A new version of Wellatia Events (8.9.4) is available.") != null);
    }
}
