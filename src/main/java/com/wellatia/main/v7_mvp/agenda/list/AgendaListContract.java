/*
 * Declares the two sides of the agenda list. One side reports whether bookmarks are enabled. The
 * other supplies the filter, the items for a day (optionally bookmarked ones only, limited to the
 * given module ids), and the item type and launch intent for a schedule id.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.content.Intent;

import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.v7_mvp.agenda.AgendaFilter;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface AgendaListContract {

    interface AgendaListPresenter extends ScreenController<AgendaListView> {
        boolean isBookmarksEnabled();
    }

    interface AgendaListView extends MvpPresenter<AgendaListPresenter> {
        AgendaFilter getAgendaData();

        List<AgendaItem> getAgendaItems(int selectedDay, boolean filterBookmarks, List<Integer> uniqueModuleIds);

        int getAgendaItemType(int scheduleId);

        Intent getLaunchIntent(int scheduleid);
    }
}
