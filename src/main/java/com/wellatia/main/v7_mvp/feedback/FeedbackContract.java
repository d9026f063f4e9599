/*
 * Declares the feedback-list contract: the presenter offers refresh, search and showNetworkError,
 * and FeedbackView offers list storage, visibility switches and setup steps.
 */
package com.wellatia.main.v7_mvp.feedback;

import com.wellatia.main.shared.model.SurveyBundle;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.ArrayList;

public interface FeedbackContract {

    interface Presenter extends MvpPresenter<FeedbackView> {
        void refresh();

        void search(String query);

        /**
         * FeedbackListFragment calls this once from onCreateView to start the screen.
         */
        @Override
        void showNetworkError();
    }

    interface FeedbackView extends ScreenController<Presenter> {
        void setFeedbackItems(ArrayList<SurveyBundle> feedbackItems);

        void applyTheme();

        void showEmptyState();

        void showResults();

        void stopRefreshing();

        void showEmptyResult();

        void setupAdapter();

        void openFeedbackDetail();

        ArrayList<SurveyBundle> getFeedbackItems();

        void setupViews();
    }
}
