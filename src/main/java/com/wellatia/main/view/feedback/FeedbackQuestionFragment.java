/*
 * Shows one survey as a scrolling list of question cards, lets the user answer it, keeps draft
 * answers in the local database and submits the finished answers. Startup runs in a fixed order:
 * onCreate reads the arguments, onCreateView posts a delayed task, loadSurveyRecord fetches the
 * survey, and loadEditPermission then shows either the thank-you screen or the editable questions.
 * Several methods read surveyRecord: collectAnswers, createRatingBar, createTextInput, onPause,
 * postAnswers and showThankYou. loadQuestions builds the views only after it has been set.
 * Question views carry their item id and their type and required flag as tags; collectAnswers
 * reads these back to validate, save and build the JSON payload. The submit button stores that
 * payload in pendingAnswers, and onSubmitRequested later sends it. The static
 * FeedbackQuestionActivity.forceCompletion flag is shared with the host activity and records
 * whether a forced survey has been finished.
 */
package com.wellatia.main.view.feedback;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.CustomerAddress;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.exception.MessageException;
import com.wellatia.main.shared.model.QuestionGroup;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThankYouDialogs;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CRatingBar;
import com.wellatia.main.shared.view.FeedbackSurveyView;
import com.wellatia.main.shared.view.GridAnswerView;
import com.wellatia.main.shared.view.MultiTextFeedbackView;
import com.wellatia.main.shared.view.RankingView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that hosts a single survey and acts as the SubmitListener of its own SubmissionDialog,
 * so confirming in that dialog calls back into onSubmitRequested.
 */
@SuppressLint("ResourceAsColor")
public class FeedbackQuestionFragment extends Fragment implements SubmitListener {

    /**
     * Set from the "forced" argument and cleared by showThankYou. While true and the survey is not
     * yet completed, onResume asks the toolbar activity to hide its back button.
     */
    private Boolean isForced = false;

    private View rootView;
    private Activity activity;

    /**
     * Survey id from the "id" argument. It stays -1 when the argument is absent, and every
     * repository call is made with this value.
     */
    private int surveyId = -1;
    private String surveyName;
    private CustomTextLoadingDialog loadingDialog;
    private ThemeColors themeHelper;
    private SubmissionDialog submissionDialog;

    /**
     * The handler runs refreshRunnable once, 500 ms after onCreateView. onPause removes it, so a
     * pause before then cancels the initial load.
     */
    private Handler handler;
    private Runnable refreshRunnable;

    /**
     * First question card that collectAnswers reached after validation had failed. The submit
     * handler scrolls with it and resets it on every collection.
     */
    private View firstIncompleteView;
    /**
     * Answers that passed validation on the last submit tap. They are held here until the
     * SubmissionDialog confirms and onSubmitRequested posts them.
     */
    private JSONArray pendingAnswers;

    /**
     * Set to true by collectAnswers when it records grid or ranking answers. It is never reset
     * within this class.
     */
    private boolean hasSavedAnswers = false;
    /**
     * Null until the repository call in loadSurveyRecord delivers it. Its getSurveyId() value is
     * the key for every local result row read or written here.
     */
    private ProfileRecord2 surveyRecord;

    /**
     * Creates the fragment with an empty argument bundle. When nothing else fills that bundle,
     * onCreate falls back to id -1, not forced, and a null name.
     */
    public static FeedbackQuestionFragment newInstance() {
        FeedbackQuestionFragment fragment = new FeedbackQuestionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Resets the shared completion flag, reads the arguments, and prepares the handler, activity
     * reference and theme colors that the later lifecycle methods depend on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        // A new survey screen begins as not completed; showThankYou sets the flag to true once the
        // answers are in.
        FeedbackQuestionActivity.forceCompletion = false;

        // getArguments() can be null when the fragment was not created through newInstance. In
        // that case the field defaults (-1, false, null) remain.
        Bundle extras = getArguments();
        if (extras != null) {
            this.surveyId = extras.getInt("id", -1);
            this.isForced = extras.getBoolean("forced", false);
            this.surveyName = extras.getString("name");
        }

        this.handler = new Handler();
        this.activity = getActivity();

        // Color setup
        this.themeHelper = ServiceLocator.getThemeColors();

        AppUtils.setScreenTitle(activity, this.surveyName);
        // Keeps the soft keyboard hidden when the screen opens, even though text inputs are
        // created later.
        this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

    }


    /**
     * Re-applies the back-button rule each time the fragment becomes visible, because the host
     * activity may have reset it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isForced && getActivity() instanceof ToolbarActivity) {
            // The back button is hidden only for a forced survey that has not been completed.
            // After showThankYou sets forceCompletion, later resumes leave the button alone.
            if (!FeedbackQuestionActivity.forceCompletion)
                ((ToolbarActivity) getActivity()).hideBackButton(true);

        }

    }

    /**
     * Saves the current answers as a draft when the screen goes to the background, unless a status
     * row shows that this survey has already been submitted.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            // Stops the pending initial load, so the deferred load is skipped if the fragment is
            // paused within the first 500 ms.
            if (refreshRunnable != null) {
                handler.removeCallbacks(refreshRunnable);
            }

            boolean isSaved = true;

            // Counts status rows for this app instance and survey. If surveyRecord has not been
            // loaded yet, this line throws and the catch below swallows it, so no draft is saved.
            long submittedCount = DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder().where(CDSurveyStatusDao.Properties.InstanceId.eq(AppState.instanceId), CDSurveyStatusDao.Properties.SurveyId.eq(surveyRecord.getSurveyId())).count();

            if (submittedCount == 0L) {
                isSaved = false;
            }

            if (!isSaved) {
                // With isSubmitting false, titles are not turned red, but the answers are still
                // written to the local database. The returned array is ignored.
                this.collectAnswers((LinearLayout) this.rootView.findViewById(R.id.layout_questions), false);

            }
        } catch (Exception e) {
            // Any failure during draft saving is logged and dropped, so pausing never crashes the
            // screen.
            e.printStackTrace();
        }
    }

    /**
     * Inflates the screen, shows the loading dialog, and defers the survey load by 500 ms through
     * the handler.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.activity_feedback_question, container, false);

        this.loadingDialog = new CustomTextLoadingDialog(this.activity);
        // This dialog stays up until loadQuestions finishes building the list or showThankYou
        // runs. If either repository call fails, it is never dismissed.
        this.loadingDialog.show();

        // The three steps run one after another on the main thread. loadSurveyRecord only starts
        // an async fetch, so the dialog and background are set up before the record arrives.
        this.refreshRunnable =  new Runnable() {
            @Override
            public void run() {
                loadSurveyRecord();
                createSubmissionDialog();
                applyBackground(rootView);


            }
        };

        // The 500 ms delay lets onCreateView return the inflated view before the views are
        // touched. onPause cancels this post through the same runnable reference.
        this.handler.postDelayed(this.refreshRunnable, 500L);


        return this.rootView;
    }


    /**
     * Builds the confirmation dialog with this fragment as its listener. It must exist before the
     * submit button is tapped, because the click handler shows it.
     */
    public void createSubmissionDialog() {
        submissionDialog = new SubmissionDialog(this.activity, this);
    }

