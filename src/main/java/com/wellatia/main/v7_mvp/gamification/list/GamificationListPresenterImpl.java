/*
 * Presenter of the mission list. It reads missions synchronously from the local database and tells
 * the view which state to show. It holds the only view reference, and loading stops once
 * detachView sets that reference to null.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.content.Context;

import com.wellatia.main.greendao.CDMissionDao;
import com.wellatia.main.greendao.Session;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;

public class GamificationListPresenterImpl implements GamificationListContract.GamificationListPresenter {
    private GamificationListContract.GamificationListView view;
    private Context context;

    public GamificationListPresenterImpl(Context context, GamificationListContract.GamificationListView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void start() {
        if (view == null)
            return;

        loadMissions();
    }

    @Override
    public void attachView(GamificationListContract.GamificationListView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public void loadMissions() {
        if (view == null)
            return;

        view.showLoading();
        // Both conditions must hold: missions of the current instance that are not hidden, sorted
        // by displayOrder.
        List<Session> missions = DatabaseHelper.daoSession.getCDMissionDao()
                .queryBuilder()
                .where(CDMissionDao.Properties.instanceId.eq(AppState.instanceId),
                        CDMissionDao.Properties.hidden.eq(0))
                .orderAsc(CDMissionDao.Properties.displayOrder)
                .list();

        // There are three outcomes. No missions gives the empty state; exactly one opens that
        // mission directly without building the list; two or more show the list. showMissions runs
        // first so that the view already holds the list when openMissionContent or setupAdapter
        // reads it. For example, [A] opens A, while [A, B] shows a two-row list.
        if (missions.size() > 0) {
            view.showMissions(missions);

            if (missions.size() == 1) {
                view.openMissionContent();
            } else {
                view.showContent();

                view.setupAdapter();
            }
        } else {
            view.showEmptyState();
        }

        // Runs after every branch, so the loader is dismissed whether the empty state, the list or
        // the direct open was chosen.
        view.hideLoading();
    }

}
