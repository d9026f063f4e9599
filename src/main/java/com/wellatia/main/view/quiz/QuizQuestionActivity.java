/*
 * Runs a timed quiz screen. It loads one quiz record and its questions, ordered by question
 * number, from the greenDAO session, shows one question fragment per question plus a final submit
 * page in a ViewPager, and mirrors those pages as items in a horizontal footer. A countdown,
 * resumed from a start time stored in preferences, drives the timer text. When the countdown runs
 * out, or the submission dialog calls back, answers are collected from the fragments and posted to
 * the quiz submit endpoint. On success the quiz is marked completed, the pages become read-only
 * and correct-answer markers appear if the quiz allows it. Fragment i, question i, footer child i
 * and pager page i all share the same index.
 */
package com.wellatia.main.view.quiz;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.IndexedRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.view.feedback.SubmissionDialog;
import com.wellatia.main.view.feedback.SubmitListener;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SubmitListener so that the SubmissionDialog built in init can call onSubmitRequested.
 */
public class QuizQuestionActivity extends ToolbarActivity implements SubmitListener {
    /**
     * Holds one QuizQuestionFragment per question, in question order, followed by one
     * SubmitAndCheckFragment. Its size is therefore questions.size() + 1, and only the indices
     * below the last one are cast to QuizQuestionFragment.
     */
    public ArrayList<Fragment> fragments;
    /**
     * endQuiz sets quizFinished and answersRevealed. quizFinished makes newly built pages
     * read-only, and answersRevealed is one of the gates in isQuestionCorrect.
     */
    public boolean quizFinished, answersRevealed, showRightAnswers;
    /**
     * Created only while an unfinished quiz still has time left. endQuiz cancels it if it exists.
     */
    protected CountDownTimer countDownTimer;
    /**
     * Shared by the nav buttons, the page listener and the footer clicks. It ranges from 0 up to
     * questions.size(), which is the index of the submit page.
     */
    private int currentPage = 0;
    private ViewPager pager;
    private LinearLayout questionContainer;
    private List<IndexedRecord> questions;
    private LargeRecord quiz;
    /**
     * parentId comes from the "parentid" extra and defaults to 0. It keys both the database
     * queries and the "startTime" preference.
     */
    private int parentId, quizStatusId;
    private DisplayMetrics displayMetrics;
    private int screenWidth;
    private HorizontalScrollView scrollView;
    private MpTextView timerText;
    private Context context;
    private SubmissionDialog submissionDialog;
    /**
     * Epoch milliseconds read from preferences. It is sent to the server in whole seconds as
     * timestart.
     */
    private long startTime;
    private ThemeColors themeColors;

