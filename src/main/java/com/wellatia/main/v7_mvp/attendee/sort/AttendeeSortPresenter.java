/*
 * Configures the sort dialog: showNetworkError sets up the view, enables ranking only when the
 * option text is exactly "1" (hiding the ranking row otherwise), then refreshes the icons.
 * hideLoading detaches the view, so later calls return at once.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

import android.content.Context;

import com.wellatia.main.shared.util.AppUtils;

public class AttendeeSortPresenter implements AttendeeSortContract.Presenter {

    private AttendeeSortContract.View2 view;
    private final Context context;

    public AttendeeSortPresenter(Context context, AttendeeSortContract.View2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(AttendeeSortContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        view.setupView();

        final String showrankingStr = AppUtils.getOption("option_attendee_showscore");
        view.setShowRanking(showrankingStr.matches("1"));
        if (!view.isShowRanking()) {
            view.hideRanking();
        }

        view.updateSortIcons();
    }
}
