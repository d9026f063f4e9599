/*
 * Serves the room list model by building the room request for a screen. The fragment creates it
 * with its context and itself as the view, and calls fetchRooms on each load or refresh. Of the
 * overrides, only fetchRooms does any work.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import io.reactivex.Observable;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;

import retrofit2.Response;

import okhttp3.ResponseBody;

public class RoomListRepository implements RoomListContract.RoomListModel {

    private final Context context;
    private RoomListContract.RoomListView view;

    RoomListRepository(Context context, RoomListContract.RoomListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(RoomListContract.RoomListView view) {

    }

    @Override
    public Observable<Response<ResponseBody>> fetchRooms(int screenId) {

        // The request carries the stored API key and instance id, the caller's screen id, the
        // fixed module "canvas" and 0. It runs on the IO scheduler, and its result is delivered on
        // the Android main thread, so subscribers can update views directly.
        return ServiceLocator.getApiService().getRooms(UserPrefs.getString("apikey"), UserPrefs.getString("instanceid"), screenId, "canvas", 0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void hideLoading() {

    }
}
