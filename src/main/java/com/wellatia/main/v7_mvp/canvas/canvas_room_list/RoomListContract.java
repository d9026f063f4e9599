/*
 * Declares the two sides of the room list screen: a view that is a screen controller over the
 * model, and a model that fetches a screen's rooms as a raw HTTP response and can be detached and
 * destroyed.
 */
package com.wellatia.main.v7_mvp.canvas.canvas_room_list;

import io.reactivex.Observable;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import retrofit2.Response;

import okhttp3.ResponseBody;

class RoomListContract {

    interface RoomListView extends ScreenController<RoomListModel> {

    }

    interface RoomListModel extends MvpPresenter<RoomListView> {

        Observable<Response<ResponseBody>> fetchRooms(int screenId);

        void detachView();

        void destroy();

    }
}
