/*
 * Loads, for one module, an introduction record and a list of top-level info pages with their
 * active content from the local database, and pushes the results to a view. start() prepares the
 * view and shows loading, then launches two independent AsyncTasks on the thread pool, so the
 * title and the list may arrive in either order. Each task reads the module id from the view
 * before it runs, queries greenDAO in the background and delivers on the UI thread. The view field
 * is the shared state: attachView sets it, detachView clears it, and showNetworkError retries by
 * calling start again.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoPageListPresenterImpl implements ArticlesContract.Presenter{

    /**
     * Both tasks read this on the UI thread when they start and when they deliver; it is null
     * after detachView.
     */
    private ArticlesContract.View view;
    /**
     * Holds the most recently started task; each load call replaces the reference without
     * cancelling the earlier task.
     */
    private LoadArticlesTask articlesTask;
    private LoadIntroductionTask introductionTask;
    private Context context;

    public InfoPageListPresenterImpl(ArticlesContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void attachView(ArticlesContract.View view){
        this.view=view;
    }

    @Override
    public void detachView() {
        view=null;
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
        // Without a view there is nothing to set up or deliver to, so no task is started.
        if(view==null){
            return;
        }
        view.readArguments();
        view.setupViews();
        view.showLoading();
        loadIntroduction();
        loadArticles();
    }


    @Override
    public void loadArticles(){
        articlesTask = new LoadArticlesTask();
        // THREAD_POOL_EXECUTOR runs this task alongside the introduction task instead of queueing
        // it behind that task on the default serial executor.
        articlesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void loadIntroduction() {
        introductionTask = new LoadIntroductionTask();
        introductionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class LoadArticlesTask extends AsyncTask<Void, Void, List<V7Article>> {
        int moduleId;
        List<V7Article> articles;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            articles = new ArrayList<>();
            // onPreExecute runs on the UI thread, so the module id is captured before the
            // background query starts; the view must be attached at this point.
            moduleId = view.getModuleId();
        }

        @Override
        protected List<V7Article> doInBackground(Void... params) {
            return loadArticles();
        }

        @Override
        protected void onPostExecute(List<V7Article> articles) {
            deliverArticles(articles);
        }


        protected List<V7Article> loadArticles(){
            // Selects only top-level pages (ParentId 0) of the current instance and module with
            // status 0 or 2, in ascending display order.
            List<Catalog> infopage_list = DatabaseHelper.daoSession.getCDInfoPageDao().queryBuilder()
                    .where(CDInfoPageDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDInfoPageDao.Properties.Status.in(Arrays.asList(0, 2)),
                            CDInfoPageDao.Properties.ModuleId.eq(moduleId),
                            CDInfoPageDao.Properties.ParentId.eq(0))
                    .orderAsc(CDInfoPageDao.Properties.DisplayOrder).list();
            for (Catalog catalog : infopage_list) {
                // Runs one query per page, fetching its content rows with status 1 for the current
                // instance, in display order.
                List<ProfileRecord3> contents = DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                        .where(CDContentDao.Properties.InstanceId.eq(AppState.instanceId))
                        .where(CDContentDao.Properties.InfoPageId.eq(catalog.getId().intValue()))
                        .where(CDContentDao.Properties.Status.eq(1))
                        .orderAsc(CDContentDao.Properties.DisplayOrder).list();

                // build an article from this section
                V7Article article = new V7Article();
                article.setArticleEntity(catalog);
                article.setEntries(contents);
                // The article id is set to the entry count, so a page with three content rows gets
                // id 3.
                article.setArticleId(contents.size());
                articles.add(article);
            }
            return articles;
        }

        protected void deliverArticles(List<V7Article> articles){
            super.onPostExecute(articles);
            // Any exception from the view, including a null view after detachView, is printed and
            // swallowed, and the rest of the delivery steps are not run.
            try {
                view.setArticles(articles);
                view.showArticles();
                if(articles.size()==0){
                    view.showEmptyState();
                }else{
                    view.hideEmptyState();
                }
                // With exactly one article, the feature flag on and a non-tablet device, the list
                // is bypassed: the page title is shown and the first article is opened at once.
                if (articles.size() == 1 && AppUtils.isFeatureEnabled("option_iphone_tabbardirect") && ! AppUtils.isTablet()) {
                    view.setTitle2(articles.get(0).getArticleEntity().getPagetitle());
                    view.showTitle();
                    if(AppUtils.isTablet()){
                        view.openFirstArticleInTab();
                    }else{
                        view.openFirstArticle();
                    }
                } else {
                    view.stopRefreshing();
                }
                view.hideLoading();

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    private class LoadIntroductionTask extends AsyncTask<Void, Void, DetailRecord> {
        int moduleId;
        DetailRecord module;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            module = new DetailRecord();
            moduleId = view.getModuleId();
        }

        @Override
        protected DetailRecord doInBackground(Void... params) {
            return loadModule();
        }

        @Override
        protected void onPostExecute(DetailRecord module) {
            deliverModule(module);
        }

        protected DetailRecord loadModule(){
            // unique() returns the single matching introduction row, or null when there is none;
            // limit(1) keeps the query to at most one row.
            return module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                            CDModuleDao.Properties.ModuleType.eq("ipad_module_introduction"),
                            CDModuleDao.Properties.ModuleId.eq(moduleId))
                    .limit(1).unique();

        }

        protected void deliverModule(DetailRecord module){
            super.onPostExecute(module);
            try {

                // Only the view is checked here; a null module throws inside the try and is only
                // printed, so the title stays unchanged.
                if (view != null) {
                    view.setTitle2(module.getModulename());
                    view.showTitle();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
