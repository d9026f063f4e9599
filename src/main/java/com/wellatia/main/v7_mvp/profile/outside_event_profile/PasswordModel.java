/*
 * Sends a password change through the repository taken from the service locator at construction,
 * handing it the stored context, the key, both passwords and the caller's callback.
 */
package com.wellatia.main.v7_mvp.profile.outside_event_profile;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class PasswordModel {
    private Context context;
    private ApiRepository apiClient;

    public PasswordModel(Context context) {
        this.context = context;
        this.apiClient = ServiceLocator.getApiRepository();
    }

    public void changePassword(String apiKey, String currentPwd, String newPwd, ResultCallback<JSONObject> callback) {
        // With no repository the request is dropped, and the callback is never called.
        if (apiClient != null) {
            apiClient.changePassword(context, apiKey, currentPwd, newPwd, callback);
        }
    }

}
