/*
 * Fetches word cloud questions from the server, stores them in the local database through the sync
 * parsers, then reads back the active questions for the current instance and hands them to the
 * view. Parsing and querying run in AsyncTask.doInBackground on THREAD_POOL_EXECUTOR, and each
 * result returns to the view in onPostExecute. Every entry point returns early once view is null,
 * which hideLoading sets, so later results are dropped. A successful fetch chains
 * ParseQuestionsTask into LoadQuestionsTask. Each LoadQuestionsTask ends in onFetchFinished, which
 * hides the dialog and the swipe spinner.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.CDWordcloudQuestionDao;
import com.wellatia.main.greendao.SalesRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.WordcloudAnswerParser;
import com.wellatia.main.sync.WordcloudQuestionParser;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Presenter of the word cloud list. It loads the questions from the local database
 * and refreshes them from the server.
 */
public class WordCloudPresenter implements WordCloudContract.Presenter {
    /**
     * This is the interface where the Word cloud list will be rendered to
     */
    private WordCloudContract.View2 view;
    /**
     * Source of the remote word cloud data
     */
    private WordCloudRepository repository;
    /**
     * Holds the most recently started load; starting a new one replaces the reference without
     * cancelling the earlier task.
     */
    private LoadQuestionsTask loadTask;
    private ParseQuestionsTask parseTask;
    private Context context;

    public WordCloudPresenter(final Context context, final WordCloudContract.View2 view) {
        this.view = view;
        this.context = context;
        this.repository = new WordCloudRepository(context);
    }

    @Override
    public void attachView(WordCloudContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Detaches the view instead of hiding a dialog; after this every guarded method returns
        // early, and attachView is the only way to resume.
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        // setupViews goes first so the loading dialog and the layout manager exist before
        // showLoading and any list display.
        view.setupViews();
        beginLoading();
    }

    public void onFetchFinished() {
        if (view == null) {
            return;
        }

        view.hideLoading();
        view.stopRefreshing();
    }

    public void onFetchFailed() {
        if (view == null) {
            return;
        }

        // Ends the fetch like a success, hiding the dialog and the spinner, then shows the REST
        // error message.
        onFetchFinished();
        AppUtils.showMessage(R.string.error_message_rest);
    }

    /**
     * Shows the loading dialog and fetches the questions from the server
     */
    public void beginLoading() {
        if (view == null) {
            return;
        }

        view.showLoading();
        fetchRemoteQuestions();
    }

    @Override
    public void loadLocalQuestions() {
        if (view == null) {
            return;
        }

        loadTask = new LoadQuestionsTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void fetchRemoteQuestions() {
        if (view == null) {
            return;
        }

        if (repository != null) {
            // Only onValue continues to parsing; onError and onComplete both end through
            // onFetchFailed and its error message.
            repository.fetchQuestions(new ResultCallback<JSONObject>() {
                @Override
                public void onError(Throwable throwable, String message) {
                    onFetchFailed();
                }

                @Override
                public void onComplete() {
                    onFetchFailed();
                }

                @Override
                public void onValue(JSONObject value) {
                    parseTask = new ParseQuestionsTask(value);
                    parseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });
        }
    }

    /**
     * Reloads the questions from the local database.
     */
    @Override
    public void reloadLocalQuestions() {
        if (view == null) {
            return;
        }

        loadTask = new LoadQuestionsTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Parses the questions and their answers from the server response, then
     * loads the questions again.
     */
    protected class ParseQuestionsTask extends AsyncTask<Void, Integer, Void> {
        JSONObject payload;

        public ParseQuestionsTask(final JSONObject payload) {
            this.payload = payload;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return parseAndStore(voids);
        }

        @Override
        protected void onPostExecute(Void questions) {
            onParsed(questions);
        }

        protected Void parseAndStore(Void... voids) {
            // A response without a "questions" array stores nothing, but onParsed still reloads
            // from the database.
            final JSONArray questions = payload.optJSONArray("questions");
            if (questions != null) {
                (new WordcloudQuestionParser()).parseArray(questions);
                final WordcloudAnswerParser answerParser = new WordcloudAnswerParser();
                for (int i = 0; i < questions.length(); i++) {
                    JSONObject question = questions.optJSONObject(i);
                    if (question != null) {
                        JSONArray answers = question.optJSONArray("answers");
                        if (answers != null) {
                            answerParser.parseArray(answers);
                        }
                    }
                }
            }

            return null;
        }

        protected void onParsed(Void q) {
            super.onPostExecute(q);
            if (view == null) {
                return;
            }

            // Reloads after storing so the view shows the database state rather than the raw
            // response.
            loadTask = new LoadQuestionsTask();
            loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Loads questions locally
     */
    protected class LoadQuestionsTask extends AsyncTask<Void, Integer, List<SalesRecord>> {
        List<SalesRecord> questions;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Starts as an empty list and is replaced by the query result in the background.
            questions = new ArrayList<>();
        }

        @Override
        protected List<SalesRecord> doInBackground(Void... voids) {
            return queryQuestions(voids);
        }

        @Override
        protected void onPostExecute(List<SalesRecord> questions) {
            onQuestionsLoaded(questions);
        }

        protected List<SalesRecord> queryQuestions(Void... voids) {
            // Selects rows with active equal to 1 for AppState.instanceId, running on the
            // background thread.
            questions = DatabaseHelper.daoSession.getCDWordcloudQuestionDao().queryBuilder()
                    .where(CDWordcloudQuestionDao.Properties.active.eq(1), CDWordcloudQuestionDao.Properties.instanceId.eq(AppState.instanceId))
                    .list();
            return questions;
        }

        protected void onQuestionsLoaded(List<SalesRecord> questions) {
            super.onPostExecute(questions);
            if (view == null) {
                return;
            }

            // Skips redrawing when the view already holds a non-empty list equal element by
            // element to the new result. For example, the same four rows only end the refresh; a
            // null or empty current list always takes the redraw branch.
            if (view.getQuestions() != null && view.getQuestions().size() > 0
                    && view.getQuestions().equals(questions)) {
                onFetchFinished();
            } else {
                view.showQuestions(questions);
                // An empty query result shows the empty-state panel instead of the list.
                if (questions.size() == 0) {
                    view.showEmptyState();
                } else {
                    view.showList();
                }

                onFetchFinished();
            }
        }
    }
}
