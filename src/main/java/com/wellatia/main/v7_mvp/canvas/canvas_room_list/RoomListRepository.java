package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import a.b.e_2;

import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.UserPrefs;

import f.k;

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
    public e_2<k<ResponseBody>> fetchRooms(int screenId) {

        return ServiceLocator.getImageLoader().getRooms(UserPrefs.getString("apikey"), UserPrefs.getString("instanceid"), screenId, "canvas", 0)
                .b(a.b.h.a_2.b())
                .a(a.b.a.b.a_2.a());

    }

    @Override
    public void detachView() {

    }

    @Override
    public void destroy() {

    }
}
