/*
 * Sends the stored API key and the cached Firebase device token to the device-token registration
 * endpoint each time the service handles an intent. The call is skipped when no API key is set.
 * The request runs asynchronously; its success callback, its error callback, and a JSONException
 * while building it each end with stopSelf.
 */
package com.wellatia.main.firebase;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import org.json.JSONException;

public class UpdateTokenService extends IntentService {

    public UpdateTokenService() {
        // The empty string is only the name IntentService gives its worker thread.
        super("");
    }

    @Override
    protected void onHandleIntent(Intent workIntent) {
        try {
            // matches("") is true only for the empty string, so a null or empty key sends nothing
            // and does not call stopSelf here.
            if (AppState.apiKey == null || AppState.apiKey.matches("")) {
            } else {
                RestRequestBuilder.create()
                        .setUrl(ApiEndpoints.registerDeviceToken)
                        .expectString()
                        .addParam("apikey", AppState.apiKey)
                        .addParam("devicetoken", AppState.fcmToken)
                        .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    Log.d("Firebase", "Successfully registered firebase token with server");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                stopSelf();
                            }
                        })
                        .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                            @Override
                            public void onErrorResponse(Exception exception, String message) {
                                // The failure is only printed; the request is not retried.
                                exception.printStackTrace();
                                stopSelf();
                            }
                        }).executeAsync();

            }
        } catch (JSONException e) {
            e.printStackTrace();
            stopSelf();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
