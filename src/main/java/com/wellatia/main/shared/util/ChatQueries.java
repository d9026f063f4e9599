/*
 * Looks up profile and chat participant rows through the greenDAO session, and every query is also
 * filtered on the current AppState.instanceId. The participant lookups turn any query failure into
 * a null result. findUser is a null-tolerant wrapper over getProfile.
 */
package com.wellatia.main.shared.util;

import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CDProfileDao;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

public class ChatQueries {



    public static ProfileRecord getProfile(int userid) {

        // limit(1) keeps unique() from seeing more than one row, so duplicate profiles for a user
        // return one of them instead of throwing. No match returns null, and other exceptions are
        // not caught here.
        return DatabaseHelper.daoSession.getCDProfileDao().queryBuilder().where(
                CDProfileDao.Properties.UserId.eq(userid),
                CDProfileDao.Properties.InstanceId.eq(AppState.instanceId)
        ).limit(1).unique();

    }

    public static CountRecord3 findParticipant(int channelId, long id) {
        // greenDAO's unique() throws when more than one row matches, and the catch turns that or
        // any other failure into null. Callers therefore cannot tell "not found" from "query
        // failed".
        try {
            return DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder().where(
                        CDChatParticipantDao.Properties.ChannelId.eq(channelId),
                                CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDChatParticipantDao.Properties.Id.eq(id)
                        ).unique();
            }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same lookup as findParticipant, but matches the participant's ProfileId column instead of
     * its row Id.
     */
    public static CountRecord3 findParticipantByIndex(int channelId, int profileId) {
        CountRecord3 participant = null;

        try {
            participant = DatabaseHelper.daoSession.getCDChatParticipantDao()
                    .queryBuilder().where(
                            CDChatParticipantDao.Properties.ChannelId.eq(channelId),
                                    CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDChatParticipantDao.Properties.ProfileId.eq(profileId)
                    ).unique();

            return participant;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ProfileRecord findUser(Integer userid) {
        // The null check must come first, because getProfile takes an int and unboxing a null
        // Integer would throw NullPointerException.
        return userid == null ? null : getProfile(userid);
    }
}
