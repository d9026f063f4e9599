package com.wellatia.main.v7_mvp.interactive.view;

import a.b.e_2;

import android.annotation.SuppressLint;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;

import f.k;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;

/**
 * Interactive client stripping out boilerplate for easier api calls.
 */
public class InteractiveApiClient {

    /**
     * Loads a single live
     * @param liveId
     */
    @SuppressLint("CheckResult")
    public e_2<k<ResponseBody>> getLive(int liveId) {
        return ServiceLocator.getImageLoader().getLive(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), liveId)
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }

    /**
     * Loads interactives
     */
    @SuppressLint("CheckResult")
    public e_2<k<ResponseBody>> getInteractives() {
        return ServiceLocator.getImageLoader().getLives(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"))
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }

    /**
     * Submits poll votes
     * @param pollId
     * @param answerIds
     */
    public e_2<k<ResponseBody>> submitVotes(long pollId, List<Long> answerIds) {
        return ServiceLocator.getImageLoader().submitPollVotes(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), String.valueOf(pollId), new JSONArray(answerIds).toString())
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }

    /**
     * Submits a wordcloud answer
     * @param wordcloudId
     * @param answer
     */
    @SuppressLint("CheckResult")
    public e_2<k<ResponseBody>> submitAnswer(long wordcloudId, String answer) {
        return ServiceLocator.getImageLoader().submitWordcloudAnswer(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), wordcloudId, answer)
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }

    /**
     * Removes an answer from a wordcloud
     * @param answerId
     */
    public e_2<k<ResponseBody>> removeAnswer(long answerId) {
        return ServiceLocator.getImageLoader().removeWordcloudAnswer(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), answerId)
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }
}
