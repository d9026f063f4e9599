/*
 * Declares the article list's MVP contract. The View side reads its arguments, sets up and fills
 * the list, shows titles and an empty state, stops refreshing and can open the first article or
 * the main screen. The Presenter side starts, loads articles and detaches from the View.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class ArticlesContract {

    /**
     * Inside ArticlesContract, the bare name View refers to this interface and not to
     * android.view.View.
     */
    interface View extends ScreenController<Presenter> {
        void openMainScreen();

        void setupViews();

        void readArguments();

        void openFirstArticleInTab();

        void openFirstArticle();

        void showTitle();

        void setTitle2(String title);

        /**
         * Gives the presenter a module id, since loadArticles takes no arguments.
         */
        int getModuleId();

        void setArticles(List<V7Article> articles);

        void showArticles();

        void stopRefreshing();

        void showEmptyState();

        void hideEmptyState();
    }

    interface Presenter extends MvpPresenter<View> {
        void start();

        void detachView();

        void loadArticles();
    }
}
