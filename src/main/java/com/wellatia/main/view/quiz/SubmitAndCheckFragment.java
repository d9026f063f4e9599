/*
 * Shows the final summary page of a quiz run: which questions are still unanswered and, once the
 * quiz is marked completed, the score. Answers are read from the question fragments held by the
 * host question activity, and the score from the stored question rows of the quiz given to
 * newInstance. The submit button opens the activity's submission dialog only when every question
 * has an answer. The unanswered list is rebuilt on start and on each resume.
 */
package com.wellatia.main.view.quiz;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.IndexedRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class SubmitAndCheckFragment extends Fragment {

    @BindView(R.id.submit_button)
    Button btnSubmit;

    @BindView(R.id.quiz_score)
    LinearLayout quiz_score;

    @BindView(R.id.answers_submitted)
    MpTextView answers_submitted;

    @BindView(R.id.quiz_answered)
    MpTextView quiz_answered;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.tvScoreTitle)
    MpTextView tvScoreTitle;

    /**
     * getView returns this view in preference to the framework's view.
     */
    private View rootView;
    private LinearLayout notAnswerLayout;
    private LinearLayout notAnswerContainer;
    private LinearLayout scoreLayout;
    /**
     * Set in onCreateView and again in onStart; hasUnanswered reads this activity's fragment list.
     */
    private QuizQuestionActivity quizActivity;
    /**
     * -1 until onCreateView reads the argument; a missing argument gives 0.
     */
    private int quizId = -1;
    private ThemeColors theme;

    public static SubmitAndCheckFragment newInstance(int quizId) {
        SubmitAndCheckFragment fragment = new SubmitAndCheckFragment();
        Bundle args = new Bundle();
        args.putInt("quizId", quizId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any other host activity is closed, because the summary needs the question activity's
        // fragments.
        if (getActivity() instanceof QuizQuestionActivity) {
            this.quizActivity = (QuizQuestionActivity) getActivity();
        } else {
            getActivity().finish();
        }
        hasUnanswered();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.segment_quiz_submitandcheck, container, false);
        // Looked up directly rather than bound; notAnswerLayout collects one message per
        // unanswered question.
        scoreLayout = (LinearLayout) view.findViewById(R.id.quiz_score);
        notAnswerLayout = (LinearLayout) view.findViewById(R.id.not_answer);
        notAnswerContainer = (LinearLayout) view.findViewById(R.id.not_answer_ll);
        ButterKnife.bind(this, view);
        theme = ServiceLocator.getThemeColors();
        applyStyles();
        if (getActivity() instanceof QuizQuestionActivity) {
            this.quizActivity = (QuizQuestionActivity) getActivity();
        }
        quizId = getArguments().getInt("quizId", 0);
        rootView = view;
        return view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        try {
            LargeRecord quiz = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder().where(CDQuizDao.Properties.QuizId.eq(quizId), CDQuizDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
            // Only a completion flag of exactly 1 shows the score; null or any other value leaves
            // it hidden.
            if (quiz.getUserCompleted() != null && quiz.getUserCompleted() == 1) {
                showScore();
            }
            // While any question is unanswered, the button is restyled and its listener removed,
            // so tapping it does nothing. Once none remain, tapping it opens the submission
            // dialog. An exception inside hasUnanswered returns false and so enables the button.
            if (hasUnanswered()) {
                theme.applyButtonStyle(btnSubmit);
                btnSubmit.setOnClickListener(null);
            } else {
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((QuizQuestionActivity) getActivity()).showSubmissionDialog();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getView() {
        if (rootView != null) {
            return rootView;
        }
        return super.getView();
    }

    @SuppressLint("CheckResult")
    public void showScore() {
        // Points count only for correct answers. For "mcq" (any letter case) the chosen option
        // must equal the answer; for "openended" (exact case) the text must equal the word answer,
        // ignoring case. Other types add nothing. E.g. a correct 2-point mcq plus "paris" against
        // "Paris" worth 3 gives 5.
        int total = 0;
        try {
            List<IndexedRecord> questions = DatabaseHelper.daoSession.getCDQuizQuestionDao().queryBuilder().where(CDQuizQuestionDao.Properties.QuizId.eq(quizId)).orderAsc(CDQuizQuestionDao.Properties.SortOrder).list();
            for (IndexedRecord item : questions) {
                if (item.getType().equalsIgnoreCase("mcq")) {
                    total += (item.getUserChoice() != null && item.getUserChoice().equals(item.getAnswer())) ? item.getPoints() : 0;
                } else {
                    if (item.getUserAnswer() != null && item.getType().equals("openended")) {
                        total += item.getUserAnswer().equalsIgnoreCase(item.getWordAnswer()) ? item.getPoints() : 0;
                    }
                }
            }

            MpTextView tvScore = (MpTextView) scoreLayout.findViewById(R.id.quiz_score_tv);
            tvScore.setText(String.valueOf(total));
            // Showing the score hides the container of unanswered messages.
            scoreLayout.setVisibility(View.VISIBLE);
            notAnswerContainer.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean hasUnanswered() {
        try {
            // Cleared first so that repeated calls from onStart and onResume do not stack
            // duplicate messages.
            notAnswerLayout.removeAllViews();
            QuizQuestionFragment fragment;

            // Every fragment except the last is checked, and each message uses i + 1. E.g. with
            // four fragments, i runs from 0 to 2 and the first question reads as 1.
            for (int i = 0; i < (this.quizActivity.fragments.size() - 1); i++) {
                fragment = (QuizQuestionFragment) quizActivity.fragments.get(i);

                if (fragment != null) {
                    if (fragment.question.getType().equals("mcq")) {
                        // A choice of -1 counts as unanswered, the same as null.
                        if (fragment.question.getUserChoice() == null || fragment.question.getUserChoice() == -1) {
                            MpTextView answerCheck = new MpTextView(getActivity());
                            answerCheck.setText(getString(R.string.notification_complete_quiz, (i + 1)));
                            answerCheck.setGravity(Gravity.CENTER);
                            answerCheck.setTextColor(theme.getNeutral500());
                            answerCheck.setTextSize(14);
                            notAnswerLayout.addView(answerCheck);
                        }
                    } else if (fragment.question.getType().equals("openended")) {
                        // An empty answer counts as unanswered, the same as null.
                        if (fragment.question.getUserAnswer() == null || fragment.question.getUserAnswer().isEmpty()) {
                            MpTextView answerCheck = new MpTextView(getActivity());
                            answerCheck.setText(getString(R.string.notification_complete_quiz, (i + 1)));
                            answerCheck.setGravity(Gravity.CENTER);
                            answerCheck.setTextColor(theme.getNeutral500());
                            answerCheck.setTextSize(14);
                            notAnswerLayout.addView(answerCheck);
                        }
                    }
                }

            }
            // The all-answered text appears only when no message was added, and the return value
            // follows the same count.
            if (notAnswerLayout.getChildCount() == 0) {
                quiz_answered.setVisibility(View.VISIBLE);
            } else {
                quiz_answered.setVisibility(View.GONE);
            }
            return notAnswerLayout.getChildCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void applyStyles() {
        // Styling reads the bound views and theme, so it runs after binding and theme lookup in
        // onCreateView.
        theme.applyFgColor(root, quiz_score);
        theme.applyNeutral300(quiz_answered, answers_submitted);
        theme.applyButtonStyle(btnSubmit);
        theme.applyNeutral500(tvScoreTitle);
    }
}
