package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Intent;

import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

/**
 * Declares the agenda search screen's two sides: a presenter that loads the agenda and receives
 * resume, pause and destroy calls, and a view that supplies the query and current items and shows
 * results, empty or no-result states, progress, errors by resource id, and starts or stores
 * intents.
 */
class AgendaSearchContract {

    interface AgendaSearchPresenter extends MvpPresenter<AgendaSearchView> {

        void loadAgenda();

        void onViewResumed();

        void onViewPaused();

        void onViewDestroyed();
    }

    interface AgendaSearchView extends ScreenController<AgendaSearchPresenter> {

        String getSearchQuery();

        List<AgendaItem> getAgendaItems();

        AgendaItem getSelectedItem();

        void scrollToTop();

        void clearList();

        void showAgendaItems(List<AgendaItem> agendaItems);

        void showNoResults();

        void showEmptyState();

        void showProgress();

        void hideProgress();

        void showErrorMessage(int errorResId);

        void startActivity(Intent intent);

        void setPendingIntent(Intent intent);
    }
}
