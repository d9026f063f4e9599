/*
 * Tests the Feedback module's surveys in the two layouts they come in: every question on one page
 * with a Submit button, or a ViewPager with one question per page and a Next button. open taps a
 * survey title and builds FeedbackQuestionActivity from the recorded Intent; answerBox and page
 * find the views to type into and tap. Once the send is confirmed with "Yes", stored reads one
 * field from each surveyresult row the server kept, so each assertion compares a whole list in row
 * order.
 */
package com.wellatia.main.v7_mvp.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.wellatia.main.Screen;
import com.wellatia.main.StandIn;
import com.wellatia.main.Tap;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FeedbackListFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    private FeedbackQuestionActivity open(String survey) {
        Tap.text(InEvent.module(standIn, 1001, 501, "Feedback"), survey);
        FeedbackQuestionActivity activity = Robolectric.buildActivity(FeedbackQuestionActivity.class, InEvent.nextStarted()).setup().get();
        Screen.settle();
        return activity;
    }

    /** The shown text box under this question. */
    private static EditText answerBox(View view) {
        // The search is depth-first and returns the first EditText that is shown, or null if there
        // is none; hidden boxes are skipped so only the visible one is used.
        if (view instanceof EditText && view.isShown()) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = answerBox(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private List<String> stored(String field) {
        // Each stored row maps to one string, so a question answered by choice gives an empty
        // answer, as in "[, Delivery robots]".
        return standIn.server.store().rows("surveyresult").stream().map(r -> Store.stringField(r, field)).collect(Collectors.toList());
    }

    @Test
    public void allOnOnePageARequiredQuestionMustBeAnsweredBeforeTheSurveyIsSent() {
        // An extra choice marked isother is added to item 1 so the list shows "Other"; instanceid
        // 501 is the same number passed to InEvent.module.
        standIn.server.store().add("surveychoices", "id", 6, "instanceid", 501, "surveyitemid", 1, "title", "Other", "displayorder", 4, "isother", 1);
        FeedbackQuestionActivity activity = open("Keynote feedback");
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Other"));
        Tap.text(activity, "Submit");
        // Submitting with a required question unanswered brings up a dialog, and no request
        // reaches /api/sp/submitSurvey.
        assertTrue(InEvent.dialogTexts().toString(), InEvent.dialogTexts().contains("Some questions are not answered yet."));
        assertNull(standIn.server.last("/api/sp/submitSurvey"));

        Tap.text(activity, "Very useful");
        // The text box is found by climbing from the question label to its parent and searching
        // below it.
        answerBox((View) Tap.find(activity, "What should we cover next year?").getParent()).setText("Delivery robots");
        Tap.text(activity, "Submit");
        InEvent.tapDialog("Yes");

        // Two rows are stored: item 1, answered by choice with an empty answer, and item 2 with
        // the typed text.
        assertEquals("[1, 2]", stored("surveyitemid").toString());
        assertEquals("[, Delivery robots]", stored("answer").toString());
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Thank you for your feedback."));
    }

    @Test
    public void pageByPageEachAnswerIsCheckedThenTheSurveyIsSent() {
        FeedbackQuestionActivity activity = open("Summit feedback");
        ViewPager pager = activity.findViewById(R.id.feedback_pager);
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Two short questions."));
        // The first page shows the intro text "Two short questions.", and Next moves on from it
        // without asking for an answer.
        Tap.view(page(pager).findViewById(R.id.feedback_button_next));

        Tap.view(page(pager).findViewById(R.id.feedback_button_next));
        // Next on an unanswered question shows the toast and stays on page 1.
        assertEquals("Please answer this question.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getCurrentItem());
        // The choice is selected by tapping the parent of its "Yes" label.
        Tap.view((View) InEvent.find(page(pager), "Yes").getParent());
        Tap.view(page(pager).findViewById(R.id.feedback_button_next));

        assertEquals(2, pager.getCurrentItem());
        answerBox(page(pager)).setText("The pizza");
        Tap.view(page(pager).findViewById(R.id.feedback_button_next));
        // Next on the last page asks for confirmation before the survey is sent.
        InEvent.tapDialog("Yes");

        assertEquals("[3, 4]", stored("surveyitemid").toString());
        // Item 3 stores choice 4, and item 4, answered only with text, stores 0.
        assertEquals("[4, 0]", stored("choice").toString());
        assertEquals("[, The pizza]", stored("answer").toString());
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Thank you for your feedback."));
    }

    @Test
    public void pageByPageADividerPageLetsTheUserGoOn() {
        // A section with displayorder 0 and a divider item in it are added to survey 2, so the
        // pager gets one more page that has no question.
        standIn.server.store().add("surveysections", "id", 3, "instanceid", 501, "surveyid", 2, "title", "Before we start", "displayorder", 0);
        standIn.server.store().add("surveyitems", "surveyitemid", 5, "instanceid", 501, "parentsurveyid", 2, "surveysectionid", 3,
                "type", "divider", "question", "", "questionnum", 1);
        FeedbackQuestionActivity activity = open("Summit feedback");
        ViewPager pager = activity.findViewById(R.id.feedback_pager);
        Tap.view(page(pager).findViewById(R.id.feedback_button_next));
        assertEquals(1, pager.getCurrentItem());

        // On the divider page Next moves from page 1 to 2 without asking for an answer, unlike a
        // question page.
        Tap.view(page(pager).findViewById(R.id.feedback_button_next));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Screen.texts(activity).toString(), Screen.texts(activity).contains("Two short questions."));
    }

    private static View page(ViewPager pager) {
        // Asks the adapter for the item at the current index, which gives back the fragment on
        // that page, and returns its root view.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }
}
