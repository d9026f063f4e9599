/*
 * Opens the Missions module for user 1001 at instance 501 and checks the task list, where a task
 * leads, and how the score changes as bookmarks are added to the server store.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class GamificationListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void anAttendeeOpensTheMissionsTasksAndATaskLeadsToItsModule() {
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Missions");
        // Loading the module requests the tasks of mission 1.
        assertEquals("1", standIn.server.last("/api/sp/getSessionMissionTasks").str("missionid"));
        assertTrue(Screen.texts(shell).toString(), Screen.texts(shell).containsAll(List.of("Play the quiz", "Answer the pizza trivia.", "Visit the exhibitors")));

        Tap.text(shell, "Play the quiz");
        // Tapping the quiz task starts an activity for item id 1.
        Intent quiz = InEvent.nextStarted();
        assertEquals(1, quiz.getIntExtra("id", 0));
    }

    @Test
    public void onlyFinishedTasksCountTowardsTheScore() {
        // With one exhibitor bookmark the score still shows 0.
        standIn.server.store().add("bookmarks", "instanceid", 501, "userid", 1001, "type", "exhibitor", "objectid", 1);
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Missions");
        assertEquals("0", ((TextView) shell.findViewById(R.id.tvProgress)).getText().toString());

        // After a second bookmark, the module is reopened from the menu so it loads again. The
        // score then reads 30, so the task counts only once it is complete.
        standIn.server.store().add("bookmarks", "instanceid", 501, "userid", 1001, "type", "exhibitor", "objectid", 2);
        InEvent.openMenu(shell);
        InEvent.tap(shell, "Missions");
        assertEquals("30", ((TextView) shell.findViewById(R.id.tvProgress)).getText().toString());
    }
}
