/*
 * Forwards featured-screen requests to the ApiRepository that is fetched once from ServiceLocator
 * in the constructor. Each call passes the stored Context and the caller's ResultCallback through
 * unchanged. When the locator returned null, every method returns without calling the repository,
 * so the callback is never invoked.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class FeaturedService {
    private ApiRepository apiClient;
    private Context context;

    public FeaturedService(Context context) {
        this.context = context;
        this.apiClient = ServiceLocator.getApiRepository();
    }

    /**
     * Goes through getMyEvents, keyed by the given id.
     */
    public void requestJson(String id, ResultCallback<JSONObject> callback) {
        if(apiClient != null) {
            apiClient.getMyEvents(context,id, callback);
        }
    }

    public void requestJsonWithBody(String id, ResultCallback<JSONObject> callback) {
        if(apiClient != null) {
            String payload = "";
            apiClient.getProfile(context,id, payload, callback);

        }
    }

    public void requestJsonWithQuery(String query, ResultCallback<JSONObject> callback) {
        if(apiClient != null) {
            String headerValues = "";
            apiClient.getUnreadNotificationCount(context,query, headerValues, callback);
        }
    }
}
