/*
 * Opens the Quiz module of event 501 and drives a quiz from its intro page. The first test starts
 * Pizza trivia, answers a choice and a free-text question, confirms submission and checks the
 * answers JSON, the start time sent in seconds and the score of 15. The second shows that a wrong
 * password gives a toast and no status request, that the right one starts the quiz, and that
 * tapping next with nothing answered names the unanswered question while submit stays inert and no
 * submitQuiz request is made.
 */
package com.wellatia.main.view.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void aUserAnswersEachQuestionSubmitsAndSeesTheScore() {
        SmNavigationActivity list = InEvent.module(standIn, 1001, 501, "Quiz");
        Tap.text(list, "Pizza trivia");
        // The intro page shows the quiz title, its message and a 2:00 timer before the quiz
        // starts.
        assertTrue(Screen.texts(list).toString(), Screen.texts(list).containsAll(Arrays.asList("Pizza trivia", "Good luck!", "2:00")));
        Tap.text(list, "Start quiz");
        // Starting the quiz asks the server for its status with quizid 1.
        assertEquals("1", standIn.server.last("/api/sp/getQuizStatus").str("quizid"));

        QuizQuestionActivity quiz = Robolectric.buildActivity(QuizQuestionActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        assertTrue(Screen.texts(quiz).toString(), Screen.texts(quiz).containsAll(Arrays.asList("In which year did the first Pizza Hut open?", "1948", "1958")));
        // The choice is sent by its option id, not its text: picking "1958" yields "2" for
        // question "1" in the answers JSON.
        Tap.text(quiz, "1958");
        Tap.view(quiz.findViewById(R.id.btn_next_quiz));
        assertTrue(Screen.texts(quiz).toString(), Screen.texts(quiz).contains("Name the crust baked in a pan."));
        ((EditText) quiz.fragments.get(1).getView().findViewById(R.id.answer_box)).setText("Pan");
        Tap.view(quiz.findViewById(R.id.btn_next_quiz));
        Tap.text(quiz, "Submit");
        InEvent.tapDialog("Yes");

        assertEquals("{\"answers\":{\"1\":\"2\",\"2\":\"Pan\"}}", standIn.server.last("/api/sp/submitQuiz").str("answers"));
        // timestart is the startTime1 pref in milliseconds divided by 1000, so it is sent in whole
        // seconds.
        assertEquals(String.valueOf(AppUtils.getPreferences().getLong("startTime1", 0) / 1000), standIn.server.last("/api/sp/submitQuiz").str("timestart"));
        assertTrue(Screen.texts(quiz).toString(), Screen.texts(quiz).containsAll(Arrays.asList("Your score", "15")));
    }

    @Test
    public void aQuizNeedsItsPasswordAndListsTheUnansweredQuestionsInsteadOfSubmitting() {
        SmNavigationActivity list = InEvent.module(standIn, 1001, 501, "Quiz");
        Tap.text(list, "Staff-only quiz");
        EditText password = list.findViewById(R.id.quiz_password);
        password.setText("pepperoni");
        Tap.text(list, "Start quiz");
        assertEquals("Wrong password", ShadowToast.getTextOfLatestToast());
        // A wrong password must not reach the status endpoint, so no getQuizStatus request is
        // recorded.
        assertNull(standIn.server.last("/api/sp/getQuizStatus"));

        password.setText("crust");
        Tap.text(list, "Start quiz");
        QuizQuestionActivity quiz = Robolectric.buildActivity(QuizQuestionActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        Tap.view(quiz.findViewById(R.id.btn_next_quiz));
        assertTrue(Screen.texts(quiz).toString(), Screen.texts(quiz).contains("Question 1 is not answered yet"));
        // performClick returns false when no click listener is set on the view, so the submit
        // button does nothing at this point.
        assertFalse(quiz.findViewById(R.id.submit_button).performClick());
        assertNull(standIn.server.last("/api/sp/submitQuiz"));
    }
}
