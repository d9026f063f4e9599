/*
 * Presenter for live slides that holds an optional view, starts two API calls whose responses go
 * straight to an observer the caller passes in, and looks up stored content locally. Both calls
 * use the keys in AppState, run on an IO thread and deliver on the main thread.
 */
package com.wellatia.main.v7_mvp.live_slides;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class LiveSlidePresenter implements LiveSlideContract.LiveSlidePresenterContract {

    private LiveSlideContract.LiveSlideViewContract view;

    public LiveSlidePresenter() {
    }

    @Override
    public void attachView(LiveSlideContract.LiveSlideViewContract view) {
        this.view = view;
    }

    /**
     * Clears the view reference; after this, showNetworkError does nothing until attachView runs
     * again.
     */
    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view != null) view.showNetworkError();
    }

    /**
     * The observer gets the raw response; no parsing or error handling happens here.
     */
    @Override
    public void loadSlides(Observer<Response<ResponseBody>> observer) {
        ServiceLocator.getApiService().getSettings(AppState.apiKey, AppState.instanceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void loadPdf(Observer<Response<ResponseBody>> observer) {
        ServiceLocator.getApiService().getLiveSlideStatus(AppState.apiKey, AppState.instanceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public ProfileRecord3 findContent(long contentId) {
        // limit(1) keeps greenDAO's unique() from throwing when several rows match, and it returns
        // null when none do. Rows of other instances are excluded even when their id matches.
        return DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.id.eq(contentId),
                        CDContentDao.Properties.instanceId.eq(AppState.instanceId))
                .limit(1)
                .unique();
    }
}
