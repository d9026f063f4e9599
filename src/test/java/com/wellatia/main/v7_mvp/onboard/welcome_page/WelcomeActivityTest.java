/*
 * Checks that welcome pages come before the event when enabled. Setting 14 is switched on and info
 * page 2 is marked isWelcome, so entering event 501 opens WelcomeActivity instead of the shell.
 * The test reads the first page's HTML from the WebTextView inside the content RecyclerView. It
 * taps Enter once to reach the next page and taps again to leave for SmNavigationActivity.
 */
package com.wellatia.main.v7_mvp.onboard.welcome_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void theWelcomePagesComeFirstWhenTheEventHasThemThenEnterOpensTheEvent() {
        Store.set(standIn.server.store().get("settings", 14), "value", "1");
        Store.set(standIn.server.store().get("infopages", 2), "isWelcome", 1);
        Intent next = InEvent.enter(standIn, 1001, 501);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Welcome"));
        // The page view sits two levels into the first RecyclerView child, so the cast chain
        // breaks if the item layout nests differently.
        WebTextView page = (WebTextView) ((ViewGroup) ((RecyclerView) activity.findViewById(R.id.rv_infocontent_contentbox)).getChildAt(0)).getChildAt(0);
        // The HTML is checked as the data last passed to loadDataWithBaseURL on that view.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Welcome to the APAC Franchise Summit."));

        // The first Enter tap only moves to the next page, and the null check below shows no
        // activity has started yet.
        Tap.view(activity.findViewById(R.id.tvEnter));
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).containsAll(List.of("Getting there",
                "The Expo Hall is a short walk from Bayfront station.")));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // On the last page the same button leaves the welcome flow.
        Tap.view(activity.findViewById(R.id.tvEnter));

        assertEquals(SmNavigationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
