/*
 * Checks the check-in module in event 501: the QR code image, the list of scans, opening a scanned
 * person's name card, and emailing the list. Every test runs on a 400 by 1600 dp screen set by
 * @Config. Started activities are built from their recorded intents, and server requests are
 * checked through standIn.server.last for the given API path.
 */
package com.wellatia.main.v7_mvp.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CheckInMainFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAttendeeSeesTheirQrCodeAndScanHistoryAndEmailsTheList() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Check-in");
        // The casts fail unless imgQRCode holds a BitmapDrawable, and getBitmap must be non-null,
        // so a QR image has actually been drawn.
        assertNotNull(((BitmapDrawable) ((ImageView) shell.findViewById(R.id.imgQRCode)).getDrawable()).getBitmap());
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Bob Lee", "Registration desk", "Welcome to the summit!")));

        Tap.text(shell, "Email me");
        EmailDialogActivity email = Robolectric.buildActivity(EmailDialogActivity.class, InEvent.nextStarted()).setup().get();
        ((EditText) email.findViewById(R.id.etInput)).setText("alice.work@example.com");
        Tap.text(email, "Send");
        // last returns the most recent request to that path, and its email field must be the typed
        // address.
        assertEquals("alice.work@example.com", standIn.server.last("/api/sp/emailCheckinList").str("email"));
    }

    @Test
    public void aScannedPersonOpensTheirNameCard() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Check-in");
        Tap.text(shell, "Bob Lee");
        // Tapping a scanned entry must request that user from the server, and userid is compared
        // as the string 1002.
        assertEquals("1002", standIn.server.last("/api/sp/getInstanceUser").str("userid"));
        ViewNameCardActivity card = Robolectric.buildActivity(ViewNameCardActivity.class, InEvent.nextStarted()).setup().get();
        assertTrue(Screen.texts(card).toString(), Screen.texts(card).containsAll(List.of("Bob Lee", "Head of Marketing")));
    }

    @Test
    public void aUserWhoScannedNothingHasNoListToEmail() {
        // User 1002 gets the QR code but not the Email me action that the first test finds for
        // user 1001.
        SmNavigationActivity shell = InEvent.module(standIn, 1002, 501, "Check-in");
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("My QR code"));
        assertFalse(Screen.texts(shell).toString(), Screen.texts(shell).contains("Email me"));
    }
}
