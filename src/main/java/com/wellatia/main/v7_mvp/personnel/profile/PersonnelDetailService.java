/*
 * Wraps the ApiRepository from ServiceLocator to request one personnel record by id and hands the
 * result to a ResultCallback, using either the context given at construction or one passed with
 * the call.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class PersonnelDetailService {

    private ApiRepository apiService;
    private Context context;

    public PersonnelDetailService(Context context) {

        this.context = context;
        apiService = ServiceLocator.getApiRepository();
    }

    public void fetchPersonnel(int personnelId, ResultCallback<JSONObject> callback) {
    // If the locator supplied no repository, the request is dropped and the callback is never
    // called.
    if (apiService != null) {
            apiService.fetchPersonnelDetail(context, personnelId, callback);
        }
    }

    public void fetchPersonnelForContext(Context context,int personnelId, ResultCallback<JSONObject> callback) {
        if (apiService != null) {
            apiService.fetchPersonnelWithType(context,personnelId,2,callback);
        }
    }



}
