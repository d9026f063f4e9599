/*
 * Forwards a search query and the caller's callback to the API repository obtained from
 * ServiceLocator, passing along the Context kept from construction.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class SearchRepository {

    private Context context;
    private ApiRepository apiClient;

    public SearchRepository(Context context) {
        this.context = context;
        // The API repository is looked up only once, here; the field has no setter, so a null
        // result turns every later search into a no-op.
        this.apiClient = ServiceLocator.getApiRepository();
    }

    public void search(String query, ResultCallback<JSONObject> resultCallback) {
        if (apiClient == null) {
            // Nothing is called on the callback on this path, so the caller receives neither a
            // value nor an error.
            return;
        }
        apiClient.searchContent(context, query, resultCallback);
    }

}
