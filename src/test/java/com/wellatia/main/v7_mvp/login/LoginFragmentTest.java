package com.wellatia.main.v7_mvp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.sign_up.SignUpDialog;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Req;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Builds and resumes the landing activity with the given intent, then settles so the first
     * fragment and its requests finish.
     */
    private LandingActivity start(Intent intent) {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, intent).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * What follows the tap depends on the user the server finds for the email: an error, a
     * password dialog, or a direct log-in.
     */
    private static void logIn(LandingActivity activity, String email) {
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        Tap.view(activity.findViewById(R.id.cbLogin));
    }

    private static String info(LandingActivity activity) {
        return ((TextView) activity.findViewById(R.id.tvInfo)).getText().toString();
    }

    @Test
    public void logInWithEmailAndPassword() {
        LandingActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertNotNull(Tap.find(activity, "Log in"));

        logIn(activity, "alice@example.com");
        // The password dialog shows the email the user typed.
        Dialog password = ShadowDialog.getLatestDialog();
        assertNotNull(Tap.find(password.getWindow().getDecorView(), "alice@example.com"));
        ((EditText) password.findViewById(R.id.etInput)).setText("alice123");
        Tap.view(password.findViewById(R.id.cbSubmit));

        // The login request carries the user id found for the email, 1001 for alice, together with
        // the typed password.
        Req login = standIn.server.last("/api/mp/login");
        assertEquals("1001", login.str("userid"));
        assertEquals("alice123", login.str("password"));
        assertEquals("1001", UserPrefs.getString("userid"));
        // The saved api key must be one the server's store holds as a session for user 1001.
        assertEquals(1001, (int) standIn.server.store().sessionUser(UserPrefs.getString("apikey")));
        // TAG_FEATURED is the fragment shown after log-in, and it lists the summit.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_FEATURED"));
        assertNotNull(Tap.find(activity, "APAC Franchise Summit 2030"));
    }

    @Test
    public void aUserWithoutAPasswordSkipsThePasswordDialog() {
        LandingActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        // For erin, the login goes through with no password dialog, straight to user 1005's
        // session.
        logIn(activity, "erin@example.com");

        assertEquals("1005", standIn.server.last("/api/mp/login").str("userid"));
        assertEquals(1005, (int) standIn.server.store().sessionUser(UserPrefs.getString("apikey")));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_FEATURED"));
        assertNotNull(Tap.find(activity, "APAC Franchise Summit 2030"));
    }

    @Test
    public void aUserWhoHasNotFinishedSigningUpIsAskedToAfterThePassword() {
        LandingActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        logIn(activity, "dan@example.com");
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.etInput)).setText("dan123");
        Tap.view(password.findViewById(R.id.cbSubmit));

        // After dan's password is accepted, the latest dialog is a showing SignUpDialog prefilled
        // with his email.
        Dialog signUp = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(signUp), signUp instanceof SignUpDialog && signUp.isShowing());
        assertEquals("dan@example.com", ((EditText) signUp.findViewById(R.id.etEmail)).getText().toString());
    }

    @Test
    public void mistakesInTheEmailOrPasswordAreShownWhereTheyWereMade() {
        LandingActivity activity = start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));

        // An empty email is rejected on the device, before any checkUser request is sent.
        logIn(activity, "");
        assertEquals("Email address is required.", info(activity));
        assertNull(standIn.server.last("/api/mp/checkUser"));

        logIn(activity, "nobody@example.com");
        assertEquals("Email address not registered", info(activity));

        logIn(activity, "alice");
        assertEquals("alice@eventhost.example", standIn.server.last("/api/mp/checkUser").str("username"));
        assertEquals("Please enter a valid email address.", info(activity));

        logIn(activity, "alice@example.com");
        Dialog password = ShadowDialog.getLatestDialog();
        // Submitting an empty password shows an error inside the dialog and sends no login.
        Tap.view(password.findViewById(R.id.cbSubmit));
        assertNotNull(Tap.find(password.getWindow().getDecorView(), "Please enter your password."));
        assertNull(standIn.server.last("/api/mp/login"));

        ((EditText) password.findViewById(R.id.etInput)).setText("wrong");
        Tap.view(password.findViewById(R.id.cbSubmit));
        assertEquals("wrong", standIn.server.last("/api/mp/login").str("password"));
        assertNotNull(Tap.find(password.getWindow().getDecorView(), "The email or password is incorrect."));
        // After the refused login, no api key has been saved.
        assertEquals("", UserPrefs.getString("apikey"));
    }

    @Test
    public void aGuestEntersAnEventOpenToAllFromItsPush() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // These extras make the landing screen handle a push that redirects to event 503.
        LandingActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("isFromNotification", true)
                .putExtra("isRedirectToEvent", true)
                .putExtra("instanceId", "503"));
        Tap.text(activity, "Log in to continue");

        Tap.text(activity, "Log in as a guest");
        Intent next = Screen.awaitStarted();

        // The guest path sends requests in order: guest credentials for 503, a login as guest user
        // 1006, and authoriseEvent for 503. The shell then starts and a downloadAll sync is sent.
        assertEquals("503", standIn.server.last("/api/mp/getGuestCredentials").str("instanceid"));
        assertEquals("1006", standIn.server.last("/api/mp/login").str("userid"));
        assertEquals("503", standIn.server.last("/api/mp/authoriseEvent").str("instanceid"));
        assertEquals(1006, (int) standIn.server.store().sessionUser(UserPrefs.getString("apikey")));
        assertEquals(SmNavigationActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(standIn.server.last("/api/sp/downloadAll"));
    }

    @Test
    public void onlyAPrivateEventOpenToAllOffersAGuestLogInAndARefusalIsShown() {
        // For event 502 the login page offers no guest button.
        LandingActivity open = start(new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("isFromNotification", true).putExtra("isRedirectToEvent", true).putExtra("instanceId", "502"));
        Tap.text(open, "Log in to continue");
        assertNull(Tap.find(open, "Log in as a guest"));

        // With allowGuests set to 0 for 503, the guest button still shows, but the attempt ends in
        // a toast and no login request.
        Store.set(standIn.server.store().find("events", "id", 503), "allowGuests", 0);
        LandingActivity closed = start(new Intent(RuntimeEnvironment.getApplication(), LandingActivity.class)
                .putExtra("isFromNotification", true).putExtra("isRedirectToEvent", true).putExtra("instanceId", "503"));
        Tap.text(closed, "Log in to continue");
        Tap.text(closed, "Log in as a guest");
        assertEquals("Could not reach the server. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(standIn.server.last("/api/mp/login"));
        // The user is left on the login fragment.
        assertNotNull(closed.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN"));
    }
}
