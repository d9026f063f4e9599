/*
 * Drives a bookmarks screen: it pulls bookmarks from the server into local storage on a background
 * task and then refreshes the view, builds tabs from the enabled modules, and fills the selected
 * tab's list from bookmark rows filtered by type and the current instance id. Each loader calls
 * the view in the same order: showLoading, set the data, bindAdapter, hideLoading. Attendees come
 * from a remote leaderboard matched against local bookmarks, documents and schedule items from
 * local tables, and profiles from a reactive loader on an IO thread. The view reference is the
 * shared state; it can be replaced or cleared, and several callbacks return early when it is null.
 */
package com.wellatia.main.v7_mvp.bookmark;

import android.annotation.SuppressLint;
import android.content.Context;

import com.artifex.mupdfdemo.AsyncTask;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.data.PersonnelLoader;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.BookmarkSync;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookmarkPresenter implements BookmarkContract.BookmarkPresenter
{
    /**
     * Target of all loaders and callbacks; set by the constructor or attachView and set to null by
     * hideLoading, after which null-checking paths do nothing.
     */
    private BookmarkContract.BookmarkView view;
    private Context context;

    public BookmarkPresenter(BookmarkContract.BookmarkView bookmarkView, Context _context)
    {
        view = bookmarkView;
        context = _context;
    }

    @Override
    public void start()
    {
        try
        {
            // Asks the server for this instance's bookmarks; a response goes to syncBookmarks, a
            // failure only prints its stack trace. Building the request can throw JSONException,
            // which is caught and printed.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.SYNC_BOOKMARKS)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .setResponseListener((RestRequestBuilder.ResponseCallback) response -> syncBookmarks(response))
                    .setErrorListener((error, message) -> logError(error, message))
                    .executeAsync();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    private void syncBookmarks(Object response) {
        // Parsing runs off the UI thread on the task's thread pool executor; onPostExecute then
        // runs after the import has finished.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params)
            {
                // Do the import in a background thread
                if (((JSONObject) response).optJSONArray("bookmarks").length() > 0) {
                    new BookmarkSync().parseArray(((JSONObject) response).optJSONArray("bookmarks"));
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result)
            {
                // Reload the bookmarks
                onSyncComplete(result);
            }

            protected void onSyncComplete(Void result) {
                // Refresh only if a view is still attached when the import finishes.
                if (view != null) view.refresh();
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private static void logError(Exception error, String message) {
        error.printStackTrace();
    }

    @SuppressLint("CheckResult")
    public void updateTabs() {
        if (view == null) return;

        List<DetailRecord> modules = ModuleUtils.getModules();
        ArrayList<String> tabKeys = new ArrayList<>();
        ArrayList<String> headerTitles = new ArrayList<>();
        ArrayList<Integer> tabIds = new ArrayList<>();

        // Only four setting names become tabs, each adding one entry to all three lists at the
        // same index; other modules are dropped. Example: modules agenda then personnel give
        // tabKeys [Schedule, Profiles] with their ids in that order.
        for (DetailRecord module : modules) {
            String labelText = module.getSettingname();

            switch (labelText) {
                case "ipad_module_personnel":
                    tabKeys.add("Profiles");
                    headerTitles.add(AppUtils.formatTitle(module.getModulename()));
                    tabIds.add(module.getId().intValue());
                    break;
                case "ipad_module_attendee":
                    tabKeys.add("Attendees");
                    headerTitles.add(AppUtils.formatTitle(module.getModulename()));
                    tabIds.add(module.getId().intValue());
                    break;
                case "ipad_module_project":
                    tabKeys.add("Documents");
                    headerTitles.add(AppUtils.formatTitle(module.getModulename()));
                    tabIds.add(module.getId().intValue());
                    break;
                case "ipad_module_agenda":
                    tabKeys.add("Schedule");
                    headerTitles.add(AppUtils.formatTitle(module.getModulename()));
                    tabIds.add(module.getId().intValue());
                    break;
            }
        }

        // The three lists are parallel: index i of each describes the same tab.
        view.setTabKeys(tabKeys);
        view.setHeaderTitles(headerTitles);
        view.setTabIds(tabIds);
        // The first tab becomes selected; with no matching modules no tab is selected here, but
        // the header and list are still set up.
        if (tabIds.size() > 0) view.setSelectedTabId(tabIds.get(0));
        view.setupHeader();
        view.setupList();
    }

    @Override
    public void loadAttendees() {
        view.showLoading();

        // Get all bookmarked attendees
        List<RecordTwelve> bookmarks = DatabaseHelper.daoSession.getCDBookmarkDao()
                .queryBuilder()
                .where(CDBookmarkDao.Properties.type.eq("attendee"), CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
                .orderDesc(CDBookmarkDao.Properties.timestampUpdated)
                .list();

        try
        {
            // The bookmarks are read before the request, so the callback filters against that
            // snapshot of local rows.
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.LEADERBOARD)
                    .expectObject()
                    .addParam("apikey", AppState.apiKey)
                    .addParam("instanceid", AppState.instanceId)
                    .setResponseListener(new RestRequestBuilder.ResponseCallback()
                    {
                        @Override
                        public void onResponse(Object response)
                        {
                            if (view == null) return;

                            JSONArray leaderboard = ((JSONObject) response).optJSONArray("leaderboard");

                            // A missing or empty leaderboard binds an empty list with no
                            // placeholder and ends loading.
                            if (leaderboard == null || leaderboard.length() == 0) {
                                view.setAttendees(new ArrayList<JSONObject>());
                                view.bindAdapter();
                                view.hideLoading();
                                return;
                            }

                            // Collect only the bookmarked attendees
                            List<JSONObject> attendees = new ArrayList<JSONObject>();

                            // Keeps leaderboard entries whose userid equals a bookmark's integer5,
                            // in leaderboard order rather than bookmark order; an entry is added
                            // once per matching bookmark. Example: leaderboard userids 7, 3, 9 and
                            // bookmarks 9, 7 give [7, 9].
                            for (int i = 0; i < leaderboard.length(); i++) {
                                JSONObject attendee = leaderboard.optJSONObject(i);
                                for (RecordTwelve bookmark : bookmarks) {
                                    if (bookmark.getInteger5() == attendee.optInt("userid")) {
                                        attendees.add(attendee);
                                    }
                                }
                            }

                            // Add empty item at the beginning if the list isn't empty
                            if (attendees.size() > 0) attendees.add(0, new JSONObject());

                            view.setAttendees(attendees);

                            view.bindAdapter();
                            view.hideLoading();
                        }
                    })
                    .setErrorListener(new RestRequestBuilder.ErrorCallback()
                    {
                        @Override
                        public void onErrorResponse(Exception error, String message)
                        {
                            // Failures are only printed; the view is not called.
                            error.printStackTrace();
                        }
                    })
                    .executeAsync();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDocuments() {
        view.showLoading();

        // Get the project folders for the selected tab
        List<OrderRecord> projects = new ArrayList<>();
        // Folders belonging to the currently selected tab's module, used below to keep only
        // documents in this tab.
        List<TaskRecord> categories = DatabaseHelper.daoSession.getCDProjectFolderDao()
                .queryBuilder()
                .where(CDProjectFolderDao.Properties.moduleId.eq(view.getSelectedTabId()), CDProjectFolderDao.Properties.instanceId.eq(AppState.instanceId))
                .list();

        // Get all bookmarked documents
        List<RecordTwelve> allBookmarks = DatabaseHelper.daoSession.getCDBookmarkDao()
                .queryBuilder()
                .where(CDBookmarkDao.Properties.type.eq("documents"), CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
                .orderDesc(CDBookmarkDao.Properties.timestampUpdated)
                .list();

        // Bookmarks are processed newest first, so the result keeps that order.
        for (RecordTwelve bookmark : allBookmarks)
        {
            int projectId = bookmark.getInteger5();

            // Get the project this bookmark points to
            OrderRecord project = DatabaseHelper.daoSession.getCDProjectDao()
                    .queryBuilder()
                    .where(CDProjectDao.Properties.projectId.eq(projectId), CDProjectDao.Properties.instanceId.eq(AppState.instanceId))
                    .unique();

            // Bookmarks whose project is not stored locally for this instance are skipped.
            if (project == null) continue;

            // If the project fits into one of the categories, add it to the list
            for (TaskRecord folder : categories) {
                // The break keeps a project from being added more than once per bookmark when
                // several folders share its parent id. Example: projects 12 (parent 4) and 15
                // (parent 8) with folders {4} give [12], then [placeholder, 12].
                if (project.getParentId().equals(folder.getProjectFolderId())) {
                    projects.add(project);
                    break;
                }
            }
        }

        // Add empty item at the beginning if the list isn't empty
        if (projects.size() > 0) projects.add(0, new OrderRecord());

        view.setDocuments(projects);
        view.bindAdapter();
        view.hideLoading();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadProfiles()
    {
        view.showLoading();

        // Loads bookmarked personnel for the selected tab on the IO scheduler and delivers the
        // list to showItems on the main thread; errors are printed.
        PersonnelLoader.getInstance()
                .loadBookmarkedPersonnel(view.getSelectedTabId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItems, Throwable::printStackTrace);
    }

    /**
     * Inserts the placeholder into the list it receives, so the loader must emit a mutable list;
     * three records become four entries.
     */
    private void showItems(List records) {
        if (view == null) return;

        // Add empty item at the beginning if the list isn't empty
        if (records.size() > 0) records.add(0, new ExtendedRecord());

        view.setProfiles(records);
        view.bindAdapter();
        view.hideLoading();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadSchedule() {
        // Unlike the other loaders this one checks for a missing view before showLoading.
        if (view == null) return;

        view.showLoading();

        List<AgendaItem> timetable = new ArrayList<>();

        // Get all bookmarked agenda items
        List<RecordTwelve> bookmarks = DatabaseHelper.daoSession.getCDBookmarkDao()
                .queryBuilder()
                .where(CDBookmarkDao.Properties.type.eq("agenda"), CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
                .orderDesc(CDBookmarkDao.Properties.timestampUpdated)
                .list();

        // For agenda bookmarks integer5 holds the schedule id matched against SCHEDULE_ID below.
        List<Integer> agendaIds = new ArrayList<>();
        
        for (int i = 0; i < bookmarks.size(); i++) {
            agendaIds.add(bookmarks.get(i).getInteger5());
        }

        // Load agenda records from database
        List agendaRecords = DatabaseHelper.daoSession
                .getCDScheduleDao()
                .queryBuilder()
                .where(CDScheduleDao.Properties.SCHEDULE_ID.in(agendaIds), CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId))
                .orderAsc(CDScheduleDao.Properties.DAY)
                .orderAsc(CDScheduleDao.Properties.START_TIME)
                .orderAsc(CDScheduleDao.Properties.DISPLAY_ORDER)
                .list();

        // Build list of agenda items
        timetable = AgendaLoader.buildAgendaItems(agendaRecords);

        // Add fake item to start to account for header view
        if (timetable.size() > 0) timetable.add(0, new AgendaItem());

        view.setAgendaItems(timetable);
        view.bindAdapter();
        view.hideLoading();
    }

    @Override
    public boolean isHeaderHidden()
    {
        // Count bookmarks other than content and business cards
        long count = DatabaseHelper.daoSession.getCDBookmarkDao()
                .queryBuilder()
                .where(CDBookmarkDao.Properties.type.notEq("content"), CDBookmarkDao.Properties.type.notEq("businesscard"),
                        CDBookmarkDao.Properties.instanceId.eq(AppState.instanceId))
                .count();

        // The header is hidden only when this instance has no bookmarks of other types; for
        // example, only content and business-card bookmarks give a count of zero and return true.
        return (count == 0);
    }

    @Override
    public void attachView(BookmarkContract.BookmarkView view) {
        // Replaces the view that later loads and callbacks report to.
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Clears the view reference; pending callbacks that check for null then do nothing, and
        // updateTabs and showNetworkError return at once.
        view = null;
    }

    @Override
    public void showNetworkError()
    {
        if (view == null) return;

        // Rebuilds the tabs from locally stored modules, which needs no network.
        updateTabs();
    }
}
