/*
 * Drives the event-details screen end to end under Robolectric. Each test signs a user in through
 * the rule's server, launches the landing screen, taps through the UI, then checks preferences,
 * the server requests it recorded and the intents that were started. The first test grants storage
 * permission up front, so entering goes straight to the language dialog. The second leaves it
 * ungranted to reach the permission prompt, then reopens the landing screen as if from a push to
 * check the join button. JUnit builds a fresh instance per test, so each test gets a new rule.
 */
package com.wellatia.main.v7_mvp.event_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class EventDetailsFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Sign-in must come before the launch, so the landing screen loads as that user.
     */
    private LandingActivity myEvents(int userId) {
        standIn.signIn(userId);
        return Screen.launch();
    }

    /**
     * Grants both storage permissions to the Robolectric application. Without this, tapping Enter
     * event shows a permission dialog instead of the language list, as the second test shows.
     */
    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theUserPicksALanguageAndEntersTheEvent() {
        grantStorage();
        // Adds a second language to instance 501. The returned row carries the id the app must
        // save once that language is picked.
        JsonObject chinese = standIn.server.store().add("languages", "instanceid", 501, "langcode", "zh", "langname", "中文", "displayorder", 2);
        LandingActivity activity = myEvents(1001);

        Tap.text(activity, "APAC Franchise Summit 2030");
        // The details fragment is looked up by its tag, so the text searches below stay inside it
        // and cover its organiser, venue and start-time lines.
        View details = activity.getSupportFragmentManager().findFragmentByTag("TAG_EVENT_DETAILS").getView();
        assertNotNull(Tap.find(details, "Organised by Pizza Hut APAC"));
        assertNotNull(Tap.find(details, "Marina Bay Expo Hall\n10 Bayfront Avenue, Singapore"));
        assertNotNull(Tap.find(details, "Mon, 10 Jun 2030 1:00 AM - "));
        Tap.view(Tap.find(details, "Enter event"));

        // With storage granted, the latest dialog is the language picker, which lists English
        // beside the added language.
        Dialog languages = ShadowDialog.getLatestDialog();
        assertNotNull(Tap.find(languages.getWindow().getDecorView(), "English"));
        InEvent.tap(languages, "中文");
        // Picking a language starts the next activity, and its intent is returned here.
        Intent next = Screen.awaitStarted();

        // Picking stores the row's id and label. Both the saved instance id and the authorise
        // request carry 501 as a string.
        assertEquals(chinese.get("id").getAsInt(), UserPrefs.getInt("languageid"));
        assertEquals("中文", UserPrefs.getString("languageLabel"));
        assertEquals("501", UserPrefs.getString("instanceid"));
        assertEquals("501", standIn.server.last("/api/mp/authoriseEvent").str("instanceid"));
        assertEquals(SmNavigationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theJoinButtonFollowsWhatTheUserMayDo() {
        LandingActivity activity = myEvents(1001);
        Tap.text(activity, "APAC Franchise Summit 2030");
        // Storage is not granted here, so Enter event brings up the permission dialog.
        Tap.text(activity, "Enter event");
        Dialog permission = ShadowDialog.getLatestDialog();
        Tap.view(Tap.find(permission.getWindow().getDecorView(), "Not now"));
        assertEquals("Storage permission is needed to save files.", ShadowToast.getTextOfLatestToast());
        // Declining shows a toast and never reaches the server, so no authorise request is
        // recorded.
        assertNull(standIn.server.last("/api/mp/authoriseEvent"));

        // User 1006 is signed in on the same rule. Opening from a push still shows event 501, but
        // the join button is hidden for this user.
        standIn.signIn(1006);
        LandingActivity stranger = fromPush();
        assertNotNull(Tap.find(stranger, "APAC Franchise Summit 2030"));
        assertEquals(View.GONE, stranger.findViewById(R.id.btnJoin).getVisibility());

        // Giving event 501 a registration link turns the join area into a Register button. It
        // opens FullWebView with the link passed as the url extra.
        Store.set(standIn.server.store().find("events", "id", 501), "registrationUrl", "https://register.example/501");
        LandingActivity applicant = fromPush();
        Tap.text(applicant, "Register");
        Intent form = shadowOf(applicant).getNextStartedActivity();
        assertEquals(FullWebView.class.getName(), form.getComponent().getClassName());
        assertEquals("https://register.example/501", form.getStringExtra("url"));
    }

    /**
     * Builds the landing screen from an intent carrying the notification extras that redirect to
     * instance 501, then lets pending work settle before returning.
     */
    private static LandingActivity fromPush() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                        .putExtra("isFromNotification", true)
                        .putExtra("isRedirectToEvent", true)
                        .putExtra("instanceId", "501")).setup().get();
        Screen.settle();
        return activity;
    }
}
