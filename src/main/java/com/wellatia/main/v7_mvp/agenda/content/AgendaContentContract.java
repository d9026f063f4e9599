/*
 * Defines the two roles of an agenda item list. The view supplies a schedule id and a content
 * type, and the presenter loads the matching records and pushes them back to the view for display.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface AgendaContentContract {

    public interface AgendaContentView extends ScreenController<AgendaContentPresenter> {
        void initViews();

        int getScheduleId();

        int getContentType();

        void showItems(List<ProfileRecord3> items);

        void refreshViews();
    }

    public interface AgendaContentPresenter extends MvpPresenter<AgendaContentView> {
        void loadItems();
    }
}
