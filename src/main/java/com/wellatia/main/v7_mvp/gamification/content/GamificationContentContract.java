/*
 * Declares the two roles of the mission detail screen. The presenter loads the mission's contents
 * and tasks, then tells the view which state to show. The view supplies the mission id, the task
 * list and the selected task position that the presenter reads back.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Intent;

import com.wellatia.main.greendao.Category;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class GamificationContentContract {
    interface ContentView extends ScreenController<GamificationContentContract.ContentPresenter> {
        void initViews();

        int getMissionId();

        void showContents(List<ProfileRecord3> contents);

        void showEmptyTasks();

        void showTaskList();

        void showTasks(List<Category> tasks);

        void showContent();

        void showEmptyState();

        /**
         * This is the index into getTasks() that openTask reads to pick the task to launch, so it
         * must be a valid position in that list.
         */
        int getTaskPosition();

        List<Category> getTasks();

        void setProgress(int progress);

        void showProgress();

        void openIntent(Intent intent);
    }

    interface ContentPresenter extends MvpPresenter<ContentView> {
        void start();

        void detachView();

        void loadContents();

        void openTask();
    }
}
