/*
 * Tests the RSVP onboarding form that entering event 501 opens for user 1004. The full run edits a
 * filled text answer, picks a dropdown option, ticks the required agreement and uploads a profile
 * photo through the image picker, then saves. It checks the answers sent by custom-field id, the
 * stored company, the onboarded timestamp and the start of WelcomeActivity. The second test blanks
 * a required field and checks that the error sits right under it and that nothing is saved or
 * started.
 */
package com.wellatia.main.v7_mvp.onboard.rsvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.view.ImagePickerActivity;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Req;
import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RsvpOnboardActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** Dan has not onboarded yet and event 501 asks for its onboarding form: entering opens the form. */
    private RsvpOnboardActivity enterAsDan() {
        Intent next = InEvent.enter(standIn, 1004, 501);
        assertEquals(RsvpOnboardActivity.class.getName(), next.getComponent().getClassName());
        RsvpOnboardActivity activity = Robolectric.buildActivity(RsvpOnboardActivity.class, next).setup().get();
        Screen.settle();
        return activity;
    }

    /**
     * Reads from the application's shadow, so it sees activity starts made by any activity in the
     * test, not only the form.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Scans the customFields array of a captured request for the entry whose id matches, and
     * returns null if none does. A missing answer then fails the caller with a
     * NullPointerException on get("answer") rather than with an assertion message.
     */
    private static JsonObject answerTo(Req sent, int fieldId) {
        JsonArray fields = sent.params.get("customFields").getAsJsonArray();
        for (int i = 0; i < fields.size(); i++) {
            if (fields.get(i).getAsJsonObject().get("id").getAsInt() == fieldId) return fields.get(i).getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aNewAttendeeFillsInTheFormAddsAPhotoAndGoesOn() throws Exception {
        RsvpOnboardActivity activity = enterAsDan();
        List<String> texts = Screen.texts(activity);
        // An asterisk in a label marks a required field. The list also confirms the values already
        // shown in the fields before any edit.
        assertTrue(texts.toString(), texts.containsAll(List.of("First name *", "Dan", "Company", "Pizza Hut Malaysia",
                "Dietary requirements", "I agree to the event terms *", "Save")));

        ((EditText) Tap.find(activity, "Pizza Hut Malaysia")).setText("Pizza Hut Penang");
        // Tapping the label opens the options and tapping an option picks it. The following check
        // shows the pick appears on the form.
        Tap.text(activity, "Dietary requirements");
        Tap.text(activity, "Vegetarian");
        assertTrue(Screen.texts(activity).contains("Vegetarian"));
        Tap.text(activity, "I agree to the event terms *");

        Tap.view(activity.findViewById(R.id.imgEditPhoto));
        // pickPhoto returns the picker intent. The upload it triggers is checked through the last
        // request recorded for the photo endpoint, under the media file part.
        assertEquals(ImagePickerActivity.class.getName(), Tap.pickPhoto(activity, "dan.jpg").getComponent().getClassName());
        Req upload = standIn.server.last("/api/sp/updateInstanceProfilePhoto");
        assertEquals("dan.jpg", upload.files.get("media").fileName);
        assertTrue(Store.stringField(standIn.server.store().get("users", 1004), "photoPath").endsWith("dan.jpg"));

        Tap.text(activity, "Save");

        Req sent = standIn.server.last("/api/sp/updateAppOnboardingForm");
        assertEquals("Pizza Hut Penang", answerTo(sent, 4).get("answer").getAsString());
        // Field 7 is answered with a number, not with the label text that was tapped.
        assertEquals(2, answerTo(sent, 7).get("answer").getAsInt());
        // The ticked agreement is sent as the string "1".
        assertEquals("1", answerTo(sent, 9).get("answer").getAsString());
        assertEquals("Pizza Hut Penang", Store.stringField(standIn.server.store().get("users", 1004), "company"));
        assertTrue(Store.intField(standIn.server.store().find("instanceusers", "userid", 1004), "timestamp_onboarded") > 0);
        assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRequiredFieldLeftEmptyIsMarkedAndTheFormStays() {
        RsvpOnboardActivity activity = enterAsDan();
        ((EditText) Tap.find(activity, "Dan")).setText("");

        Tap.text(activity, "Save");

        List<String> texts = Screen.texts(activity);
        // Comparing indexes proves the error text is the entry directly after the required label
        // in screen order.
        assertEquals(texts.toString(), texts.indexOf("First name *") + 1, texts.indexOf("This field is required"));
        // A zero timestamp shows that no onboarding was recorded for the user.
        assertEquals(0, Store.intField(standIn.server.store().find("instanceusers", "userid", 1004), "timestamp_onboarded"));
        // A null start means the form stayed open.
        assertNull(nextStarted());
    }
}
