/*
 * Forwards event-detail requests to the API repository that the service locator returns, passing
 * the stored context, the key and the event id; results come back only through the callback.
 */
package com.wellatia.main.v7_mvp.event_details;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class EventDetailsDataSource {
    private ApiRepository apiClient;
    private Context context;

    public EventDetailsDataSource(Context context) {
        this.context = context;
        this.apiClient =ServiceLocator.getApiRepository();
    }

    public void fetchEventDetails(String apiKey, String eventId, ResultCallback<JSONObject> callback) {
        // With no repository the call does nothing and the callback never fires.
        if (apiClient != null) {
            apiClient.getEventDetails(context, apiKey, eventId, callback);
        }
    }
}
