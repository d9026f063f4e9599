/*
 * Fetches polls from the API and updates the view. The request runs on an I/O thread and its
 * result is delivered on the main thread. The response is handed to PollParser before the local
 * poll table is queried. Only active polls for the current instance are read, narrowed to one id
 * when the view has a poll id, and ordered by question number. Every path, success or error, ends
 * by calling showPolls and then hideLoading on the view.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import android.annotation.SuppressLint;
import android.content.Context;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDPollDao;
import com.wellatia.main.greendao.FullDetailRecord;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.PollParser;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;
import org.json.JSONArray;

public class PollListPresenter implements PollListContract.PollPresenterContract {

    // Elements
    private Context context;
    private PollListContract.PollViewContract view;

    PollListPresenter(Context context, PollListContract.PollViewContract view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(PollListContract.PollViewContract view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override
    public void start() {
        if (view == null) return;
        loadPolls();
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPolls() {
        // A detached view means nothing to show, so no request is made.
        if (view == null) return;

        view.showLoading();

        ServiceLocator.getApiService().getPolls(AppState.apiKey, AppState.instanceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The body is parsed as a JSON array first, so a body that is not an array
                    // fails here and takes the error path.
                    JSONArray json = new JSONArray(response.body().string());
                    new PollParser().parseString(json.toString());

                    QueryBuilder query = DatabaseHelper.daoSession.getCDPollDao().queryBuilder()
                            .where(CDPollDao.Properties.Active.notEq(0), CDPollDao.Properties.InstanceId.eq(AppState.instanceId));

                    // Example: a live fragment with id 42 adds Id == 42, so at most that one poll
                    // is listed. An id of 0 keeps every active poll.
                    if (view.getPollId() != 0)
                        query.where(CDPollDao.Properties.Id.eq(view.getPollId()));

                    // The ascending question-number order is the order the adapter displays.
                    ArrayList<FullDetailRecord> polls = (ArrayList<FullDetailRecord>) query.orderAsc(CDPollDao.Properties.QuestionNumber).list();

                    view.setPolls(polls);

                    view.showPolls();
                    view.hideLoading();
                }, throwable -> {
                    logError(throwable);
                    // After an error, the view still renders whatever list it already holds, or
                    // the empty state if it holds none.
                    if (view == null) return;
                    view.showPolls();
                    view.hideLoading();
                });
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }
}
