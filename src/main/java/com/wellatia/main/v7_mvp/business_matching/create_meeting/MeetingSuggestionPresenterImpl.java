/*
 * Fetches available business-matching times for a range and passes them to the view.
 * loadSuggestions makes the API call on the IO scheduler and delivers the response on the Android
 * main thread. handleResponse parses the raw body with LoganSquare into BMSelectionDays and hands
 * its bmdays list to the view. Failures in the request or the parse are only printed.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.state.AppState;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class MeetingSuggestionPresenterImpl implements MeetingSuggestionContract.Presenter {
    private Context context;
    private MeetingSuggestionContract.View2 view;

    public MeetingSuggestionPresenterImpl(MeetingSuggestionContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void loadSuggestions(int lower, int higher)
    {
        // Sends the stored API key and instance id along with both bounds unchanged; the returned
        // subscription is not kept.
        ServiceLocator.getApiService().getBmTimeAvailable(AppState.apiKey, AppState.instanceId, lower, higher)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            handleResponse(response);
                        },
                        Throwable::printStackTrace);
    }

    private void handleResponse(Response response)
    {
        // The check happens before the body is read, so nothing is parsed when no view is set.
        if(view == null)
            return;
        try
        {
            // A null body or malformed JSON throws here and is caught below, so the view simply
            // gets no call.
            BMSelectionDays parsed = LoganSquare.parse(((ResponseBody) response.body()).string(), BMSelectionDays.class);
            view.showSuggestions(parsed.bmdays);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void attachView(MeetingSuggestionContract.View2 view) {

    }
}
