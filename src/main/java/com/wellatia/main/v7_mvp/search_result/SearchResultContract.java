/*
 * Defines both sides of the search screen. View2 lets the presenter set theme, result lists,
 * progress, empty or result state, clear icon and keyboard, and read back the query, current
 * events, keyboard flag and sort order. Presenter takes user events (search, query edits, sort
 * change) plus the start and detachView lifecycle calls.
 */
package com.wellatia.main.v7_mvp.search_result;

import com.wellatia.main.shared.model.V7Event;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class SearchResultContract {
    interface View2 extends ScreenController<Presenter> {
        void setupTheme();
        void setOrganisations(List<V7Organisation> organisations);
        void setEvents(List<V7Event> events);
        void setKeyboardShown(boolean isShown);

        void showSearchResults();
        void showProgress();
        void hideProgress();
        void showEmptyState();
        void showResultState();

        void showClearIcon();
        void hideClearIcon();

        /**
         * The presenter sorts the list returned here in place and then stores it again through
         * setEvents.
         */
        List<V7Event> getEvents();
        String getQuery();
        boolean isKeyboardShown();
        boolean isSortByDate();

        void hideKeyboard();
    }

    interface Presenter extends MvpPresenter<View2> {
        void start();

        void detachView();

        void search();
        void onQueryChanged();
        void applySort();
    }
}
