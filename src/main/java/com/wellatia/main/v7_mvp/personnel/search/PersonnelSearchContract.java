/*
 * Declares the personnel search view and presenter. The view supplies a module id and the query
 * text and shows results, loading, empty and error states, while the presenter, an MvpPresenter
 * over that view, starts, detaches and runs performSearch.
 */
package com.wellatia.main.v7_mvp.personnel.search;

import com.wellatia.main.shared.model.PersonnelItem;
import com.wellatia.main.v7_mvp.base.MvpPresenter;

import java.util.List;

public class PersonnelSearchContract {

    interface View {
        void readModuleId();

        void initList();

        void applyTheme();

        void bindSearchText();

        void showLoading();

        void hideLoading();

        void showError(int messageResId);

        void showEmptyState();

        void hideEmptyState();

        void showResults();

        void hideKeyboard();

        int getModuleId();

        String getQuery();

        void setPersonnelItems(List<PersonnelItem> personnelItems);
    }

    interface Presenter extends MvpPresenter<View> {
        void start();

        void detachView();

        void performSearch();
    }
}
