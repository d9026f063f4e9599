/*
 * Fetches the user's check-in records with one asynchronous request that sends the app's API key
 * and instance id. The JSON object in the response goes to the callback's onValue, and a request
 * error goes to onError. A JSONException thrown while the request is being built is also reported
 * through onError, so every outcome reaches the same callback.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;

import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the user's check-in records (the people and check-in points they scanned).
 */
public class CheckinModel {
    private final Context context;

    public CheckinModel(Context context) {
        this.context = context;
    }

    /**
     * Returns at once; the callback fires later, when the request completes or fails.
     */
    public void fetchCardData(final ResultCallback<JSONObject> callback) {
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.CHECKIN_RECORDS)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .setResponseListener(response -> callback.onValue((JSONObject) response))
                    .setErrorListener((error, message) -> callback.onError(error, message))
                    .executeAsync();
        } catch (JSONException e) {
            // Building the parameters can throw JSONException; in that case the request is never
            // sent and onError is called directly.
            e.printStackTrace();
            callback.onError(e, e.getMessage());
        }
    }
}
