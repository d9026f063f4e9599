/*
 * Queries the greenDAO session for one floorplan, its exhibition booths, and a selected booth's
 * items and schedule rows, each restricted to AppState.instanceId, and hands each result straight
 * to the view. Every query reads its ids back from the view, so the view must be attached and hold
 * the right ids when a load method runs.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import android.content.Context;

import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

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
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    /**
     * Order matters: loadFloorplanId fills the id that loadFloorplan and loadBooths read, and
     * onVisible then loads the booths and the image, which need the floorplan row.
     */
    @Override
    public void start() {
        view.loadFloorplanId();
        loadFloorplan();
        view.onVisible();
    }

    /**
     * Passes null to the view when no row matches, which the fragment treats as a reason to leave
     * the screen on resume.
     */
    public void loadFloorplan() {

        view.setFloorplan(DatabaseHelper.daoSession.getCDFloorplanDao().queryBuilder()
                .where(CDFloorplanDao.Properties.FloorplanId.eq(view.getFloorplanId()),
                        CDFloorplanDao.Properties.InstanceId.eq(AppState.instanceId))
                .limit(1)
                .unique());
    }

    /**
     * Only booths whose Type equals exactly "exhibition" become hotspots.
     */
    @Override
    public void loadBooths() {

        view.setHotspots(DatabaseHelper.daoSession.getCDBoothDao().queryBuilder()
                .where(CDBoothDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDBoothDao.Properties.FloorplanId.eq(view.getFloorplanId()),
                                CDBoothDao.Properties.Type.eq("exhibition"))
                .list());
    }

    /**
     * Depends on the view having set a selected booth id first, as the tap handler does before
     * calling this.
     */
    @Override
    public void loadBoothItems() {

        view.setItems(DatabaseHelper.daoSession.getCDBoothItemDao().queryBuilder()
                .where(CDBoothItemDao.Properties.BoothId.eq(view.getSelectedBoothId()),
                        CDBoothItemDao.Properties.InstanceId.eq(AppState.instanceId))
                .list());
    }

    @Override
    public void loadSchedules() {
        view.setExhibitors(DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.BoothId.eq(view.getSelectedBoothId()),
                        CDScheduleDao.Properties.InstanceId.eq(AppState.instanceId))
                .list());
    }
}
