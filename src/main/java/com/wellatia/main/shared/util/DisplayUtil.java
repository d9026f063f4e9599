/*
 * Builds the chat list rows for the current user from the local greenDAO database, one row per
 * channel of the current instance. For each channel it works out the other participant, loads that
 * person's profile, the latest message and the block state of the participants, and fills a
 * V7ChatHistory. Channels whose other participant has no profile are dropped. The finished list is
 * sorted by V7ChatHistory's own ordering.
 */
package com.wellatia.main.shared.util;

import android.content.Context;

import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CDChatMessageDao;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.PrimaryRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwelveLong;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The chat list as it is shown: one entry a chat channel of the user, newest first.
 */
public class DisplayUtil {
    private static DisplayUtil instance;

    private DisplayUtil() {
    }

    /**
     * Lazy singleton; synchronized so two threads calling at once cannot each create an instance.
     */
    public static synchronized DisplayUtil getInstance() {
        if (instance == null) {
            instance = new DisplayUtil();
        }
        return instance;
    }

    /**
     * The user's chat channels with the other person's name and photo, the last message and its
     * time, the unread count and whether the chat is blocked.
     */
    public List<V7ChatHistory> getChatHistories(Context context, int pageSize) {
        List<V7ChatHistory> histories = new ArrayList<>();
        // Takes at most pageSize channels, the most recently updated first, so the result can hold
        // fewer rows but never more.
        List<RecordTwelveLong> channels = DatabaseHelper.daoSession.getCDChatChannelDao().queryBuilder()
                .where(CDChatChannelDao.Properties.instanceId.eq(AppState.instanceId))
                .orderDesc(CDChatChannelDao.Properties.timestampUpdated)
                .limit(pageSize)
                .list();

        for (RecordTwelveLong channel : channels) {
            int channelId = channel.getChannelId();
            Integer firstUser = channel.getInteger4();
            Integer secondUser = channel.getInteger5();
            // The other participant is the second user when the first is the current user,
            // otherwise the first; a null id becomes 0. With users 5 and 9 and AppState.userId 5
            // this gives 9; with userId 9 it gives 5.
            int otherUserId = (firstUser != null && firstUser == AppState.userId)
                    ? (secondUser == null ? 0 : secondUser) : (firstUser == null ? 0 : firstUser);
            ProfileRecord profile = ChatQueries.getProfile(otherUserId);
            // Channels whose other participant has no profile are skipped, which is one reason the
            // list can be shorter than pageSize.
            if (profile == null) {
                continue;
            }

            // Only the newest message of the channel in this instance is read, for the preview
            // text and the time.
            PrimaryRecord lastMessage = DatabaseHelper.daoSession.getCDChatMessageDao().queryBuilder()
                    .where(CDChatMessageDao.Properties.ChannelId.eq(channelId),
                            CDChatMessageDao.Properties.InstanceId.eq(AppState.instanceId))
                    .orderDesc(CDChatMessageDao.Properties.TimestampCreated)
                    .limit(1)
                    .unique();

            boolean blocked = false;
            for (CountRecord3 participant : DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder()
                    .where(CDChatParticipantDao.Properties.ChannelId.eq(channelId),
                            CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId))
                    .list()) {
                // A single participant with a positive block time is enough to mark the whole
                // channel as blocked.
                if (participant.getTimestampBlocked() != null && participant.getTimestampBlocked() > 0) {
                    blocked = true;
                }
            }

            long timestamp;
            // Prefers the newest message's creation time, then the channel's own stored value,
            // then 0.
            if (lastMessage != null && lastMessage.getTimestampCreated() != null) {
                timestamp = lastMessage.getTimestampCreated();
            } else {
                timestamp = channel.getInteger8() == null ? 0 : channel.getInteger8();
            }

            V7ChatHistory history = new V7ChatHistory();
            history.chatRoomId = String.valueOf(channelId);
            history.setName(AppUtils.getFullName(profile));
            history.setImageUrl(AppUtils.getPhotoUrl(profile));
            history.setParticipantId(otherUserId);
            history.setUserId(otherUserId);
            history.setExtra(lastMessage == null ? "" : AppUtils.safeString(lastMessage.getMessage()));
            history.setTimestamp(timestamp);
            // A zero timestamp leaves the date text empty rather than formatting time zero.
            history.setType(timestamp > 0 ? TimeUtil.formatRelativeDate((int) timestamp) : "");
            // The count comes from the channel's long value; null becomes 0.
            history.setCount(channel.getLongValue() == null ? 0 : channel.getLongValue().intValue());
            history.setRead(blocked);
            histories.add(history);
        }

        Collections.sort(histories);
        return histories;
    }
}
