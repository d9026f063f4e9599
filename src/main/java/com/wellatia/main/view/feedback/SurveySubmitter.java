/*
 * Builds a survey submission and posts it asynchronously, then refreshes local results and status
 * from the reply. Callers chain create(), setSurvey, optionally setListener, and then send. send
 * wraps the answers with the survey id, user id, instance id, a timestamp in seconds and a random
 * uuid, nests that under "status", and sends it as the "jsonstring" parameter with the instance id
 * and api key. When a JSON object comes back, the listener is told first, and then the returned
 * surveyresults and surveystatus replace the local rows.
 */
package com.wellatia.main.view.feedback;

import android.util.Log;

import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.greendao.ShipmentLine;
import com.wellatia.main.shared.exception.MessageException;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.SurveyResultParser;

import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SurveySubmitter {
    /**
     * Optional; when it is null, success and failure are not reported to anyone.
     */
    private SubmitCallback listener;
    private ProfileRecord2 survey;

    /**
     * Callback triggered when the submission succeeds or fails.
     */
    public abstract static class SubmitCallback {
        public abstract void onSuccess();

        public abstract void onFailure();
    }

    public static SurveySubmitter create() {
        return new SurveySubmitter();
    }

    public SurveySubmitter setSurvey(ProfileRecord2 survey) {
        this.survey = survey;
        return this;
    }

    public SurveySubmitter setListener(SubmitCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * This will submit the answers to the server.
     * @param answerArray answers
     */
    public void send(JSONArray answerArray) throws MessageException, JSONException {
        if (survey == null) {
            // Fails before any request is built, so no callback fires for a missing survey.
            throw new MessageException("Invalid Survey");
        }
        JSONObject json = new JSONObject();
        // The survey id is sent as a string, while the instance id is sent as stored.
        json.put("surveyid", String.valueOf(survey.getSurveyId()));
        json.put("adminid", AppState.userId);
        json.put("instanceid", AppState.instanceId);
        json.put("timestamp_created", System.currentTimeMillis() / 1000);
        // A new uuid on every call makes each send distinct.
        json.put("uuid", UUID.randomUUID().toString());
        json.put("surveyresults", answerArray);

        JSONObject status = new JSONObject();
        status.put("status", json);

        RestRequestBuilder.create().setUrl(ApiEndpoints.surveySubmitUrl)
                .expectObject()
                .addParam("instanceid", survey.getInstanceId())
                .addParam("apikey", AppState.apiKey)
                .addParam(
                        "jsonstring", status.toString()
                )
                .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                    @Override
                    public void onResponse(Object response) {
                        Log.w("Survey Response", response.toString());
                        // The listener runs before the local tables are updated below. Any
                        // response type counts as success, but only a JSON object is saved.
                        if (listener != null) listener.onSuccess();
                        if (response instanceof JSONObject) {
                            JSONObject json = (JSONObject) response;
                            JSONArray results = json.optJSONArray("surveyresults");
                            JSONObject sStatus = json.optJSONObject("surveystatus");
                            saveResults(results);
                            saveStatus(sStatus);
                        }
                    }
                })
                .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                    @Override
                    public void onErrorResponse(Exception error, String response) {
                        Log.w("fail message", response);
                        // Every error response reaches onFailure; nothing is written locally.
                        if (listener != null) listener.onFailure();
                    }
                }).executeAsync();
    }

    /**
     * Save the answers loaded from server.
     * @param answerArray answers returned by the server
     */
    private void saveResults(JSONArray answerArray) {
        if (answerArray != null) {
            // Deletes every stored survey result, not only this survey's, before the parser stores
            // the server's array. A reply without "surveyresults" leaves local results untouched.
            DatabaseHelper.daoSession.getCDSurveyResultDao().deleteAll();//clear
            new SurveyResultParser().parseArray(answerArray);
        }
    }

    /**
     * Replaces the locally stored status of this survey with the one returned by the server.
     * @param sStatus survey status
     */
    private void saveStatus(JSONObject sStatus) {
        if (sStatus != null) {
            // Only rows with Id 0 for this survey and instance are removed; any other status rows
            // are kept.
            List<ShipmentLine> statusItem = DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder().where(
                    CDSurveyStatusDao.Properties.SurveyId.eq(survey.getSurveyId()),
                    CDSurveyStatusDao.Properties.InstanceId.eq(AppState.instanceId),
                    CDSurveyStatusDao.Properties.Id.eq(0)
            ).list();

            DatabaseHelper.daoSession.getCDSurveyStatusDao().deleteInTx(statusItem);// delete local entries with id 0

            // The parser then stores the status object returned by the server.
            new com.wellatia.main.sync.SurveyStatusParser().parseSingle(sStatus);
        }
    }
}
