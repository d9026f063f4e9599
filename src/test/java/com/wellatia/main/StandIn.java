package com.wellatia.main;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;

import org.junit.rules.ExternalResource;

import server.StandInServer;

/** Starts the server stand-in on a free loopback port and points the app's server setting at it. */
public class StandIn extends ExternalResource {
    public StandInServer server;
    public String baseUrl;

    @Override
    protected void before() throws Throwable {
        server = new StandInServer();
        baseUrl = server.start();
        // The app's "selection" endpoint setting now holds this server's address. It is written
        // before each test, as this is a JUnit rule.
        AppUtils.getEndpointPreferences().edit().putString("selection", baseUrl).commit();
    }

    /** Saves the session the app keeps after this user's log-in. */
    public void signIn(int userId) {
        UserPrefs.saveString("apikey", server.store().openSession(userId));
        UserPrefs.saveString("userid", String.valueOf(userId));
    }

    @Override
    protected void after() {
        // Stopped after each test, even a failed one.
        server.stop();
    }
}
