/*
 * Loads one booth and its items for the current instance from the local database and pushes them
 * to the view. showNetworkError drives the whole sequence. It has the view read its arguments
 * first, because both queries use view.getBoothId(). It then sets the booth, then the items, and
 * finally asks the view to build its adapter. hideLoading clears the view reference, after which
 * showNetworkError returns at once.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.content.Context;

import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

public class BoothItemListPresenter implements BoothItemListContract.Presenter {

    private BoothItemListContract.View2 view;
    private Context context;

    public BoothItemListPresenter(Context context, BoothItemListContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(BoothItemListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;

        view.readArguments();
        loadBooth();
        loadBoothItems();
        view.setupAdapter();
    }

    private void loadBooth() {
        // greenDAO's unique() yields null when no booth matches, and setBooth receives that null.
        view.setBooth(DatabaseHelper.daoSession.getCDBoothDao().queryBuilder()
                .where(CDBoothDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDBoothDao.Properties.BoothId.eq(view.getBoothId()))
                .limit(1)
                .unique());
    }

    private void loadBoothItems() {
        view.setItems(DatabaseHelper.daoSession.getCDBoothItemDao().queryBuilder()
                .where(CDBoothItemDao.Properties.BoothId.eq(view.getBoothId()),
                        CDBoothItemDao.Properties.InstanceId.eq(AppState.instanceId))
                .list());
    }
}
