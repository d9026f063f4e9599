/*
 * Reacts to Firebase token rotation by fetching the current instance token and storing it in
 * AppState.fcmToken. It then sends that token, with the stored API key, to the device-token
 * registration endpoint. Unlike UpdateTokenService, it never calls stopSelf, and the outcome of
 * the request is only logged.
 */
package com.wellatia.main.firebase;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;

import org.json.JSONException;

public class WellatiaFireBaseListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String newToken) {
        super.onNewToken(newToken);
        // The token passed to onNewToken is not registered. The token stored is the one reported
        // by the asynchronous getInstanceId task, and nothing happens if that task fails, because
        // only a success listener is attached.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // The listener is raw-typed, so the result arrives as Object and must be cast to
                // InstanceIdResult.
                handleInstanceId((InstanceIdResult) result);
            }

            public void handleInstanceId(InstanceIdResult result) {
                String newToken = result.getToken();
                Log.d("Firebase", "Refreshed token: " + newToken);
                // Stored before the request, so UpdateTokenService can later send the same token
                // again.
                AppState.fcmToken = newToken;
                registerTokenWithServer(newToken);
            }
        });
    }

    public void registerTokenWithServer(String devicetoken) {
        try {
            // An empty API key skips registration, while the token stays in AppState.fcmToken for
            // a later attempt.
            if (AppState.apiKey.matches("")) {
            } else {
                RestRequestBuilder.create()
                        .setUrl(ApiEndpoints.registerDeviceToken)
                        .expectString()
                        .addParam("apikey", AppState.apiKey)
                        .addParam("devicetoken", devicetoken)
                        .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                            @Override
                            public void onResponse(Object response) {
                                try {
                                    Log.d("Firebase", "Successfully registered firebase token with server");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        })
                        .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                            @Override
                            public void onErrorResponse(Exception exception, String message) {
                                // Errors are printed and dropped; no retry is scheduled.
                                exception.printStackTrace();
                            }
                        }).executeAsync();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
