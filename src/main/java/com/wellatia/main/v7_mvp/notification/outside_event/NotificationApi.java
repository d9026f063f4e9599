/*
 * Forwards notification requests to the ApiRepository taken from ServiceLocator, always passing
 * the Context given at construction. If the locator returned null, each call is dropped and its
 * callback never fires.
 */
package com.wellatia.main.v7_mvp.notification.outside_event;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class NotificationApi {
    private Context context;
    private ApiRepository apiService;

    public NotificationApi(Context context) {
        this.context = context;
        apiService = ServiceLocator.getApiRepository();
    }

    /**
     * Page and module name are passed through unchanged, and the JSON response reaches the caller
     * only through the callback.
     */
    public void requestNotifications(String apiKey, String organisationID, String moduleName, int page, ResultCallback<JSONObject> callback) {
        if(apiService != null) {
            apiService.getNotifications(context,apiKey, organisationID, moduleName, page,callback);

        }
    }

    public void markAsRead(String notificationId, ResultCallback<String> callback) {
        if(apiService != null) {
            apiService.markNotificationsRead(context, notificationId, callback);
        }
    }

    /**
     * Despite its name, this calls clearNotificationBadge on the repository and passes on whatever
     * callback it is given, including null.
     */
    public void fetchBadgeState(ResultCallback<Boolean> callback) {
        if(apiService != null) {
            apiService.clearNotificationBadge(context, callback);
        }
    }
}
