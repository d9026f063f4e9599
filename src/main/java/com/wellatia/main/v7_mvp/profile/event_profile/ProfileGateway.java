/*
 * Wraps the service locator's API repository together with a context and forwards fetch requests
 * to its updateStatus call, passing the paging arguments and callback through unchanged.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

public class ProfileGateway
{
    private ApiRepository dataService;
    private Context context;

    public ProfileGateway(Context context)
    {
        this.context = context;
        this.dataService = ServiceLocator.getApiRepository();
    }

    public void fetchData(String by, String value, int offset, int recordCnt, final ResultCallback<String> resultCallback)
    {
        // With no repository, the request is dropped and the callback is never invoked.
        if(null != dataService)
            dataService.updateStatus(context, by, value, offset, recordCnt, resultCallback);
    }



}
