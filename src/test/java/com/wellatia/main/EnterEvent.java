package com.wellatia.main;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Enters an event as the app does with a saved session: LandingActivity, authorise, full sync, next screen. */
public final class EnterEvent {
    private EnterEvent() {}

    /** Saves the session of the user and the event as log-in and Join do, starts the app and returns the screen it opens next. */
    public static Intent as(StandIn standIn, int userid, int eventid) {
        UserPrefs.saveString("apikey", standIn.server.store().openSession(userid));
        UserPrefs.saveString("userid", String.valueOf(userid));
        UserPrefs.saveString("instanceid", String.valueOf(eventid));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(LandingActivity.class, launcher).setup();
        Intent next = null;
        for (int i = 0; i < 10 && next == null; i++) {
            Screen.settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }
}
