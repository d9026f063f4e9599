/*
 * Puts event 501 in tab-bar mode by setting two settings rows, enters it through the welcome
 * screen and checks that BottomNavigationActivity is started. The tab screen must show Home,
 * Agenda, Speakers and Attendees, and tapping Agenda must show the agenda's day and session.
 */
package com.wellatia.main.v7_mvp.tab_mode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.onboard.welcome_page.WelcomeActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BottomNavigationActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void inTabBarModeTheEventOpensWithTabsThatOpenTheirModules() {
        // Rows 12 and 14 are set before the welcome screen is built, so the event is entered with
        // both values already "1".
        Store.set(standIn.server.store().get("settings", 12), "value", "1");
        Store.set(standIn.server.store().get("settings", 14), "value", "1");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, InEvent.enter(standIn, 1001, 501)).setup().get();
        Screen.settle();
        Tap.view(welcome.findViewById(R.id.tvEnter));
        // Robolectric does not create started activities by itself, so the intent is read here and
        // built by hand on the next lines.
        Intent next = InEvent.nextStarted();
        assertEquals(BottomNavigationActivity.class.getName(), next.getComponent().getClassName());

        BottomNavigationActivity tabs = Robolectric.buildActivity(BottomNavigationActivity.class, next).setup().get();
        Screen.settle();
        // Passing the texts as the message shows what the screen held when the check fails.
        assertTrue(Screen.texts(tabs).toString(), Screen.texts(tabs).containsAll(List.of("Home", "Agenda", "Speakers", "Attendees")));
        Tap.text(tabs, "Agenda");
        List<String> texts = Screen.texts(tabs);
        assertTrue(texts.toString(), texts.containsAll(List.of("Day 1", "Opening keynote")));
    }
}
