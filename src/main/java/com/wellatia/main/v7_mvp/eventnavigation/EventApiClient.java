/*
 * Forwards event authorisation to the shared ApiRepository, fetched once from ServiceLocator,
 * passing password before username. If no repository was available, authenticate does nothing and
 * the callback is never called.
 */
package com.wellatia.main.v7_mvp.eventnavigation;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class EventApiClient {

    private Context context;
    private ApiRepository apiClient;

    public EventApiClient(Context context) {
        this.context = context;
        apiClient = ServiceLocator.getApiRepository();
    }

    public void authenticate(String username, String password, ResultCallback<JSONObject> callback) {
        if (apiClient != null) {
            apiClient.authoriseEvent(context, password, username, callback);
        }
    }

}
