/*
 * Loads the workshop list for the view's parent schedule. syncSchedules requests the server sync,
 * stores the returned groups and schedules through the parsers, refreshes the group selection and
 * bookmarks in AppState, and then loadItemsFromDb filters the local schedule table and hands
 * WorkshopItems to the view. selectGroup and attend post to their endpoints and rerun
 * syncSchedules on every response, so each server change ends in a fresh list. The view reference
 * is shared state that hideLoading clears. Only loadItemsFromDb and showNetworkError check it for
 * null, so the other calls need an attached view.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.annotation.SuppressLint;
import android.content.Context;

import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.Post;
import com.wellatia.main.greendao.CDGroupDao;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.sync.GroupParser;
import com.wellatia.main.sync.ScheduleSync;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkshopPresenter implements WorkshopContract.Presenter {

    private WorkshopContract.View view;
    private Context context;

    public WorkshopPresenter(Context context, WorkshopContract.View view){
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(WorkshopContract.View view) {
        this.view = view;
    }

    /**
     * Detaches the view, so a later async response stops in loadItemsFromDb instead of updating
     * the screen.
     */
    @Override
    public void hideLoading() {
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        // Returns early when no view is attached, and any exception thrown from refresh is only
        // logged.
        if (view == null) return;
        try {
            view.refresh();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void syncSchedules() {
        // Progress is hidden only by loadItemsFromDb, which runs after a response arrives.
        view.showProgress();
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.SCHEDULE_SYNC)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("scheduleid", view.getScheduleId())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {

                            JSONObject jsonResponse = (JSONObject) response;

                            JSONArray groups = jsonResponse.optJSONArray("groups");
                            if (groups != null) {
                                // The parser stores the groups, and then every group for this
                                // instance is read back from the database.
                                new GroupParser().parseArray(groups);

                                List<Post> dbGroups = DatabaseHelper
                                        .daoSession
                                        .getCDGroupDao().queryBuilder()
                                        .where(CDGroupDao.Properties.instanceId.eq(AppState.instanceId))
                                        .list();

                                // When groups exist, the bookmarks become every stored group id
                                // and the selected tab becomes the first one. For example, ids 7
                                // and 9 give selectedTab 7 and bookmarks [7, 9]. With no groups,
                                // the earlier AppState values stay.
                                if (dbGroups != null && dbGroups.size() > 0) {
                                    AppState.bookmarkedIds = new ArrayList<>();
                                    AppState.selectedTab = dbGroups.get(0).getId().intValue();
                                    for (Post group : dbGroups){
                                        AppState.bookmarkedIds.add(group.getId().intValue());
                                    }
                                }
                            }
                            //schedules
                            JSONArray schedules = jsonResponse.optJSONArray("schedules");
                            if (schedules != null) {
                                // Schedules must be stored before loadItemsFromDb runs, because it
                                // reads only the database.
                                new ScheduleSync().parseArray(schedules);
                            }

                            // Return items to show in the recyclerview
                            loadItemsFromDb();
                        }
                    }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    public void loadItemsFromDb() {
        // Returns early when the view has been detached by hideLoading.
        if (view == null) return;

        QueryBuilder<DetailRecord2> queryBuilder = DatabaseHelper.daoSession
                .getCDScheduleDao()
                .queryBuilder();

        // All arguments are ANDed together. For example, a row with matching instance and parent,
        // PRIVATE_ID 0 and GROUP_ID 9 passes when 9 is in bookmarkedIds.
        QueryBuilder<DetailRecord2> query = queryBuilder.where(CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId),
                CDScheduleDao.Properties.PARENT_ID.eq(view.getScheduleId()),
                // Filter for private id == 0 OR private id == AppState.userId
                queryBuilder.or(CDScheduleDao.Properties.PRIVATE_ID.eq(0),
                        CDScheduleDao.Properties.PRIVATE_ID.eq(AppState.userId)),
                // Filter for group id == 0 OR group id == selected one OR group id in bookmarks
                queryBuilder.or(CDScheduleDao.Properties.GROUP_ID.eq(0),
                        CDScheduleDao.Properties.GROUP_ID.eq(AppState.selectedTab),
                        CDScheduleDao.Properties.GROUP_ID.in(AppState.bookmarkedIds))
        );

        // Rows are sorted by day, then start time, then display order, and this order is the list
        // order shown in the adapter.
        List<DetailRecord2> records = query
            .orderAsc(CDScheduleDao.Properties.DAY)
            .orderAsc(CDScheduleDao.Properties.START_TIME)
            .orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER)
            .list();

        // The items are shown before progress is hidden.
        List<WorkshopItem> items = AgendaLoader.buildWorkshopItems(records);
        view.showItems(items);
        view.hideProgress();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadWorkshop() {
        // Looks up the schedule whose own id is the view's schedule id. greenDAO's unique returns
        // null when nothing matches, and that value is passed to showSchedule as is.
        DetailRecord2 s = DatabaseHelper.daoSession
                .getCDScheduleDao().queryBuilder()
                .where(CDScheduleDao.Properties.SCHEDULE_ID.eq(view.getScheduleId()),
                        CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                .limit(1)
                    .unique();
        view.showSchedule(s);
        view.showDetails();
    }

    @Override
    public void selectGroup(int groupId) {
        // Sends the chosen group with the parent schedule id. The response body is ignored and a
        // full resync follows.
        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.SELECT_GROUP)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("selectedgroupid", groupId)
                    .addParam("parentscheduleid", view.getScheduleId())
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            syncSchedules();
                        }
                    }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attend(int scheduleId) {
        try {
            // Expects a string reply that is never read. The resync afterwards reloads the
            // reminder state, which moves the row into the joined state.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.ATTEND)
                    .expectString()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .addParam("scheduleid", scheduleId)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object response) {
                            syncSchedules();
                        }
                    }).executeAsync();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
