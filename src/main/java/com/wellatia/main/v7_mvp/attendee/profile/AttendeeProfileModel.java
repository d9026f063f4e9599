package com.wellatia.main.v7_mvp.attendee.profile;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.RecordTwelveLong;
import com.wellatia.main.greendao.CDChatChannelDao;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.CDChatParticipantDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.model.UserInterest;
import com.wellatia.main.shared.view.RoundedTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONObject;

/**
 * Data side of the attendee profile screen. It reads local greenDAO tables scoped to
 * AppState.instanceId and forwards API calls. Results reach the view only through
 * AttendeeProfileCallback, which may be null.
 */
public class AttendeeProfileModel {
    private final String attendeeType;
    private final int attendeeRole;
    private ApiRepository apiService;
    private Context context;
    private InterestViewsTask interestsTask;
    private AttendeeProfileCallback view;

    public AttendeeProfileModel(Context context, AttendeeProfileCallback view) {
        super();

        this.attendeeType = "attendee";
        this.attendeeRole = 2;
        this.context = context;
        this.apiService = ServiceLocator.getApiRepository();
        this.view = view;
    }

    /**
     * Fetches the data for attendee profile screen
     *
     * @param profileId   id of the user to fetch
     * @param resultCallback  request callback
     */
    public void fetchProfile(int profileId, final ResultCallback<JSONObject> resultCallback) {

        // With no ApiRepository the request is dropped and resultCallback is never invoked.
        if (apiService != null) {
            apiService.getUserProfile(context, profileId, resultCallback);
        }
    }

    /**
     * Fetches the attendee's data and builds the interest views in a background thread
     *
     * @param profileId unique id of the attendee
     */
    public void loadProfile(int profileId) {
        if (apiService != null) {
            // Only onValue reaches the view. On error or on completion without a value,
            // showInterests is never called, so the progress shown by the presenter is not hidden
            // from here.
            apiService.getAttendeeInterests(context, profileId, new ResultCallback<JSONObject>() {

                @Override
                public void onError(Throwable thrown, String url) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onValue(JSONObject result) {

                    // Each result starts a new task on the shared thread pool. The field keeps
                    // only the latest task, and an earlier one still runs and still reports to the
                    // view.
                    interestsTask = new InterestViewsTask(result);
                    interestsTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });
        }
    }

    /**
     * Queries the database to check which modules are enabled
     *
     * @param key key of the module to check
     */
    public void checkModuleEnabled(String key) {

        // Only rows of the current instance with Enabled equal to 1 count, and a missing row means
        // disabled. limit(1) keeps greenDAO's unique() from throwing when several rows match.
        DetailRecord result = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.Enabled.eq(1), CDModuleDao.Properties.Key.eq(key))
                .limit(1).unique();

        boolean enabled = (result != null);
        if (view != null) {
            view.setFieldValue(key, enabled);
        }
    }

    /**
     * Check bookmark status for the profile
     *
     * @param userId unique id of the attendee
     */
    public void checkBookmarked(int userId) {

        // There is no limit here, so this expects at most one matching row, because unique()
        // throws when several rows match.
        RecordTwelve result = DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.ObjectType.eq(attendeeType), CDBookmarkDao.Properties.ObjectId.eq(userId), CDBookmarkDao.Properties.InstanceId.eq(AppState.instanceId)).unique();

