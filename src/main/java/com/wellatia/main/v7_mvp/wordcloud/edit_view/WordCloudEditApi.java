/*
 * Thin wrapper that passes the context and arguments to the shared ApiRepository from
 * ServiceLocator to submit, delete and fetch word-cloud data. Each method does nothing when no
 * repository was available at construction, and in that case the callback is never invoked.
 */
package com.wellatia.main.v7_mvp.wordcloud.edit_view;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class WordCloudEditApi {

    private ApiRepository api;
    private Context context;

    public WordCloudEditApi(Context context) {
        this.context = context;
        this.api = ServiceLocator.getApiRepository();
    }

    public void submitWord(int questionId, String answer, ResultCallback<String> callback) {
        if (api != null) {
            api.answerQuestion(context, questionId, answer, callback);
        }
    }

    public void deleteWord(int answerId, ResultCallback<String> callback) {
        if (api != null) {
            api.removeAnswer(context, answerId, callback);
        }
    }

    public void fetchQuestions(ResultCallback<JSONObject> callback) {
        if (api != null) {
            api.getWordCloudQuestions(context, callback);
        }
    }
}
