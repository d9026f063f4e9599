/*
 * Wraps the app's API service so that each call carries the stored "apikey" and "instanceid"
 * preferences and runs on the right threads. Every method returns an Observable of the raw
 * Retrofit Response. It subscribes on the IO scheduler and delivers results on the Android main
 * thread, so callers' handlers can touch views directly. These methods only build the chain;
 * callers subscribe to it and receive any error in their own error callback.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import io.reactivex.Observable;

import android.annotation.SuppressLint;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;

import retrofit2.Response;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Interactive client stripping out boilerplate for easier api calls.
 */
public class InteractiveApiClient {

    /**
     * Loads a single live
     * @param liveId
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> getLive(int liveId) {
        // subscribeOn moves the request work onto the IO pool, and observeOn hands the Response
        // back to the main thread. The other four methods repeat the same pair.
        return ServiceLocator.getApiService().getLive(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Loads interactives
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> getInteractives() {
        // No filter is sent with this call. Any screen filtering is done by the caller on the
        // returned "lives" array.
        return ServiceLocator.getApiService().getLives(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits poll votes
     * @param pollId
     * @param answerIds
     */
    public Observable<Response<ResponseBody>> submitVotes(long pollId, List<Long> answerIds) {
        // The poll id goes out as its decimal string, and the answer ids as one JSON array string.
        // For example, ids 3 and 7 become "[3,7]".
        return ServiceLocator.getApiService().multivote(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), String.valueOf(pollId), new JSONArray(answerIds).toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Submits a wordcloud answer
     * @param wordcloudId
     * @param answer
     */
    @SuppressLint("CheckResult")
    public Observable<Response<ResponseBody>> submitAnswer(long wordcloudId, String answer) {
        // The answer text is passed as given, together with the wordcloud's id.
        return ServiceLocator.getApiService().submitWCAnswer(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), wordcloudId, answer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Removes an answer from a wordcloud
     * @param answerId
     */
    public Observable<Response<ResponseBody>> removeAnswer(long answerId) {
        // Only the answer's own id identifies what is removed; no wordcloud id is sent.
        return ServiceLocator.getApiService().removeWCAnswer(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
