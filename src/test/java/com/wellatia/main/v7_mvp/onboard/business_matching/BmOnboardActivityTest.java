/*
 * Exercises business-matching onboarding, which entering event 501 opens once option_bmOnboarding
 * is "1". The first test picks one interest under looking-for and one under providing, then saves.
 * It checks the saved rows, the onboarded timestamp and the move to SmNavigationActivity. The
 * second test starts from user 1002's earlier pick, untoggles it and picks another. Interest
 * labels are text inside rows, so clickable() climbs to the tappable parent before each tap.
 */
package com.wellatia.main.v7_mvp.onboard.business_matching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class BmOnboardActivityTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAttendeePicksInterestsWhenTheEventAsksAndGoesIn() {
        // The flag must be in the store before enter is called, since enter returns the intent of
        // the first screen checked below.
        standIn.server.store().get("events", 501).addProperty("option_bmOnboarding", "1");
        Intent next = InEvent.enter(standIn, 1001, 501);
        assertEquals(BmOnboardActivity.class.getName(), next.getComponent().getClassName());
        BmOnboardActivity activity = Robolectric.buildActivity(BmOnboardActivity.class, next).setup().get();
        Screen.settle();
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Business areas", "Delivery", "Marketing", "Supply chain")));

        // Searching inside a group layout ties each tap to that group, so a label found under the
        // other group is not tapped by mistake.
        Tap.view(clickable(Tap.find(activity.findViewById(R.id.layout_interestgroup_lookingfor), "Delivery")));
        Tap.view(clickable(Tap.find(activity.findViewById(R.id.layout_interestgroup_providing), "Marketing")));
        Tap.view(activity.findViewById(R.id.tvSave));

        // num falls back to 0 when the key is absent, so 1 shows the save request carried
        // isOnboarding as 1.
        assertEquals(1, standIn.server.last("/api/sp/saveBmInterests").num("isOnboarding", 0));
        List<JsonObject> mine = standIn.server.store().where("userinterests", "userid", 1001);
        // Two rows are expected. The index checks rely on the store returning Delivery
        // (intentiontype 1, looking-for) before Marketing (intentiontype 2, providing).
        assertEquals(2, mine.size());
        assertEquals("Delivery", Store.stringField(mine.get(0), "interestname"));
        assertEquals(1, Store.intField(mine.get(0), "intentiontype"));
        assertEquals("Marketing", Store.stringField(mine.get(1), "interestname"));
        assertEquals(2, Store.intField(mine.get(1), "intentiontype"));
        assertTrue(Store.intField(standIn.server.store().find("instanceusers", "userid", 1001), "timestamp_bmOnboarded") > 0);
        assertEquals(SmNavigationActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEarlierPickShowsTickedAndCanBeChanged() {
        standIn.server.store().get("events", 501).addProperty("option_bmOnboarding", "1");
        BmOnboardActivity activity = Robolectric.buildActivity(BmOnboardActivity.class, InEvent.enter(standIn, 1002, 501)).setup().get();
        Screen.settle();
        android.view.View lookingFor = activity.findViewById(R.id.layout_interestgroup_lookingfor);
        // For user 1002, Supply chain is the earlier stored pick, so tapping it clears it.
        android.view.View supplyChain = clickable(Tap.find(lookingFor, "Supply chain"));

        Tap.view(supplyChain);
        Tap.view(clickable(Tap.find(lookingFor, "Delivery")));
        Tap.view(activity.findViewById(R.id.tvSave));

        List<JsonObject> mine = standIn.server.store().where("userinterests", "userid", 1002);
        // Only Delivery remains, so the save replaces the user's earlier rows rather than adding
        // to them.
        assertEquals(1, mine.size());
        assertEquals("Delivery", Store.stringField(mine.get(0), "interestname"));
        assertEquals(1, Store.intField(mine.get(0), "intentiontype"));
    }

    /**
     * Walks up the parents until a clickable view is found. The loop has no stop of its own, so
     * callers must pass a view that sits inside a clickable row.
     */
    private static android.view.View clickable(android.view.View view) {
        while (!view.isClickable()) view = (android.view.View) view.getParent();
        return view;
    }
}
