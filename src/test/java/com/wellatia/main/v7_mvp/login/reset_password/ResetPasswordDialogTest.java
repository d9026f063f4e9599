package com.wellatia.main.v7_mvp.login.reset_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordDialogTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by openFromLogIn so tests can look for the success page on the same landing activity.
     */
    private LandingActivity activity;

    private Dialog openFromLogIn(String email) {
        activity = Screen.launch();
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        Tap.text(activity, "Forgot password?");
        return ShadowDialog.getLatestDialog();
    }

    private static View submit(Dialog dialog, String email) {
        ((EditText) dialog.findViewById(R.id.etInput)).setText(email);
        Tap.view(dialog.findViewById(R.id.cbSubmit));
        // The root view is returned so each call can feed straight into Tap.find.
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void aResetLinkIsMailedToTheUser() {
        Dialog dialog = openFromLogIn("bob@example.com");
        assertEquals("bob@example.com", ((EditText) dialog.findViewById(R.id.etInput)).getText().toString());

        // The prefilled address is sent unchanged when Reset password is tapped.
        Tap.view(Tap.find(dialog.getWindow().getDecorView(), "Reset password"));

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SuccessFragment"));
        assertNotNull(Tap.find(activity, "Open email"));
        assertNotNull(Tap.find(activity, "Password reset instructions have been sent to bob@example.com."));

        // Exactly one mail goes to bob, and it carries the app's reset deep link.
        List<JsonObject> outbox = standIn.server.store().rows("outbox");
        assertEquals(1, outbox.size());
        assertEquals("bob@example.com", outbox.get(0).get("to").getAsString());
        assertEquals("wellatiaevents://resetpassword", outbox.get(0).get("link").getAsString());
    }

    @Test
    public void theSuccessPageNamesTheAddressTypedIntoTheDialog() {
        // The address typed into the dialog wins over the one from the login form.
        submit(openFromLogIn("alice@example.com"), "bob@example.com");
        assertNotNull(Tap.find(activity, "Password reset instructions have been sent to bob@example.com."));
    }

    @Test
    public void anEmptyMalformedOrUnknownAddressIsRefused() {
        Dialog dialog = openFromLogIn("");

        assertNotNull(Tap.find(submit(dialog, ""), "Email address is required."));
        assertNotNull(Tap.find(submit(dialog, "bob"), "Please enter a valid email address."));
        assertNotNull(Tap.find(submit(dialog, "nobody@example.com"), "No user was found with this email address."));
        // None of the three refused addresses produced a mail.
        assertEquals(0, standIn.server.store().rows("outbox").size());
    }
}
