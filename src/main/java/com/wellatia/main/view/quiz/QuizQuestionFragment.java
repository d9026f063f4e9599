/*
 * Shows one quiz question, loaded from the local database by the id given to newInstance, as
 * either a multiple-choice list or a free-text box, depending on the record's type. onCreate loads
 * the record and keeps the host QuizQuestionActivity. The host's answersRevealed, showRightAnswers
 * and quizFinished flags decide whether the answer can still change and whether the correct answer
 * is shown. onCreateView inflates the layout for the type, and onResume fills the text and answer
 * widgets each time the fragment resumes. Choices and typed answers are written back to the same
 * database record as they change.
 */
package com.wellatia.main.view.quiz;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.IndexedRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.LogTags;
import com.wellatia.main.v7_mvp.poll.list_poll.PollListAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestionFragment extends Fragment implements QuizButton.OnChoiceSelectedListener {

    /**
     * Record for the question shown; after onCreate it is never null, because an empty
     * IndexedRecord replaces a missing row.
     */
    public IndexedRecord question;
    public ThemeColors theme;
    public boolean readOnly;

    @BindView(R.id.tvQuestion)
    MpTextView tvQuestionNo;

    @BindView(R.id.tvQuestionTitle)
    MpTextView tvQuestion;

    private View rootView;
    /**
     * Number shown in the header, e.g. 3 gives "Q3 (..."; it comes from the "num" argument, not
     * from the record.
     */
    private int questionNumber;
    /**
     * Host whose reveal and finish flags steer both answer widgets; it stays null when the host is
     * another activity type.
     */
    private QuizQuestionActivity activity;

    /**
     * Stores the id and display number in the arguments bundle so they survive recreation;
     * onCreate reads them back under the same keys, with 0 as default.
     */
    public static QuizQuestionFragment newInstance(int id, int questionNumber) {
        QuizQuestionFragment quizQuestionFragment = new QuizQuestionFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("num", questionNumber);
        quizQuestionFragment.setArguments(args);
        return quizQuestionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.logScreen(getClass().getSimpleName(), LogTags.TRANSACTION);
        super.onCreate(savedInstanceState);
        questionNumber = getArguments().getInt("num", 0);
        int id = getArguments().getInt("id", 0);
        // greenDAO's unique() returns null when no row has this id and throws when more than one
        // does.
        question = DatabaseHelper.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.questionId.eq(id)).unique();
        if (question == null)
            question = new IndexedRecord();

        // Any other host is closed, because createAnswerView and setupTextAnswer read flags from
        // activity.
        if (getActivity() instanceof QuizQuestionActivity) {
            activity = (QuizQuestionActivity) getActivity();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        theme = ServiceLocator.getThemeColors();
        // question is set in onCreate, so a layout is always inflated; only the type "mcq" gets
        // the multiple-choice layout and every other value gets the text layout.
        if (question != null) {
            if (question.getType().equals("mcq")) {
                //multiple choice
                rootView = inflater.inflate(R.layout.segment_quiz_question_multiple, container, false);
                // Binding must come before applyNeutral500, since binding is what fills tvQuestion
                // and tvQuestionNo.
                ButterKnife.bind(this, rootView);
                ((RelativeLayout) rootView.findViewById(R.id.rootMcq)).setBackgroundColor(theme.getFg());
                ((LinearLayout) rootView.findViewById(R.id.llQuestionDetail)).setBackgroundColor(theme.getFg());
                theme.applyNeutral500(tvQuestion, tvQuestionNo);

            } else {
                rootView = inflater.inflate(R.layout.segment_quiz_question_text, container, false);
                ButterKnife.bind(this, rootView);
                ((RelativeLayout) rootView.findViewById(R.id.rootText)).setBackgroundColor(theme.getFg());
                theme.applyNeutral500(tvQuestion, tvQuestionNo);
            }
        }
        return rootView;
    }

    @Override
    public void onResume() {
        // The answer widgets are rebuilt on every resume so they follow the host's current flags;
        // any exception is only printed.
        super.onResume();
        try {
            if (question != null) {
                if (question.getType().equals("mcq")) {
                    ((MpTextView) rootView.findViewById(R.id.tvQuestion)).setText("Q" + questionNumber + " (" + question.getPoints() + AppUtils.translate(" Point)"));
                    ((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setText(question.getQuestionText());
                    LinearLayout llAnswers = (LinearLayout) rootView.findViewById(R.id.llAnswers);
                    // Clearing first stops a repeated resume from adding a second answer view.
                    llAnswers.removeAllViews();
                    llAnswers.addView(createAnswerView());
                } else {
                    setupTextAnswer(rootView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of five QuizButton setups from the host's answersRevealed and showRightAnswers
     * flags and whether a choice is stored; on any exception it returns an empty View so the list
     * still gets a child.
     */
    private View createAnswerView() {
        try {
            //Get Answer Slots
            ArrayList<String> listAnswers = new ArrayList<>();
            // Slots 0 to 5 are read in order and blank ones dropped, so list positions close up
            // gaps: slots "A", "", "C" give ["A", "C"].
            for (int i = 0; i < 6; i++) {
                String answer = question.getSlot(i);
                if (!answer.equals("") && answer.length() > 0) {
                    listAnswers.add(answer);
                }
            }

            // Before reveal this fragment is passed as listener, so the answer can still change; a
            // stored choice is passed as the single entry of the position list.
            if (!activity.answersRevealed) {
                if (question.getUserChoice() == null) {
                    return new QuizButton(getActivity(), listAnswers, 1, null, this, null);
                } else {
                    List<Integer> xpos = new ArrayList<>();
                    xpos.add(question.getUserChoice());
                    return new QuizButton(getActivity(), listAnswers, 1, xpos, this, null);
                }
            } else {
                if (question.getUserChoice() == null) {
                    // The stored answer is treated as 1-based: an answer of 2 becomes list
                    // position 1.
                    return new QuizButton(getActivity(), 1, listAnswers, question.getAnswer() - 1, null);
                } else {
                    List<Integer> xpos = new ArrayList<>();
                    xpos.add(question.getUserChoice());
                    if (!activity.showRightAnswers) {
                        return new QuizButton(getActivity(), listAnswers, 1, xpos, null, null);
                    } else {
                        return new QuizButton(getActivity(), 1, listAnswers, question.getAnswer() - 1, xpos);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return new View(getActivity());
    }

    /**
     * Fills the header and question text, then wires the answer box so every edit is saved to the
     * record.
     */
    private View setupTextAnswer(View root) {
        ((MpTextView) root.findViewById(R.id.tvQuestion)).setText("Q" + questionNumber + " (" + question.getPoints() + AppUtils.translate(" Point)"));
        ((MpTextView) root.findViewById(R.id.tvQuestionTitle)).setText(question.getQuestionText());
        EditText answerBox = (EditText) root.findViewById(R.id.answer_box);
        answerBox.setImeOptions(EditorInfo.IME_ACTION_DONE);
        answerBox.setRawInputType(InputType.TYPE_CLASS_TEXT);
        answerBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is trimmed before saving, and blank input stores null rather than an empty
                // string, e.g. "  Paris " saves "Paris".
                if (s.toString().trim().length() > 0) {
                    question.setUserAnswer(s.toString().trim());
                } else {
                    question.setUserAnswer((String) null);
                }
                // The record is written on every text change, so there is no separate save step.
                DatabaseHelper.daoSession.update(question);
            }
        });

        // The watcher is already attached, so the setText below also runs afterTextChanged and
        // writes the stored answer back in trimmed form.
        if (activity.answersRevealed || activity.quizFinished) {
            answerBox.setText(question.getUserAnswer());
            if (activity.showRightAnswers) { //show correct answer
                // The correct answer appears only when the user answered and the answer differs
                // from the expected word ignoring case; with no answer nothing is shown.
                if (question.getUserAnswer() != null && !question.getUserAnswer().equalsIgnoreCase(question.getWordAnswer())) {
                    MpTextView tvCorrect = (MpTextView) root.findViewById(R.id.correct_answer_text);
                    tvCorrect.setText(AppUtils.translate("Correct Answer: ") + question.getWordAnswer());
                    tvCorrect.setTextColor(theme.getError());
                }
            }
            answerBox.setEnabled(false);
            answerBox.setFocusable(false);
            answerBox.setClickable(false);
            answerBox.setInputType(InputType.TYPE_NULL);
        }
        return root;
    }

    /**
     * Clears the selected choice on the in-memory record; no database update is made here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (question != null) {
            question.setUserChoice(null);
        }
    }

    /**
     * When nothing is stored or the stored value differs from the first entry of counts, that
     * entry plus one is stored, e.g. counts [2] stores 3; otherwise the choice is cleared. The
     * record is then written to the database.
     */
    @Override
    public void onChoiceSelected(PollListAdapter.ViewHolder vh, List<Integer> counts) {
        if (question.getUserChoice() == null || (counts.size() > 0 && question.getUserChoice() != counts.get(0))) {
            question.setUserChoice(counts.get(0) + 1);
        } else {
            question.setUserChoice((Integer) null);
        }
        DatabaseHelper.daoSession.update(question);
    }
}
