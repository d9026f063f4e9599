package com.wellatia.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.wellatia.main.v7_mvp.landing.LandingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What a user sees: lets the app's background work and timers run, then reads the screen. */
public final class Screen {
    private Screen() {}

    /** Runs the main looper, with the clock moving on, while requests to the stand-in come back. */
    public static void settle() {
        // 40 rounds of 100 ms move the looper clock 4 s. The 25 ms real sleeps (about 1 s in all)
        // give server replies on other threads time to arrive.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early, and the screen may not have settled.
                return;
            }
        }
    }

    /** Starts the app from its launcher icon and lets its first screen load. */
    public static LandingActivity launch() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        settle();
        return activity;
    }

    /** Lets the app work until it starts another screen; that screen's intent, or null when it starts none. */
    public static Intent awaitStarted() {
        Intent next = null;
        // At most 20 settles, about 80 s of looper time, before giving up with null.
        for (int i = 0; i < 20 && next == null; i++) {
            settle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    /** The visible texts of the activity's window, top to bottom, left to right. */
    public static List<String> texts(Activity activity) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        // Sorted by top edge on screen, then by left edge. Views in the same row keep their tree
        // order, since List.sort is stable.
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            TextView textView = (TextView) v;
            // An empty field shows its hint in brackets, for example "[Email]".
            texts.add(textView.getText().length() > 0 ? textView.getText().toString() : "[" + textView.getHint() + "]");
        }
        return texts;
    }

    private static void collect(View view, List<View> out) {
        // A hidden or zero-size view is skipped along with its whole subtree.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || (((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0))) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file (needs Robolectric's native graphics). */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, so at least a 1x1 bitmap is drawn even before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