    /**
     * showRightAnswers starts as true until refreshTimerUi reads the quiz's show-answer flag.
     */
    public QuizQuestionActivity() {
        fragments = new ArrayList<>();
        quizFinished = false;
        answersRevealed = false;
        showRightAnswers = true;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void init(Bundle savedInstanceState) {
        AppUtils.trackEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_quiz_question);
        // Binding has to follow setContentView, because it looks up views in the layout that call
        // inflates.
        ButterKnife.bind(this);
        themeColors = ServiceLocator.getThemeColors();
        context = this;
        submissionDialog = new SubmissionDialog(this, this);
        Intent intent = getIntent();
        parentId = intent.getIntExtra("parentid", 0);
        quizStatusId = intent.getIntExtra("quizstatusid", 0);
        scrollView = findViewById(R.id.hsv);

        displayMetrics = new DisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        // Fills displayMetrics from the default display; highlightFooterItem reads its widthPixels
        // later.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // With adjust-pan, the window pans to keep the focused field visible when the soft
        // keyboard opens, instead of resizing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Get the quiz from the database
        quiz = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                .where(CDQuizDao.Properties.quizId.eq(parentId),
                        CDQuizDao.Properties.instanceId.eq(AppState.instanceId))
                .unique();

        // Dereferences quiz, so it must come after the query above, and that query must find a
        // matching quiz.
        refreshTimerUi();

        // Get the quiz questions from the database
        questions = DatabaseHelper.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.parentQuizId.eq(parentId))
                .orderAsc(CDQuizQuestionDao.Properties.questionNumber).list();
        // Needs questions to be loaded first. An empty result closes the screen.
        loadQuestionPages();
        setTitle(ModuleUtils.getModuleTitle("ipad_module_quiz"));
    }

    /**
     * Resets the flags, applies the theme colours and then chooses the timer state. Unfinished
     * with a stored start time and time left: start a countdown. Unfinished but out of time: end
     * without submitting. Completed: end the quiz. Unfinished with no stored start time (0): no
     * timer is set up here.
     */
    public void refreshTimerUi() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // timeAllowed is in seconds, hence the factors of 1000 used when it is compared
                // with millisecond times.
                long timeAllowed = quiz.getTimeAllowed();
                quizFinished = false;
                answersRevealed = false;
                // True only for the exact string "Yes"; null or any other value gives false.
                showRightAnswers = ("Yes".equals(quiz.getShowAnswer())) ? true : false;

                findViewById(R.id.rlQuizRoot).setBackgroundColor(themeColors.getBg());
                findViewById(R.id.timer).setBackgroundColor(themeColors.getBrandBg());
                ((ImageView) findViewById(R.id.imgClock)).getDrawable().setColorFilter(themeColors.getBrandFg(), PorterDuff.Mode.SRC_ATOP);
                ((MpTextView) findViewById(R.id.tvSeconds)).setTextColor(themeColors.getBrandFg());
                ((MpTextView) findViewById(R.id.tvMinutes)).setTextColor(themeColors.getBrandFg());

                findViewById(R.id.quiz_question_footer).setBackgroundColor(themeColors.getBg());
                findViewById(R.id.btn_prev_quiz).setBackgroundColor(themeColors.getButtonBg());
                findViewById(R.id.btn_next_quiz).setBackgroundColor(themeColors.getButtonBg());
                timerText = findViewById(R.id.tvTimeAllowed);
                timerText.setTextColor(themeColors.getBrandFg());
                ((ImageView) findViewById(R.id.paper_stack)).setBackgroundColor(themeColors.getFg());
                ((ImageView) findViewById(R.id.paper_stack)).setColorFilter(ThemeColors.getInstance().getFg());

                setTitle(getIntent().getStringExtra("name"));

                startTime = AppUtils.getPreferences().getLong("startTime" + parentId, 0);
                // A null userCompleted means the quiz has not been submitted. A successful
                // submitAnswers sets it to 1.
                if (quiz.getUserCompleted() == null) { // quiz in progress
                    if ((startTime > 0)) { // in progress
                        long localTime = System.currentTimeMillis();
                        // With a zero limit this check fails for any non-negative elapsed time, so
                        // untimed quizzes fall through to the else branch.
                        if (localTime - startTime < timeAllowed * 1000) { // within allowed time
                            // Remaining milliseconds. For example, timeAllowed 600 with 240000 ms
                            // elapsed gives 600000 - 240000 = 360000, which shows about 06:00.
                            long countdown = timeAllowed * 1000 -
                                    (localTime - startTime);
                            // Ticks once per second for the remaining time only, so the displayed
                            // time continues from where the earlier session left off.
                            countDownTimer = new CountDownTimer(countdown, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Formats as MM:SS. For example, 125000 ms gives 125 s, so
                                    // minutes 2 and seconds 125 % 60 = 5, which shows "02:05".
                                    // Minutes are not capped, so 100 or more minutes print three
                                    // digits.
                                    long seconds = millisUntilFinished / 1000;
                                    long minutes = seconds / 60;

                                    String minutesString = "";
                                    if (minutes < 10) {
                                        minutesString += "0";
                                    }
                                    minutesString += minutes;

                                    seconds = seconds % 60;
                                    String secondsString = "";
                                    if (seconds < 10) {
                                        secondsString += "0";
                                    }
                                    secondsString += seconds;

                                    // During the last five seconds the text turns red. It stays
                                    // red until onFinish resets it to white.
                                    if (minutes == 0 && seconds < 6) {
                                        timerText.setText(minutesString + ":" + secondsString);
                                        timerText.setTextColor(Color.parseColor("#ff0000"));
                                    } else {
                                        timerText.setText(minutesString + ":" + secondsString);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    timerText.setText("00:00");
                                    timerText.setTextColor(Color.WHITE);
                                    // submitAnswers runs asynchronously, so endQuiz makes the
                                    // pages read-only and cancels the timer before the server
                                    // replies.
                                    submitAnswers();
                                    endQuiz();
                                }
                            };
                            countDownTimer.start();
                        } else {
                            // A zero limit means the quiz is untimed, so the timer is hidden and
                            // the quiz stays open.
                            if (timeAllowed == 0) {
                                timerText.setText("- : -");
                                findViewById(R.id.timer).setVisibility(View.GONE);
                            } else {
                                // The time ran out while the screen was away. The quiz ends here
                                // without submitting anything.
                                timerText.setText("00:00");
                                endQuiz();
                            }
                        }
                    }
                } else {
                    // The quiz is already completed. The timer is hidden if the quiz is untimed,
                    // and in both cases every page becomes read-only.
                    if (timeAllowed == 0) {
                        timerText.setText("- : -");
                        findViewById(R.id.timer).setVisibility(View.GONE);
                    } else {
                        timerText.setText("00:00");
                    }
                    endQuiz();
                }
            }
        });
    }

    /**
     * Load the question pages and fragments into the ViewPager
     */
    public void loadQuestionPages() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no questions there is nothing to page through. The start time is reported,
                // the screen closes, and the return skips building the pager.
                if (questions.size() < 1) {  // empty quiz
                    AppUtils.showToast(AppUtils.translate("There are no questions in this quiz"));
                    submitAndExit();
                    return;
                }
                // Add the fragments and assign the adapter to the ViewPager
                fragments.clear();
                for (int i = 0; i < questions.size(); i++) {
                    IndexedRecord question = (IndexedRecord) questions.get(i);
                    fragments.add(QuizQuestionFragment.newInstance(
                            question.getQuestionId(),
                            i + 1));
                    // If endQuiz already ran, for a completed or expired quiz, the rebuilt
                    // question pages open as read-only.
                    if (quizFinished) {
                        ((QuizQuestionFragment) fragments.get(i)).readOnly = true;
                    }
                }
                // The submit page always goes last, at index questions.size().
                fragments.add(SubmitAndCheckFragment.newInstance(parentId));
                QuizPagerAdapter adapter = new QuizPagerAdapter(getSupportFragmentManager(), fragments);

                pager = findViewById(R.id.pager);
                pager.setAdapter(adapter);

                // Set ViewPager change listener
                pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
                        // When the quiz does not reveal answers, the marker for the scrolled page
                        // is kept hidden. questionContainer is assigned below, before
                        // setCurrentItem can trigger page callbacks.
                        if (!"Yes".equals(quiz.getShowAnswer())) {
                            // Hide the right answer marker
                            questionContainer.getChildAt(i).findViewById(R.id.right_answer).setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageSelected(int i) {
                        currentPage = i;
                        // highlight the matching footer item
                        highlightFooterItem(i);

                        // refresh the selected fragment
                        fragments.get(i).onResume();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) { }
                });

                // Must be assigned before buildFooter and highlightFooterItem, because both read
                // it.
                questionContainer = findViewById(R.id.question_container);
                // Add footer items
                buildFooter();

                // Set the current item to 0
                pager.setCurrentItem(0);
                highlightFooterItem(0);
            }
        });
    }

    /**
     * Loops over the questions only, so the submit item keeps its own icon. Markers show only
     * after endQuiz has set answersRevealed.
     */
    private void showRightAnswerMarkers() {
        // Show the right answer marker
        for (int i = 0; i < questions.size(); i++) {
            if (isQuestionCorrect(i)) {
                questionContainer.getChildAt(i).findViewById(R.id.right_answer).setVisibility(View.VISIBLE);
            } else {
                questionContainer.getChildAt(i).findViewById(R.id.right_answer).setVisibility(View.GONE);
            }
        }
    }

    private void setupNavButtons() {
        // Add button listeners
        View btnNextQuiz = findViewById(R.id.btn_next_quiz);
        View btnPrevQuiz = findViewById(R.id.btn_prev_quiz);
        btnNextQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go to next page
                currentPage = (currentPage >= questions.size() - 1 ? questions.size() : currentPage + 1);
                pager.setCurrentItem(currentPage);
            }
        });

        btnPrevQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go to previous page
                currentPage = (currentPage <= 0 ? 0 : currentPage - 1);
                pager.setCurrentItem(currentPage);
            }
        });
    }

    /**
     * Sets the flags, then marks every question page read-only and refreshes every page, including
     * the submit page. The last index is skipped for the readOnly cast because it holds the
     * SubmitAndCheckFragment.
     */
    private void endQuiz() {
        quizFinished = true;
        answersRevealed = true;
        // make all the questions read-only
        for (int i = 0; i < fragments.size(); i++) {
            if (i < fragments.size() -1) {
                ((QuizQuestionFragment) fragments.get(i)).readOnly = true;
            }
            fragments.get(i).onResume();
        }
        // Null when no countdown was ever started, for example for an untimed or already completed
        // quiz.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds the footer containing the question button items
     */
    private void buildFooter() {
        // Clearing first keeps a rebuild from duplicating items. The footer ends with
        // questions.size() + 1 children, matching fragments.
        questionContainer.removeAllViews();
        for (int i = 0; i < questions.size(); i++) {
            View view = createFooterItem(i);
            questionContainer.addView(view);
        }
        questionContainer.addView(createFooterItem( questions.size() )); // add the submit + check button
        // The button listeners read pager and questions, so they are wired only after both exist.
        setupNavButtons();
    }

    /**
     * Resets every footer item to the neutral style, then styles the selected one. Each item's
     * icon is chosen in order: the submit image, then the correct-answer marker, then the question
     * number text.
     */
    private void highlightFooterItem(int page) {
        //First remove highlighting from current selected
        for (int i = 0; i < fragments.size(); i++) {
            questionContainer.getChildAt(i).setBackgroundColor(themeColors.getBg());
            if (questionContainer.getChildAt(i).findViewById(R.id.submit_and_check_image).getVisibility() == View.VISIBLE) {
                ((ImageView) questionContainer.getChildAt(i).findViewById(R.id.submit_and_check_image)).getDrawable().setColorFilter(themeColors.getNeutral500(), PorterDuff.Mode.SRC_ATOP);
            } else if (questionContainer.getChildAt(i).findViewById(R.id.right_answer).getVisibility() == View.VISIBLE) {
                ((ImageView) questionContainer.getChildAt(i).findViewById(R.id.right_answer)).getDrawable().setColorFilter(themeColors.getNeutral500(), PorterDuff.Mode.SRC_ATOP);
            } else {
                ((MpTextView) questionContainer.getChildAt(i).findViewById(R.id.question_number)).setTextColor(themeColors.getNeutral500());
            }
        }

        // now select the current page
        questionContainer.getChildAt(page).setBackgroundColor(themeColors.getButtonBg());
        if (questionContainer.getChildAt(page).findViewById(R.id.submit_and_check_image).getVisibility() == View.VISIBLE) {
            ((ImageView) questionContainer.getChildAt(page).findViewById(R.id.submit_and_check_image)).getDrawable().setColorFilter(themeColors.getButtonFg(), PorterDuff.Mode.SRC_ATOP);
        } else if (questionContainer.getChildAt(page).findViewById(R.id.right_answer).getVisibility() == View.VISIBLE) {
            ((ImageView) questionContainer.getChildAt(page).findViewById(R.id.right_answer)).getDrawable().setColorFilter(themeColors.getButtonFg(), PorterDuff.Mode.SRC_ATOP);
        } else {
            ((MpTextView) questionContainer.getChildAt(page).findViewById(R.id.question_number)).setTextColor(themeColors.getButtonFg());
        }

        // Scrolls only when there is at least one question page in addition to the submit page.
        if (fragments.size() > 1) {
            double border = 0.8;
            int childWidth = questionContainer.getChildAt(page).getWidth();
            // Before layout a child reports width 0, so 90 px is used as an estimate.
            if (childWidth == 0) {
                childWidth = 90;
            }
            screenWidth = displayMetrics.widthPixels;

            // The x target is about the selected item's left edge minus 0.8 of the screen width,
            // which leaves the item near the right side. For example, width 1080 and child 180
            // give 1080 / 180 = 6 items per screen. Page 9 then gives (9 / 6 - 0.8) * 1080 = 756.
            scrollView.smoothScrollTo((int)(screenWidth * (((double) page / (screenWidth / childWidth)) - border)), scrollView.getWidth() / questions.size() * (page + 1));
        }
    }

    /**
     * Returns true only when the quiz's flag is "Yes", the page is read-only, answers are revealed
     * and the stored answer matches. Multiple-choice questions compare the user choice with the
     * answer. Open-ended questions compare text ignoring case. Other types, or any exception such
     * as a null user answer, give false.
     */
    private boolean isQuestionCorrect(int questionIndex) {
        try {
            QuizQuestionFragment frag = (QuizQuestionFragment) fragments.get(questionIndex);
            if (quiz.getShowAnswer() == null) {
                return false;
            } else if (quiz.getShowAnswer().equals("Yes") && frag.readOnly && answersRevealed) {
                IndexedRecord question = questions.get(questionIndex);
                if (question.getType().equals("mcq")) {
                    if (question.getUserChoice() == question.getAnswer()) {
                        return true;
                    }
                } else if (question.getType().equals("openended")) {
                    if (question.getUserAnswer().equalsIgnoreCase(question.getWordAnswer())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @param position position of item to add
     * @return a configured LinearLayout containing the footer item details
     */
    private View createFooterItem(int position) {
        // Both branches inflate the same layout without attaching it, so the caller adds the item
        // to the container.
        LinearLayout item = null;
        if (position < questions.size()) { // normal question number buttons
            item = (LinearLayout) getLayoutInflater().inflate(R.layout.segment_quiz_question_footer, questionContainer, false);
            item.findViewById(R.id.question_number).setVisibility(View.VISIBLE);
            ((MpTextView) item.findViewById(R.id.question_number)).setText("Q" + (position + 1));
            item.findViewById(R.id.submit_and_check_image).setVisibility(View.GONE);

            // Display check image if quiz ended and answer correct
            if (isQuestionCorrect(position)) {
                item.findViewById(R.id.right_answer).setVisibility(View.VISIBLE);
            } else {
                item.findViewById(R.id.right_answer).setVisibility(View.GONE);
            }
        } else {
            // The item at index questions.size() is the submit and check entry. It shows only its
            // image.
            item = (LinearLayout) getLayoutInflater().inflate(R.layout.segment_quiz_question_footer, questionContainer, false);
            item.findViewById(R.id.question_number).setVisibility(View.GONE);
            item.findViewById(R.id.submit_and_check_image).setVisibility(View.VISIBLE);
            item.findViewById(R.id.right_answer).setVisibility(View.GONE);
        }

        // Add onClick Listener to each item
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps straight to this item's page and keeps currentPage in step, so the nav
                // buttons move on from here.
                pager.setCurrentItem(position);
                currentPage = position;
            }
        });
        return item;
    }

    protected void showSubmissionDialog() {
        if (submissionDialog != null) {
            submissionDialog.show();
        }
    }

    /**
     * Builds a map from question id to answer text, using "" for unanswered questions.
     * Multiple-choice questions use the chosen option, and all other types use the typed answer.
     * Each question page is also locked. On a successful response the quiz is marked completed and
     * the markers are refreshed.
     */
    protected void submitAnswers() {
        try {
            HashMap<String, String> answers = new HashMap<String, String>();
            for (int i = 0; i < fragments.size() -1; i++) { // Ignore last fragment, as its the submit fragment
                QuizQuestionFragment frag = (QuizQuestionFragment) fragments.get(i);
                if (frag.question.getType().equals("mcq")) {
                    if (frag.question.getUserChoice() == null) {
                        answers.put(frag.question.getId().toString(), "");
                    } else {
                        answers.put(frag.question.getId().toString(), "" + frag.question.getUserChoice());
                    }
                } else {
                    if (frag.question.getUserAnswer() == null) {
                        answers.put(frag.question.getId().toString(), "");
                    } else {
                        answers.put(frag.question.getId().toString(), "" + frag.question.getUserAnswer());
                    }
                }
                frag.readOnly = true;
            }

            // The quiz is queried again rather than reusing the field. If no match is found,
            // nothing is sent.
            quiz = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                    .where(CDQuizDao.Properties.quizId.eq(parentId),
                            CDQuizDao.Properties.instanceId.eq(AppState.instanceId))
                    .unique();

            // Requires at least one question page. The submit page alone gives a size of 1.
            if (fragments.size() > 1 && quiz != null) {
                // Wraps the map, for example {"answers":{"12":"3","13":""}}, and sends it as the
                // answers parameter.
                String params = "{\"answers\":" + new JSONObject(answers).toString() + "}";
                final ProgressDialog progress = new ProgressDialog(this);
                // show can throw BadTokenException when the window is no longer valid. That
                // failure is only logged, and the request still goes out.
                try {
                    progress.setIndeterminate(true);
                    progress.setCancelable(false);
                    progress.setCanceledOnTouchOutside(false);
                    progress.setMessage("Submitting");
                    progress.show();
                } catch (WindowManager.BadTokenException e) {
                    e.printStackTrace();
                }
                RestRequestBuilder.create()
                        .setUrl(ApiEndpoints.QUIZ_SUBMIT)
                        .expectString()
                        .addParam("apikey", AppState.apiKey)
                        .addParam("instanceid", AppState.instanceId)
                        .addParam("quizid", quiz.getQuizId())
                        .addParam("answers", params)
                        .addParam("timestart", (int) (startTime / 1000))
                        .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    // Marking the quiz completed makes the next refreshTimerUi
                                    // take the completed branch.
                                    quiz.setUserCompleted(1);// quiz complete
                                    DatabaseHelper.daoSession.update(quiz);
                                    // Clearing the session cache makes the question query below
                                    // read fresh rows instead of cached entities.
                                    DatabaseHelper.daoSession.clear();
                                    endQuiz();

                                    // The questions are reloaded so that isQuestionCorrect
                                    // compares the stored answers.
                                    questions = (ArrayList) DatabaseHelper.daoSession.getCDQuizQuestionDao().queryBuilder()
                                            .where(CDQuizQuestionDao.Properties.parentQuizId.eq(parentId))
                                            .orderAsc(CDQuizQuestionDao.Properties.questionNumber)
                                            .list();

                                    showRightAnswerMarkers();

                                    if (progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (progress.isShowing()) {
                                        progress.dismiss();
                                    }
                                }
                            }
                        }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception error, String message) {
                        error.printStackTrace();
                        // Only the dialog is dismissed and a retry toast shown. The quiz record is
                        // left not completed.
                        progress.dismiss();
                        AppUtils.showToast(AppUtils.translate("Unable to submit answers, please try again"));
                    }
                }).executeAsync();
            }
        } catch (Exception e) {
            // Any failure while building the request is only logged, and nothing is submitted.
            e.printStackTrace();
        }
    }

    /**
     * Sends the quiz id and start time without answers, then closes the screen
     */
    private void submitAndExit() {
        // Reports the quiz id and start time with no answers parameter. Both callbacks ignore the
        // result.
        try {
            RestRequestBuilder.create().setUrl(ApiEndpoints.QUIZ_SUBMIT).expectString().addParam("apikey", AppState.apiKey).addParam("instanceid", AppState.instanceId)
                    .addParam("quizid", parentId).addParam("timestart", (int) (startTime / 1000))
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) { }
                    }).setErrorListener(new RestRequestBuilder.ErrorCallback() {
                @Override
                public void onErrorResponse(Exception error, String message) { }
            }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs right after the request is queued, and also after a JSONException, without waiting
        // for a reply.
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the greenDAO session cache on start and on stop, so later queries reload entities
        // from the database.
        DatabaseHelper.daoSession.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        DatabaseHelper.daoSession.clear();
    }

    @Override
    public void onSubmitRequested() {
        // Implement the submit callback, coming from the submit Dialog
        submitAnswers();
    }
}
