/*
 * Drives the word-cloud editing screen. It loads the question and the current user's answers from
 * the local greenDAO database, and submits or deletes answers through WordCloudEditApi. After a
 * successful submit or delete, it downloads the question list, stores it in SaveQuestionsTask, and
 * then reloads with LoadAnswersTask, whose result is pushed into the view and rendered. All
 * callbacks and tasks share the view reference, and once hideLoading sets it to null the guarded
 * steps stop. Server errors go to onError, which hides the progress bar and shows a generic error
 * message.
 */
package com.wellatia.main.v7_mvp.wordcloud.edit_view;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.CDWordcloudAnswerDao;
import com.wellatia.main.greendao.CDWordcloudQuestionDao;
import com.wellatia.main.greendao.ReturnNote;
import com.wellatia.main.greendao.SalesRecord;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.ContentBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.WordcloudAnswerParser;
import com.wellatia.main.sync.WordcloudQuestionParser;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class EditWordCloudPresenter implements WordCloudEditContract.Presenter {

    private WordCloudEditApi api;
    private Context context;
    private WordCloudEditContract.View2 view;

    private LoadAnswersTask loadAnswersTask;
    private SaveQuestionsTask saveQuestionsTask;

    public EditWordCloudPresenter(Context context, WordCloudEditContract.View2 view) {
        this.view = view;
        this.context = context;
        this.api = new WordCloudEditApi(context);
    }

    @Override
    public void attachView(WordCloudEditContract.View2 view) {
        this.view = view;
    }

    /**
     * Detaches the view by clearing the reference. Every null check below then returns early, so
     * callbacks and tasks that finish later leave the screen alone.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    /**
     * Called from the activity's onCreate. It reads the question id from the intent, installs
     * listeners, and then loads data off the main thread. The order matters because
     * LoadAnswersTask reads the id in onPreExecute.
     */
    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        view.readIntentExtras();
        view.setupListeners();
        loadAnswersTask = new LoadAnswersTask();
        // The thread-pool executor lets this load run alongside other AsyncTasks instead of
        // queuing behind them serially.
        loadAnswersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void onError() {
        if (view == null) {
            return;
        }
        view.hideLoading();
        AppUtils.showMessage(R.string.error_message_rest);
    }

    // Delete the selected word cloud answer on the server and locally.
    @Override
    public void loadQuestion() {
        if (view == null) {
            return;
        }

        view.showLoading();

        // The answer chosen in the activity's confirm dialog; its database id identifies it on the
        // server.
        final ReturnNote deleted = view.getAnswer();
        int answerId = deleted.getId().intValue();
        if (api != null) {
            api.deleteWord(answerId, new ResultCallback<String>() {
                @Override
                public void onError(Throwable ex, String rawJson) {
                    EditWordCloudPresenter.this.onError();
                }

                @Override
                public void onComplete() {
                    EditWordCloudPresenter.this.onError();
                }

                @Override
                public void onValue(String result) {
                    // The local row is removed only after the server confirms. The list is then
                    // fetched again so the screen reflects the server.
                    DatabaseHelper.daoSession.getCDWordcloudAnswerDao().delete(deleted);
                    fetchQuestions();
                }
            });
        }
    }

    // Submit a new word cloud answer from EditWordCloudActivity.java
    @Override
    public void submitAnswer() {
        if (view == null || view.getWordCloud() == null || view.getWordCloud().getContent() == null) {
            return;
        }

        int questionId = view.getWordCloud().getContent().getQuestionId();
        // The input is trimmed by the view and sanitized here; an empty result sends nothing.
        String answer = AppUtils.sanitize(view.getInputText());
        if (answer.matches("")) { //return if no text.
            return;
        }

        System.out.println("get number words-" + view.getWordCloud().getContent().getWordLimit());
        // Words left is the limit minus existing answers. With a limit of 5 and 5 answers it is 0,
        // so the dialog replaces the request. A limit of 0 never triggers the dialog.
        int charLeft = view.getWordCloud().getContent().getWordLimit() - view.getWordCloud().getSlides().size();
        if ((charLeft == 0) && (view.getWordCloud().getContent().getWordLimit() > 0)) {
            view.showOutOfWordsDialog();
            return;
        }

        view.showLoading();

        if (api != null) {
            api.submitWord(questionId, answer, new ResultCallback<String>() {
                @Override
                public void onError(Throwable ex, String rawJson) {
                    EditWordCloudPresenter.this.onError();
                }

        @Override
        public void onComplete() {
                    EditWordCloudPresenter.this.onError();
                }

                @Override
                public void onValue(String result) {
                    if (view == null) {
                        return;
                    }
                    // The field is cleared before the refresh so the next word can be typed while
                    // the list reloads.
                    view.clearInput();
                    fetchQuestions();
                }
            });
        }
    }

    /**
     * Downloads the word-cloud questions and hands the JSON to SaveQuestionsTask, so parsing and
     * database writes happen off the main thread.
     */
    public void fetchQuestions() {
        if (view == null) {
            return;
        }

        if (api != null) {
            api.fetchQuestions(new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable ex, String rawJson) {
                    EditWordCloudPresenter.this.onError();
                }

        @Override
        public void onComplete() {
                    EditWordCloudPresenter.this.onError();
                }

                @Override
                public void onValue(JSONObject json) {
                    saveQuestionsTask = new SaveQuestionsTask(json);
                    saveQuestionsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });
        }
    }

    /**
     * Persists the downloaded questions and their answers, then starts a fresh LoadAnswersTask so
     * the screen shows the saved data.
     */
    protected class SaveQuestionsTask extends AsyncTask<Void, Void, Void> {

        JSONObject json;

        public SaveQuestionsTask(JSONObject json) {
            this.json = json;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A response without a "questions" array saves nothing but still triggers the reload
            // in onPostExecute.
            JSONArray jsonQuestions = json.optJSONArray("questions");
            if (jsonQuestions != null) {
                WordcloudQuestionParser questionParser = new WordcloudQuestionParser();
                questionParser.parseArray(jsonQuestions);

                WordcloudAnswerParser answerParser = new WordcloudAnswerParser();
                // Answers are nested per question. One parser handles every question's "answers"
                // array, and questions lacking one are skipped.
                for (int i = 0; i < jsonQuestions.length(); i++) {
                    JSONObject questionJson = jsonQuestions.optJSONObject(i);
                    if (questionJson != null) {
                        JSONArray jsonAnswers = questionJson.optJSONArray("answers");
                        if (jsonAnswers != null) {
                            answerParser.parseArray(jsonAnswers);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (view == null) {
                return;
            }

            loadAnswersTask = new LoadAnswersTask();
            loadAnswersTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        }
    }


    /**
     * Reads this screen's question and the current user's answers from the database in the
     * background and hands them to the view.
     */
    protected class LoadAnswersTask extends AsyncTask<Void, Void, ContentBundle> {

        ContentBundle wordCloud;
        int questionId;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            this.wordCloud = new ContentBundle();
            // The id is captured before the background step starts.
            this.questionId = view.getQuestionId();
        }

        @Override
        protected ContentBundle doInBackground(Void... params) {
            // Matches the question with status 1 for the current instance and id; unique() returns
            // null when nothing matches and throws when several rows match. Answers are limited to
            // the current user and sorted by SortOrder descending.
            SalesRecord questionSlide = DatabaseHelper.daoSession.getCDWordcloudQuestionDao().queryBuilder().where(CDWordcloudQuestionDao.Properties.Status.eq(1), CDWordcloudQuestionDao.Properties.InstanceId.eq(AppState.instanceId), CDWordcloudQuestionDao.Properties.QuestionId.eq(questionId)).unique();
            List<ReturnNote> answerSlides = DatabaseHelper.daoSession.getCDWordcloudAnswerDao().queryBuilder().where(CDWordcloudAnswerDao.Properties.QuestionId.eq(questionId), CDWordcloudAnswerDao.Properties.InstanceId.eq(AppState.instanceId), CDWordcloudAnswerDao.Properties.UserId.eq(AppState.userId)).orderDesc(CDWordcloudAnswerDao.Properties.SortOrder).list();
            if (questionSlide != null) {
                // Content and slides stay unset when nothing is found.
                wordCloud.setContent(questionSlide);
            }
            if (answerSlides != null) {
                wordCloud.setSlides(answerSlides);
            }

            return wordCloud;
        }

        @Override
        protected void onPostExecute(ContentBundle result) {
            super.onPostExecute(result);
            if (view == null) {
                return;
            }

            view.setWordCloud(result);
            view.renderQuestion();
            view.hideLoading();

            // Posts VisibilityHolder(true) on the default EventBus after each completed load, for
            // subscribers elsewhere in the app.
            EventBus.getDefault().post(new VisibilityHolder(true));
        }
    }
}
