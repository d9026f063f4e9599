/*
 * Declares the two sides of the personnel list screen: what the screen view exposes and what its
 * presenter must provide. The view side covers setup steps, putting categories and personnel in
 * place, showing and hiding the empty state, errors, refresh, and the selected category id. The
 * presenter side loads and refreshes personnel and returns the personnel for a module id.
 */
package com.wellatia.main.v7_mvp.personnel.list;

import com.wellatia.main.greendao.CounterRecord;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class PersonnelListContract {

    /**
     * The selected category id is stored on the view, so a presenter that loads personnel can read
     * it back with getSelectedCategoryId.
     */
    interface PersonnelListView extends ScreenController<PersonnelListPresenter> {
        void readArguments();
        void setupViews();
        void setupSwipeRefresh();
        void applyTheme();
        void setCategories(List<CounterRecord> categories);
        void setPersonnel(List<ExtendedRecord> personnel);
        void showCategories();
        void showPersonnel();
        int getModuleId();
        void showEmptyState();
        void hideEmptyState();
        void showError(String message);
        void setSelectedCategoryId(int categoryId);
        int getSelectedCategoryId();
        void hideRefreshing();
    }

    interface PersonnelListPresenter extends MvpPresenter<PersonnelListView> {
        void loadPersonnel();
        List<ExtendedRecord> getPersonnelForModule(int moduleId);
        void refreshPersonnel();
    }
}
