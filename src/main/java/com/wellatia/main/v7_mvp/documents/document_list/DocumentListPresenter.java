/*
 * Loads the visible records of one folder off the main thread and tells the attached view what to
 * show. The view starts the flow through showNetworkError, which reads arguments, builds views and
 * then calls loadProjects. hideLoading detaches the view by nulling it, and the task's result step
 * returns early once that has happened. Each load runs a fresh LoadProjectsTask whose result
 * either jumps straight into a single record or fills the list.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class DocumentListPresenter implements DocumentListContract.Presenter {
    private DocumentListContract.View2 view;
    private Context context;
    private LoadProjectsTask task;

    public DocumentListPresenter(DocumentListContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void attachView(DocumentListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Clearing the reference is what lets onPostExecute skip a result that arrives after the
        // view is gone.
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }
        // Arguments are read first because setupViews and the load both use the folder and module
        // ids that readArguments sets.
        view.readArguments();
        view.setupViews();

        loadProjects();
    }

    @Override
    public void loadProjects() {
        task = new LoadProjectsTask(view.getFolderId());
        task.execute();
    }

    protected class LoadProjectsTask extends AsyncTask<Void, Void, List<OrderRecord>> {
        List<OrderRecord> projects;
        int folderId;

        public LoadProjectsTask(int folderId) {
            this.folderId = folderId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            projects = new ArrayList<>();
            // Overwrites the constructor value with the view's current folder id on the main
            // thread, just before the query runs.
            folderId = view.getFolderId();
        }

        @Override
        protected List<OrderRecord> doInBackground(Void... params) {
            // Keeps records whose parent is this folder, whose instance matches the current app
            // instance and whose hidden flag is 0, sorted by ascending display order.
            projects = DatabaseHelper.daoSession.getProjectDao().queryBuilder()
                    .where(CDProjectDao.Properties.parentId.eq(folderId),
                            CDProjectDao.Properties.instanceId.eq(AppState.instanceId),
                            CDProjectDao.Properties.hidden.eq(0)).orderAsc(CDProjectDao.Properties.displayOrder)
                    .list();
            return projects;
        }

        @Override
        protected void onPostExecute(List<OrderRecord> orderRecords) {
            super.onPostExecute(orderRecords);
            if (view == null) { return;}
            if (orderRecords.size() > 0) {
                view.hideEmptyState();
                view.setProjects(orderRecords);
                // Only on a phone with exactly one record and the option enabled does the view
                // open that record directly, and then no adapter is built; two records, or any
                // tablet, get the list instead.
                if (!AppUtils.isTablet() && orderRecords.size() == 1
                        && AppUtils.isOptionEnabled("option_iphone_tabbardirect")) {
                    if (view.isRedirect()) {
                        view.openSingleProject();
                    } else {
                        view.openProjectWithBackStack();
                    }
                } else {
                    view.setupAdapter();
                }
            } else {
                view.showEmptyState();
            }
            // Called for empty and non-empty results alike, so an active pull-to-refresh spinner
            // is scheduled to stop either way.
            view.scheduleStopRefresh();
        }
    }
}
