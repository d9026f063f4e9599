/*
 * Serves agenda data to a list screen. Filters and item lists come from the AgendaLoader that
 * ServiceLocator supplies. Item counts and launch intents come from greenDAO queries on
 * DatabaseHelper.daoSession, each limited to AppState.instanceId except the attachment count. The
 * object passed to the constructor is used only to check whether bookmarks are enabled, and that
 * check decides whether showNetworkError starts a BookmarkLoader load. getLaunchIntent picks a
 * target screen from the schedule's counts of visible content, attachments and quizzes, together
 * with its survey and room ids.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.agenda.AgendaFilter;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;
import com.wellatia.main.view.quiz.StartQuizActivity;

import java.util.List;

public class AgendaListPresenter implements AgendaListContract.AgendaListView {
    private AgendaLoader repository;
    private BookmarkLoader refresher;
    private AgendaListContract.AgendaListPresenter view;

    /**
     * Every other method relies on all three fields, so they are set here and never replaced.
     */
    public AgendaListPresenter(AgendaListContract.AgendaListPresenter presenter) {
        view = presenter;
        refresher = new BookmarkLoader();
        repository = ServiceLocator.getAgendaLoader();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNetworkError() {
        // A network error reloads bookmarks only when the constructor's collaborator reports that
        // bookmarks are enabled; otherwise nothing happens.
        refreshIfActive();
    }

    @SuppressLint("CheckResult")
    @Override
    public AgendaFilter getAgendaData() {
        return repository.loadDayPage();
    }

    private void refreshIfActive() {
        if (view.isBookmarksEnabled() && refresher != null) {
            refresher.loadBookmarks();
        }
    }

    @Override
    public void attachView(AgendaListContract.AgendaListPresenter v) {

    }

    @SuppressLint("CheckResult")
    @Override
    public List<AgendaItem> getAgendaItems(int selectedDay, boolean filterBookmarks, List<Integer> uniqueModuleIds) {
        return repository.loadAgendaItems(selectedDay, filterBookmarks, uniqueModuleIds);
    }

    @SuppressLint("CheckResult")
    @Override
    public int getAgendaItemType(int scheduleId) {
        // Counts content rows under the schedule with parentType 0 and hidden 0 for the current
        // instance. The full list is fetched and its size returned, so the sort order has no
        // effect on the result.
        int count = DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.parentScheduleId.eq(scheduleId))
                .where(CDContentDao.Properties.parentType.eq(0))
                .where(CDContentDao.Properties.hidden.eq(0))
                .where(CDContentDao.Properties.instanceId.eq(AppState.instanceId))
                .orderAsc(CDContentDao.Properties.contentOrder).list().size();
        return count;
    }

    @SuppressLint("CheckResult")
    @Override
    public Intent getLaunchIntent(int scheduleid) {
        // limit(1) means unique() sees at most one schedule row for this id and instance.
        DetailRecord2 record = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder().where(CDScheduleDao.Properties.SCHEDULE_ID.eq(scheduleid),
                CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId)).limit(1).unique();
        long contentCount = DatabaseHelper.daoSession.getCDContentDao().queryBuilder().where(CDContentDao.Properties.parentScheduleId.eq(record.getScheduleId()),
                CDContentDao.Properties.instanceId.eq(AppState.instanceId),
                CDContentDao.Properties.parentType.eq(0),
                CDContentDao.Properties.hidden.eq(0)).count();
        // Attachments are counted by schedule id alone, without the instance filter applied to
        // content and quizzes.
        long attachmentCount = DatabaseHelper.daoSession.getCDAttachmentDao().queryBuilder().where(CDAttachmentDao.Properties.ParentScheduleId.eq(record.getScheduleId())).count();
        long sessionCount = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder().where(CDQuizDao.Properties.parentScheduleId.eq(record.getScheduleId()),
                CDQuizDao.Properties.instanceId.eq(AppState.instanceId)).count();
        // A schedule with no content, attachment, quiz, survey or room skips all routing and
        // returns null.
        if (contentCount > 0 || attachmentCount > 0 || sessionCount > 0 || record.getSurveyId() > 0 || record.getRoomId() > 0) {
            int total = (int) (contentCount + attachmentCount + sessionCount);
            // Goes to a quiz when the single linked item is a quiz, or when there are several
            // items and at least two are quizzes. For example, 1 content and 2 quizzes give total
            // 3 and sessionCount 2, so a quiz opens; 2 contents and 1 quiz give total 3 and
            // sessionCount 1, which matches no branch and returns null.
            if ((total == 1 && sessionCount == 1) || (total > 1 && sessionCount > 1)) {
                // Opens the first matching quiz and passes its id as an int extra.
                LargeRecord item = DatabaseHelper.daoSession.getCDQuizDao().queryBuilder().where(CDQuizDao.Properties.parentScheduleId.eq(record.getScheduleId()),
                        CDQuizDao.Properties.instanceId.eq(AppState.instanceId)).limit(1).unique();
                Intent intent = new Intent(ServiceLocator.getAppContext(), StartQuizActivity.class);
                intent.putExtra("id", item.getId().intValue());
                return intent;
            } else if (total == 0 && record.getRoomId() == 0 && record.getSurveyId() > 0) {
                Intent intent = new Intent(ServiceLocator.getAppContext(), FeedbackQuestionActivity.class);
                intent.putExtra("surveyid", record.getSurveyId());
                return intent;
            } else if (total == 0 && record.getRoomId() > 0 && record.getSurveyId() == 0) {
                Intent intent = new Intent(ServiceLocator.getAppContext(), RoomActivity.class);
                intent.putExtra("roomid", record.getRoomId());
                return intent;
            }
        }
        // Callers must handle null, which means there is no direct screen to launch.
        return null;
    }
}
