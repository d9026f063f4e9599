/*
 * Opens the sign-up dialog from the landing screen's Register link and submits email, password and
 * confirmation. A valid new address must add a user with that password to the server store and
 * leave the app logged in: the apikey in prefs must map to that user's session. Invalid input is
 * refused in the dialog without a signUp request, while an address the server rejects yields a
 * signUp request, an error and no login.
 */
package com.wellatia.main.v7_mvp.sign_up;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignUpDialogTest {
    @Rule
    public StandIn standIn = new StandIn();

    private LandingActivity activity;

    /**
     * The latest dialog after tapping Register is taken as the sign-up dialog; each test reuses
     * this one dialog for every attempt.
     */
    private Dialog openFromLogIn() {
        activity = Screen.launch();
        Tap.text(activity, "Register");
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the dialog's decor view so the caller can look for the error text shown inside the
     * dialog.
     */
    private static View signUp(Dialog dialog, String email, String password, String confirm) {
        ((EditText) dialog.findViewById(R.id.etEmail)).setText(email);
        ((EditText) dialog.findViewById(R.id.etInput)).setText(password);
        ((EditText) dialog.findViewById(R.id.etSecondaryInput)).setText(confirm);
        Tap.view(dialog.findViewById(R.id.cbSubmit));
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void aNewUserSignsUpAndIsLoggedIn() {
        Dialog dialog = openFromLogIn();

        signUp(dialog, "frank@example.com", "frank123", "frank123");

        // get(0) throws if no user with that email was added, so a missing account fails here.
        JsonObject frank = standIn.server.store().where("users", u -> u.get("email").getAsString().equals("frank@example.com")).get(0);
        assertEquals("frank123", frank.get("password").getAsString());
        // Ties the apikey the app saved to the new user's session in the store, showing the login
        // used the account just created.
        assertEquals(frank.get("userid").getAsInt(), (int) standIn.server.store().sessionUser(UserPrefs.getString("apikey")));
        assertNotNull(Tap.find(activity, "Your account has been created."));
    }

    @Test
    public void theFormRefusesWhatCannotMakeAnAccount() {
        Dialog dialog = openFromLogIn();

        // "frank" has no @ and the next attempt's passwords differ; neither may send a request, as
        // the null check after them confirms.
        assertNotNull(Tap.find(signUp(dialog, "frank", "frank123", "frank123"), "Please enter a valid email address."));
        assertNotNull(Tap.find(signUp(dialog, "frank@example.com", "frank123", "frank321"), "The passwords do not match."));
        assertNull(standIn.server.last("/api/mp/signUp"));

        assertNotNull(Tap.find(signUp(dialog, "bob@example.com", "frank123", "frank123"), "The password is incorrect."));
        assertEquals("bob@example.com", standIn.server.last("/api/mp/signUp").str("username"));
        assertNull(standIn.server.last("/api/mp/login"));
    }
}
