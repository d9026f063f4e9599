/*
 * Sends the onboarding screen's two server calls, fetching interest groups and saving chosen
 * interests, through the ApiRepository from ServiceLocator, using the stored context.
 */
package com.wellatia.main.v7_mvp.onboard.business_matching;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

public class BmOnboardRemote {
    private ApiRepository apiClient;
    private Context context;

    public BmOnboardRemote(Context context) {
        this.context = context;
        this.apiClient = ServiceLocator.getApiRepository();
    }

    /**
     * When no ApiRepository was available, the call is skipped and the callback is never invoked.
     */
    public void fetchOnboardData(ResultCallback<JSONObject> onResultCallback) {
        if (this.apiClient != null) {
            this.apiClient.getBmInterestGroups(this.context, onResultCallback);
        }
    }

    /**
     * Passes the assembled selections and the callback straight to ApiRepository.saveInterests.
     */
    public void submitInterests(JSONArray interestIds, ResultCallback<String> onResultCallback) {
        if (this.apiClient != null) {
            this.apiClient.saveInterests(this.context, interestIds, true, onResultCallback);
        }
    }
}
