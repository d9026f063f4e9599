package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.CDContent;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDInfoPage;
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

    private ArticlesContract.View view;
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
    public void start() {
        if(view==null){
            return;
        }
        view.showLoading();
        view.clearViews();
        loadIntroduction();
        loadArticles();
    }


    @Override
    public void loadArticles(){
        articlesTask = new LoadArticlesTask();
        articlesTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public void loadIntroduction() {
        introductionTask = new LoadIntroductionTask();
        introductionTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private class LoadArticlesTask extends AsyncTask<Void, Void, List<V7Article>> {
        int moduleId;
        List<V7Article> articles;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            articles = new ArrayList<>();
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
            List<CDInfoPage> infopage_list = DatabaseHelper.daoSession.getCDInfoPageDao().f()
                    .where(CDInfoPageDao.Properties.InstanceId.a(AppState.instanceId),
                            CDInfoPageDao.Properties.Status.a(Arrays.asList(0, 2)),
                            CDInfoPageDao.Properties.ModuleId.a(moduleId),
                            CDInfoPageDao.Properties.ParentId.a(0))
                    .a(CDInfoPageDao.Properties.DisplayOrder).d();
            for (CDInfoPage catalog : infopage_list) {
                List<CDContent> contents = DatabaseHelper.daoSession.getCDContentDao().f()
                        .where(CDContentDao.Properties.InstanceId.a(AppState.instanceId))
                        .where(CDContentDao.Properties.InfoPageId.a(catalog.getId().intValue()))
                        .where(CDContentDao.Properties.Status.a(1))
                        .a(CDContentDao.Properties.DisplayOrder).d();

                // build an article from this section
                V7Article article = new V7Article();
                article.setArticleEntity(catalog);
                article.setEntries(contents);
                article.setArticleId(contents.size());
                articles.add(article);
            }
            return articles;
        }

        protected void deliverArticles(List<V7Article> articles){
            super.onPostExecute(articles);
            try {
                view.showArticles(articles);
                if(articles.size()==0){
                    view.showEmptyState();
                }else{
                    view.hideEmptyState();
                }
                if (articles.size() == 1 && AppUtils.isFeatureEnabled("option_iphone_tabbardirect") && ! AppUtils.isTablet()) {
                    view.showTitle(articles.get(0).getArticleEntity().getName());
                    view.showTitleBar();
                    if(AppUtils.isTablet()){
                        view.showTabletLayout();
                    }else{
                        view.showPhoneLayout();
                    }
                } else {
                    view.showArticleList();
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
            return module = DatabaseHelper.daoSession.getCDModuleDao().f()
                    .where(CDModuleDao.Properties.InstanceId.a(AppState.instanceId),
                            CDModuleDao.Properties.ModuleType.a("ipad_module_introduction"),
                            CDModuleDao.Properties.ModuleId.a(moduleId))
                    .a(1).e();

        }

        protected void deliverModule(DetailRecord module){
            super.onPostExecute(module);
            try {

                if (view != null) {
                    view.showTitle(module.getTitle());
                    view.showTitleBar();
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }
}
