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
    public void start() {

        if (view == null) return;

        view.readArguments();
        loadModuleInfo();
        view.initViews();
        loadFolders();
    }

    @Override
    public void loadFolders() {

        final int moduleId = this.view.getModuleId();
        QueryBuilder<TaskRecord> qb = DatabaseHelper.instance.getProjectFolderDao().f();
        List<TaskRecord> folders = qb.where(CDProjectFolderDao.Properties.moduleId.a(moduleId),
                CDProjectFolderDao.Properties.instanceId.a(AppState.instanceId),
                qb.a(CDProjectFolderDao.Properties.groupId.a(0), CDProjectFolderDao.Properties.groupId.a(AppState.selectedTab),
                        CDProjectFolderDao.Properties.groupId.a(AppState.bookmarkedIds)),
                qb.a(CDProjectFolderDao.Properties.privateId.a(0), CDProjectFolderDao.Properties.privateId.a(AppState.userId)),
                CDProjectFolderDao.Properties.hidden.a(0)
        ).a(CDProjectFolderDao.Properties.displayOrder).d();

        this.view.showFolders(folders);

        if (folders.size() == 0) {

            this.view.setProjectFolderId(0);
            this.view.openFolderList(false);
        } else if (folders.size() == 1 && AppUtils.isOptionEnabled("option_iphone_tabbardirect")) {

            int projectfolder = folders.get(0).getId().intValue();
            this.view.setProjectFolderId(projectfolder);
            this.view.openFolderList(false);
        } else {

            this.view.setupAdapter();
        }

        this.view.stopRefreshing();
    }

    public void loadModuleInfo() {

        int moduleId = this.view.getModuleId();
        QueryBuilder<DetailRecord> qb = DatabaseHelper.instance.getModuleDao().f();
        DetailRecord module = qb.where(CDModuleDao.Properties.instanceid.a(AppState.instanceId),
                CDModuleDao.Properties.settingname.a("ipad_module_project"),
                CDModuleDao.Properties.id.a(Integer.valueOf(moduleId))).a(1).e();
        this.view.setModuleName(module.getTitle());
        this.view.setActionBarTitle();
    }
}