    /**
     * Rebuilds the question list from the repository. With showEditButton true the widgets accept
     * input and a themed submit button is wired up; with false, everything is read-only and the
     * button is hidden.
     */
    @SuppressLint({"NewApi", "CheckResult"})
    public void loadQuestions(boolean showEditButton) {
        this.rootView.findViewById(R.id.thankyou_screen).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.layout_personnel2).setVisibility(View.VISIBLE);
        final LinearLayout questionsLayout = (LinearLayout) this.rootView.findViewById(R.id.layout_questions);
        // Clears earlier cards so that reopening from the thank-you screen does not duplicate
        // questions.
        questionsLayout.removeAllViews();

        // Question groups are fetched on the io scheduler and added on the main thread. The submit
        // button setup below therefore runs before the cards exist.
        ServiceLocator.getSurveyRepository().getQuestionGroups(this.surveyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<QuestionGroup>>() {
                       @Override
                       public void accept(List<QuestionGroup> ox) {
                           addQuestions(ox);
                       }

                       public void addQuestions(List<QuestionGroup> ox) {
                           // Each group adds a segment header card and then one card per item, so
                           // the list holds headers and questions in group order. collectAnswers
                           // later walks the same children.
                           for (QuestionGroup o : ox) {
                               CustomerAddress segment = o.getSegment();
                               List<CDSurveyItem> questions = o.getItems();

                               View segmentView = createSegmentView(segment, showEditButton);
                               questionsLayout.addView(segmentView);

                               for (CDSurveyItem question : questions) {
                                   View questionView = createQuestionView(question, showEditButton);
                                   questionsLayout.addView(questionView);
                               }
                           }

                           // Dismissed only on success. The error consumer below only prints,
                           // which leaves the loading dialog showing.
                           loadingDialog.dismiss();
                       }
                   },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable ox) {
                                // Errors from the question fetch are logged only, and the list
                                // stays empty.
                                ox.printStackTrace();
                            }
                        });

        // Calling this again replaces the previous click listener rather than adding another one.
        if (showEditButton) {
            Button submitButton = (Button) this.rootView.findViewById(R.id.btnSubmit);
            submitButton.setTextColor(this.themeHelper.getButtonTextColor());
            submitButton.getBackground().setColorFilter(this.themeHelper.getButtonColor(), PorterDuff.Mode.SRC_ATOP);

            // A submit tap validates everything. If the answers are complete, they are stored and
            // the confirmation dialog opens. If not, an "incomplete" message appears and the list
            // scrolls.
            submitButton.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    JSONArray answers;
                    // collectAnswers returns null when any required answer is missing. It also
                    // saves every answer to the local database in both cases.
                    if ((answers = collectAnswers((LinearLayout) rootView.findViewById(R.id.layout_questions), true)) != null) {
                        // Kept for onSubmitRequested, which runs only after the user confirms in
                        // submissionDialog.
                        pendingAnswers = answers;
                        submissionDialog.show();
                    } else {
                        ThankYouDialogs.show(
                                activity,
                                AppUtils.formatText(getString(R.string.feedback_title)),
                                getString(R.string.feedback_dialog_incomplete)
                        );

                        // firstIncompleteView was set by the collectAnswers call just above. It
                        // stays null when every failing item left collection early through the
                        // empty-answer continue.
                        if (firstIncompleteView != null)
                            questionsLayout.scrollTo(0, firstIncompleteView.getScrollY());
                    }
                }
            });
        } else {
            // In read-only mode the user can only view answers, so submitting is not offered.
            Button submitButton = (Button) this.rootView.findViewById(R.id.btnSubmit);
            submitButton.setVisibility(View.GONE);
        }
    }

    /**
     * Create layout UI for a segment header
     */
    private View createSegmentView(CustomerAddress segment, boolean showEditButton) {
        // Segment headers use the same card layout as questions. Their answer area is hidden, and
        // their tags are set so that collectAnswers skips them.
        LayoutInflater questionLayoutInflater =  (LayoutInflater) this.activity.getLayoutInflater();
        LinearLayout segmentLayout = (LinearLayout) questionLayoutInflater.inflate(R.layout.segment_question, null);
        applyBackground(segmentLayout);
        LinearLayout questionLayout = (LinearLayout) segmentLayout.findViewById(R.id.segment_questions);

        MpTextView segmentNameTextView = (MpTextView) segmentLayout.findViewById(R.id.tvQuestionTitle);
        MpTextView segmentDescTextView = (MpTextView) segmentLayout.findViewById(R.id.text_description);
        themeHelper.applyBackgroundStyle(questionLayout);

        // A segment with neither a title nor a description adds no visible card. The hidden view
        // is still added and still tagged.
        if (segment.getTitle().isEmpty() && segment.getDescription().isEmpty()) {
            segmentLayout.setVisibility(View.GONE);
        } else {
            // Segment Title
            if (!"".equals(segment.getTitle())) {
                segmentNameTextView.setText(segment.getTitle());
                segmentNameTextView.setTextSize(17f);
                segmentNameTextView.setTextColor(this.themeHelper.getAccentColor());
            } else {
                segmentNameTextView.setVisibility(View.GONE);
            }

            // Segment Description
            if (! "".equals(segment.getDescription())) {
                segmentDescTextView.setVisibility(View.VISIBLE);
                segmentDescTextView.setText(segment.getDescription());
            } else {
                segmentDescTextView.setVisibility(View.GONE);
            }

            // Remove answers layout for segment
            segmentLayout.findViewById(R.id.llAnswers).setVisibility(View.GONE);

            // Header cards get 20 dp padding on every side instead of the question card padding.
            segmentLayout.findViewById(R.id.segment_questions).setPadding(
                    AppUtils.dpToPx(20.0f),
                    AppUtils.dpToPx(20.0f),
                    AppUtils.dpToPx(20.0f),
                    AppUtils.dpToPx(20.0f)
            );

        }

        // Id 0 and type "h1" mark this as a heading. collectAnswers skips any "h1" child before it
        // reads the id or the answer area.
        segmentLayout.setId(0);
        segmentLayout.setTag(R.id.FEEDBACK_QUESTION_TYPE, "h1");
        segmentLayout.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, 0);

        return segmentLayout;
    }

    /**
     * Builds one question card: the title (with "*" when required), optional description, image
     * and comment box, heading or divider styling, and the answer widget chosen by type.
     */
    private View createQuestionView(CDSurveyItem question, boolean showEditButton) {
        LayoutInflater questionLayoutInflater =  (LayoutInflater) this.activity.getLayoutInflater();
        LinearLayout questionLayout = (LinearLayout) questionLayoutInflater.inflate(R.layout.segment_question, null);
        applyBackground(questionLayout);

        MpTextView questionNumberTextView = (MpTextView) questionLayout.findViewById(R.id.text_questionNo);
        MpTextView questionTextView = (MpTextView) questionLayout.findViewById(R.id.tvQuestionTitle);
        MpTextView questionDescTextView = (MpTextView) questionLayout.findViewById(R.id.text_description);
        ImageView questionImageView = (ImageView) questionLayout.findViewById(R.id.image_question);
        LinearLayout answerLayout = (LinearLayout) questionLayout.findViewById(R.id.llAnswers);
        JSONObject itemMeta = null;
        String type = question.getType();
        int sortOrder = question.getItemId();

        // Options are a JSON string. If parsing fails, itemMeta stays null and only the comment
        // title, which needs it, is skipped.
        try {
            itemMeta = new JSONObject(question.getOptions());
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        // A required flag of 1 appends "*", so a required question "Food quality" shows as "Food
        // quality*".
        questionTextView.setText(AppUtils.formatText(question.getQuestion()) + (question.getRequired() == 1 ? "*" : ""));
        questionTextView.setTextColor(this.themeHelper.getTextColor());

        // The description needs both the show flag equal to 1 and a non-empty text. Either alone
        // leaves it hidden.
        if (question.getShowDescription() == 1 && !"".equals(question.getDescription())) {
            questionDescTextView.setVisibility(View.VISIBLE);
            questionDescTextView.setText(question.getDescription());
        } else {
            questionDescTextView.setVisibility(View.GONE);
        }

        if (!"".equals(question.getImageUrl())) {
            questionImageView.setVisibility(View.VISIBLE);
            ImageLoader.load(
                    this.activity,
                    question.getImageUrl(),
                    questionImageView
            );
        } else {
            questionImageView.setVisibility(View.GONE);
        }

        // Showing the comment box is what makes collectAnswers read it later, because
        // collectAnswers decides by this view's visibility.
        if (question.getAllowComment() == 1) {
            questionLayout.findViewById(R.id.edittext_comment).setVisibility(View.VISIBLE);

            // Add comment title if available
            if (itemMeta != null && !"".equals(itemMeta.optString("commenttitle", ""))) {
                MpTextView commentTitle = (MpTextView) questionLayout.findViewById(R.id.text_comment_title);
                commentTitle.setVisibility(View.VISIBLE);
                commentTitle.setText(itemMeta.optString("commenttitle"));

                // Set color
                this.themeHelper.applyLabelStyle(commentTitle);
            }
        }

        // Setting up widget styling
        if ("h1".equals(type)) {
            questionTextView.setTextSize(17f);

            // For heading items, a choice of 0 paints the title in the accent color. Any other
            // choice keeps the normal text color set above.
            if (question.getChoice() == 0) {
                questionTextView.setTextColor(this.themeHelper.getAccentColor());
            }

            answerLayout.setVisibility(View.GONE);
        }

        if ("h2".equals(type)) {
            questionTextView.setTextSize(15f);

            if (question.getChoice() == 0) {
                questionTextView.setTextColor(this.themeHelper.getAccentColor());
            }

            answerLayout.setVisibility(View.GONE);
        }


        // A divider shows only the separator line, with 10 dp bottom padding, and has no number,
        // title or answers.
        if ("divider".equals(type)) {
            questionLayout.findViewById(R.id.separator).setVisibility(View.VISIBLE);
            questionNumberTextView.setVisibility(View.GONE);
            questionTextView.setVisibility(View.GONE);
            questionLayout.setPadding(0, 0, 0, AppUtils.dpToPx(10.0f));
            answerLayout.setVisibility(View.GONE);
        }

        // Clean first
        answerLayout.removeAllViews();

        // Add answer widget view in container
        View answerWidget = this.createAnswerWidget(question, type, showEditButton);

        // createAnswerWidget returns null for headings, dividers and unknown types. Those cards
        // keep an empty answer area.
        if (answerWidget != null)
            answerLayout.addView(answerWidget);

        // Store question type and item id to retrieve during answer retrieval later
        questionLayout.setId(sortOrder);
        questionLayout.setTag(R.id.FEEDBACK_QUESTION_TYPE, type);
        // The required flag is stored boxed, because collectAnswers casts the tag straight back to
        // Integer and would fail on a missing tag.
        questionLayout.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, question.getRequired());

        return questionLayout;
    }


    /**
     * Collect answers from all question items and save them to db.
     *
     * @return answers, or null if a required answer is missing
     */
    private JSONArray collectAnswers(ViewGroup questionLayout, boolean isSubmitting) {
        // Starts as true and is only ever set to false. A single missing required answer makes the
        // whole method return null.
        JSONArray answers = new JSONArray();
        Boolean submitAllowed = true;
        // Cleared so that each call records its own first incomplete card, not one left over from
        // an earlier tap.
        firstIncompleteView = null;

        // For each question item widget
        for (int i = 0; i < questionLayout.getChildCount(); i++) {
            // Every child is a card built by createSegmentView or createQuestionView. The view id
            // is the item id used as the database key below.
            LinearLayout childView = (LinearLayout) questionLayout.getChildAt(i);
            String questionType = (String) childView.getTag(R.id.FEEDBACK_QUESTION_TYPE);
            String questionAnswer = "";
            int sortOrder = childView.getId();
            int optionId = 0;
            // This cast requires the required tag on every child, which both card builders set.
            int isRequired = (Integer) childView.getTag(R.id.FEEDBACK_QUESTION_REQUIRED);
            JSONObject commentObj = new JSONObject();

            // Headings and dividers carry no answers and skip all processing, including the
            // comment check at the end of the loop.
            if ("h1".equals(questionType) || "h2".equals(questionType) || "divider".equals(questionType)) {
                continue;
            }

            switch (questionType) {

                // Grid answers are checked for completeness before saving. An incomplete required
                // grid breaks out before the database step, so its stored rows stay as they were.
                case "grid": {

                    GridAnswerView gridView = (GridAnswerView) ((ViewGroup) childView.findViewById(R.id.llAnswers)).getChildAt(0);
                    List<JSONObject> result = gridView.getResults();

                    // For saved answers
                    if (result.size() > 0) {
                        if (gridView.getSurveyItem().getRequired() == 1) {
                            // A required grid must answer every row. For example, 3 results on a
                            // 4-row grid blocks submission.
                            if (result.size() != gridView.getTotalRow()) {
                                submitAllowed = false;

                                if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                                    ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);

                                // Leaves the switch only. The first-incomplete and comment checks
                                // after the switch still run for this card.
                                break;
                            }
                        }

                        // Reached when the grid is complete or optional. The old rows are then
                        // replaced below.
                        this.hasSavedAnswers = true;
                    } else {
                        // An empty grid is not saved and does not delete earlier rows. When
                        // required, it also blocks submission.
                        if (gridView.getSurveyItem().getRequired() == 1) {
                            submitAllowed = false;

                            if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                                ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);

                            break;
                        }

                        break;
                    }


                    // Finds the rows saved earlier for this survey, user and item, so the grid
                    // answers replace them instead of piling up.
                    List<OrderItem> savedAnswers = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder()
                            .where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()),
                                    CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
                                    CDSurveyResultDao.Properties.SurveyItemId.eq(sortOrder)
                            )
                            .list();


                    // Deletes all old rows for the item in one transaction before the current rows
                    // are inserted.
                    DatabaseHelper.daoSession
                            .getCDSurveyResultDao()
                            .deleteInTx((Iterable<OrderItem>) savedAnswers);


                    // Save result to local db
                    for (int j = 0; j < result.size(); j++) {
                        JSONObject item = result.get(j);

                        OrderItem orderItem = new OrderItem();
                        orderItem.setSurveystatusid(this.surveyRecord.getSurveyId());
                        orderItem.setUserId(AppState.userId);
                        orderItem.setSurveyId(this.surveyRecord.getSurveyId());
                        orderItem.setSurveyItemId(sortOrder);
                        orderItem.setAnswer(item.optString("answer", ""));
                        orderItem.setChoice(item.optInt("choice", 0));
                        orderItem.setChoice2(item.optInt("choice2", 0));
                        orderItem.setType(questionType);

                        // Each grid row result becomes its own database row. The same JSON object
                        // also goes into the payload.
                        DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{orderItem});

                        answers.put(item);
                    }

                    break;
                }

                // Ranking answers are saved by option. Ranks of 0 mean an option was not ranked
                // and are neither stored nor sent.
                case "ranking": {

                    RankingView rankingView = (RankingView) ((ViewGroup) childView.findViewById(R.id.llAnswers)).getChildAt(0);
                    // The isSubmitting flag is passed on to the ranking view. The returned list is
                    // positionally aligned with getOptionIds().
                    List<Integer> rankingOrder = rankingView.getRanking(isSubmitting);
                    List<Integer> rankOptionIds = rankingView.getOptionIds();

                    // A required ranking with any 0 rank is incomplete. Unlike a grid, it still
                    // saves the ranks that were given.
                    if (isRequired == 1 && rankingOrder.contains(0)) {
                        submitAllowed = false;

                        if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                            ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
                    }


                    // Save result
                    if (rankingOrder.size() > 0) {
                        // Clean up previous stored answer
                        if (isRequired == 1 && rankingOrder.size() == rankingView.getOptionIds().size()) {
                            // In this branch and the one below, the old rows are replaced one
                            // delete at a time, and the stored and sent data is built the same
                            // way.
                            List<OrderItem> rankAnswers = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder()
                                    .where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(sortOrder))
                                    .list();


                            // Delete saved answers
                            for (OrderItem rankAnswer : rankAnswers) {
                                DatabaseHelper.daoSession.getCDSurveyResultDao().delete(rankAnswer);
                            }

                            // With ranks [2,0,1] and option ids [11,12,13], rows are written for
                            // option 11 with answer "2" and for option 13 with answer "1". Option
                            // 12 is skipped.
                            for (int k = 0; k < rankingOrder.size(); k++) {
                                if (rankingOrder.get(k) > 0) {
                                    OrderItem orderItem = new OrderItem();

                                    orderItem.setSurveystatusid(this.surveyRecord.getSurveyId());
                                    orderItem.setUserId(AppState.userId);
                                    orderItem.setSurveyId(this.surveyRecord.getSurveyId());
                                    orderItem.setSurveyItemId(sortOrder);
                                    orderItem.setAnswer(rankingOrder.get(k).toString());
                                    // The option id goes in choice and the rank goes in answer,
                                    // the reverse of how text answers use these fields.
                                    orderItem.setChoice(rankOptionIds.get(k));
                                    orderItem.setType(questionType);

                                    DatabaseHelper.daoSession.getCDSurveyResultDao().insertOrReplace(orderItem);

                                    JSONObject item = new JSONObject();

                                    try {
                                        item.put("surveyid", this.surveyRecord.getSurveyId());
                                        item.put("surveyitemid", String.valueOf(sortOrder));
                                        item.put("answer", rankingOrder.get(k).toString());
                                        item.put("choice", String.valueOf(rankOptionIds.get(k)));
                                        item.put("type", questionType);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    answers.put(item);

                                    this.hasSavedAnswers = true;

                                }
                            }
                        } else {
                            // Covers optional rankings and required rankings whose list length
                            // differs from the option count.
                            List<OrderItem> rankAnswers = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder()
                                    .where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(sortOrder))
                                    .list();

                            // Delete saved answers
                            for (OrderItem rankAnswer : rankAnswers) {
                                DatabaseHelper.daoSession.getCDSurveyResultDao().delete(rankAnswer);
                            }

                            for (int k = 0; k < rankingOrder.size(); k++) {
                                if (rankingOrder.get(k) > 0) {
                                    OrderItem orderItem = new OrderItem();

                                    orderItem.setSurveystatusid(this.surveyRecord.getSurveyId());
                                    orderItem.setUserId(AppState.userId);
                                    orderItem.setSurveyId(this.surveyRecord.getSurveyId());
                                    orderItem.setSurveyItemId(sortOrder);
                                    orderItem.setAnswer(rankingOrder.get(k).toString());
                                    orderItem.setChoice(rankOptionIds.get(k));
                                    orderItem.setType(questionType);

                                    DatabaseHelper.daoSession.getCDSurveyResultDao().insertOrReplace(orderItem);

                                    JSONObject item = new JSONObject();

                                    try {
                                        item.put("surveyid",    this.surveyRecord.getSurveyId());
                                        item.put("surveyitemid", String.valueOf(sortOrder));
                                        item.put("answer",      rankingOrder.get(k).toString());
                                        item.put("choice",      String.valueOf(rankOptionIds.get(k)));
                                        item.put("type",        questionType);
                                    }
                                    catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    answers.put(item);

                                    this.hasSavedAnswers = true;

                                }
                            }
                        }
                    }
                    break;
                }


                // The three choice types share the FeedbackSurveyView widget and the same saving
                // and validation.
                case "multiple":
                case "mcq":
                case "likert": {

                    // MULTIPLE CHOICE question is also based on mcq layout
                    FeedbackSurveyView surveyView = (FeedbackSurveyView) ((ViewGroup) childView.findViewById(R.id.llAnswers)).getChildAt(0);
                    List<JSONObject> result = surveyView.getResults();

                    // Clean up previously saved db
                    List<OrderItem> savedAnswers = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder()
                            .where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(sortOrder))
                            .list();

                    // Unlike grid and multipletext, old rows are removed even when nothing is
                    // selected now, so clearing a choice also clears its stored answer.
                    DatabaseHelper.daoSession.getCDSurveyResultDao().deleteInTx((Iterable<OrderItem>) savedAnswers);

                    // For saved answers
                    if (result.size() > 0) {

                        for (int j = 0; j < result.size(); j++) {
                            JSONObject item = result.get(j);

                            OrderItem orderItem = new OrderItem();
                            orderItem.setSurveystatusid(this.surveyRecord.getSurveyId());
                            orderItem.setUserId(AppState.userId);
                            orderItem.setSurveyId(this.surveyRecord.getSurveyId());
                            orderItem.setSurveyItemId(sortOrder);
                            orderItem.setAnswer(item.optString("answer", ""));
                            orderItem.setChoice(item.optInt("choice", 0));
                            orderItem.setType(questionType);

                            DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{orderItem});

                            answers.put(item);
                        }


                        // Runs only when something was selected. The view decides whether the
                        // selection is acceptable, and an invalid selection is still saved before
                        // submission is blocked.
                        if (!surveyView.isAnswerValid()) {
                            submitAllowed = false;

                            if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                                ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);

                        }
                    } else {
                        // An empty selection blocks submission only when the item is required.
                        if (isRequired == 1) {
                            submitAllowed = false;

                            if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                                ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
                        }
                    }

                    break;
                }


                // Multiple text fields per item. Each result becomes one row and one JSON entry.
                case "multipletext": {

                    // MULTIPLETEXT question
                    MultiTextFeedbackView multiTextView = (MultiTextFeedbackView) ((ViewGroup) childView.findViewById(R.id.llAnswers)).getChildAt(0);
                    List<JSONObject> result = multiTextView.getResults();

                    // For saved answers
                    if (result.size() > 0) {
                        // Clean up previously saved db

                        List<OrderItem> savedAnswers = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder()
                                .where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(sortOrder))
                                .list();

                        // Old rows are deleted only when there are new results, so clearing every
                        // field keeps the previously stored rows.
                        DatabaseHelper.daoSession.getCDSurveyResultDao().deleteInTx((Iterable<OrderItem>) savedAnswers);


                        for (int j = 0; j < result.size(); j++) {
                            JSONObject item = result.get(j);

                            OrderItem orderItem = new OrderItem();
                            orderItem.setSurveystatusid(this.surveyRecord.getSurveyId());
                            orderItem.setUserId(AppState.userId);
                            orderItem.setSurveyId(this.surveyRecord.getSurveyId());
                            orderItem.setSurveyItemId(sortOrder);
                            orderItem.setAnswer(item.optString("answer", ""));
                            orderItem.setChoice(item.optInt("choice", 0));
                            orderItem.setType(questionType);

                            DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{orderItem});

                            answers.put(item);
                        }
                    } else {
                        if (isRequired == 1) {
                            submitAllowed = false;

                            if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                                ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
                        }
                    }

                    break;
                }


                // Rating and text types each store a single answer string. Any other type falls
                // through with an empty answer.
                default:
                    switch (questionType) {
                        case "rating":
                            // The rating is rounded to a whole number, so a value of 3.5 is stored
                            // and sent as "4".
                            questionAnswer = String.valueOf(Math.round(
                                    ((RatingBar) ((ViewGroup) childView.findViewById(R.id.llAnswers)).getChildAt(0)).getRating()
                            ));
                            break;

                        case "shortanswer":
                        case "openended":
                            // Reads the text field that createTextInput put in the answer area.
                            questionAnswer = ((EditText) ((ViewGroup) childView
                                    .findViewById(R.id.llAnswers))
                                    .getChildAt(0))
                                    .getText()
                                    .toString();
                            break;
                    }

                    // An empty answer only blocks submission for required items. Empty answers are
                    // still stored below.
                    if ("".equals(questionAnswer) && isRequired == 1) {
                        submitAllowed = false;

                        if (childView.findViewById(R.id.tvQuestionTitle) != null && isSubmitting)
                            ((MpTextView) childView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
                    }


                    // Save result
                    OrderItem record = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(sortOrder)).limit(1).orderAsc().unique();

                    // A rating or text item has at most one row, which is inserted the first time
                    // and updated after that. limit(1) keeps unique() to a single row.
                    if (record == null) {
                        OrderItem orderItem;
                        orderItem = new OrderItem();

                        orderItem.setSurveystatusid(this.surveyRecord.getSurveyId());
                        orderItem.setUserId(AppState.userId);
                        orderItem.setSurveyItemId(sortOrder);
                        orderItem.setSurveyId(this.surveyRecord.getSurveyId());
                        orderItem.setAnswer(questionAnswer);
                        orderItem.setChoice(Integer.valueOf(0));
                        orderItem.setType(questionType);

                        DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{orderItem});
                    } else {
                        // The rating value goes in answer with choice 0. createRatingBar therefore
                        // restores it through its answer branch.
                        record.setAnswer(questionAnswer);
                        record.setChoice(0);

                        DatabaseHelper.daoSession.getCDSurveyResultDao().updateInTx(new OrderItem[]{record});
                    }

                    // Empty answers are saved locally but not sent. This continue also skips the
                    // first-incomplete check and the comment for this card.
                    if (questionAnswer.equals(""))
                        continue;

                    // Collect all the answers
                    JSONObject item = new JSONObject();

                    try {
                        item.put("surveyid", this.surveyRecord.getSurveyId());
                        item.put("surveyitemid", String.valueOf(sortOrder));
                        item.put("answer", questionAnswer);
                        // optionId is never changed in this branch, so choice is always "0" for
                        // rating and text answers.
                        item.put("choice", String.valueOf(optionId));
                        item.put("type", questionType);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    answers.put(item);
            }

            // Save the first incomplete item view
            if (!submitAllowed && firstIncompleteView == null) {
                // Because submitAllowed never returns to true, this records the first card to
                // reach this point after any failure.
                firstIncompleteView = childView;
            }



            // The comment box is visible only when the item allows comments. Its text is added as
            // a separate payload entry and is not written to the database.
            if (childView.findViewById(R.id.edittext_comment).getVisibility() == View.VISIBLE) {
                String comment = ((CEditText) childView.findViewById(R.id.edittext_comment)).getText().toString();

                if (!comment.isEmpty()) {
                    try {
                        commentObj.put("surveyid", this.surveyRecord.getSurveyId());

                        commentObj.put("surveyitemid", String.valueOf(sortOrder));

                        commentObj.put("answer", comment);

                        // Comment entries use an empty choice and the type "comment", so they sit
                        // apart from the item's own answer in the payload.
                        commentObj.put("choice", "");

                        commentObj.put("type", "comment");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The comment is added even when validation failed, although the whole array
                    // is discarded in that case.
                    answers.put(commentObj);

                }
            }
        }

        // Adds the same creation time in whole seconds since the epoch to every collected entry,
        // comments included.
        for (int i = 0; i < answers.length(); i++) {
            JSONObject answer = answers.optJSONObject(i);
            if (answer != null) {
                try {
                    answer.put("timestamp_created", System.currentTimeMillis() / 1000);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Null tells the submit handler to show the incomplete message. The database writes above
        // have already happened either way.
        return submitAllowed ? answers : null;
    }


    /**
     * Submits the answers.
     */
    private void postAnswers(JSONArray answers) {

        // The builder sends the answers for surveyRecord. The callbacks switch to the thank-you
        // screen on success or show the failure notice.
        try {
            SurveySubmitter surveySubmitter = SurveySubmitter.create()
                    .setSurvey(surveyRecord)
                    .setListener(new SurveySubmitter.SubmitCallback() {
                        @Override
                        public void onSuccess() {
                            // A successful submit flips the screen to the thank-you state and
                            // marks the forced survey as complete.
                            showThankYou();
                        }

                        @Override
                        public void onFailure() {
                            // On failure the question screen stays as it is, so the user can try
                            // submitting again.
                            AppUtils.notifyFailure();
                        }
                    });

            surveySubmitter.send(answers);
        } catch (JSONException | MessageException e) {
            // Exceptions raised while building or sending are only logged, and no screen change
            // follows.
            e.printStackTrace();
        }

    }


    /**
     * Displays thank you screen.
     */
    @SuppressLint("NewApi")
    public void showThankYou() {

        // Brings back the back button hidden by onResume for forced surveys.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).hideBackButton(false);
        }

        // Set before any other UI change, so the next onResume no longer hides the back button.
        FeedbackQuestionActivity.forceCompletion = true;
        rootView.findViewById(R.id.layout_personnel2).setVisibility(View.GONE);
        rootView.findViewById(R.id.thankyou_screen).setVisibility(View.VISIBLE);
        // Replaces the question container with the thank-you panel and paints the panel in the
        // theme background.
        rootView.findViewById(R.id.thankyou_screen).setBackgroundColor(this.themeHelper.getBackgroundColor());

        ImageView surveyLogo = (ImageView) rootView.findViewById(R.id.imgThankYou);
        surveyLogo.setImageResource(R.drawable.image_thankyou_2x);
        surveyLogo.setColorFilter(this.themeHelper.getTextColor(), PorterDuff.Mode.SRC_ATOP);

        // Only one follow-up button appears: edit takes priority over view when both options are
        // enabled. Edit reopens editable questions; view reopens them read-only.
        if (AppUtils.isOptionEnabled("option_ipad_surveyallowchangeanswers")) {
            CButton editButton = (CButton) rootView.findViewById(R.id.button_edit);
            editButton.setVisibility(View.VISIBLE);
            editButton.setOnClickListener(v -> this.onEditClicked(v));

            themeHelper.applyButtonBackground(editButton);
            themeHelper.applyButtonText(editButton);
        } else if (AppUtils.isOptionEnabled("option_ipad_surveyallowviewanswers")) {
            // Shown only when editing is disabled but viewing answers is allowed.
            CButton viewSurveyButton = (CButton) rootView.findViewById(R.id.btnViewAnswer);
            viewSurveyButton.setVisibility(View.VISIBLE);
            viewSurveyButton.setOnClickListener(v -> this.onViewAnswerClicked(v));

            this.themeHelper.applyButtonBackground(viewSurveyButton);
            this.themeHelper.applyButtonText(viewSurveyButton);
        }

        // A null or empty thank-you message keeps the layout's default text and color.
        if (this.surveyRecord.getThankYouMessage() != null && ! this.surveyRecord.getThankYouMessage().equals("")) {
            ((MpTextView) rootView.findViewById(R.id.text_thankyou)).setText(this.surveyRecord.getThankYouMessage());
            ((MpTextView) rootView.findViewById(R.id.text_thankyou)).setTextColor(this.themeHelper.getThankYouTextColor());
        }


        // Leaving isForced set would let onResume hide the back button again on a later resume.
        this.isForced = false;
        // Needed when loadEditPermission comes straight here, since loadQuestions, the other place
        // that dismisses the dialog, did not run.
        this.loadingDialog.dismiss();
    }


    /**
     * Opens the survey in edit mode
     */
    private void onEditClicked(View v) {
        // Reloads the questions as editable, pre-filled from saved rows, with the submit button
        // wired up again.
        this.loadQuestions(true);
    }


    /**
     * Opens the survey in read-only mode
     */
    private void onViewAnswerClicked(View v) {
        // Reloads the questions read-only and hides the submit button.
        this.loadQuestions(false);
    }


    /**
     * Return widget that is suitable for the question type
     */
    private View createAnswerWidget(CDSurveyItem surveyItem, String type, boolean editable) {
        // The type strings here must match the cases in collectAnswers, which reads the same
        // widget back by position in the answer area.
        switch (type) {
            case "rating":
                return this.createRatingBar(surveyItem, editable);

            case "shortanswer":
                return this.createTextInput(surveyItem, true, editable);

            case "openended":
                return this.createTextInput(surveyItem, false, editable);

            case "grid":
                // Grid, ranking and choice widgets get only the survey item and the editable flag;
                // they do their own layout.
                return new GridAnswerView(this.activity, surveyItem, editable, null);

            case "ranking":
                return this.createRankingView(surveyItem, editable);

            case "mcq":
            case "likert":
            case "multiple":
                return new FeedbackSurveyView(this.activity, surveyItem, editable);

            case "multipletext":
                return new MultiTextFeedbackView(this.activity, surveyItem, editable);
        }

        // Headings, dividers and unknown types get no widget.
        return null;
    }


    /**
     * Builds a star bar sized and pre-set from the item options and any saved result. The starting
     * value is shifted by half a star unless there are 10 stars.
     */
    private RatingBar createRatingBar(CDSurveyItem surveyItem, boolean editable) {
        // Looks up the one saved row for this item to restore a previous rating.
        OrderItem result = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(surveyItem.getItemId())).limit(1).unique();


        // Get rating range
        int maxRating = 5;
        // These defaults apply only when the item has no options string. With options, a missing
        // defaultRating key gives 0, not 3.
        float defaultRating = 3;

        String settings = surveyItem.getOptions();
        if (settings != null && ! surveyItem.getOptions().isEmpty()) {
            try {
                JSONObject itemMeta = new JSONObject(surveyItem.getOptions());

                // Options such as {"maxRating":7,"defaultRating":2} give 7 stars with 2
                // pre-selected before any offset.
                maxRating = itemMeta.optInt("maxRating", 5);
                defaultRating = (float) itemMeta.optInt("defaultRating", 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        //Retrieve saved results
        if (result != null) {
            // A positive choice takes priority. Ratings saved by collectAnswers have choice 0, so
            // they come back through the answer string.
            if (result.getChoice() > 0) {
                defaultRating = result.getChoice();
            } else if (result.getAnswer() != null && !result.getAnswer().isEmpty()) {
                // The saved answer string is parsed as a whole number, for example "4".
                defaultRating = Integer.valueOf(result.getAnswer());
            }
        }

        // Offset the rating by half a star unless there are 10 stars
        float offset = 0.0f;
        // Example: a saved "4" on 5 stars is set as 4.5, while on 10 stars it stays 4.
        if (maxRating != 10) {
            offset = 0.50f;
        }
        defaultRating += offset;

        CRatingBar ratingBar = new CRatingBar(this.activity);
        ratingBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        ratingBar.setNumStars(maxRating);

        ratingBar.setRating(defaultRating);

        // Whole-star steps, so user input always lands on integer ratings.
        ratingBar.setStepSize(1.0f);

        ratingBar.setMinimumHeight(AppUtils.dpToPx(25f));

        ratingBar.setMinimumWidth(AppUtils.dpToPx(25f));

        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();

        // The third layer of the progress drawable is tinted in the accent color. This cast and
        // index need the ratingBar's progress drawable to be a LayerDrawable with at least three
        // layers.
        stars.getDrawable(2).setColorFilter(this.themeHelper.getAccentColor(), PorterDuff.Mode.SRC_ATOP);
        // Read-only mode makes the bar an indicator, so it shows the rating but ignores touches.
        ratingBar.setIsIndicator(!editable);

        return ratingBar;
    }


    /**
     * Builds a themed text field, single-line for short answers and 4 to 8 lines for open-ended
     * ones, with an optional placeholder and any previously saved answer.
     */
    @SuppressLint({"ResourceAsColor"})
    private EditText createTextInput(CDSurveyItem surveyItem, boolean isSingleLine, boolean editable) {
        // All saved rows for the item are fetched. Only the first one's answer is used to pre-fill
        // the field.
        ArrayList<OrderItem> result = (ArrayList<OrderItem>) DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.RecordKey.eq(this.surveyRecord.getSurveyId()), CDSurveyResultDao.Properties.UserId.eq(AppState.userId), CDSurveyResultDao.Properties.SurveyItemId.eq(surveyItem.getItemId())).list();

        EditText editText = new CEditText(this.activity);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        editText.setLayoutParams(params);
        editText.setGravity(Gravity.START | Gravity.TOP);
        editText.setVerticalScrollBarEnabled(true);
        editText.setBackgroundResource(R.drawable.edit_text_style);
        editText.getBackground().setColorFilter(this.themeHelper.getBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
        editText.setTextColor(this.themeHelper.getTextColor());
        // Short answers are 1 line. Open-ended answers start at 4 lines and may grow to 8.
        editText.setMinLines((isSingleLine) ? 1 : 4);
        editText.setLines((isSingleLine) ? 1 : 4);
        editText.setMaxLines((isSingleLine) ? 1 : 8);
        editText.setTextSize(14f);
        editText.setHorizontallyScrolling(true);
        editText.setPadding(AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f), AppUtils.dpToPx(10.0f));


        // Setup placeholder text
        try {
            String settings = surveyItem.getOptions();
            // The placeholder comes from "placeholdertext" in the options. A parse failure only
            // loses the hint.
            JSONObject itemMeta = new JSONObject(settings);
            String placeholder = itemMeta.optString("placeholdertext", "");

            if (!"".equals(placeholder)) {
                editText.setHint(placeholder);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Fill-in text for previous saved results
        if (!result.isEmpty())
            editText.setText(result.get(0).getAnswer());


        // Asks for the keyboard implicitly. getContext() is checked because this can run after the
        // fragment is detached.
        if (getContext() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }

        // Read-only mode turns off focus, clicks and long-clicks, so the text can be seen but not
        // changed.
        editText.setFocusable(editable);
        editText.setClickable(editable);
        editText.setLongClickable(editable);

        return editText;
    }


    /**
     * The ranking view builds itself from the item. collectAnswers reads it back as the first
     * child of the answer area.
     */
    private LinearLayout createRankingView(CDSurveyItem surveyItem, boolean editable) {
        return new RankingView(this.activity, surveyItem, editable, null);
    }


    /**
     * Applies theme colors either to the whole screen, when given rootView, or to a single
     * inflated card otherwise.
     */
    private void applyBackground(View view) {
        // Main fragment layout
        if (view == this.rootView) {
            // The root layout gets the theme background style, and the inner wrapper a plain
            // background color.
            RelativeLayout mainLayout = (RelativeLayout) view.findViewById(R.id.rlRoot);
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.llFeedbackWrapper);

            // Apply bg
            this.themeHelper.applyBackgroundStyle(mainLayout);
            contentLayout.setBackgroundColor(this.themeHelper.getBackgroundColor());
        } else {
            // Cards get the page background outside and the card color on their content area. This
            // needs both the root and segment_questions ids in the given view.
            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.root);
            LinearLayout questionLayout = (LinearLayout) view.findViewById(R.id.segment_questions);
            mainLayout.setBackgroundColor(this.themeHelper.getBackgroundColor());
            questionLayout.setBackgroundColor(this.themeHelper.getCardColor());
        }
    }

    /**
     * Called after the user confirms in SubmissionDialog. It sends the answers the submit tap
     * stored in pendingAnswers.
     */
    @Override
    public void onSubmitRequested() {
        this.postAnswers(this.pendingAnswers);
    }


    /**
     * First step of the async startup chain: fetch the survey, store it, then check whether it was
     * already submitted.
     */
    @SuppressLint("CheckResult")
    public void loadSurveyRecord() {
        // Runs on the io scheduler and delivers on the main thread, so the fields and views below
        // are touched only from the main thread.
        ServiceLocator.getSurveyRepository().getSurvey(this.surveyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ProfileRecord2>() {
                               @Override
                               public void accept(ProfileRecord2 ox) {
                                   setSurveyRecord(ox);
                               }

                               public void setSurveyRecord(ProfileRecord2 ox) {
                                   // Stored before loadEditPermission runs, so every later step
                                   // that reads surveyRecord finds it set.
                                   FeedbackQuestionFragment.this.surveyRecord = ox;
                                   // Chaining here, rather than from onCreateView, guarantees that
                                   // questions are never built before the record exists.
                                   FeedbackQuestionFragment.this.loadEditPermission();
                               }
                           },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable ox) {
                                        // If the survey cannot be loaded, the error is only
                                        // logged, the chain stops and the loading dialog stays up.
                                        ox.printStackTrace();
                                    }
                                });
    }

    /**
     * Second step of startup: decides whether the user sees the thank-you screen or an editable
     * survey.
     */
    @SuppressLint("CheckResult")
    public void loadEditPermission() {
        // The submitted check runs on the io scheduler and its result is handled on the main
        // thread.
        ServiceLocator.getSurveyRepository().isSubmitted(this.surveyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                               @Override
                               public void accept(Boolean ox) {
                                   onPermission(ox);
                               }

                               public void onPermission(Boolean isSubmitted) {
                                   // An already submitted survey opens on the thank-you screen.
                                   // Otherwise the questions load in edit mode, pre-filled from
                                   // any saved draft.
                                   if (isSubmitted) {
                                       FeedbackQuestionFragment.this.showThankYou();
                                   } else {
                                       FeedbackQuestionFragment.this.loadQuestions(true);
                                   }
                               }
                           },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable ox) {
                                        ox.printStackTrace();
                                    }
                                });
    }
}
