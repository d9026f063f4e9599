/*
 * Drives the mission detail screen. It shows the mission's stored contents from the local database
 * first, then fetches the mission's tasks from the API. The tasks are written to the database
 * through the parsers, read back in display order, and pushed to the view together with their
 * summed score. The view reference is the shared state: every entry point returns early once it is
 * null, and the network callback checks it again because the view can be detached while the
 * request runs. openTask then turns the selected task into a module intent.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDMissionTaskDao;
import com.wellatia.main.greendao.CDMissionTaskItemDao;
import com.wellatia.main.greendao.Category;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.Role;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.MissionTaskItemParser;
import com.wellatia.main.sync.MissionTaskParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Response;

public class GamificationContentPresenterImpl implements GamificationContentContract.ContentPresenter {
    private GamificationContentContract.ContentView view;
    Context context;

    GamificationContentPresenterImpl(Context context, GamificationContentContract.ContentView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(GamificationContentContract.ContentView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }


    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    /**
     * Order matters here. Views are initialised before any show call, and the cached rows reach
     * the view before the network request starts.
     */
    @Override
    public void start() {
        if (view == null)
            return;

        view.initViews();
        loadContentsFromDb();
        loadContents();
    }

    public void loadContentsFromDb() {
        if (view == null)
            return;

        view.showLoading();
        // Keeps only contents that belong to this mission: parentScheduleId equal to the mission
        // id, parentType equal to 5, hidden equal to 0, and the current instance. The rows are
        // sorted by contentOrder.
        List<ProfileRecord3> contents = DatabaseHelper.daoSession.getCDContentDao()
                .queryBuilder()
                .where(CDContentDao.Properties.parentScheduleId.eq(view.getMissionId()))
                .where(CDContentDao.Properties.parentType.eq(5))
                .where(CDContentDao.Properties.hidden.eq(0))
                .where(CDContentDao.Properties.instanceId.eq(AppState.instanceId))
                .orderAsc(CDContentDao.Properties.contentOrder)
                .list();

        if (contents.size() > 0) {
            view.showContents(contents);
        } else {
            view.showEmptyState();
        }


        view.hideLoading();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadContents() {
        if (view == null)
            return;

        view.showLoading();

        // The request runs on the IO scheduler and results arrive on the main thread, so
        // handleResponse and handleError can touch the view directly.
        ServiceLocator.getApiService().getMissionTasks(AppState.apiKey,
                AppState.instanceId,
                view.getMissionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));
    }


    /**
     * Expects the body to be a JSON array of task objects, each holding a "missiontaskitem" array.
     * A malformed body, or a task without that key, throws JSONException from inside the
     * subscriber, and RxJava then passes it to handleError.
     */
    private void handleResponse(Response response) throws Exception {
        if (response.body() != null) {
            // string() consumes the whole response body, so the body cannot be read a second time.
            JSONArray arr = new JSONArray(((ResponseBody) response.body()).string());

            // Every stored task item is deleted before the parsers run, including items of other
            // missions.
            DatabaseHelper.daoSession.getCDMissionTaskItemDao().deleteAll();

            int progress = 0;

            for (int index = 0; index < arr.length(); index++) {
                JSONArray items = arr.getJSONObject(index).getJSONArray("missiontaskitem");

                MissionTaskItemParser itemParser = new MissionTaskItemParser();
                itemParser.parseArray(items);
            }

            MissionTaskParser parser = new MissionTaskParser();
            parser.parseArray(arr);

            // Parsing and storing have already happened even if the view was detached during the
            // request; only the UI work below is skipped.
            if (view == null)
                return;

            final List<Category> tasks = DatabaseHelper.daoSession.getCDMissionTaskDao()
                    .queryBuilder()
                    .where(CDMissionTaskDao.Properties.MissionId.eq(view.getMissionId()))
                    .orderAsc(CDMissionTaskDao.Properties.DisplayOrder)
                    .list();

            // Sums totalScore over this mission's tasks and skips null scores. For example, scores
            // 10, null and 5 give a progress of 15.
            for (Category task : tasks) {
                if (task.getTotalScore() != null)
                    progress += task.getTotalScore();
            }

            // When there are no tasks, setProgress is never called, so the progress the view holds
            // is left as it was.
            if (tasks.size() > 0) {
                view.showTaskList();
                view.showTasks(tasks);

                view.showContent();

                view.setProgress(progress);
                view.showProgress();

            } else {
                view.showEmptyTasks();

            }

        }

        // This is also reached when the body is null, so the loader is dismissed on an empty
        // response too.
        if (view != null)
            view.hideLoading();
    }


    private void handleError(Throwable throwable) {
        throwable.printStackTrace();
        if (view != null)
            view.hideLoading();
    }

    @Override
    public void openTask() {
        if (view == null)
            return;

        // The task is taken from the view's own list at the selected position, so the list and the
        // position must describe the same data.
        Category task = view.getTasks().get(view.getTaskPosition());

        List<Role> taskItems = DatabaseHelper.daoSession.getCDMissionTaskItemDao()
                .queryBuilder()
                .where(CDMissionTaskItemDao.Properties.MissionTaskId.eq(task.getId()))
                .list();

        // When getIsAnyItem() is 1, the task opens its module with id 0 no matter how many items
        // it has.
        boolean isFullRow = task.getIsAnyItem() == 1;
        Intent intent;

        // poll, wordcloud and profilephoto open their module with id -1 and ignore the items. Any
        // other type opens the single item's object id when isFullRow is false and exactly one
        // item exists, or id 0 when isFullRow is true. With zero or several items and isFullRow
        // false, nothing is opened. For example, a non-full-row task whose only item has object id
        // 42 opens object 42.
        switch (task.getType()) {
            case "poll":
            case "wordcloud":
            case "profilephoto":
                intent = ModuleUtils.createModuleIntent(task.getType(), -1);
                view.openIntent(intent);

                break;
            default:
                if (!isFullRow && taskItems.size() == 1) {
                    intent = ModuleUtils.createModuleIntent(task.getType(), taskItems.get(0).getObjectId().intValue());
                    view.openIntent(intent);
                } else if (isFullRow) {
                    intent = ModuleUtils.createModuleIntent(task.getType(), 0);
                    view.openIntent(intent);
                }
        }
    }
}
