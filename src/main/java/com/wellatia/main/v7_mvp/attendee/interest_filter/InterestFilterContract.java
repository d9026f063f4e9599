/*
 * Declares the three setup steps the interest dialog implements, and the presenter type bound to
 * that view.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import com.wellatia.main.v7_mvp.base.MvpPresenter;

public interface InterestFilterContract {

    interface View2 {

        void setupViews();
        void setupRecyclerView();
        void setupSearch();
    }

    interface Presenter extends MvpPresenter<View2> {

    }
}
