/*
 * Checks that UpdateTokenService sends the push token only when a session exists. Robolectric
 * records a started service without running it, so runStartedService takes the recorded intent,
 * checks its target, and runs handleIntent on the test thread before settling the looper for the
 * request to finish.
 */
package com.wellatia.main.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.state.AppState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateTokenServiceTest {
    @Rule
    public StandIn standIn = new StandIn();

    private void runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Fails here if launching started some other service first, since only the next recorded
        // one is taken.
        assertEquals(UpdateTokenService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateTokenService.class, started).create().handleIntent();
        Screen.settle();
    }

    @Test
    public void theLoggedInUsersEventListRegistersThePushTokenWithTheServer() {
        AppState.fcmToken = "fcm-token-1001";
        standIn.signIn(1001);
        Screen.launch();

        runStartedService();
        // The token set in AppState must end up in user 1001's devicetoken column on the server.
        assertEquals("fcm-token-1001", Store.stringField(standIn.server.store().get("users", 1001), "devicetoken"));
    }

    @Test
    public void withoutASessionNoTokenIsSent() {
        // An empty API key stands for no session, and the service is run directly, since launching
        // would not start it.
        AppState.apiKey = "";
        Robolectric.buildIntentService(UpdateTokenService.class, new Intent()).create().handleIntent();
        Screen.settle();
        // A null last request means the register path was never called.
        assertNull(standIn.server.last("/api/sp/registerDeviceToken"));
    }
}
