package com.wellatia.main.v7_mvp.attendee.sort;

import com.wellatia.main.v7_mvp.base.MvpPresenter;

/**
 * Contract for the attendee sort dialog. The presenter drives setup through View2, and the dialog
 * implements it.
 */
public class AttendeeSortContract {

    /**
     * Add view specific interfaces here.
     *
     */
    interface View2 {
        void setupView();
        void updateSortIcons();
        void hideRanking();
        boolean isShowRanking();
        void setShowRanking(boolean showRanking);
    }

    /**
     * Add Presenter specific interfaces here.
     *
     */
    interface Presenter extends MvpPresenter<View2> {
    }
}
