package com.wellatia.main.v7_mvp.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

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
        LandingActivity activity = Screen.launch();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_LOGIN"));
        assertTrue(activity.findViewById(R.id.etEmail).isShown());
    }

    @Test
    public void withASavedSessionTheUsersEventsComeFirst() {
        standIn.signIn(1001);

        LandingActivity activity = Screen.launch();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TAG_FEATURED"));
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.contains("APAC Franchise Summit 2030"));
        assertTrue(activity.findViewById(R.id.rvEvents).getVisibility() == View.VISIBLE);
        assertTrue(texts.toString(), texts.indexOf("My past events") < texts.indexOf("Regional Kick-off 2023"));
        assertTrue(texts.toString(), texts.indexOf("APAC Franchise Summit 2030") < texts.indexOf("My past events"));
        assertEquals("4", ((TextView) activity.findViewById(R.id.tvNotificationCount)).getText().toString());
    }
}
