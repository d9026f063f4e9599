/*
 * Queries agenda schedule rows from the local greenDAO database for the search screen, hands them
 * to the view, and picks which screen a selected row should open. Every method filters on the same
 * AppState values (instance, current user, selected tab, bookmarked ids) and returns early while
 * no view is held. attachView sets the view and hideLoading clears it. showNetworkError resets the
 * view to its empty state and reloads the full list through loadAgenda, while onViewResumed runs
 * the same query narrowed by the view's search text.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Context;
import android.content.Intent;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;
import com.wellatia.main.view.quiz.StartQuizActivity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AgendaSearchPresenter implements AgendaSearchContract.AgendaSearchPresenter {
    private final Context context;
    /**
     * May be null after hideLoading, so each presenter method checks it before touching the view.
     */
    private AgendaSearchContract.AgendaSearchView view;

    AgendaSearchPresenter(Context context, AgendaSearchContract.AgendaSearchView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(AgendaSearchContract.AgendaSearchView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
    }

    @Override
    public void showNetworkError() {
        if (view == null) {
            return;
        }

        view.showEmptyState();

        loadAgenda();
    }

    @Override
    public void loadAgenda() {
        if (view == null) {
            return;
        }

        final QueryBuilder<DetailRecord2> qb = DatabaseHelper.daoSession.getScheduleDao().queryBuilder();
        // Keeps only top-level rows (parent id 0) of the current instance. A row must be public
        // (private id 0) or private to the current user, and its group must be 0, the selected tab
        // or a bookmarked id. Results sort by day, then start time, then display order.
        List<DetailRecord2> detailRecords = qb.where(CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId), CDScheduleDao.Properties.PARENT_ID.eq(0), qb.or(CDScheduleDao.Properties.PRIVATE_ID.eq(0), CDScheduleDao.Properties.PRIVATE_ID.eq(AppState.userId)), qb.or(CDScheduleDao.Properties.GROUP_ID.eq(0), CDScheduleDao.Properties.GROUP_ID.eq(AppState.selectedTab), CDScheduleDao.Properties.GROUP_ID.in(AppState.bookmarkedIds))).orderAsc(CDScheduleDao.Properties.DAY).orderAsc(CDScheduleDao.Properties.START_TIME).orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER).list();
        List<AgendaItem> agendaItems = AgendaLoader.buildAgendaItems(detailRecords);

        view.showAgendaItems(agendaItems);
        // The empty test reads the view's list after showAgendaItems, not the local result, and an
        // empty list shows progress rather than an empty message.
        if (view.getAgendaItems().size() == 0) {
            view.showProgress();
        } else {
            view.hideProgress();
        }
    }

    @Override
    public void onViewResumed() {
        if (view == null) {
            return;
        }

        String filterStr = view.getSearchQuery();

        final QueryBuilder<DetailRecord2> qb = DatabaseHelper.daoSession.getScheduleDao().queryBuilder();
        // Same filters as loadAgenda plus a substring match on title or subtitle; an empty query
        // gives the pattern "%%", which SQL LIKE matches for any non-null value, so the unfiltered
        // list comes back.
        List<DetailRecord2> detailRecords = qb.where(CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId), CDScheduleDao.Properties.PARENT_ID.eq(0), qb.or(CDScheduleDao.Properties.TITLE.like('%' + filterStr + '%'), CDScheduleDao.Properties.SUBTITLE.like('%' + filterStr + '%')), qb.or(CDScheduleDao.Properties.PRIVATE_ID.eq(0), CDScheduleDao.Properties.PRIVATE_ID.eq(AppState.userId)), qb.or(CDScheduleDao.Properties.GROUP_ID.eq(0), CDScheduleDao.Properties.GROUP_ID.eq(AppState.selectedTab), CDScheduleDao.Properties.GROUP_ID.in(AppState.bookmarkedIds))).orderAsc(CDScheduleDao.Properties.DAY).orderAsc(CDScheduleDao.Properties.START_TIME).orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER).list();
        List<AgendaItem> agendaItems = AgendaLoader.buildAgendaItems(detailRecords);

        view.showAgendaItems(agendaItems);
        // An empty result for a typed query shows no-results, and an empty result with an empty
        // query shows progress. Any hit clears the list and then hides progress, both after
        // showAgendaItems.
        if (view.getAgendaItems().size() == 0) {
            if (filterStr.length() != 0) {
                view.showNoResults();
            } else {
                view.showProgress();
            }
        } else {
            view.clearList();
            view.hideProgress();
        }
    }

    @Override
    public void onViewPaused() {
        if (view == null) {
            return;
        }

        // The selected item's order value serves as the schedule id; only top-level, non-deleted
        // content of the current instance is counted, and that count is what the view receives.
        List<ProfileRecord3> contentRecords = DatabaseHelper.daoSession.getContentDao().queryBuilder().where(CDContentDao.Properties.SCHEDULE_ID.eq(view.getSelectedItem().getOrder())).where(CDContentDao.Properties.PARENT_ID.eq(0)).where(CDContentDao.Properties.DELETED.eq(0)).where(CDContentDao.Properties.INSTANCE_ID.eq(AppState.instanceId)).orderAsc(CDContentDao.Properties.SORT_ORDER).list();

        view.showErrorMessage(contentRecords.size());
    }

    @Override
    public void onViewDestroyed() {
        if (view == null) {
            return;
        }

        Intent i = null;
        final DetailRecord2 scheduleRecord = DatabaseHelper.daoSession.getScheduleDao().queryBuilder().where(CDScheduleDao.Properties.SCHEDULE_ID.eq(view.getSelectedItem().getOrder()), CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId)).limit(1).unique();
        final long contentCount = DatabaseHelper.daoSession.getContentDao().queryBuilder().where(CDContentDao.Properties.SCHEDULE_ID.eq(scheduleRecord.getScheduleId()), CDContentDao.Properties.PARENT_ID.eq(0), CDContentDao.Properties.INSTANCE_ID.eq(AppState.instanceId), CDContentDao.Properties.DELETED.eq(0)).count();
        final long attachmentCount = DatabaseHelper.daoSession.getAttachmentDao().queryBuilder().where(CDAttachmentDao.Properties.SCHEDULE_ID.eq(scheduleRecord.getScheduleId())).count();
        final long quizCount = DatabaseHelper.daoSession.getQuizDao().queryBuilder().where(CDQuizDao.Properties.SCHEDULE_ID.eq(scheduleRecord.getScheduleId()), CDQuizDao.Properties.INSTANCE_ID.eq(AppState.instanceId)).count();
        // A schedule with only quizzes, only a survey or only a room opens that target directly
        if (contentCount > 0 || attachmentCount > 0 || quizCount > 0 || scheduleRecord.getSurveyId() > 0 || scheduleRecord.getRoomId() > 0) {
            // Only content, attachments and quizzes add to total; survey and room ids do not, so a
            // schedule with just a survey has total 0.
            int total = (int) (contentCount + attachmentCount + quizCount);
            // Opens the quiz when it is the only item (quiz 1, others 0 gives total 1) or when
            // there are several items and more than one quiz (content 1, quiz 2 gives total 3).
            // Content 1 with quiz 1 gives total 2 and quizCount 1, so no branch matches.
            if ((total == 1 && quizCount == 1) || (total > 1 && quizCount > 1)) {
                final LargeRecord quizRecord = DatabaseHelper.daoSession.getQuizDao().queryBuilder().where(CDQuizDao.Properties.SCHEDULE_ID.eq(scheduleRecord.getScheduleId()), CDQuizDao.Properties.INSTANCE_ID.eq(AppState.instanceId)).limit(1).unique();
                i = new Intent(ServiceLocator.getAppContext(), StartQuizActivity.class);
                i.putExtra("id", quizRecord.getId().intValue());
            } else if (total == 0 && scheduleRecord.getRoomId() == 0 && scheduleRecord.getSurveyId() > 0) {
                i = new Intent(ServiceLocator.getAppContext(), FeedbackQuestionActivity.class);
                i.putExtra("surveyid", scheduleRecord.getSurveyId());
            } else if (total == 0 && scheduleRecord.getRoomId() > 0 && scheduleRecord.getSurveyId() == 0) {
                i = new Intent(ServiceLocator.getAppContext(), RoomActivity.class);
                i.putExtra("roomid", scheduleRecord.getRoomId());
            }
        }

        // The intent stays null when no branch picked a target, and that null is what the view
        // receives.
        view.setPendingIntent(i);
        view.scrollToTop();
    }
}
