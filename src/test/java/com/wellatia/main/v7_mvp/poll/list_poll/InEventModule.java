package com.wellatia.main.v7_mvp.poll.list_poll;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellatia.main.EnterEvent;
import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** A user who entered an event (the app's own landing, authorisation and sync) and opens a module from the side menu. */
public final class InEventModule {
    private InEventModule() {}

    /** The in-event shell the app opens after entering the event. */
    public static SmNavigationActivity shell(StandIn standIn, int userId, int eventId) {
        Intent shell = EnterEvent.as(standIn, userId, eventId);
        assertNotNull("entering the event opened nothing", shell);
        SmNavigationActivity activity = Robolectric.buildActivity(SmNavigationActivity.class, shell).setup().get();
        Screen.settle();
        return activity;
    }

    public static SmNavigationActivity open(StandIn standIn, int userId, int eventId, String moduleName) {
        SmNavigationActivity activity = shell(standIn, userId, eventId);
        activity.findViewById(R.id.imgMenu).performClick();
        Screen.settle();
        // The drawer's slide does not run under Robolectric, so its rows are found whether shown or not
        tap(activity.getSupportFragmentManager().findFragmentByTag("side_menu").getView(), moduleName);
        return activity;
    }

    /** Taps the nearest clickable view holding this text and lets the app answer. */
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

    /** Taps the button (or other view) with this text in the dialog showing it. */
    public static void tapDialog(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null) {
                tap(dialog.getWindow().getDecorView(), text);
                return;
            }
        }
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
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
