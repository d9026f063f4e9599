/*
 * Declares the workshop screen contract. The View shows progress, the schedule details and the
 * workshop list, and it supplies the parent schedule id. The Presenter syncs schedules, selects a
 * group, loads the workshop and attends.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface WorkshopContract {

    interface View extends ScreenController<Presenter> {
        void showDetails();
        void hideProgress();
        void refresh();
        /**
         * The presenter reads this id for every request and database query it makes.
         */
        int getScheduleId();
        void showProgress();
        void showSchedule(DetailRecord2 schedule);
        void showItems(List<WorkshopItem> workshopItems);
    }

    interface Presenter extends MvpPresenter<View> {
        void syncSchedules();
        void selectGroup(int groupId);
        void loadWorkshop();
        void attend(int workshopId);
    }
}
