package com.wellatia.main.v7_mvp.main_;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.yum.pizzahut_apac.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A user who logged in and entered an event, through the app's own landing, authorisation and full sync. */
public final class InEvent {
    private InEvent() {}

    /** Saves the session the app keeps after log-in, starts the app and returns the screen it opens inside the event. */
    public static Intent enter(StandIn standIn, int userId, int eventId) {
        // Stored before launch, so the app starts signed in as userId with eventId as its event.
        standIn.signIn(userId);
        UserPrefs.saveString("instanceid", String.valueOf(eventId));
        Screen.launch();
        // This is the first screen the landing chose. It is the shell, or an onboarding screen
        // when the event asks for one (see the onboarding tests).
        Intent next = Screen.awaitStarted();
        assertNotNull("entering the event opened nothing", next);
        return next;
    }

    /** Enters the event and opens the in-event shell (side menu and home). */
    public static SmNavigationActivity shell(StandIn standIn, int userId, int eventId) {
        // Robolectric only records a started intent, so the shell is built here from it.
        SmNavigationActivity activity = Robolectric.buildActivity(SmNavigationActivity.class,
                enter(standIn, userId, eventId)).setup().get();
        Screen.settle();
        return activity;
    }

    /** Enters the event, opens the side menu and taps the module's row. */
    public static SmNavigationActivity module(StandIn standIn, int userId, int eventId, String moduleName) {
        SmNavigationActivity activity = shell(standIn, userId, eventId);
        openMenu(activity);
        // Only the side-menu fragment's views are searched, so a label of the same name elsewhere
        // in the shell is never hit.
        tap(activity.getSupportFragmentManager().findFragmentByTag("side_menu").getView(), moduleName);
        return activity;
    }

    /**
     * Removes and returns the next recorded start. It gives null once none are left, which callers
     * use to drain the queue.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the menu button; the drawer slides open as frames are drawn. */
    public static void openMenu(SmNavigationActivity activity) {
        activity.findViewById(R.id.imgMenu).performClick();
        frames(activity.getWindow().getDecorView());
    }

    /** Draws a second of frames: animations that move on each drawn frame (the drawer) run to their end. */
    public static void frames(View root) {
        // createBitmap rejects a zero width or height, as a root not yet laid out has, so each
        // side is at least 1.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888));
        // 20 steps of 50 ms add up to 1000 ms of clock time, with a draw after each step.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            root.draw(canvas);
        }
    }

    /** The first shown view, in layout order, whose text is exactly this (Tap.find gives the last). */
    public static View find(View root, String text) {
        // isShown also checks the ancestors, so a hidden parent hides its whole subtree.
        if (!root.isShown()) return null;
        // contentEquals takes any CharSequence, so styled text matches on its characters alone.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                // This is a depth-first walk with children in index order, so the earliest match
                // in layout order wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows this text (the row or button holding it) and lets the app answer. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("nothing shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        // Settling runs the app's response first; frames then let any animation it started finish.
        Screen.settle();
        frames(root);
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(Dialog dialog, String text) {
        tap(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the button (or other view) with this text in the dialog showing it. */
    public static void tapDialog(String text) {
        // getShownDialogs also keeps dialogs already dismissed, so each one is checked for
        // isShowing.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                tap(dialog, text);
                return;
            }
        }
        // The failure message lists every text in the showing dialogs.
        throw new AssertionError("no dialog shows \"" + text + "\": " + dialogTexts());
    }

    /** The texts of the dialogs showing now. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE ends the walk for its whole subtree. Empty texts are left out
        // of the list.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
