/*
 * Declares the contract between the language-list screen and its presenter: the view shows the
 * list, holds the selection and a refresh flag, and shows the permission prompt, while the
 * presenter starts loading, detaches, and applies the chosen language from an activity.
 */
package com.wellatia.main.v7_mvp.language;

import android.app.Activity;

import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface LanguageContract {
    interface View2 extends ScreenController<Presenter> {
        void initViews();
        void refreshList();
        void showLanguages(List<CDLanguage> languages);
        void setRefreshRequired(boolean flag);
        int getSelectedId();
        boolean isRefreshRequired();
        CDLanguage getSelectedLanguage();
        void showPermissionRationale();
    }

    interface Presenter extends MvpPresenter<View2> {
        void start();

        void detachView();

        void applyLanguage(Activity activity);
    }
}
