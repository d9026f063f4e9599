/*
 * Declares the view and presenter roles of the mission list screen. The presenter chooses among
 * the empty state, the list, or opening the only mission directly, and the view carries out that
 * choice.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import com.wellatia.main.greendao.Session;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class GamificationListContract {
    interface GamificationListView extends ScreenController<GamificationListPresenter> {
        void showEmptyState();

        void showContent();

        void setupAdapter();

        void openMissionContent();

        void showMissions(List<Session> missions);
    }

    interface GamificationListPresenter extends MvpPresenter<GamificationListView> {
        void start();

        void detachView();


    }
}
