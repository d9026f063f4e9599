/*
 * Counts, on IntentService's worker thread, the meetings of the current instance whose derived
 * status is TORESPOND, and posts that number in a LimitHolder on the default EventBus. Each intent
 * re-runs the whole query and counts again from zero, so every posted value is a full total and
 * not an increment.
 */
package com.wellatia.main.service;

import android.app.IntentService;
import android.content.Intent;

import com.wellatia.main.greendao.RecordTwentyOne;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.shared.event.LimitHolder;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GetBmCountService extends IntentService {

    /**
     * Reset at the start of each intent because IntentService reuses one instance for intents
     * queued while it is alive.
     */
    int respondCount = 0;

    public GetBmCountService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        respondCount = 0;
        try {
            // Filters on AppState.instanceId, so rows that belong to other instances are never
            // counted.
            List<RecordTwentyOne> list = DatabaseHelper.daoSession.getCDBmMeetingDao().queryBuilder().where(CDBmMeetingDao.Properties.instanceId.eq(AppState.instanceId)).list();
            for (RecordTwentyOne record : list) {
                if (MeetingStatus.fromMeeting(record).status == MeetingStatus.Status.TORESPOND) {
                    respondCount++;
                }
            }
            EventBus.getDefault().post(new LimitHolder(respondCount));
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure nothing is posted, so subscribers keep whatever count they last
            // received.
            stopSelf();
        }
    }
}
