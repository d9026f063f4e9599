/*
 * Builds the business-matching meeting history from the local greenDAO tables and pushes it to the
 * attached view. loadMeetings first sums interest counts for the current instance, then reads
 * every meeting of the instance, orders it by status rank and start time through
 * MeetingComparator, and maps each record to a V7BmMeeting filled from the other participant's
 * profile. applyStatusChange sends the view's status switch to the REST API and, on success,
 * stores it under the "bmstatus" preference that loadStatusCounts reads back. The view field is
 * shared state: hideLoading clears it, and loadMeetings and applyStatusChange do nothing until
 * attachView sets it again.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.CDBmInterestGroupDao;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.shared.event.FlagHolder;
import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;
import com.wellatia.yum.pizzahut_apac.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class BMHistoryPresenter implements BmHistoryContract.Presenter, BmHistoryPresenterBase.ViewCallback {

    /**
     * Null while detached; loadMeetings, showNetworkError and applyStatusChange each return early
     * on null.
     */
    private BmHistoryContract.View2 view;
    private BmHistoryPresenterBase statusPoller;
    private final Context context;
    private Handler handler;
    /**
     * Hides the loading indicator and stops the refresh animation; hideLoading removes it from the
     * handler's queue.
     */
    private Runnable refreshTask;

    /**
     * Creates a new presenter for the BM meetings history screen.
     *
     * @param context the context handed to the status poller
     * @param view    the view that renders meeting history
     */
    public BMHistoryPresenter(Context context, BmHistoryContract.View2 view) {
        this.context = context;
        this.view = view;
        this.statusPoller = new BmHistoryPresenterBase(context, this);
        this.handler = new Handler();
        // Runs before refreshTask is assigned, with the view just set, so the first list is built
        // synchronously inside the constructor.
        loadMeetings();
        refreshTask = () -> {
            view.hideLoading();
            view.stopRefreshing();
        };
    }

    @Override
    public void attachView(BmHistoryContract.View2 view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        view = null;
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    public void showNetworkError() {
        if (view == null) return;
        view.initViews();
    }

    @Override
    public void refresh() {
        loadMeetings();
    }

    @Override
    public void reload() {
        loadMeetings();
    }

    /**
     * Gets its total in two queries: the interest-group ids of the current instance (ordered by
     * SortKey), then every interest of the instance whose GroupId is in that list. Each interest
     * adds both counts; for example, interests with counts (2, 1) and (0, 3) give 6. No view null
     * check here, so it relies on loadMeetings having checked first.
     */
    private void loadStatusCounts() {
        List<Integer> instanceIds = new ArrayList<>();
        QueryBuilder<RecordTenText> query = DatabaseHelper.daoSession.getInterestGroupDao().queryBuilder();
        query.where(CDBmInterestGroupDao.Properties.InstanceId.eq(AppState.instanceId));
        query.orderAsc(CDBmInterestGroupDao.Properties.SortKey);
        List<RecordTenText> result = query.list();
        for (RecordTenText group : result) {
            instanceIds.add(group.getId().intValue());
        }

        int result2 = 0;
        QueryBuilder<RecordEleven> interestQuery = DatabaseHelper.daoSession.getInterestDao().queryBuilder().where(CDBmInterestDao.Properties.InstanceId.eq(AppState.instanceId),
                CDBmInterestDao.Properties.GroupId.in(instanceIds));
        List<RecordEleven> list2 = interestQuery.list();
        for (RecordEleven interest : list2) {
            result2 += interest.getFirstCount() + interest.getSecondCount();
        }

        // The flag comes from the "bmstatus" preference that applyStatusChange writes only after
        // the server accepts a change.
        view.setRefreshPending(UserPrefs.getBoolean2("bmstatus"));
        view.setInterestCount(result2);
    }

    /**
     * The order of steps matters: counts first, then the list, and only after the whole list is
     * built and sent are the refresh and loading indicators cleared.
     */
    public void loadMeetings() {

        if (view == null) return;

        loadStatusCounts();

        QueryBuilder<RecordTwentyOne> query;
        List<V7BmMeeting> bmm;
        bmm = new ArrayList<V7BmMeeting>();
        try {
            query = DatabaseHelper.daoSession.getMeetingDao().queryBuilder()
                    .where(CDBmMeetingDao.Properties.InstanceId.eq(AppState.instanceId));
            // Collections.sort is stable, so meetings with equal status rank and equal start value
            // keep this descending database order.
            query.orderDesc(CDBmMeetingDao.Properties.PrimarySortKey);
            query.orderDesc(CDBmMeetingDao.Properties.SecondarySortKey);

            List<RecordTwentyOne> list = query.list();
            Collections.sort(list, new MeetingComparator());
            for (RecordTwentyOne recordTwentyOne : list) {

                V7BmMeeting m = new V7BmMeeting();
                ProfileRecord profile;
                // Picks the other participant: Integer8 unless it is the current user, then
                // Integer7. For example, Integer8 = 42, Integer7 = 17 and userId = 42 load profile
                // 17.
                int id = recordTwentyOne.getInteger8();
                if (id == AppState.userId)
                    id = recordTwentyOne.getInteger7();

                profile = ChatQueries.getProfile(id);
                m.setMeetingEntity(recordTwentyOne);
                if (profile != null) {
                    m.setRoomEntity(profile);
                    m.setTitle(profile.getFirstName() + " " + profile.getLastName());
                    m.setSubtitle(profile.getTitle());
                    m.setLocation(profile.getPhotoPath());
                    m.setOrganizer(profile.getCompany());
                } else {
                    m.setTitle("Guest");
                    m.setSubtitle("");
                    m.setLocation("");
                }

                MeetingStatus status = MeetingStatus.fromMeeting(recordTwentyOne);
                m.setMatchingInfo(status);

                String start, end;
                start = TimeUtil.formatClockTime(true, recordTwentyOne.getInteger3(), true);
                end = TimeUtil.formatClockTime(true, recordTwentyOne.getInteger4(), true);

                // The status label, text colour and background colour travel in the date, venue
                // and code slots of the model.
                m.setDate(status.label);
                m.setVenue(status.textColor);
                m.setCode(status.backgroundColor);
                m.setStartTime(TimeUtil.formatFullDateTime(recordTwentyOne.getInteger3()));

                m.setEndTime(start);
                m.setEndTime(start);

                m.setTimeRange(start + " - " + end);
                // Only an empty Text1 becomes "To be confirmed"; a null Text1 fails the equals
                // check and is passed on as null.
                m.setRemark("".equals(recordTwentyOne.getText1()) ? "To be confirmed" : recordTwentyOne.getText1());
                m.setNote(recordTwentyOne.getText2());
                bmm.add(m);

            }

            view.setMeetings(bmm);
            view.updateMeetingList();

            view.stopRefreshing();
            view.hideLoading();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends 1 or 0 from the view's switch on the io scheduler and handles the result on the main
     * thread. The preference and the FlagHolder event change only on success; on error the user
     * sees a message and the stored state is left as it was.
     */
    @SuppressLint("CheckResult")
    @Override
    public void applyStatusChange() {

        if (view == null) return;

        final int statusChange = (view.isBmStatusOn() ? 1 : 0);
        ServiceLocator.getApiService().updateBmStatus(AppState.apiKey, AppState.instanceId, statusChange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    UserPrefs.saveBoolean("bmstatus", statusChange == 1);
                    EventBus.getDefault().post(new FlagHolder(statusChange == 1));
                }, error -> {
                    error.printStackTrace();
                    AppUtils.showMessage(R.string.error_message_rest);
                });

    }

    /**
     * Orders meetings by status rank, and within one rank by ascending Integer3.
     */
    public class MeetingComparator implements Comparator<RecordTwentyOne> {

        @Override
        public int compare(RecordTwentyOne lhs, RecordTwentyOne rhs) {
            return compareMeetings(lhs, rhs);
        }


        /**
         * Lower ranks sort first: meetings to respond to come first and cancelled ones last, and
         * any other status gets 8. The status is derived again from the record on every
         * comparison.
         */
        public int getStatusRank(RecordTwentyOne meeting) {
            MeetingStatus status = MeetingStatus.fromMeeting(meeting);

            switch (status.status) {
                case TORESPOND:
                    return 1;
                case PENDING:
                    return 2;
                case CONFIRMED:
                    return 3;
                case COMPLETED:
                    return 4;
                case EXPIRED:
                    return 5;
                case DECLINED:
                    return 6;
                case CANCELLED:
                    return 7;
                default:
                    return 8;

            }
        }

        /**
         * For example, PENDING (2) against CONFIRMED (3) gives -1, so the pending meeting comes
         * first; with equal ranks, start values 100 and 250 give -150, so the earlier one comes
         * first.
         */
        public int compareMeetings(RecordTwentyOne recordA, RecordTwentyOne recordB) {
            int rankDiff = getStatusRank(recordA) - getStatusRank(recordB);

            if (rankDiff == 0) {
                return recordA.getInteger3() - recordB.getInteger3();
            } else {
                return rankDiff;
            }
        }
    }


}
