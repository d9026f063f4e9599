package com.wellatia.main;

import com.wellatia.main.event.EventManager2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;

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
        AppUtils.getEndpointPreferences().edit().putString("selection", baseUrl).commit();
        // the app's static state starts fresh, as in a new process: no screen or socket left from an earlier test
        if (EventManager2.peekInstance() != null) EventManager2.peekInstance().stop();
        AppState.liveSlideActivity = null;
        AppState.interactiveFragment = null;
    }

    @Override
    protected void after() {
        server.stop();
    }
}
