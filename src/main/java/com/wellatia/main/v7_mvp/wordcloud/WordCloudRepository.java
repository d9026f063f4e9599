/*
 * Obtains the ApiRepository from ServiceLocator once and forwards question requests with the
 * stored context; when none is available, fetchQuestions does nothing and the callback is never
 * called.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class WordCloudRepository {
    private ApiRepository api;
    private Context context;

    public WordCloudRepository(final Context context) {
        this.context = context;
        this.api = ServiceLocator.getApiRepository();
    }

    public void fetchQuestions(final ResultCallback<JSONObject> resultCallback) {
        if (api != null) {
            api.getWordCloudQuestions(this.context, resultCallback);
        }
    }
}
