package com.wellatia.main.v7_mvp.projector;

import a.b.e_2;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;

import f.k;

import okhttp3.ResponseBody;

public class ProjectorPresenter implements ProjectorContract.Presenter {

    public ProjectorPresenter() {}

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
    public e_2<k<ResponseBody>> getScreens(String roomType) {
        return ServiceLocator.getImageLoader().getProjectorScreens(
                UserPrefs.getPrefString("apikey"),
                UserPrefs.getPrefString("instanceid"),
                roomType
        )
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }

    @Override
    public e_2<k<ResponseBody>> getRooms(int screenId, String roomType) {
        return ServiceLocator.getImageLoader().getProjectorRooms(
                UserPrefs.getPrefString("apikey"),
                UserPrefs.getPrefString("instanceid"),
                screenId,
                roomType,
                0
        )
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());
    }

}
