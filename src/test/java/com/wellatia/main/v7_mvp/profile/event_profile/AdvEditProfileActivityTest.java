/*
 * Tests the event profile screen reached from the shell's menu for user 1001 in event 501.
 * openMyProfile drains earlier activity starts, opens the menu, taps My profile and builds the
 * started AdvEditProfileActivity; tab() switches the TabLayout and settles. The tests save an
 * edited title, upload a business card photo once a businesscard form field exists, and decode the
 * QR image to U1001. The last test checks that one privacy switch tap saves showEmail as 0 while
 * the other flags stay 1.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.view.CSwitchButton;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Req;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AdvEditProfileActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private AdvEditProfileActivity openMyProfile() {
        SmNavigationActivity shell = InEvent.shell(standIn, 1001, 501);
        // Drains the starts queued while the shell opened, so the next nextStarted() returns the
        // profile screen.
        while (InEvent.nextStarted() != null) { }
        InEvent.openMenu(shell);
        InEvent.tap(shell, "My profile");
        Intent next = InEvent.nextStarted();
        assertEquals(AdvEditProfileActivity.class.getName(), next.getComponent().getClassName());
        AdvEditProfileActivity activity = Robolectric.buildActivity(AdvEditProfileActivity.class, next).setup().get();
        Screen.settle();
        return activity;
    }

    @Test
    public void anEditedFieldIsSavedToTheEventProfile() {
        AdvEditProfileActivity activity = openMyProfile();
        ((EditText) Tap.find(activity, "Operations Manager")).setText("Area Manager");
        Tap.text(activity, "Save");

        assertEquals("Area Manager", Store.stringField(standIn.server.store().get("users", 1001), "title"));
    }

    private static void tab(AdvEditProfileActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tlProfile)).getTabAt(index).view.performClick();
        Screen.settle();
    }

    @Test
    public void aBusinessCardPhotoIsUploadedFromTheProfile() throws Exception {
        // A businesscard field with id 10 is added to event 501's form fields before the profile
        // opens; imgEditCard is then tapped.
        standIn.server.store().add("formfields", "id", 10, "instanceid", 501, "text", "Business card",
                "type", "businesscard", "displayOrder", 10);
        AdvEditProfileActivity activity = openMyProfile();
        Tap.view(activity.findViewById(R.id.imgEditCard));
        Tap.pickPhoto(activity, "card.jpg");

        Req upload = standIn.server.last("/api/sp/updateInstanceProfilePhoto");
        // The card goes to the same endpoint as a profile photo, but under the businesscard file
        // part instead of media.
        assertEquals("card.jpg", upload.files.get("businesscard").fileName);
        assertTrue(Store.stringField(standIn.server.store().get("users", 1001), "businessCardPath").endsWith("card.jpg"));
    }

    @Test
    public void theQrCodeTabShowsMyCode() throws Exception {
        AdvEditProfileActivity activity = openMyProfile();
        tab(activity, 1);
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imgQrCode)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with one ARGB int per pixel, the input
        // RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // HybridBinarizer turns luminance into black and white for the reader. decode throws if no
        // code is found, which fails the test.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("U1001", new QRCodeReader().decode(scanned).getText());
    }

    @Test
    public void aPrivacySwitchIsSavedAsItIsTapped() {
        AdvEditProfileActivity activity = openMyProfile();
        tab(activity, 2);
        CSwitchButton email = activity.findViewById(R.id.csEmail);
        // The email switch starts on, so one click turns it off.
        assertTrue(email.isChecked());
        email.performClick();
        Screen.settle();

        // Only showEmail changes to 0 on instanceusers row 1; showContact and bmstatus keep 1, so
        // the tap saved just that one flag.
        JsonObject me = standIn.server.store().get("instanceusers", 1);
        assertEquals(0, Store.intField(me, "showEmail"));
        assertEquals(1, Store.intField(me, "showContact"));
        assertEquals(1, Store.intField(me, "bmstatus"));
    }
}
