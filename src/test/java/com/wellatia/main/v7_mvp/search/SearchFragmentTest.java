/*
 * Opens the landing screen as a user who left during sign-up (tempLogin set to 1) and exercises
 * its search. The helpers chain landing, searchPage and type, each building on the activity field
 * the previous one set. Tests check that the typed term reaches the search endpoint, that results
 * appear under Events and Organisers, and that tapping an event opens details for instance 501.
 * They also check that a two-letter query sends nothing while an unmatched four-letter one shows
 * No results, and that a long press on the switch button shows the version with the server's host
 * and port.
 */
package com.wellatia.main.v7_mvp.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by landing; searchPage and the tests read it, so landing must run first.
     */
    private LandingActivity activity;

    /** A user who left the app during sign-up comes back to the search page. */
    private View landing() {
        // Saved before the launch, as the assertion below expects the screen to start with the
        // sign-up prompt.
        UserPrefs.saveInt("tempLogin", 1);
        activity = Screen.launch();
        assertNotNull(Tap.find(activity, "Already have an account?"));
        return activity.getSupportFragmentManager().findFragmentByTag("TAG_SEARCH").getView();
    }

    private View searchPage() {
        landing();
        Tap.text(activity, "Search events and organisers");
        return activity.getSupportFragmentManager().findFragmentByTag("TAG_SEARCH_RESULT").getView();
    }

    /**
     * Settles after setting the text so results reflect the new query before any assertion, and
     * returns the same view so calls can chain.
     */
    private static View type(View results, String query) {
        ((EditText) results.findViewById(R.id.etSearch)).setText(query);
        Screen.settle();
        return results;
    }

    @Test
    public void findsEventsAndOrganisersAndOpensOne() {
        View results = type(searchPage(), "summit");

        assertEquals("summit", standIn.server.last("/api/mp/search").str("term"));
        assertNotNull(Tap.find(results, "Events"));
        Tap.text(activity, "APAC Franchise Summit 2030");
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_EVENT_DETAILS"));
        assertEquals("501", standIn.server.last("/api/mp/getEventDetails").str("instanceid"));

        // After going back from event details the earlier results view is reused for the second
        // query, so it must still be the one on screen.
        activity.onBackPressed();
        Screen.settle();
        type(results, "partners");
        assertNotNull(Tap.find(results, "Organisers"));
        assertNotNull(Tap.find(results, "Yum Partners Network"));
    }

    @Test
    public void shortOrUnmatchedWordsFindNothing() {
        // A two-letter query records no search request, while the four-letter one below does.
        View results = type(searchPage(), "ab");
        assertNull(standIn.server.last("/api/mp/search"));

        type(results, "zzzz");
        assertEquals("zzzz", standIn.server.last("/api/mp/search").str("term"));
        assertNotNull(Tap.find(results, "No results"));
    }

    /** The server switcher's long press shows the version and the server the app talks to. */
    @Test
    public void longPressShowsTheVersionAndServer() {
        View page = landing();
        page.findViewById(R.id.btnSwitch).performLongClick();
        // The expected text joins a fixed version string with the host and port of
        // standIn.baseUrl, so it follows whatever address the server runs on.
        Uri server = Uri.parse(standIn.baseUrl);
        assertEquals("8.9.3(3163) " + server.getHost() + ":" + server.getPort(),
                ((TextView) page.findViewById(R.id.tvVersion)).getText().toString());
    }
}
