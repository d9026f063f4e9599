/*
 * Declares the presenter and view roles for the projector screen list. The presenter exposes two
 * network calls that return raw HTTP responses, and the view is a screen controller bound to that
 * presenter.
 */
package com.wellatia.main.v7_mvp.projector;

import io.reactivex.Observable;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import retrofit2.Response;

import okhttp3.ResponseBody;

class ProjectorContract {

    interface Presenter extends MvpPresenter<ProjectorView> {
        Observable<Response<ResponseBody>> getScreens(String roomType);
        Observable<Response<ResponseBody>> getRooms(int screenId, String roomType);
    }

    interface ProjectorView extends ScreenController<Presenter> {
    }

}
