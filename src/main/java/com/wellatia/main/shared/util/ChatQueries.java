package com.wellatia.main.shared.util;

import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import org.greenrobot.greendao.query.WhereCondition;

public class ChatQueries {



    public static ProfileRecord getProfile(int userid) {

        return DatabaseHelper.daoSession.getCDProfileDao().queryBuilder().a(
                CDProfileDao.Properties.UserId.a(userid),
                new WhereCondition[]{CDProfileDao.Properties.InstanceId.a(AppState.instanceId)}
        ).a(1).e();

    }

    public static CountRecord3 findParticipant(int channelId, long id) {
        try {
            return DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder().a(
                        CDChatParticipantDao.Properties.ChannelId.a(channelId),
                        new WhereCondition[]{
                                CDChatParticipantDao.Properties.InstanceId.a(AppState.instanceId),
                                CDChatParticipantDao.Properties.Id.a(id)
                        }
                        ).e();
            }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static CountRecord3 findParticipantByIndex(int channelId, int profileId) {
        CountRecord3 participant = null;

        try {
            participant = DatabaseHelper.daoSession.getCDChatParticipantDao()
                    .queryBuilder().a(
                            CDChatParticipantDao.Properties.ChannelId.a(channelId),
                            new WhereCondition[]{
                                    CDChatParticipantDao.Properties.InstanceId.a(AppState.instanceId),
                                    CDChatParticipantDao.Properties.ProfileId.a(profileId)
                            }
                    ).e();

            return participant;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
