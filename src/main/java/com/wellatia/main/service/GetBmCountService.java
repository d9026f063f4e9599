package com.wellatia.main.service;

import android.app.IntentService;
import android.content.Intent;

import com.wellatia.main.greendao.CDBmMeeting;
import com.wellatia.main.greendao.CDBmMeetingDao;
import com.wellatia.main.shared.event.LimitHolder;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.business_matching.MeetingStatus;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class GetBmCountService extends IntentService {

    int respondCount = 0;

    public GetBmCountService() {
        super("");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            List<CDBmMeeting> list = DatabaseHelper.daoSession.getCDBmMeetingDao().f().where(CDBmMeetingDao.Properties.instanceId.a(AppState.instanceId)).d();
            for (CDBmMeeting record : list) {
                if (MeetingStatus.fromMeeting(record).label.equalsIgnoreCase("RESPOND")) {
                    respondCount++;
                }
            }
            EventBus.a().d(new LimitHolder(respondCount));
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf();
        }
    }
}
