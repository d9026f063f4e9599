/*
 * Shows the start screen for one quiz, found by the "id" argument and the current instance. The
 * screen shows the time limit, title and message, and a start button that is hidden when the quiz
 * has no questions. Pressing start checks the typed password, or an unlock stored earlier, then
 * asks the server for a quiz status id, which goes into the intent whether or not the request
 * succeeds. Secured quizzes then download their questions before the question screen opens; other
 * quizzes open it at once. Both paths record a per-quiz start time in preferences only on the
 * first open, and one progress dialog spans the request until it is dismissed on return or detach.
 */
package com.wellatia.main.view.quiz;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.IndexedRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.sync.QuizQuestionSync;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartQuizFragment extends TitledFragment {

    //Labels and Backgrounds
    @BindView(R.id.quiz_password)
    EditText quiz_password;

    @BindView(R.id.quiz_name)
    MpTextView quiz_name;

    @BindView(R.id.quiz_description)
    MpTextView quiz_description;

    @BindView(R.id.no_quizzes)
    MpTextView no_quizzes;

    @BindView(R.id.tvQuickSwipe)
    MpTextView tvQuickSwipe;

    @BindView(R.id.tvTips)
    MpTextView tvTips;

    @BindView(R.id.tvIncompleteQuestion)
    MpTextView tvIncompleteQuestion;

    @BindView(R.id.tvSubmitCheck)
    MpTextView tvSubmitCheck;

    @BindView(R.id.tvTimeAllowed)
    MpTextView tvTimeAllowed;

    @BindView(R.id.tvMinutes)
    MpTextView tvMinutes;

    @BindView(R.id.tvSeconds)
    MpTextView tvSeconds;

    @BindView(R.id.root)
    LinearLayout root;

    /**
     * Loaded in onCreateView; it stays null when no matching quiz exists, and in that case the
     * activity is finished.
     */
    private LargeRecord quiz;
    /**
     * Created only when a start is requested and null before that; downloadQuestions reuses the
     * dialog already on screen and only changes its message.
     */
    private ProgressDialog progressDialog;
    /**
     * Must be set before applyStyles runs, because applyStyles reads it.
     */
    private ThemeColors theme;

    public static StartQuizFragment newInstance() {
        StartQuizFragment fragment = new StartQuizFragment();
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.activity_start_quiz, null);
        // A missing "id" argument gives 0, which is looked up like any other id.
        int quizId = getArguments().getInt("id", 0);
        // Matches on both quiz id and current instance; unique() gives null when no row matches,
        // and that case is handled below after the title is set.
        quiz = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder().where(CDQuizDao.Properties.QuizId.eq(quizId), CDQuizDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
        theme = ServiceLocator.getThemeColors();
        // Views must be bound before applyStyles, which tints the bound fields.
        ButterKnife.bind(this, rootView);
        applyStyles();

        //Get module title
        DetailRecord parent = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.Type.eq("ipad_module_quiz")).limit(1).unique();
        String moduleTitle = parent != null ? parent.getModulename() : "";
        AppUtils.setActivityTitle(getActivity(), moduleTitle);

        // With no quiz, the activity is closed and the view is returned unfilled, so none of the
        // code below runs against a null quiz.
        if (quiz == null) {
            AppUtils.showToast("This quiz is not yet available.");
            getActivity().finish();
            return rootView;
        }

        //Show the time limit unless it is zero
        if (quiz.getTimeAllowed() == null || quiz.getTimeAllowed() != 0) {
            rootView.findViewById(R.id.quiz_time).setBackgroundColor(theme.getBrandBg());
            ((ImageView) rootView.findViewById(R.id.imgClock)).getDrawable().setColorFilter(theme.getBrandFg(), PorterDuff.Mode.SRC_ATOP);
            ((MpTextView) rootView.findViewById(R.id.tvTimeAllowed)).setTextColor(theme.getBrandFg());
            ((MpTextView) rootView.findViewById(R.id.tvMinutes)).setTextColor(theme.getBrandFg());
            ((MpTextView) rootView.findViewById(R.id.tvSeconds)).setTextColor(theme.getBrandFg());
            ((MpTextView) rootView.findViewById(R.id.tvTimeAllowed)).setText(TimeUtil.formatClockDuration(quiz.getTimeAllowed()));
        } else {
            rootView.findViewById(R.id.quiz_time).setVisibility(View.GONE);
        }

        if (quiz.getTitle().isEmpty()) {
            ((MpTextView) rootView.findViewById(R.id.quiz_name)).setText(AppUtils.translate("Untitled Quiz"));
        } else {
            ((MpTextView) rootView.findViewById(R.id.quiz_name)).setText(quiz.getTitle());
        }

        // Without a message, the description view keeps the text it has in the layout.
        if (quiz.getMessage() != null && !quiz.getMessage().isEmpty()) {
            ((MpTextView) rootView.findViewById(R.id.quiz_description)).setText(quiz.getMessage());
        }

        // Declared final so the click listener can read what the user has typed at the moment of
        // the click.
        final EditText password = rootView.findViewById(R.id.quiz_password);
        rootView.findViewById(R.id.start_quiz_button).getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        ((Button) rootView.findViewById(R.id.start_quiz_button)).setTextColor(theme.getButtonFg());

        //Check questions
        ArrayList<IndexedRecord> questions = (ArrayList<IndexedRecord>) DatabaseHelper.daoSession.getCDQuizQuestionDao().queryBuilder().where(CDQuizQuestionDao.Properties.QuizId.eq(quiz.getQuizId())).orderAsc(CDQuizQuestionDao.Properties.SortOrder).list();

        if (questions.size() < 1) {
            rootView.findViewById(R.id.start_quiz_button).setVisibility(View.GONE);
            rootView.findViewById(R.id.no_quizzes).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.start_quiz_button).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.no_quizzes).setVisibility(View.GONE);
        }

        rootView.findViewById(R.id.start_quiz_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wrong-password branch is taken only when the quiz has a password and the
                // typed text differs from it. A quiz with no password, or a correct entry, goes to
                // the start branch below.
                if (!quiz.getPassword().equals("") && !password.getText().toString().equals(quiz.getPassword())) {
                    // A quiz unlocked earlier (its stored unlock equals the password) starts even
                    // when the field is empty or wrong.
                    if (quiz.getUserUnlocked().equals(quiz.getPassword())) {
                        Intent intent = new Intent(getActivity().getApplicationContext(), QuizQuestionActivity.class);
                        intent.putExtra("parentid", quiz.getQuizId());
                        // getTitle supplies the module name, which is passed on for the question
                        // screen.
                        intent.putExtra("name", getTitle());
                        requestQuizStatus(quiz, intent);
                    } else {
                        AppUtils.showToast(AppUtils.translate("Wrong password"));
                        // Clearing the stored unlock means the password must be typed again; the
                        // session cache is cleared so later queries reload the updated row.
                        quiz.setUserUnlocked("");
                        DatabaseHelper.daoSession.update(quiz);
                        DatabaseHelper.daoSession.clearCache();
                        if (!quiz.getPassword().isEmpty()) {
                            // Shows the password row, which onResume may have hidden.
                            rootView.findViewById(R.id.password_ll).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    Intent intent = new Intent(getActivity().getApplicationContext(), QuizQuestionActivity.class);
                    intent.putExtra("parentid", quiz.getQuizId());
                    intent.putExtra("name", getTitle());
                    // Stores the typed text as the unlock so the next visit skips the password;
                    // e.g. password "abc", typed "abc", stored "" becomes stored "abc". With no
                    // password and an empty unlock the two already match, so nothing is written.
                    if (!quiz.getUserUnlocked().equals(quiz.getPassword())) {
                        quiz.setUserUnlocked(password.getText().toString());
                        DatabaseHelper.daoSession.update(quiz);
                        DatabaseHelper.daoSession.clearCache();
                    }
                    requestQuizStatus(quiz, intent);
                }
            }
        });
        return rootView;
    }

    @Override
    public String getTitle() {
        // Same module lookup as in onCreateView; returns an empty string when this instance has no
        // quiz module.
        DetailRecord parent = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.Type.eq("ipad_module_quiz")).limit(1).unique();
        if (parent == null) {
            return "";
        }
        return parent.getModulename();
    }

    @Override
    public void onResume() {
        // Hides the password row when the quiz has no password, or when it has one and an unlock
        // is stored; otherwise the row keeps its inflated visibility. It also closes the dialog
        // left open by the non-secured path of openQuiz. The catch covers a null quiz or a dialog
        // that was never created.
        super.onResume();
        try {
            if (!quiz.getPassword().isEmpty()) {
                if (!quiz.getUserUnlocked().isEmpty()) {
                    getActivity().findViewById(R.id.password_ll).setVisibility(View.GONE);
                }
            } else {
                getActivity().findViewById(R.id.password_ll).setVisibility(View.GONE);
            }
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void openQuiz(LargeRecord quiz, Intent intent, int id) {
        // The status id is 0 when the server gave none or the request failed.
        intent.putExtra("quizstatusid", id);
        // "yes" in any letter case marks the quiz as secured, and its questions are fetched before
        // the question screen opens.
        if (quiz.getSecured().equalsIgnoreCase("yes")) {
            downloadQuestions(quiz, intent);
        } else {
            SharedPreferences pref = AppUtils.getPreferences();
            SharedPreferences.Editor edit = pref.edit();
            // The start time is written only when none is stored for this quiz id, so a key such
            // as "startTime12" keeps the time of the first open across later opens.
            if (pref.getLong("startTime" + quiz.getQuizId(), 0) == 0) {
                edit.putLong("startTime" + quiz.getQuizId(), System.currentTimeMillis());
            }
            edit.apply();
            startActivity(intent);
        }
    }

    private void requestQuizStatus(final LargeRecord quiz, final Intent intent) {
        // A modal dialog that cannot be cancelled covers the screen while the status request runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Starting Quiz...");
        progressDialog.show();

        try {
            // The request times out after 5000 ms. Success and error both lead to openQuiz, so a
            // network problem only means the quiz opens with status id 0.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.QUIZ_STATUS)
                    .expectObject()
                    .setTimeout(5000)
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("quizid", quiz.getQuizId())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            JSONObject json = (JSONObject) response;
                            // A response without "quizstatusid" gives 0, the same value as the
                            // error path.
                            int id = json.optInt("quizstatusid", 0);
                            openQuiz(quiz, intent, id);
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception e, String message) {
                            openQuiz(quiz, intent, 0);
                        }
                    }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
            openQuiz(quiz, intent, 0);
        }
    }

    private void downloadQuestions(final LargeRecord quiz, final Intent intent) {
        // Reached through openQuiz after requestQuizStatus has created and shown the dialog, so
        // normally only its message changes; a dialog on the application context is built only
        // when none exists.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(AppState.appContext);
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage("Downloading Questions...");

        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.QUIZ_QUESTIONS)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("quizid", quiz.getQuizId())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void onResponse(final Object response) {
                            // Parsing runs on a background thread. onPostExecute then runs on the
                            // main thread, so the start time is recorded and the question screen
                            // opened only after parsing has finished.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {

                                }

                                @Override
                                protected Void doInBackground(Void... params) {
                                    // optJSONArray gives null when "questions" is absent or not an
                                    // array, and the result is passed to the parser as it is.
                                    JSONArray questions = ((JSONObject) response).optJSONArray("questions");
                                    new QuizQuestionSync().parseArray(questions);
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    SharedPreferences pref = AppUtils.getPreferences();
                                    SharedPreferences.Editor edit = pref.edit();
                                    // Same rule as in openQuiz: the first start time stored for
                                    // this quiz is kept.
                                    if (pref.getLong("startTime" + quiz.getQuizId(), 0) == 0) {
                                        edit.putLong("startTime" + quiz.getQuizId(), System.currentTimeMillis());
                                    }
                                    edit.apply();
                                    if (progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                    startActivity(intent);
                                }
                            }.execute();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                        @Override
                        public void onErrorResponse(Exception e, String message) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            AppUtils.showToast("There is an error with the connection");
                            e.printStackTrace();
                        }
                    }).executeAsync();
        } catch (Exception e) {
            // Any exception while building or sending the request only closes the dialog, with no
            // message to the user.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Tints the bound labels, the background and the password field with theme colours; the clock
     * row and start button are tinted in onCreateView instead.
     */
    public void applyStyles() {
        theme.applyNeutral300(quiz_description, no_quizzes, tvTips);
        theme.applyBgColor(root);
        theme.applyFgColor(quiz_password);
        theme.applyNeutral500(quiz_password, quiz_name, tvQuickSwipe, tvIncompleteQuestion, tvSubmitCheck);
    }
}
