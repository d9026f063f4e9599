/*
 * Declares both sides of the folder-list screen. View2, which the fragment implements, stores the
 * arguments, module name, folder list and chosen folder id, and performs navigation. Presenter,
 * which FolderListPresenterImpl implements, drives View2 through start, loadFolders and
 * detachView.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class FolderListContract {

    interface View2 extends ScreenController<Presenter> {

        void setupAdapter();

        void stopRefreshing();

        void showFolders(List<TaskRecord> directories);

        void initViews();

        void readArguments();

        void setProjectFolderId(int id);

        void openFolderList(boolean isAddToBackStack);

        void setActionBarTitle();

        void setModuleName(String name);

        int getModuleId();
    }

    interface Presenter extends MvpPresenter<View2> {

        void start();

        void detachView();

        void loadFolders();
    }
}
