package com.wellatia.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** What a user does with a finger: finds a shown text on the screen and taps it (or the row holding it). */
public final class Tap {
    private Tap() {}

    /** The shown TextView whose text is exactly the given one, or null. */
    public static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    public static TextView find(View view, String text) {
        // A hidden view, and everything below it, never matches.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last first: a later child draws over earlier ones, so the one
            // on top wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text, or the nearest clickable view holding it; then lets the screen settle. */
    public static void text(Activity activity, String text) {
        View view = find(activity, text);
        if (view == null) {
            throw new AssertionError("not on the screen: " + text + " in " + Screen.texts(activity));
        }
        // Climbs to the nearest clickable ancestor. If there is none, it ends at the root, whose
        // click then fails below.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view(view);
    }

    public static void view(View view) {
        // performClick returns false when nothing handled the tap, which fails the test.
        if (!view.performClick()) {
            throw new AssertionError("nothing happens on a tap of " + view);
        }
        Screen.settle();
    }

    /** Picks a new photo of this name in the image picker the app has just opened; returns the picker's intent. */
    public static Intent pickPhoto(Activity activity, String name) throws IOException {
        // Needs an activity started for result just before; otherwise there is nothing to read
        // here and this fails.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 40x20 JPEG gives the app a real file at the returned URI.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The app gets back RESULT_OK with the photo's file URI under "croppedImageUri".
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("croppedImageUri", Uri.fromFile(photo)));
        Screen.settle();
        return picker;
    }
}
