/*
 * Loads the surveys visible in the current instance from the local greenDAO database and hands
 * them to the feedback view. Each survey becomes a bundle holding the survey record, a completed
 * flag and its answer items. refresh lists every visible survey, and search also requires the text
 * to appear in the name or description. Both read shared static state from AppState and
 * DatabaseHelper.daoSession, then choose which view state to show. hideLoading drops the view, and
 * search and refresh then do nothing until attachView supplies one again.
 */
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

import org.greenrobot.greendao.query.QueryBuilder;

public class FeedbackPresenter implements FeedbackContract.Presenter {

    private final Context context;

    private FeedbackContract.FeedbackView view;

    /**
     * Views and theme are set up before refresh so the list goes into configured views; any
     * exception along the way is printed and swallowed.
     */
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

    public FeedbackPresenter(Context context, FeedbackContract.FeedbackView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(FeedbackContract.FeedbackView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // After this, search and refresh return at their null check until attachView is called.
        view = null;
    }

    @Override
    public void search(String text) {

        if (view == null)  return;

        // Whitespace-only text trims to "" and returns without touching the view, so earlier
        // results and the refresh indicator are left as they were.
        if (text.trim().matches(""))
            return;

        ArrayList<SurveyBundle> feedbackItems = new ArrayList<SurveyBundle>();
        QueryBuilder<ProfileRecord2> query = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder();
        // All conditions are ANDed: current instance, not hidden, text in name or description,
        // PrivateId 0 or the current user, and GroupId 0, the selected tab or a bookmarked id. The
        // text goes into the LIKE pattern as typed, so '%' or '_' in it act as wildcards.
        query = query.where(CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId), CDSurveyDao.Properties.Hidden.eq(0), query.or(CDSurveyDao.Properties.SurveyName.like("%" + text + "%"), CDSurveyDao.Properties.SurveyDescription.like("%" + text + "%")), query.or(CDSurveyDao.Properties.PrivateId.eq(0), CDSurveyDao.Properties.PrivateId.eq(AppState.userId)), query.or(CDSurveyDao.Properties.GroupId.eq(0), CDSurveyDao.Properties.GroupId.eq(AppState.selectedTab),
                CDSurveyDao.Properties.GroupId.in(AppState.bookmarkedIds)));
        query = query.orderAsc(CDSurveyDao.Properties.DisplayOrder);
        List<ProfileRecord2> records = query.list();
        if (records.size() > 0) {
            for (ProfileRecord2 record : records) {
                SurveyBundle item = new SurveyBundle();
                item.setSurvey(record);
                // A survey counts as completed when at least one status row exists for it in this
                // instance, so a count of 2 and a count of 1 both give true.
                Long c = DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder()
                        .where(CDSurveyStatusDao.Properties.instanceid.eq(AppState.instanceId),
                                CDSurveyStatusDao.Properties.surveyid.eq(record.getSurveyId()))
                        .count();
                item.setCompleted(c > 0);
                // Answer items are matched by parent survey id within the instance; the cast to
                // ArrayList throws ClassCastException if list() returns another List type.
                ArrayList results = (ArrayList) DatabaseHelper.daoSession.getCDSurveyItemDao()
                        .queryBuilder()
                        .where(CDSurveyItemDao.Properties.ParentSurveyId.eq(record.getSurveyId()),
                                CDSurveyItemDao.Properties.InstanceId.eq(AppState.instanceId))
                        .list();
                item.setAnswers(results);
                feedbackItems.add(item);
            }
        }
        view.setFeedbackItems(feedbackItems);
        // The emptiness check reads the list back through the view; an empty search shows the
        // search-specific empty result rather than the general empty state.
        if (view.getFeedbackItems().size() == 0) {
            view.showEmptyResult();
        } else {
            view.showResults();
            view.setupAdapter();
        }
        // Runs in both branches so the pull-to-refresh indicator always ends.
        view.stopRefreshing();
    }

    @Override
    public void refresh() {

        if (view == null)  return;

        ArrayList<SurveyBundle> feedbackItems = new ArrayList<SurveyBundle>();
        QueryBuilder<ProfileRecord2> query = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder();
        // The same filter as search without the text condition, so every visible survey is
        // returned in display order.
        query = query.where(CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId), CDSurveyDao.Properties.Hidden.eq(0), query.or(CDSurveyDao.Properties.PrivateId.eq(0), CDSurveyDao.Properties.PrivateId.eq(AppState.userId)), query.or(CDSurveyDao.Properties.GroupId.eq(0), CDSurveyDao.Properties.GroupId.eq(AppState.selectedTab),
                CDSurveyDao.Properties.GroupId.in(AppState.bookmarkedIds)));
        query = query.orderAsc(CDSurveyDao.Properties.DisplayOrder);
        List<ProfileRecord2> records = query.list();
        if (records.size() > 0) {
            for (ProfileRecord2 record : records) {
                SurveyBundle item = new SurveyBundle();
                item.setSurvey(record);
                Long c = DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder()
                        .where(CDSurveyStatusDao.Properties.instanceid.eq(AppState.instanceId),
                                CDSurveyStatusDao.Properties.surveyid.eq(record.getSurveyId()))
                        .count();
                item.setCompleted(c > 0);
                ArrayList results = (ArrayList) DatabaseHelper.daoSession.getCDSurveyItemDao()
                        .queryBuilder()
                        .where(CDSurveyItemDao.Properties.ParentSurveyId.eq(record.getSurveyId()),
                                CDSurveyItemDao.Properties.InstanceId.eq(AppState.instanceId))
                        .list();
                item.setAnswers(results);
                feedbackItems.add(item);
            }
        }
        view.setFeedbackItems(feedbackItems);
        // A single result with option_iphone_tabbardirect enabled opens its detail directly, and
        // setupAdapter is not called in that branch; one result with the option off, or two or
        // more, fall through to the list.
        if (view.getFeedbackItems().size() == 0) {
            view.showEmptyState();
        } else if (view.getFeedbackItems().size() == 1 && AppUtils.isOptionEnabled("option_iphone_tabbardirect")) {
            view.openFeedbackDetail();
        } else {
            view.showResults();
            view.setupAdapter();
        }

        // Runs after every branch, including the direct-open one.
        view.stopRefreshing();
    }
}
