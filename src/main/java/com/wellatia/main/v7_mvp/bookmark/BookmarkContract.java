/*
 * Declares the two sides of the bookmark screen. The view receives tab keys, titles and ids plus
 * four kinds of bookmarked items, and can build its header, list and adapter; the presenter starts
 * the screen and loads one kind of item per call.
 */
package com.wellatia.main.v7_mvp.bookmark;

import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BookmarkContract {

    interface BookmarkView extends ScreenController<BookmarkPresenter> {
        void setupList();
        void setupHeader();
        void bindAdapter();
        void setTabIds(ArrayList<Integer> tabIds);
        void setHeaderTitles(ArrayList<String> headerTitles);
        void setTabKeys(ArrayList<String> tabKeys);
        void refresh();
        @Override
        void showLoading();
        @Override
        void hideLoading();
        void setAttendees(List<JSONObject> attendees);
        void setDocuments(List<OrderRecord> docs);
        void setProfiles(List<ExtendedRecord> profiles);
        void setAgendaItems(List<AgendaItem> items);
        /**
         * The view stores the current tab id and hands it back through getSelectedTabId, because
         * both the view and its caller can change it.
         */
        void setSelectedTabId(int tabId);
        int getSelectedTabId();
    }

    interface BookmarkPresenter extends MvpPresenter<BookmarkView> {
        void start();
        /**
         * The view asks this on every adapter bind and on every force-refresh event to decide
         * whether the category header row is shown.
         */
        boolean isHeaderHidden();
        void loadSchedule();
        void loadAttendees();
        void loadDocuments();
        void loadProfiles();
    }
}
