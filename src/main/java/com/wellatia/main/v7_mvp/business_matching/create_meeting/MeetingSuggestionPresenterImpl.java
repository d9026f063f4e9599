package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import android.content.Context;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.state.AppState;

import f.k;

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
        ServiceLocator.getImageLoader().a(AppState.apiKey, AppState.instanceId, lower, higher)
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a())
                .a(response -> {
                            handleResponse(response);
                        },
                        Throwable::printStackTrace);
    }

    private void handleResponse(k response)
    {
        if(view == null)
            return;
        try
        {
            BMSelectionDays parsed = LoganSquare.parse(((ResponseBody) response.d()).string(), BMSelectionDays.class);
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
