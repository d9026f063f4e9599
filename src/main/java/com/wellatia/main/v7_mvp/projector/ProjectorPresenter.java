/*
 * Builds the two projector requests from the stored API key and instance id. Each request runs on
 * the IO scheduler and delivers its result on the main thread, so callers can update views
 * directly in their subscribers. The presenter stores neither the view nor any other state.
 */
package com.wellatia.main.v7_mvp.projector;

import io.reactivex.Observable;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class ProjectorPresenter implements ProjectorContract.Presenter {

    public ProjectorPresenter() {}

    /**
     * The view is not stored, so the request methods work whether or not a view was attached.
     */
    @Override
    public void attachView(ProjectorContract.ProjectorView view) {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public Observable<Response<ResponseBody>> getScreens(String roomType) {
        // The key and instance id are read from preferences on each call, so a change to them
        // applies to the next request.
        return ServiceLocator.getApiService().getProjectorScreens(
                UserPrefs.getPrefString("apikey"),
                UserPrefs.getPrefString("instanceid"),
                roomType
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Response<ResponseBody>> getRooms(int screenId, String roomType) {
        // Identifies the rooms request by screenId and roomType, with the same credentials and
        // threading as getScreens.
        return ServiceLocator.getApiService().getProjectorRooms(
                UserPrefs.getPrefString("apikey"),
                UserPrefs.getPrefString("instanceid"),
                screenId,
                roomType,
                0
        )
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
