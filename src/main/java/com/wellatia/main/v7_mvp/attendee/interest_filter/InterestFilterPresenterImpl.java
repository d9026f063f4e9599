/*
 * A presenter that keeps a reference to the interest dialog and reuses the MvpPresenter callbacks
 * as its life cycle. attachView sets the view, hideLoading drops it, and showNetworkError runs the
 * view's setup steps in a fixed order. After the view is dropped, showNetworkError does nothing.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.content.Context;

public class InterestFilterPresenterImpl implements InterestFilterContract.Presenter {

    /*====================================
    | V A R I A B L E S
    ===================================*/
    // S
    private final Context context;

    // V
    private InterestFilterContract.View2 view;


    /*====================================
    | B A S E  S E T U P
    ===================================*/
    public InterestFilterPresenterImpl(Context context, InterestFilterContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(InterestFilterContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // With view null, a later showNetworkError returns at once.
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null)
            return;

        // setupViews must come first because it inflates the layout and binds the fields the other
        // two steps use.
        try {
            /* Views */
            view.setupViews();
            view.setupSearch();
            view.setupRecyclerView();

        } catch (Exception e) {
            // An exception is printed and swallowed, so a failing step silently skips the steps
            // after it.
            e.printStackTrace();
        }
    }
}
