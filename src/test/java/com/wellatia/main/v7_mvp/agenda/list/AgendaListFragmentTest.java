package com.wellatia.main.v7_mvp.agenda.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.agenda.search.AgendaSearchActivity;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * A 400dp by 2400dp screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class AgendaListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * 501 is the instance that every seeded contents row names in instanceid.
     */
    private SmNavigationActivity openAgenda() {
        return InEvent.module(standIn, 1001, 501, "Agenda");
    }

    /**
     * Depth-first search returning the first WebTextView in the tree, or null. The instanceof test
     * in the loop condition makes a plain View skip the loop, so leaves end the recursion.
     */
    private static WebTextView webText(View view) {
        if (view instanceof WebTextView) return (WebTextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebTextView found = webText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theAgendaShowsTheDaysSessionsAndASessionsDetails() {
        // Seeds an in-app link under schedule 10 whose details "3" and extension "room" point at
        // room 3, then closes that room; both must happen before openAgenda so the screen loads
        // them.
        standIn.server.store().add("contents", "contentid", 12, "instanceid", 501, "type", "link/inapp", "title", "Ask the panel",
                "details", "3", "extension", "room", "extra", "{}", "parentscheduleid", 10, "parenttype", 0, "contentorder", 11);
        Store.set(standIn.server.store().get("rooms", 3), "closed", 1);
        SmNavigationActivity activity = openAgenda();
        List<String> texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Day 1", "Day 2", "Day 3", "09:00 am - 10:00 am",
                "Opening keynote", "Winning the next decade of delivery", "Main Hall", "Bob Lee", "Head of Marketing")));
        assertFalse(texts.contains("Panel: Menus across markets"));

        Tap.text(activity, "Day 2");
        texts = Screen.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("Panel: Menus across markets", "Grace Ho", "Coaching session with Bob")));
        assertFalse(texts.contains("Opening keynote"));

        Tap.text(activity, "Day 1");
        Tap.text(activity, "Opening keynote");
        // The tap only records an intent; the test turns it into a running details activity
        // itself.
        AgendaDetailsActivity details = Robolectric.buildActivity(AgendaDetailsActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(details).containsAll(List.of("Opening keynote", "09:00 am - 10:00 am")));
        RecyclerView contents = details.findViewById(R.id.mRecyclerView);
        // Scrolls to the first row so the web text view is bound before its last loaded data is
        // read.
        contents.scrollToPosition(0);
        Screen.settle();
        assertTrue(shadowOf(webText(contents)).getLastLoadDataWithBaseURL().data.contains("Where delivery goes in the next ten years."));
        Set<String> seen = new LinkedHashSet<>();
        // RecyclerView binds only rows near the visible area, so every position is scrolled to and
        // its texts collected.
        for (int i = 0; i < contents.getAdapter().getItemCount(); i++) {
            contents.scrollToPosition(i);
            Screen.settle();
            seen.addAll(Screen.texts(details));
        }
        assertTrue(seen.toString(), seen.containsAll(List.of("Keynote slides", "1 of 3", "Summit website", "https://summit.example.com",
                "I attended the keynote", "Keynote audio", "Keynote highlights", "Bob Lee", "Head of Marketing", "Keynote Q&A")));

        contents.scrollToPosition(3);
        Screen.settle();
        Tap.text(details, "I attended the keynote");
        // The last trackClick request must carry objectid 3.
        assertEquals(3, standIn.server.last("/api/sp/trackClick").num("objectid", 0));

        // a link to a closed room says so and opens nothing
        contents.scrollToPosition(contents.getAdapter().getItemCount() - 1);
        Screen.settle();
        // Drains intents left from earlier taps, so the assertNull below only sees what this tap
        // starts.
        while (InEvent.nextStarted() != null) { }
        // Relies on the seeded closed-room link being the last row of the details list.
        Tap.view(contents.findViewHolderForAdapterPosition(contents.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.root));
        assertEquals("Room is closed. Please try again later", ShadowToast.getTextOfLatestToast());
        assertNull(InEvent.nextStarted());
    }

    @Test
    public void aReusedContentRowShowsItsNewItemAndTheClosedSessionLeavesTheBus() {
        Store store = standIn.server.store();
        // Three extra rows under schedule 10: a link with empty details and extension, a link to
        // room 3, and a personnel link with details "99".
        store.add("contents", "contentid", 13, "instanceid", 501, "type", "link/inapp", "title", "Untitled link", "details", "",
                "extension", "", "extra", "{}", "parentscheduleid", 10, "parenttype", 0, "contentorder", 11);
        store.add("contents", "contentid", 14, "instanceid", 501, "type", "link/inapp", "title", "Ask the panel", "details", "3",
                "extension", "room", "extra", "{}", "parentscheduleid", 10, "parenttype", 0, "contentorder", 12);
        store.add("contents", "contentid", 15, "instanceid", 501, "type", "link/personnel", "title", "Guest", "details", "99",
                "parentscheduleid", 10, "parenttype", 0, "contentorder", 13);
        SmNavigationActivity activity = openAgenda();
        Tap.text(activity, "Opening keynote");
        ActivityController<AgendaDetailsActivity> details = Robolectric.buildActivity(AgendaDetailsActivity.class, InEvent.nextStarted()).setup();
        Screen.settle();
        RecyclerView contents = details.get().findViewById(R.id.mRecyclerView);
        RecyclerView.Adapter adapter = contents.getAdapter();
        // Positions are gathered in adapter order by view type, so the later bindings pick rows by
        // position within each type.
        List<Integer> links = new ArrayList<>(), people = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == R.layout.segment_inapp) links.add(i);
            if (adapter.getItemViewType(i) == R.layout.segment_content_personnel) people.add(i);
        }

        // a row that showed a link without a target, then the room link
        RecyclerView.ViewHolder row = adapter.createViewHolder(contents, R.layout.segment_inapp);
        adapter.bindViewHolder(row, links.get(0));
        adapter.bindViewHolder(row, links.get(1));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.root).getVisibility());
        assertNotNull(row.itemView.findViewById(R.id.tvInAppTitle));

        // a row that showed a speaker who is not in the event, then Bob
        row = adapter.createViewHolder(contents, R.layout.segment_content_personnel);
        adapter.bindViewHolder(row, people.get(1));
        adapter.bindViewHolder(row, people.get(0));
        assertEquals(View.VISIBLE, row.itemView.findViewById(10).getVisibility()); // Bob's row takes his content's id

        // The adapter is on the default EventBus while the activity lives, and destroying the
        // activity through its controller must take it off.
        assertTrue(EventBus.getDefault().isRegistered(adapter));
        details.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(adapter));
    }

    @Test
    public void searchFindsSessionsByTitleAndSaysWhenNothingMatches() {
        SmNavigationActivity activity = openAgenda();
        // The right-hand toolbar icon starts the search activity, which is then built from the
        // captured intent.
        Tap.view(activity.findViewById(R.id.imgRightIcon));
        Intent search = InEvent.nextStarted();
        assertEquals(AgendaSearchActivity.class.getName(), search.getComponent().getClassName());
        AgendaSearchActivity searchActivity = Robolectric.buildActivity(AgendaSearchActivity.class, search).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(searchActivity).containsAll(List.of("Day 1", "Opening keynote", "Day 3", "Closing and awards")));

        ((EditText) searchActivity.findViewById(R.id.etSearch)).setText("work");
        Screen.settle();
        List<String> texts = Screen.texts(searchActivity);
        assertTrue(texts.toString(), texts.contains("Kitchen workshops"));
        assertFalse(texts.contains("Opening keynote"));

        ((EditText) searchActivity.findViewById(R.id.etSearch)).setText("zzz");
        Screen.settle();
        assertTrue(Screen.texts(searchActivity).containsAll(List.of("No results", "No agenda match your search.")));
    }
}
