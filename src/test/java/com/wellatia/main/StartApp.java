package com.wellatia.main;

import android.content.Intent;

import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.v7_mvp.landing.LandingActivity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app in Robolectric as a launcher would, against the
 * server stand-in, and prints what the landing screen shows; -Dstart.user=<seed user id> starts
 * as that user with a saved session. Not a test: surefire only runs it
 * when asked by name (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void start() throws Exception {
        String user = System.getProperty("start.user");
        if (user != null) {
            // a returning user: the session the app saved at log-in
            UserPrefs.saveString("apikey", standIn.server.store().openSession(Integer.parseInt(user)));
            UserPrefs.saveString("userid", user);
        }
        // Built as a launcher builds it, with the class name set, so the activity gets a real
        // launch intent.
        Intent launcher = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), LandingActivity.class.getName());
        // setup runs create, start and resume; settle then lets the first requests come back.
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class, launcher).setup().get();
        Screen.settle();

        System.out.println("App: " + RuntimeEnvironment.getApplication().getClass().getName()
                + ", server stand-in at " + standIn.baseUrl);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : Screen.texts(activity)) {
            System.out.println("  " + text);
        }
        // The path is relative to the working directory. The screenshot needs the NATIVE graphics
        // mode set on the class.
        File png = new File("target/screenshots/landing.png");
        Screen.screenshot(activity, png);
        System.out.println("Screenshot: " + png.getPath());
    }
}
