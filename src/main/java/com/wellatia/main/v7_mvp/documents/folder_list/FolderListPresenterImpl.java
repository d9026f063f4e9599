/*
 * Loads the module title and the visible folders of a module from the greenDAO session and pushes
 * the results into the view. start runs the screen setup in a fixed order. loadFolders then either
 * jumps straight to a document list or lets the view build its adapter. The view reference is the
 * only state kept between calls. Every method after the null check in start dereferences it, so
 * they need an attached view.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.content.Context;

import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class FolderListPresenterImpl implements FolderListContract.Presenter {

    private FolderListContract.View2 view;
    private Context context;

    public FolderListPresenterImpl(FolderListContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void attachView(FolderListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void start() {

        // Returns early if the view was detached, for example after detachView, so none of the
        // view calls below run.
        if (view == null) return;

        // readArguments must come first, because both queries read the module id that it stores on
        // the fragment.
        view.readArguments();
        loadModuleInfo();
        view.initViews();
        loadFolders();
    }

    @Override
    public void loadFolders() {

        final int moduleId = this.view.getModuleId();
        QueryBuilder<TaskRecord> qb = DatabaseHelper.daoSession.getProjectFolderDao().queryBuilder();
        // Keeps a folder only if it matches the module and instance, its group is 0, the selected
        // tab or one of the bookmarked ids, its privateId is 0 or the current user, and it is not
        // hidden. Results are sorted by displayOrder ascending.
        List<TaskRecord> folders = qb.where(CDProjectFolderDao.Properties.moduleId.eq(moduleId),
                CDProjectFolderDao.Properties.instanceId.eq(AppState.instanceId),
                qb.or(CDProjectFolderDao.Properties.groupId.eq(0), CDProjectFolderDao.Properties.groupId.eq(AppState.selectedTab),
                        CDProjectFolderDao.Properties.groupId.in(AppState.bookmarkedIds)),
                qb.or(CDProjectFolderDao.Properties.privateId.eq(0), CDProjectFolderDao.Properties.privateId.eq(AppState.userId)),
                CDProjectFolderDao.Properties.hidden.eq(0)
        ).orderAsc(CDProjectFolderDao.Properties.displayOrder).list();

        // The folders are stored before setupAdapter runs, since the fragment's adapter reads them
        // back through getFolders.
        this.view.showFolders(folders);

        // With no folders, folder id 0 is passed on and the document list replaces this screen, so
        // it has no back-stack entry.
        if (folders.size() == 0) {

            this.view.setProjectFolderId(0);
            this.view.openFolderList(false);
        } else if (folders.size() == 1 && AppUtils.isOptionEnabled("option_iphone_tabbardirect")) {

            // Reached only for exactly one folder with the option enabled. For example, a folder
            // with id 42 sets projectFolderId to 42 and opens its documents in place of the list.
            int projectfolder = folders.get(0).getId().intValue();
            this.view.setProjectFolderId(projectfolder);
            this.view.openFolderList(false);
        } else {

            // Two or more folders, or one folder with the option off, are shown as a list. Each
            // refresh builds a fresh adapter.
            this.view.setupAdapter();
        }

        // Runs on every path, including the navigation ones, so a pull-to-refresh spinner is
        // always cleared.
        this.view.stopRefreshing();
    }

    /**
     * Looks up the module row by instance, the project setting name and the module id. It stores
     * that row's name and then sets the toolbar title from it.
     */
    public void loadModuleInfo() {

        int moduleId = this.view.getModuleId();
        QueryBuilder<DetailRecord> qb = DatabaseHelper.daoSession.getModuleDao().queryBuilder();
        DetailRecord module = qb.where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                CDModuleDao.Properties.settingname.eq("ipad_module_project"),
                CDModuleDao.Properties.id.eq(Integer.valueOf(moduleId))).limit(1).unique();
        this.view.setModuleName(module.getModulename());
        this.view.setActionBarTitle();
    }
}
