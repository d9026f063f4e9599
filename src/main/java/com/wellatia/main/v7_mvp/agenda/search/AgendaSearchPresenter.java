package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Context;
import android.content.Intent;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.ContentRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.greendao.ScheduleRecord;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;
import com.wellatia.main.view.quiz.StartQuizActivity;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AgendaSearchPresenter implements AgendaSearchContract.Presenter {
    private final Context context;
    private AgendaSearchContract.AgendaSearchView view;

    AgendaSearchPresenter(Context context, AgendaSearchContract.AgendaSearchView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void setView(AgendaSearchContract.AgendaSearchView view) {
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

        final QueryBuilder<ScheduleRecord> qb = DatabaseHelper.daoSession.getScheduleDao().f();
        List<ScheduleRecord> detailRecords = qb.where(CDScheduleDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId), CDScheduleDao.Properties.PARENT_ID.a(0), qb.a(CDScheduleDao.Properties.PRIVATE_ID.a(0), CDScheduleDao.Properties.PRIVATE_ID.a(AppState.userId)), qb.a(CDScheduleDao.Properties.GROUP_ID.a(0), CDScheduleDao.Properties.GROUP_ID.a(AppState.selectedTab), CDScheduleDao.Properties.GROUP_ID.a(AppState.bookmarkedIds))).a(CDScheduleDao.Properties.DAY).a(CDScheduleDao.Properties.START_TIME).a(CDScheduleDao.Properties.DISPLAY_ORDER).d();
        List<AgendaItem> agendaItems = AgendaLoader.buildAgendaItems(detailRecords);

        view.showAgendaItems(agendaItems);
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

        final QueryBuilder<ScheduleRecord> qb = DatabaseHelper.daoSession.getScheduleDao().f();
        List<ScheduleRecord> detailRecords = qb.where(CDScheduleDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId), CDScheduleDao.Properties.PARENT_ID.a(0), qb.a(CDScheduleDao.Properties.TITLE.like('%' + filterStr + '%'), CDScheduleDao.Properties.SUBTITLE.like('%' + filterStr + '%')), qb.a(CDScheduleDao.Properties.PRIVATE_ID.a(0), CDScheduleDao.Properties.PRIVATE_ID.a(AppState.userId)), qb.a(CDScheduleDao.Properties.GROUP_ID.a(0), CDScheduleDao.Properties.GROUP_ID.a(AppState.selectedTab), CDScheduleDao.Properties.GROUP_ID.a(AppState.bookmarkedIds))).a(CDScheduleDao.Properties.DAY).a(CDScheduleDao.Properties.START_TIME).a(CDScheduleDao.Properties.DISPLAY_ORDER).d();
        List<AgendaItem> agendaItems = AgendaLoader.buildAgendaItems(detailRecords);

        view.showAgendaItems(agendaItems);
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

        List<ContentRecord> contentRecords = DatabaseHelper.daoSession.getContentDao().f().where(CDContentDao.Properties.SCHEDULE_ID.a(view.getSelectedItem().getOrder())).where(CDContentDao.Properties.PARENT_ID.a(0)).where(CDContentDao.Properties.DELETED.a(0)).where(CDContentDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId)).a(CDContentDao.Properties.SORT_ORDER).d();

        view.showErrorMessage(contentRecords.size());
    }

    @Override
    public void onViewDestroyed() {
        if (view == null) {
            return;
        }

        Intent i = null;
        final ScheduleRecord scheduleRecord = DatabaseHelper.daoSession.getScheduleDao().f().where(CDScheduleDao.Properties.SCHEDULE_ID.a(view.getSelectedItem().getOrder()), CDScheduleDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId)).a(1).e();
        final long contentCount = DatabaseHelper.daoSession.getContentDao().f().where(CDContentDao.Properties.SCHEDULE_ID.a(scheduleRecord.getScheduleId()), CDContentDao.Properties.PARENT_ID.a(0), CDContentDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId), CDContentDao.Properties.DELETED.a(0)).f();
        final long attachmentCount = DatabaseHelper.daoSession.getAttachmentDao().f().where(CDAttachmentDao.Properties.SCHEDULE_ID.a(scheduleRecord.getScheduleId())).f();
        final long quizCount = DatabaseHelper.daoSession.getQuizDao().f().where(CDQuizDao.Properties.SCHEDULE_ID.a(scheduleRecord.getScheduleId()), CDQuizDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId)).f();
        // A schedule with only quizzes, only a survey or only a room opens that target directly
        if (contentCount > 0 || attachmentCount > 0 || quizCount > 0 || scheduleRecord.getSurveyId() > 0 || scheduleRecord.getRoomId() > 0) {
            int total = (int) (contentCount + attachmentCount + quizCount);
            if ((total == 1 && quizCount == 1) || (total > 1 && quizCount > 1)) {
                final LargeRecord quizRecord = DatabaseHelper.daoSession.getQuizDao().f().where(CDQuizDao.Properties.SCHEDULE_ID.a(scheduleRecord.getScheduleId()), CDQuizDao.Properties.INSTANCE_ID.a((Object) AppState.instanceId)).a(1).e();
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

        view.launchIntent(i);
        view.scrollToTop();
    }
}
