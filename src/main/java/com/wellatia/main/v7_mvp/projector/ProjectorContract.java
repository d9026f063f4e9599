package com.wellatia.main.v7_mvp.projector;

import a.b.e_2;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import f.k;

import okhttp3.ResponseBody;

class ProjectorContract {

    interface Presenter extends MvpPresenter<ProjectorView> {
        e_2<k<ResponseBody>> getScreens(String roomType);
        e_2<k<ResponseBody>> getRooms(int screenId, String roomType);
    }

    interface ProjectorView extends ScreenController<Presenter> {
    }

}
