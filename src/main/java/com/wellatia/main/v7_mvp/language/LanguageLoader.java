/*
 * Loads the current instance's languages from the greenDAO database off the main thread and hands
 * them to a callback on the main thread. loadLanguages starts an AsyncTask on the shared thread
 * pool: doInBackground runs the query, and onPostExecute passes the list to the callback, which
 * the presenter uses to fill the view.
 */
package com.wellatia.main.v7_mvp.language;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;

import java.util.ArrayList;
import java.util.List;

public class LanguageLoader {

    public interface LoadCallback {
        void onLanguagesLoaded(List<CDLanguage> languages);
    }

    private Context context;
    private LoadCallback callback;
    private LoadLanguagesTask task;

    public LanguageLoader(Context context, LoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void loadLanguages() {
        try {
            task = new LoadLanguagesTask();
            // Running on the thread pool lets this load run alongside other AsyncTasks instead of
            // queuing behind them; each call replaces the task field with a new task.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class LoadLanguagesTask extends AsyncTask<Void, Void, List<CDLanguage>> {
        @Override
        protected List<CDLanguage> doInBackground(Void... params) {
            return queryLanguages(params);
        }

        @Override
        protected void onPostExecute(List<CDLanguage> result) {
            deliverResult(result);
        }

        protected List<CDLanguage> queryLanguages(Void... params) {
            List<CDLanguage> languages = new ArrayList<>();
            try {
                // Keeps only rows whose InstanceId matches AppState.instanceId, sorted by
                // SortOrder ascending; any exception leaves the empty list, so the caller gets
                // zero rows rather than null.
                languages = (ArrayList<CDLanguage>) DatabaseHelper.daoSession.getCDLanguageDao().queryBuilder().where(CDLanguageDao.Properties.InstanceId.eq(AppState.instanceId)).orderAsc(CDLanguageDao.Properties.SortOrder).list();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return languages;
        }

        protected void deliverResult(List<CDLanguage> languages) {
            super.onPostExecute(languages);
            if (callback != null) callback.onLanguagesLoaded(languages);
        }
    }
}
