/*
 * Declares the two sides of the edit screen: View2, implemented by EditWordCloudActivity, and
 * Presenter, implemented by EditWordCloudPresenter. Both nested interfaces are package-private, so
 * only classes in this package can use them.
 */
package com.wellatia.main.v7_mvp.wordcloud.edit_view;

import com.wellatia.main.greendao.ReturnNote;
import com.wellatia.main.shared.model.ContentBundle;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

public class WordCloudEditContract {

    interface View2 extends ScreenController<Presenter> {
        void setupListeners();
        void renderQuestion();
        void showOutOfWordsDialog();
        void clearInput();
        void setWordCloud(ContentBundle wordCloud);
        int getQuestionId();
        ContentBundle getWordCloud();
        ReturnNote getAnswer();
        String getInputText();
        void readIntentExtras();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadQuestion();
        void submitAnswer();
    }

}
