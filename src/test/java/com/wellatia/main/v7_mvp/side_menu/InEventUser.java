package com.wellatia.main.v7_mvp.side_menu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A user who logged in and entered an event, and what they tap in the event: the app's own landing, sync and side menu. */
public final class InEventUser {
    private InEventUser() {}

    /** The session saved at log-in and the event picked; the app authorises, syncs and opens the in-event shell. */
    public static SmNavigationActivity enter(StandIn standIn, int userId, int eventId) {
        UserPrefs.saveString("apikey", standIn.server.store().openSession(userId));
        UserPrefs.saveString("userid", String.valueOf(userId));
        UserPrefs.saveString("instanceid", String.valueOf(eventId));
        Robolectric.buildActivity(LandingActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        Intent shell = null;
        for (int i = 0; i < 8 && shell == null; i++) {
            Screen.settle();
            shell = nextStarted();
        }
        assertNotNull("entering the event opened nothing", shell);
        SmNavigationActivity activity = Robolectric.buildActivity(SmNavigationActivity.class, shell).setup().get();
        Screen.settle();
        return activity;
    }

    /** Enters the event, opens the side menu and taps the row of the module with this name. */
    public static SmNavigationActivity openModule(StandIn standIn, int userId, int eventId, String moduleName) {
        SmNavigationActivity activity = enter(standIn, userId, eventId);
        activity.findViewById(R.id.imgMenu).performClick();
        Screen.settle();
        tap(activity.getSupportFragmentManager().findFragmentByTag("side_menu").getView(), moduleName);
        return activity;
    }

    /** Clicks the nearest clickable view holding this text, as a finger on it would, and lets the app answer. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        Screen.settle();
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
