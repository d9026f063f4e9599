package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.content.Context;

import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import org.greenrobot.greendao.query.WhereCondition;

public class FloorplanPresenterImpl implements FloorplanContract.FloorplanPresenter {

    private Context context;
    private FloorplanContract.FloorplanView view;

    public FloorplanPresenterImpl(Context context, FloorplanContract.FloorplanView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(FloorplanContract.FloorplanView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void start() {
        view.loadFloorplanId();
        loadFloorplan();
        view.onVisible();
    }

    public void loadFloorplan() {

        view.setFloorplan((Room) DatabaseHelper.daoSession.getCDFloorplanDao().f()
                .a(CDFloorplanDao.Properties.FloorplanId.a(view.getFloorplanId()),
                        new WhereCondition[]{CDFloorplanDao.Properties.InstanceId.a((Object) AppState.instanceId)})
                .a(1)
                .e());
    }

    @Override
    public void loadBooths() {

        view.setHotspots(DatabaseHelper.daoSession.getCDBoothDao().f()
                .a(CDBoothDao.Properties.InstanceId.a((Object) AppState.instanceId),
                        new WhereCondition[]{CDBoothDao.Properties.FloorplanId.a(view.getFloorplanId()),
                                CDBoothDao.Properties.Type.a((Object) "exhibition")})
                .d());
    }

    @Override
    public void loadBoothItems() {

        view.setItems(DatabaseHelper.daoSession.getCDBoothItemDao().f()
                .a(CDBoothItemDao.Properties.BoothId.a(view.getSelectedBoothId()),
                        new WhereCondition[]{CDBoothItemDao.Properties.InstanceId.a((Object) AppState.instanceId)})
                .d());
    }

    @Override
    public void loadSchedules() {
        view.setExhibitors(DatabaseHelper.daoSession.getCDScheduleDao().f()
                .a(CDScheduleDao.Properties.BoothId.a(view.getSelectedBoothId()),
                        new WhereCondition[]{CDScheduleDao.Properties.InstanceId.a((Object) AppState.instanceId)})
                .d());
    }
}
