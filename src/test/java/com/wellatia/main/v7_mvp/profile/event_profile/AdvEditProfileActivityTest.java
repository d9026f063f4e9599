package com.wellatia.main.v7_mvp.profile.event_profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AdvEditProfileActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    private AdvEditProfileActivity openMyProfile() {
        SmNavigationActivity shell = InEvent.shell(standIn, 1001, 501);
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

        assertEquals("Area Manager", Store.s(standIn.server.store().get("users", 1001), "title"));
    }

    @Test
    public void anEmptyRequiredFieldIsMarkedAndNothingIsSaved() {
        AdvEditProfileActivity activity = openMyProfile();
        ((EditText) Tap.find(activity, "Alice")).setText("");
        Tap.text(activity, "Save");

        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("This field is required"));
        assertEquals("Alice", Store.s(standIn.server.store().get("users", 1001), "firstname"));
    }
}