        if (view != null) {
            // setLoading carries the bookmarked state: it is true exactly when a local bookmark
            // row exists.
            view.setLoading(result != null);
        }
    }

    /**
     * Set the bookmark status of the profile
     *
     * @param bookmarked the boolean status of the bookmark
     * @param userId     unique id of the attendee
     */
    public void setBookmarked(boolean bookmarked, int userId, final ResultCallback<JSONObject> resultCallback) {


        if (apiService == null) {
            return;
        }
        if (bookmarked) {
            // Adding writes nothing locally here. The local row comes from the server reply, which
            // the presenter stores with BookmarkSync.
            apiService.addBookmark(context, attendeeType, userId, 0, true,
                    resultCallback);

        } else {
            // Removal deletes the local row right after sending the request, without waiting for
            // the reply. The row is gone even if the request later fails.
            apiService.removeBookmark(context, attendeeType, userId, 0, true,
                    resultCallback);

            // Remove the record from the dao
            RecordTwelve result = DatabaseHelper.daoSession.getCDBookmarkDao().queryBuilder()
                    .where(CDBookmarkDao.Properties.ObjectType.eq(attendeeType), CDBookmarkDao.Properties.ObjectId.eq(userId), CDBookmarkDao.Properties.InstanceId.eq(AppState.instanceId)).unique();

            if (result != null) {
                DatabaseHelper.daoSession.delete(result);
            }

            if (view != null) {
                view.setLoading(false);
            }
        }
    }

    /**
     * Resolve the chat channel of the retrieved profile's user and returns
     * a status that will determine which action to take when the user is ready
     * to access the module
     *
     * @param otherUserId the id of the user that we want to chat with
     */
    public void resolveChatChannel(int otherUserId) {

        // A channel the current user started is tried first. Only when none exists is one started
        // by the other user looked up.
        RecordTwelveLong result1 = DatabaseHelper.daoSession.getCDChatChannelDao().queryBuilder()
                .where(CDChatChannelDao.Properties.FromUserId.eq(AppState.userId))
                .where(CDChatChannelDao.Properties.ToUserId.eq(otherUserId))
                .where(CDChatChannelDao.Properties.Type.eq(attendeeRole))
                .limit(1).unique();

        // -1 is sent when no channel or no matching participant row is found. The presenter stores
        // this value as the view's channel id, where -1 means unresolved.
        int status = -1;

        if (result1 != null) {
            QueryBuilder<CountRecord3> subQuery = DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder();

            // The participant row must belong to the found channel and the current instance, and
            // have status attendeeRole or 0.
            CountRecord3 result3 = subQuery.where(CDChatParticipantDao.Properties.ChannelId.eq(result1.getChannelId()),
                    CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId), subQuery.or(CDChatParticipantDao.Properties.Status.eq(attendeeRole),
                    CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();

            if (result3 != null) {
                status = result3.getChatStatus();
            }
        }
        else {
            RecordTwelveLong result2 = DatabaseHelper.daoSession.getCDChatChannelDao().queryBuilder()
                    .where(CDChatChannelDao.Properties.FromUserId.eq(otherUserId))
                    .where(CDChatChannelDao.Properties.ToUserId.eq(AppState.userId))
                    .where(CDChatChannelDao.Properties.Type.eq(attendeeRole))
                    .where(CDChatChannelDao.Properties.InstanceId.eq(AppState.instanceId))
                    .limit(1).unique();

            if (result2 != null) {
                QueryBuilder<CountRecord3> subQuery = DatabaseHelper.daoSession.getCDChatParticipantDao().queryBuilder();

                CountRecord3 result3 = subQuery.where(CDChatParticipantDao.Properties.ChannelId.eq(result2.getChannelId()),
                        CDChatParticipantDao.Properties.InstanceId.eq(AppState.instanceId), subQuery.or(CDChatParticipantDao.Properties.Status.eq(attendeeRole),
                        CDChatParticipantDao.Properties.Status.eq(0))).limit(1).unique();

                if (result3 != null) {
                    status = result3.getChatStatus();
                }
            }
        }

        if (view != null) {
            view.showToast(status);
        }
    }

    /**
     * Fetch the chat channel of the retrieved profile's user
     * to be used in the call to open the chat channel for the
     * retrieved profile's user.
     *
     * @param context the application context
     * @param otherUserId the id of the user that we want to chat with
     */
    public void fetchChatChannel(Context context, int otherUserId, final ResultCallback<JSONObject> resultCallback) {

        if (apiService != null) {
            // This uses the context passed in, not the one held by the model.
            apiService.getDirectChannel(context, otherUserId, attendeeRole, resultCallback);
        }
    }

    /**
     * Generate the views for the interests in a background thread
     */
    private class InterestViewsTask extends AsyncTask<Void, Void, List<View>> {

        JSONObject data;

        public InterestViewsTask(JSONObject data) {
            super();
            this.data = data;
        }

        @Override
        protected List<View> doInBackground(Void... params) {
            return buildInterestViews(params);
        }

        @Override
        protected void onPostExecute(List<View> result) {
            // onPostExecute runs on the main thread, so view.showInterests is called there.
            showInterests(result);
        }

        protected List<View> buildInterestViews(Void... params) {
            List<View> result = new ArrayList<>();

            try {
                // A missing "interests" key gives an empty list. A parse error is printed and any
                // views built so far are returned. Only interests with intentionType 2 become
                // views.
                if (data.has("interests")) {
                    List<UserInterest> interests = LoganSquare.parseList(data.getJSONArray("interests").toString(), UserInterest.class);
                    for (UserInterest interest : interests) {
                        if (interest.getIntentionType() == 2) {
                            RoundedTextView item = new RoundedTextView(context);
                            item.setText(interest.getInterestName());

                            result.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        protected void showInterests(List<View> result) {
            super.onPostExecute(result);
            if (view != null) {
                view.showInterests(result);
            }
        }
    }
}
