/*
 * Declares the two sides of the document list screen: the presenter adds only loadProjects to its
 * base type, and the view supplies the hooks the presenter drives to read arguments, build views,
 * show results, toggle the empty state and navigate.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class DocumentListContract {

    interface View2 extends ScreenController<Presenter> {
        void readArguments();
        void setupAdapter();
        boolean isRedirect();
        void openSingleProject();
        void openProjectWithBackStack();
        void scheduleStopRefresh();
        void showEmptyState();
        void hideEmptyState();
        void setupViews();
        void setProjects(List<OrderRecord> listProject);
        int getFolderId();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadProjects();
    }
}
