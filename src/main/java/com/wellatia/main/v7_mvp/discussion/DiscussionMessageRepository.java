/*
 * Reads and updates discussion messages stored locally through greenDAO, and converts them into
 * DiscussionMessage view models. Most queries are scoped to AppState.instanceId. The list queries
 * keep a message only when it is approved or was written by AppState.userId. Read-marking methods
 * first select rows with getUnreadThreadMessages or getRoomMessages, then pass them to
 * markMessagesRead, which sets each row's read state and writes a FlaggedRecord. Replies point to
 * their parent by holding the parent's MessageId in ParentId, and toDiscussionMessage relies on
 * this to count answers.
 */
package com.wellatia.main.v7_mvp.discussion;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDMessage;
import com.wellatia.main.greendao.CDMessageDao;
import com.wellatia.main.greendao.FlaggedRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.model.MessageRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ChatQueries;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.discussion.room.DiscussionMessage;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

public class DiscussionMessageRepository {

    /**
     * The shared instance, created lazily by getInstance; because it is public, it can also be
     * read or replaced directly.
     */
    public static DiscussionMessageRepository instance;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized DiscussionMessageRepository getInstance() {

        if (instance == null) {
            instance = new DiscussionMessageRepository();
        }
        return instance;
    }

    /**
     * Looks up by the row Id, not MessageId, and applies no instance or approval filter. Returns
     * null when no row matches; otherwise returns the converted message, with pm passed on to the
     * reply count.
     */
    public DiscussionMessage getMessageById(int messageId, boolean pm) {
        CDMessage item = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder().
                where(CDMessageDao.Properties.Id.eq(messageId)).limit(1).unique();
        if (item != null)
        return toDiscussionMessage(item, pm);
        else return null;
    }

