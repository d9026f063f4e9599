/*
 * Declares the two interfaces that WordCloudListFragment and WordCloudPresenter implement for the
 * word cloud question list, so each side calls the other only through these methods.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import com.wellatia.main.greendao.SalesRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

/**
 * Defines the view and presenter interfaces of the word cloud list.
 */
public class WordCloudContract {
    interface View2 extends ScreenController<Presenter> {
        void showQuestions(List<SalesRecord> questions);
        void setupViews();
        void stopRefreshing();
        void showEmptyState();
        void showList();
        /**
         * Returns the list last stored by showQuestions, which the presenter compares with fresh
         * query results to decide whether to redraw.
         */
        List<SalesRecord> getQuestions();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadLocalQuestions();
        void fetchRemoteQuestions();
        void reloadLocalQuestions();
    }
}
