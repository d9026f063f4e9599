/*
 * Tests the speakers directory of event 501 as user 1002, who may edit the profile opened from it.
 * editOwnProfile checks the list and profile texts and the visible edit icon, then returns an
 * EditPersonnelActivity built from the started intent. One test saves a new title and checks the
 * stored personnel and custom field text. The other enters a malformed email and checks that a
 * toast appears and no edit request reaches the server.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.personnel.edit.EditPersonnelActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SpeakersTest {
    @Rule
    public StandIn standIn = new StandIn();

    /** A speaker opens the directory, their own profile, and edits it. */
    private EditPersonnelActivity editOwnProfile() {
        SmNavigationActivity shell = InEvent.module(standIn, 1002, 501, "Speakers");
        List<String> list = Screen.texts(shell);
        // One combined assertion prints the whole list on failure.
        assertTrue(list.toString(), list.contains("Bob Lee") && list.contains("Grace Ho") && list.contains("Chief Chef"));

        // The tap is limited to activity_mainframe, so the name is looked up in the module
        // content.
        InEvent.tap(shell.findViewById(R.id.activity_mainframe), "Bob Lee");
        List<String> profile = Screen.texts(shell);
        assertTrue(profile.toString(), profile.contains("Session topic") && profile.contains("Growth marketing"));
        View edit = shell.findViewById(R.id.imgEdit);
        // isShown is true only if the view and all its ancestors are visible, so this checks the
        // icon is really on screen for this user.
        assertTrue(edit.isShown());

        edit.performClick();
        Intent next = com.wellatia.main.v7_mvp.main_.InEvent.nextStarted();
        assertEquals(EditPersonnelActivity.class.getName(), next.getComponent().getClassName());
        EditPersonnelActivity activity = Robolectric.buildActivity(EditPersonnelActivity.class, next).setup().get();
        Screen.settle();
        return activity;
    }

    @Test
    public void aSpeakerEditsTheirProfileFromTheDirectory() {
        EditPersonnelActivity activity = editOwnProfile();
        ((EditText) activity.findViewById(R.id.etTitle)).setText("Chief Marketing Officer");
        activity.findViewById(R.id.tvSave).performClick();
        Screen.settle();

        JsonObject bob = standIn.server.store().get("personnels", 1);
        // The title typed into etTitle is stored in the personnel's department field.
        assertEquals("Chief Marketing Officer", bob.get("department").getAsString());
        // The session topic stays as it was, so saving the title leaves unedited custom field text
        // in place.
        assertEquals("Growth marketing", standIn.server.store().get("speakercategoryfieldtext", 1).get("text").getAsString());
    }

    @Test
    public void anInvalidEmailIsRefusedBeforeSending() {
        EditPersonnelActivity activity = editOwnProfile();
        ((EditText) activity.findViewById(R.id.etEmail)).setText("bob at example");
        activity.findViewById(R.id.tvSave).performClick();
        Screen.settle();

        // Compares against the string resource, so the check does not depend on the message
        // wording.
        assertEquals(activity.getString(R.string.error_email_invalid), ShadowToast.getTextOfLatestToast());
        // A null last request means editPersonnel was never called.
        assertNull(standIn.server.last("/api/sp/editPersonnel"));
    }
}