    /**
     * Returns one room's messages under one parent, newest first: by Timestamp for enquiries, by
     * SortOrder otherwise. Any exception is printed and the result is an empty list, never null,
     * because discussionMessages is replaced only after conversion succeeds.
     */
    public List<DiscussionMessage> getMessages(int room, int parent, boolean enquiry, boolean pm) {
        List<CDMessage> messages = new ArrayList<CDMessage>();
        List<DiscussionMessage> discussionMessages = new ArrayList<DiscussionMessage>();
        try {

            QueryBuilder<CDMessage> qb = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder();
            qb.where(
                CDMessageDao.Properties.RoomId.eq(room),
                CDMessageDao.Properties.InstanceId.eq(AppState.instanceId),
                CDMessageDao.Properties.ParentId.eq(parent),
                    qb.or(CDMessageDao.Properties.Approved.eq(1), CDMessageDao.Properties.UserId.eq(AppState.userId))
            );

            // A second where call is ANDed with the first, so with pm set only the current user's
            // own messages remain.
            if(pm) qb.where(CDMessageDao.Properties.UserId.eq(AppState.userId));

            if (enquiry)
                messages = qb.orderDesc(CDMessageDao.Properties.Timestamp).list();
            else
                messages = qb.orderDesc(CDMessageDao.Properties.SortOrder).list();

            // Create the discussion item
            discussionMessages = toDiscussionMessages(messages, pm);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return discussionMessages;
    }

    /**
     * Builds a list of one or two MessageRecord entries. When the current user has a profile, the
     * first entry carries the first name in subject, last name in body, profile id in sentAt and
     * photo in author, with read false and priority 0. A second entry marked read is always
     * appended; its subject is Guest only when no profile exists.
     */
    public List<MessageRecord> getUserList(){
        ProfileRecord myProfile = ChatQueries.getProfile(AppState.userId);
        List<MessageRecord> uList = new ArrayList<>();
        MessageRecord rec = new MessageRecord();
        MessageRecord rec2 = new MessageRecord();
        if(myProfile != null) {
            rec.setSubject(myProfile.getFirstName());
            rec.setBody(myProfile.getLastName());
            rec.setSentAt(myProfile.getId());
            rec.setRead(false);
            rec.setAuthor(myProfile.getPhoto());
            rec.setPriority(0);
            uList.add(rec);
        } else {
            rec2.setSubject("Guest");
        }
        rec2.setRead(true);


        uList.add(rec2);

        return uList;
    }

    /**
     * No row is removed here. The message found by MessageId within the current instance is
     * written back unchanged, the session cache is cleared, and markObjectRead is called with the
     * row Id as objectid. It returns silently when no row matches, and exceptions are printed.
     */
    public void deleteMessage(int messageId) {
        try {
            // first read message
            CDMessage item = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder()
                    .where(CDMessageDao.Properties.MessageId.eq(messageId),
                            CDMessageDao.Properties.InstanceId.eq(AppState.instanceId)).limit(1).unique();
            if (item == null) return;
            DatabaseHelper.daoSession.update(item);
            // clear() empties the session's identity cache, so later queries reload entities from
            // the database instead of returning cached objects.
            DatabaseHelper.daoSession.clear();
            RestRequestBuilder.getInstance().
                    url(ApiEndpoints.markObjectRead).prepare()
                    .param("objectid", item.getId())
                    .param("instanceid", AppState.instanceId)
                    .param("type", "message")
                    .param("apikey", AppState.apiKey)
                    .send();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a FlaggedRecord for the message with its last argument false, the counterpart of the
     * true flag written by markMessagesRead. insertOrReplace overwrites any stored record with the
     * same key.
     */
    public void recordUnreadNotification(int messageId) {

        // unique() expects at most one row for this MessageId and instance.
        CDMessage item = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder().
                where(CDMessageDao.Properties.MessageId.eq(messageId),
                        CDMessageDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
        int ts = item.getMessageId().intValue();
        FlaggedRecord flagged = new FlaggedRecord((long)ts, ts, "message", false);
        DatabaseHelper.daoSession.insertOrReplace(flagged);
    }

    /**
     * For each message, sets the read state to 1, persists the row, and writes a FlaggedRecord
     * built from its MessageId with the flag true. An empty list does nothing.
     */
    public void markMessagesRead(List<CDMessage> messages) {
        for(CDMessage m : messages) {
            int ts = m.getMessageId().intValue();
            m.setReadState(1);
            DatabaseHelper.daoSession.update(m);
            FlaggedRecord flagged = new FlaggedRecord((long) ts, ts, "message", true);
            DatabaseHelper.daoSession.insertOrReplace(flagged);
        }
    }

    /**
     * The parent argument is matched against RoomId, and ParentId 0 keeps only top-level messages.
     * Results are newest first.
     */
    public List<CDMessage> getUnreadThreadMessages(long parent, boolean q) {
        QueryBuilder<CDMessage> qb = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder();
        qb.where(
            CDMessageDao.Properties.RoomId.eq(parent),
            CDMessageDao.Properties.InstanceId.eq(AppState.instanceId),
            CDMessageDao.Properties.ParentId.eq(0),
                qb.or(CDMessageDao.Properties.Approved.eq(1), CDMessageDao.Properties.UserId.eq(AppState.userId))
        ).
               orderDesc(CDMessageDao.Properties.Timestamp);
        // With q set, only rows whose ReadState equals 0 are kept; in SQL a NULL ReadState does
        // not match this condition.
        if(q)
            qb.where(CDMessageDao.Properties.ReadState.eq(0));
        // When the quiet-discussion option is on, results are limited to the current user's own
        // messages.
        if(AppUtils.isOptionEnabled("option_ipad_quietdiscussion"))
            qb.where(CDMessageDao.Properties.UserId.eq(AppState.userId));
        return qb.list();
    }

    /**
     * Marks every unread top-level message of the room as read. It posts HiddenHolder(true) only
     * if at least one message changed, so an already-read room fires no event.
     */
    public void markThreadRead(long room) {
        List<CDMessage> messages = getUnreadThreadMessages(room, true);
        markMessagesRead(messages);

        if(messages.size()>0) EventBus.getDefault().post(new HiddenHolder(true));
    }

    /**
     * Matches ParentId against the argument, so it returns the direct replies under that id,
     * newest first.
     */
    public List<CDMessage> getRoomMessages(long parent, boolean q) {
        QueryBuilder<CDMessage> qb = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder();
        qb.where(
            CDMessageDao.Properties.ParentId.eq(parent),
            CDMessageDao.Properties.InstanceId.eq(AppState.instanceId))
                .orderDesc(CDMessageDao.Properties.Timestamp);
        // whereOr adds a single OR group (approved, or written by the current user) that is ANDed
        // with the conditions above.
        qb.whereOr(CDMessageDao.Properties.Approved.eq(1), CDMessageDao.Properties.UserId.eq(AppState.userId));
        if(q)
            qb.where(CDMessageDao.Properties.ReadState.eq(0));
        if(AppUtils.isOptionEnabled("option_ipad_quietdiscussion"))
            qb.where(CDMessageDao.Properties.UserId.eq(AppState.userId));
        return qb.list();
    }

    /**
     * Passes the room id to getRoomMessages, which filters on ParentId; unlike markThreadRead, no
     * event is posted.
     */
    public void markRoomRead(long room) {
        List<CDMessage> messages = getRoomMessages(room, true);
        markMessagesRead(messages);
    }

    /**
     * Marks the unread replies under parentId as read, using the same query as markRoomRead.
     */
    public void markCommentsRead(int parentId) {
        List<CDMessage> messages = getRoomMessages(parentId, true);
        markMessagesRead(messages);
    }

    /**
     * Sends a toggleLike request of type message for this id. When a value comes back it posts
     * HiddenHolder(true); errors are only printed, so the caller gets no failure signal.
     */
    public void hideMessage(int messageId) {
        ServiceLocator.getApiRepository().toggleLike(AppState.appContext, "message", messageId, new ResultCallback<String>() {
            @Override
            public void onValue(String value) {
                EventBus.getDefault().post(new HiddenHolder(true));
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable, String error) {
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Converts the messages in order and returns an empty list for null input. Each conversion
     * runs a profile lookup and a reply query, so the cost grows with the list size.
     */
    public List<DiscussionMessage> toDiscussionMessages(List<CDMessage> messages, boolean pm) {
        List<DiscussionMessage> discussionMessages = new ArrayList<DiscussionMessage>();

        if (messages != null) {
            // convert each CDMessage to DiscussionMessage
            for (CDMessage message : messages) {
                DiscussionMessage notification = toDiscussionMessage(message, pm);
                discussionMessages.add(notification);
            }
        }

        return discussionMessages;
    }

    /**
     * Builds the view model field by field from the stored message, its author's profile and a
     * query over its replies. A null read state counts as unread, and pm only narrows which
     * replies are counted.
     */
    public DiscussionMessage toDiscussionMessage(CDMessage message, boolean pm) {
        DiscussionMessage msg = new DiscussionMessage();
        ProfileRecord prof = ChatQueries.getProfile(message.getUserId().intValue());

        // set author details if present
        if (prof != null && message.getAnonymous()==0) {
            // Set attendee id
            msg.setAttendeeId(prof.getUserId());
            // Set name
            msg.setName(prof.getFirstName() + " " + prof.getLastName());
            // Set company Name
            String companyName = AppUtils.cleanText(prof.getCompany());
            // trim().matches("") is true only for an empty or whitespace-only company, and then
            // the job title takes its place. When text remains, the job title is appended: company
            // Acme and title Chef give "Acme, Chef".
            if (companyName.trim().matches(""))
                companyName = AppUtils.cleanText(prof.getJobTitle());
            if (companyName.trim().length() > 0)
                companyName += ", " + AppUtils.cleanText(prof.getJobTitle());
            msg.setCompany(companyName);
            // Set profile picture if any
            msg.setPhoto(prof.getPhoto());
        } else {
            // Anonymous
            msg.setName(AppUtils.cleanText(AppState.appContext.getString(R.string.anonymous)));
        }

        // Set sent at
        msg.setSentAt(AppUtils.formatDate(message.getTimestamp()));

        // Set priority
        msg.setPriority(message.getPriority());

        // Set id
        msg.setId(message.getId());

        // Set author id
        msg.setAuthorId(message.getUserId());

        // Set body
        msg.setBody((message.getMessage() == null) ? "" : AppUtils.cleanText(message.getMessage()));

        // Set parent discussion id
        msg.setParentId(message.getParentId());

        // Set has file
        msg.setHasFile(message.getFileCount()>0);

        // Set unread
        if (message.getReadState()!=null)
            msg.setUnread(message.getReadState() == 0);
        else
            msg.setUnread(true);

        // Set answered
        msg.setAnswered(message.getAnswered());

        // Set like count
        msg.setLikeCount(message.getLikeCount());


        // Set answer count
        QueryBuilder<CDMessage> qb = DatabaseHelper.daoSession.getCDMessageDao().queryBuilder();
        // Replies are rows whose ParentId equals this message's MessageId in the same instance,
        // approved or written by the current user; with pm set, only the user's own replies count.
        qb.where(CDMessageDao.Properties.ParentId.eq(message.getMessageId()),
                CDMessageDao.Properties.InstanceId.eq(AppState.instanceId),
                qb.or(CDMessageDao.Properties.Approved.eq(1), CDMessageDao.Properties.UserId.eq(AppState.userId)));
        if(pm) qb.where(CDMessageDao.Properties.UserId.eq(AppState.userId));
        ArrayList<CDMessage> children = (ArrayList<CDMessage>) qb.list();
        boolean unread = false;
        for(CDMessage child : children) {
           // A reply with a null or 0 read state counts as unread. The loop stops at the first
           // such reply, since one is enough.
           if(child.getReadState() == null || child.getReadState() == 0) {
                unread = true;
                break;
            }

        }
        // For example, three visible replies with one of them unread give an answer count of 3 and
        // hasUnreadReplies true.
        msg.setAnswerCount(children.size());
        msg.setHasUnreadReplies(unread);

        return msg;
    }

}
