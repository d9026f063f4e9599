/*
 * Defines the presenter and view roles for the agenda details screen. The presenter adds nothing
 * to MvpPresenter. The view exposes getters for the schedule id and content type and setters for
 * the schedule and its display values. It also exposes separate steps for a presenter to call:
 * reading extras, styling, header and tab header display, fragment switching and the loading
 * dialog.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public interface AgendaDetailsContract {

    public interface AgendaDetailsPresenter extends MvpPresenter<AgendaDetailsView> {
    }

    public interface AgendaDetailsView extends ScreenController<AgendaDetailsPresenter> {
        int getScheduleId();

        int getContentType();

        void setScheduleTitle(String title);

        void setSubtitle(String subtitle);

        void setSchedule(DetailRecord2 schedule);

        void setDayOffset(int dayOffset);

        void setSortOrder(int sortOrder);

        void readExtras();

        void initStyles();

        void showTitle();

        void hideHeader();

        void showHeader();

        void setTabHeaderVisible(boolean tabHeaderVisible);

        void hideTabHeader();

        void showTabHeader();

        void switchFragment();

        void initLoadingDialog();
    }
}
