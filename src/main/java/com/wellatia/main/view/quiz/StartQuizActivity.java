/*
 * Shows the start screen for one quiz, found by the "id" extra and the current instance, with its
 * title, description, time limit and an optional password row. The start button checks the
 * password and stores a correct one on the quiz record. It then opens QuizQuestionActivity
 * directly or, for secured quizzes, first downloads and stores the questions. Before opening the
 * quiz it records a per-quiz start time in shared preferences and keeps any earlier value.
 * onResume hides the password row when no password is set or an unlock value is stored.
 */
package com.wellatia.main.view.quiz;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDQuizQuestionDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.IndexedRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.LogTags;
import com.wellatia.main.sync.QuizQuestionSync;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.json.JSONObject;

public class StartQuizActivity extends ToolbarActivity {

    private LargeRecord quiz;
    private ThemeColors theme;

    /**
     * theme must be set before initViews, and the layout before any findViewById, since both are
     * read there.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        AppUtils.logScreen(getClass().getSimpleName(), LogTags.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_start_quiz);

        theme = ServiceLocator.getThemeColors();
        initViews();

        Intent intent = getIntent();
        int parentId = intent.getIntExtra("id", 0);

        // Matches both the quiz id and the current instance; greenDAO's unique() gives null when
        // nothing matches.
        quiz = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                .where(CDQuizDao.Properties.quizId.eq(parentId), CDQuizDao.Properties.instanceId.eq(AppState.instanceId)).unique();
        // limit(1) keeps unique() from failing when several module rows share the setting; with
        // none, the title is empty.
        DetailRecord module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.settingname.eq("ipad_module_quiz"))
                .limit(1)
                .unique();
        setTitle(module != null ? module.getModulename() : "");

        // Without a quiz record the screen closes before any of the views below are filled.
        if (quiz == null) {
            AppUtils.showToast("This quiz is not yet available.");
            this.finish();
            return;
        }

        //time
        if (quiz.getTimeAllowed() == 0) {
            // A time allowed of 0 hides the timer panel; any other value is tinted with brand
            // colours and shown via TimeUtil.formatClockDuration.
            findViewById(R.id.quiz_time).setVisibility(View.GONE);
        } else {
            findViewById(R.id.quiz_time).setBackgroundColor(theme.getBrandBg());
            ((ImageView) findViewById(R.id.imgClock)).getDrawable().setColorFilter(theme.getBrandFg(), PorterDuff.Mode.SRC_ATOP);
            ((TextView) findViewById(R.id.tvTimeAllowed)).setTextColor(theme.getBrandFg());
            ((TextView) findViewById(R.id.tvMinutes)).setTextColor(theme.getBrandFg());
            ((TextView) findViewById(R.id.tvSeconds)).setTextColor(theme.getBrandFg());
            ((TextView) findViewById(R.id.tvTimeAllowed)).setText(TimeUtil.formatClockDuration(quiz.getTimeAllowed()));
        }

        //Quiz Name
        ((TextView) findViewById(R.id.quiz_name)).setText(quiz.getTitle());

        //Quiz Description
        if (quiz.getMessage() != null && !quiz.getMessage().isEmpty()) {
            ((TextView) findViewById(R.id.quiz_description)).setText(quiz.getMessage());
        }

        //Questions
        List<IndexedRecord> questions = DatabaseHelper.daoSession.getCDQuizQuestionDao().queryBuilder()
                .where(CDQuizQuestionDao.Properties.parentQuizId.eq(quiz.getQuizId()))
                .orderAsc(CDQuizQuestionDao.Properties.QuestionNumber).list();

        EditText password = (EditText) findViewById(R.id.quiz_password);

        // Questions come sorted by question number; with none, the start button is hidden and the
        // no-questions message is shown.
        findViewById(R.id.start_quiz_button).setVisibility(questions.size() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.no_quizzes).setVisibility(questions.size() > 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.start_quiz_button).getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        ((Button) findViewById(R.id.start_quiz_button)).setTextColor(theme.getButtonFg());
        findViewById(R.id.start_quiz_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Access is given when the quiz password is an empty string, when the typed text
                // matches it, or when the unlock value stored on an earlier visit matches it.
                if (quiz.getPassword().equals("") || password.getText().toString().equals(quiz.getPassword()) || quiz.getUserUnlocked().equals(quiz.getPassword())) {
                    if (questions.size() > 0) {
                        final Intent intent = new Intent(getApplicationContext(), QuizQuestionActivity.class);
                        intent.putExtra("parentid", quiz.getQuizId());
                        intent.putExtra("name", quiz.getTitle());
                        // The typed text is stored as the unlock value only when the stored one
                        // does not already match; clearCache makes later greenDAO queries reload
                        // the row from the database.
                        if (!quiz.getUserUnlocked().equals(quiz.getPassword())) {
                            quiz.setUserUnlocked(password.getText().toString());
                            DatabaseHelper.daoSession.update(quiz);
                            DatabaseHelper.daoSession.clearCache();
                        }

                        // Only a secured value of "yes", in any letter case, downloads questions
                        // first; other quizzes use the questions already stored.
                        if (quiz.getSecured().equalsIgnoreCase("yes")) {
                            downloadQuestionsThenStart(quiz, intent);
                        } else {
                            SharedPreferences preferences = AppUtils.getPreferences();
                            SharedPreferences.Editor editor = preferences.edit();
                            // The key includes the quiz id, e.g. quiz 42 uses "startTime42"; a
                            // non-zero value already there is kept, so the first start time
                            // survives reopening.
                            if (preferences.getLong("startTime" + quiz.getQuizId(), 0) == 0) {
                                editor.putLong("startTime" + quiz.getQuizId(), System.currentTimeMillis());
                            }
                            editor.apply();
                            startActivity(intent);
                        }
                    } else {
                        AppUtils.showToast(AppUtils.translate("There are no questions in this quiz"));
                    }
                } else { // wrong password
                    // A wrong password clears the stored unlock value and, when the quiz has a
                    // password, shows the password row.
                    AppUtils.showToast(AppUtils.translate("Wrong password"));
                    quiz.setUserUnlocked("");
                    DatabaseHelper.daoSession.update(quiz);
                    DatabaseHelper.daoSession.clearCache();
                    if (!quiz.getPassword().isEmpty())
                        findViewById(R.id.password_ll).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The row is hidden when the quiz has no password or when any unlock value is stored; that
     * value is not compared with the password here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //if not required password.ll = gone,
        if (quiz.getPassword().isEmpty()) {
            findViewById(R.id.password_ll).setVisibility(View.GONE);
        } else if (!quiz.getUserUnlocked().isEmpty()) { //password correct already
            findViewById(R.id.password_ll).setVisibility(View.GONE);
        }
    }

    /**
     * Shows a non-cancelable progress dialog, requests the quiz's questions, stores them on a
     * background thread, then records the start time and opens the quiz. If the request fails, the
     * dialog closes, a toast appears and the quiz does not open.
     */
    private void downloadQuestionsThenStart(final LargeRecord quiz, final Intent intent) {
        final ProgressDialog progressDialog = new ProgressDialog(StartQuizActivity.this);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage("Downloading Questions...");
        progressDialog.setCancelable(false); // Prevent abort loading
        progressDialog.show();
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.QUIZ_QUESTIONS)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("quizid", quiz.getQuizId())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(final Object response) {
                            // Parsing runs in doInBackground off the main thread; onPostExecute
                            // runs on the main thread, which is where the dialog is dismissed and
                            // the activity is started.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                }

                                @Override
                                protected Void doInBackground(Void... param) {
                                    QuizQuestionSync quizSync = new QuizQuestionSync();
                                    // optJSONArray returns null when the response has no
                                    // "questions" array.
                                    quizSync.parseArray(((JSONObject) response).optJSONArray("questions"));
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void param) {
                                    SharedPreferences preferences = AppUtils.getPreferences();
                                    SharedPreferences.Editor editor = preferences.edit();
                                    if (preferences.getLong("startTime" + quiz.getQuizId(), 0) == 0) {
                                        editor.putLong("startTime" + quiz.getQuizId(), System.currentTimeMillis());
                                    }
                                    editor.apply();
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
                        public void onErrorResponse(final Exception e, String s) {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            AppUtils.showToast("There is an error with the connection");
                            e.printStackTrace();
                        }
                    }).executeAsync();
        } catch (Exception e) {
            // Covers failures while building or sending the request; here the dialog is closed but
            // no toast is shown.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            e.printStackTrace();
        }
    }

    /**
     * Applies theme colour roles to the start screen's views; it reads theme and the content view,
     * so it must run after both are set.
     */
    public void initViews() {
        View[] neutral300 = {
                findViewById(R.id.quiz_description),
                findViewById(R.id.no_quizzes),
                findViewById(R.id.tvTips),
                findViewById(R.id.tvQuickSwipe),
                findViewById(R.id.tvIncompleteQuestion),
                findViewById(R.id.tvSubmitCheck)
        };
        theme.applyNeutral300(neutral300);

        theme.applyBgColor(findViewById(R.id.root));

        theme.applyFgColor(findViewById(R.id.quiz_password));
        theme.applyNeutral500(findViewById(R.id.quiz_password));

        theme.applyNeutral400(findViewById(R.id.quiz_name));
    }
}
