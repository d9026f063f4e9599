/*
 * Starts the network request for the personnel list and hands the raw JSON result to a
 * caller-supplied callback. The API client is taken from the service locator once, when the
 * repository is constructed.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

/**
 * Repository for personnel data operations.
 */
public class PersonnelListRepository {

    private Context context;
    private ApiRepository client;

    public PersonnelListRepository(Context context) {
        this.context = context;
        this.client = ServiceLocator.getApiRepository();
    }

    /**
     * Fetch personnel from API.
     */
    public void fetchPersonnels(ResultCallback<JSONObject> callback) {
        // The request code is derived from the fixed key "GetPersonnels", so every fetch from here
        // uses the same code.
        int reqCode = AppUtils.getRequestCode("GetPersonnels");
        // When no client was available at construction, nothing is sent and the callback is never
        // invoked.
        if (client != null) {
            client.getPersonnels(context, reqCode, callback);
        }
    }
}
