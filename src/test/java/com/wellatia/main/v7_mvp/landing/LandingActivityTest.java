package com.wellatia.main.v7_mvp.landing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LandingActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void withoutASessionTheLogInPageComesFirst() {
        // With no stored session, launching must show the login fragment.
        LandingActivity activity = Screen.launch();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN"));
        // The email field is checked as actually shown, not just present in the layout.
        assertTrue(activity.findViewById(R.id.etEmail).isShown());
    }
}
