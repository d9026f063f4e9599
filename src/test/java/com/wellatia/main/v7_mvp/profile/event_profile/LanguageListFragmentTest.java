/*
 * Walks a signed-in user through the in-event profile's third tab to the language list and picks
 * French. It then checks the whole switch: the storage prompt, the saved language id, the cached
 * strings file, and a restart of the landing screen with a refresh flag. A French row for instance
 * 501 is put in the server store first, so the list opened for event 501 has a second language to
 * offer.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LanguageListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void pickingAnotherLanguageFetchesItsFileAndRestartsTheEvent() {
        // Row id 5 is the value expected later under the languageid pref, and instanceid 501
        // matches the event opened on the next line.
        standIn.server.store().add("languages", "id", 5, "instanceid", 501, "langname", "French", "langcode", "fr",
                "displayorder", 2, "langfile", "events/501/fr.strings");
        SmNavigationActivity shell = InEvent.shell(standIn, 1001, 501);
        // Calls nextStarted until it returns null, so the call after tapping My profile picks up
        // that tap's intent and not one left over from opening the shell.
        while (InEvent.nextStarted() != null) { }
        InEvent.openMenu(shell);
        InEvent.tap(shell, "My profile");
        AdvEditProfileActivity activity = Robolectric.buildActivity(AdvEditProfileActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        ((TabLayout) activity.findViewById(R.id.tlProfile)).getTabAt(2).view.performClick();
        Screen.settle();
        Tap.text(activity, "Language");
        Tap.text(activity, "French");

        // storage is not granted yet: the user is asked, allows it, and the language picked is switched to
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Tap.find(ask, "Storage permission is needed to save files."));
        // Permissions are granted on the shadow application before Allow is tapped, so whatever
        // the app checks after the tap finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Tap.view(Tap.find(ask, "Allow"));

        // The prefs and file are asserted before the null check on this intent, so a missing
        // restart is reported only when those two pass.
        Intent next = Screen.awaitStarted();
        assertEquals(5, UserPrefs.getInt("languageid"));
        // The cached file is expected as fr.txt, named by the language code rather than by the
        // server path events/501/fr.strings.
        assertTrue(new File(AppState.cachePath, "fr.txt").exists());
        assertNotNull("no restart", next);
        assertEquals(LandingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isRefreshEvent", false));
    }
}
