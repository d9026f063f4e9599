/*
 * Robolectric test that enters event 501 as user 1001 with InEvent.module, opens the About module
 * from the side menu, checks the list of info pages, then taps one page and checks its body text.
 * @Config sets a tall 400 by 1600 dp screen for the run.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import static org.junit.Assert.assertTrue;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ArticlesFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAttendeeOpensAnInfoPageFromTheList() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "About");
        // The failure message prints every text on screen, so a missing title shows what was there
        // instead.
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Welcome", "Getting there", "Venue and transport")));

        Tap.text(shell, "Getting there");
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).contains("The Expo Hall is a short walk from Bayfront station."));
    }
}
