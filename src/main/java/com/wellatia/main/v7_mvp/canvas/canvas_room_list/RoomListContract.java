package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import a.b.e_2;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import f.k;

import okhttp3.ResponseBody;

class RoomListContract {

    interface RoomListView extends ScreenController<RoomListModel> {

    }

    interface RoomListModel extends MvpPresenter<RoomListView> {

        e_2<k<ResponseBody>> fetchRooms(int screenId);

    }
}
