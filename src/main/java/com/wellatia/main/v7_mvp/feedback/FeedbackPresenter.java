package com.wellatia.main.v7_mvp.feedback;

import android.content.Context;

import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.model.SurveyBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class FeedbackPresenter implements FeedbackContract.FeedbackPresenter2 {

    private final Context context;

    private FeedbackContract.FeedbackView2 view;

    @Override
    public void showNetworkError() {
        if (view == null)
            return;
        try {
            view.setupViews();
            view.applyTheme();
            refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public FeedbackPresenter(Context context, FeedbackContract.FeedbackView2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(FeedbackContract.FeedbackView2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void search(String text) {

        if (view == null)  return;

        if (text.trim().matches(""))
            return;

        ArrayList<SurveyBundle> feedbackItems = new ArrayList<SurveyBundle>();
        QueryBuilder<ProfileRecord2> query = DatabaseHelper.daoSession.getCDSurveyDao().f();
        query = query.a(CDSurveyDao.Properties.k.a((Object) AppState.instanceId), new WhereCondition[]{CDSurveyDao.Properties.l.a(0), query.a(CDSurveyDao.Properties.c.a("%" + text + "%"), CDSurveyDao.Properties.d.a("%" + text + "%"), new WhereCondition[0]), query.a(CDSurveyDao.Properties.j.a(0), CDSurveyDao.Properties.j.a(AppState.userId), new WhereCondition[0]), query.a(CDSurveyDao.Properties.i.a(0), CDSurveyDao.Properties.i.a(AppState.selectedTab),
                new WhereCondition[]{CDSurveyDao.Properties.i.a(AppState.bookmarkedIds)})});
        query = query.a(new Property[]{CDSurveyDao.Properties.h});
        List<ProfileRecord2> records = query.d();
        if (records.size() > 0) {
            for (ProfileRecord2 record : records) {
                SurveyBundle item = new SurveyBundle();
                item.setSurvey(record);
                Long c = DatabaseHelper.daoSession.getCDSurveyStatusDao().f()
                        .a(CDSurveyStatusDao.Properties.c.a((Object) AppState.instanceId),
                                new WhereCondition[]{CDSurveyStatusDao.Properties.f.a(record.getNumber())})
                        .f();
                item.setCompleted(c > 0);
                ArrayList results = (ArrayList) DatabaseHelper.daoSession.getCDSurveyItemDao()
                        .f()
                        .a(CDSurveyItemDao.Properties.d.a(record.getNumber()),
                                new WhereCondition[]{CDSurveyItemDao.Properties.c.a((Object) AppState.instanceId)})
                        .d();
                item.setAnswers(results);
                feedbackItems.add(item);
            }
        }
        view.setFeedbackItems(feedbackItems);
        if (view.getFeedbackItems().size() == 0) {
            view.showEmptyResult();
        } else {
            view.showResults();
            view.setupAdapter();
        }
        view.stopRefreshing();
    }

    @Override
    public void refresh() {

        if (view == null)  return;

        ArrayList<SurveyBundle> feedbackItems = new ArrayList<SurveyBundle>();
        QueryBuilder<ProfileRecord2> query = DatabaseHelper.daoSession.getCDSurveyDao().f();
        query = query.a(CDSurveyDao.Properties.k.a((Object) AppState.instanceId), new WhereCondition[]{CDSurveyDao.Properties.l.a(0), query.a(CDSurveyDao.Properties.j.a(0), CDSurveyDao.Properties.j.a(AppState.userId), new WhereCondition[0]), query.a(CDSurveyDao.Properties.i.a(0), CDSurveyDao.Properties.i.a(AppState.selectedTab),
                new WhereCondition[]{CDSurveyDao.Properties.i.a(AppState.bookmarkedIds)})});
        query = query.a(new Property[]{CDSurveyDao.Properties.h});
        List<ProfileRecord2> records = query.d();
        if (records.size() > 0) {
            for (ProfileRecord2 record : records) {
                SurveyBundle item = new SurveyBundle();
                item.setSurvey(record);
                Long c = DatabaseHelper.daoSession.getCDSurveyStatusDao().f()
                        .a(CDSurveyStatusDao.Properties.c.a((Object) AppState.instanceId),
                                new WhereCondition[]{CDSurveyStatusDao.Properties.f.a(record.getNumber())})
                        .f();
                item.setCompleted(c > 0);
                ArrayList results = (ArrayList) DatabaseHelper.daoSession.getCDSurveyItemDao()
                        .f()
                        .a(CDSurveyItemDao.Properties.d.a(record.getNumber()),
                                new WhereCondition[]{CDSurveyItemDao.Properties.c.a((Object) AppState.instanceId)})
                        .d();
                item.setAnswers(results);
                feedbackItems.add(item);
            }
        }
        view.setFeedbackItems(feedbackItems);
        if (view.getFeedbackItems().size() == 0) {
            view.showEmptyState();
        } else if (view.getFeedbackItems().size() == 1 && AppUtils.isOptionEnabled("option_iphone_tabbardirect")) {
            view.openFeedbackDetail();
        } else {
            view.showResults();
            view.setupAdapter();
        }

        view.stopRefreshing();
    }
}
