/*
 * Drives the onboarding screen: start sets up and themes the view, then fetches interest groups
 * from the server through BmOnboardRemote. A successful response is stored in the local database
 * and read back on a background AsyncTask, and the rebuilt groups reach the view on the main
 * thread. saveInterests gathers the selections from the view's adapters into one JSON array and
 * submits it, opening the next screen on success. Each callback that touches the view first checks
 * that it is still attached, since detachView may clear it while work is in flight.
 */
package com.wellatia.main.v7_mvp.onboard.business_matching;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatia.main.greendao.CDBmInterestDao;
import com.wellatia.main.greendao.CDBmInterestGroupDao;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;
import com.wellatia.main.shared.model.FolderContents;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.BmInterestGroupParser;
import com.wellatia.main.sync.BmInterestParser;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.business_matching.InterestSelectionAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BmOnboardPresenterImpl implements BmOnboardContract.BmOnboardPresenter {
    private final Context context;
    private LoadInterestsTask loadTask;
    /**
     * Null after detachView; each path that touches the view checks it first.
     */
    private BmOnboardContract.BmOnboardView view;
    private BmOnboardRemote remote;

    public BmOnboardPresenterImpl(Context context, BmOnboardContract.BmOnboardView view) {
        this.context = context;
        this.view = view;
        this.remote = new BmOnboardRemote(this.context);
    }

    @Override // com.wellatia.main.v7_mvp.base.MvpPresenter
    public void attachView(BmOnboardContract.BmOnboardView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        detachView();
    }

    @Override
    public void showNetworkError() {
        start();
    }

    @Override // com.wellatia.main.v7_mvp.base.MvpPresenter
    public void detachView() {
        this.view = null;
        // cancel(true) also interrupts doInBackground, and a cancelled AsyncTask never reaches
        // onPostExecute, so no result is delivered.
        if (this.loadTask != null) {
            this.loadTask.cancel(true);
        }
    }

    @Override // com.wellatia.main.v7_mvp.base.MvpPresenter
    public void start() {
        if (this.view == null) {
            return;
        }
        // initViews must come before loadInterests, which shows the loading dialog that initViews
        // creates.
        this.view.initViews();
        this.view.applyTheme();
        loadInterests();
    }

    /**
     * Hides the loading dialog and shows the generic REST error toast; both server calls route
     * their failures here.
     */
    public void onLoadError() {
        if (this.view == null) {
            return;
        }
        this.view.hideLoading();
        AppUtils.showToast(R.string.error_message_rest);
    }

    public void loadInterests() {
        if (this.view == null) {
            return;
        }
        // With no remote, the loading dialog is never shown and nothing is fetched.
        if (this.remote != null) {
            this.view.showLoading();
            this.remote.fetchOnboardData(new ResultCallback<JSONObject>() {
                @Override // com.wellatia.main.v7_mvp.base.ResultCallback
                public void onError(Throwable throwable, String message) {
                    onLoadError();
                }

                @Override // com.wellatia.main.v7_mvp.base.ResultCallback
                public void onComplete() {
                    onLoadError();
                }

                @Override // com.wellatia.main.v7_mvp.base.ResultCallback
                public void onValue(JSONObject response) {
                    // Parsing and database work go to a background task; THREAD_POOL_EXECUTOR lets
                    // it run in parallel instead of queuing behind AsyncTask's serial executor.
                    loadTask = new LoadInterestsTask(response);
                    loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            });
        }
    }

    @Override // com.wellatia.main.v7_mvp.onboard.business_matching.BmOnboardContract.BmOnboardPresenter
    public void saveInterests() {
        if (this.view == null) {
            return;
        }
        List<InterestSelectionAdapter> injs = this.view.getInterestViews();
        // Flattens every adapter's results into one array in the order the views were built. For
        // example, a first group whose two views return 2 and 1 entries and a second group
        // returning 3 give an array of 6, with the first group's entries first.
        JSONArray interestArray = new JSONArray();
        for (InterestSelectionAdapter injAdapter : injs) {
            Iterator it = injAdapter.getResults().iterator();
            while (it.hasNext()) {
                JSONObject results = (JSONObject) it.next();
                interestArray.put(results);
            }
        }
        if (this.remote != null) {
            this.view.showLoading();
            this.remote.submitInterests(interestArray, new ResultCallback<String>() {
                @Override // com.wellatia.main.v7_mvp.base.ResultCallback
                public void onError(Throwable throwable, String message) {
                    onLoadError();
                }

                @Override // com.wellatia.main.v7_mvp.base.ResultCallback
                public void onComplete() {
                    onLoadError();
                }

                @Override // com.wellatia.main.v7_mvp.base.ResultCallback
                public void onValue(String response) {
                    // The view may have been detached while the request was in flight; the result
                    // is then dropped.
                    if (view == null) {
                        return;
                    }
                    view.openNextScreen();
                }
            });
        }
    }

    /**
     * Stores the groups through BmInterestGroupParser, then each group's nested interests array
     * through BmInterestParser. A group without an interests key is skipped, and a malformed entry
     * is logged without stopping the rest; a null array does nothing.
     */
    private void cacheInterests(JSONArray groups) {
        if (groups != null) {
            BmInterestGroupParser groupParser = new BmInterestGroupParser();
            groupParser.parseArray(groups);
            BmInterestParser interestParser = new BmInterestParser();
            for (int i = 0; i < groups.length(); i++) {
                try {
                    JSONObject group = groups.getJSONObject(i);
                    if (group.has("interests")) {
                        JSONArray interests = group.getJSONArray("interests");
                        interestParser.parseArray(interests);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rebuilds the current instance's interest groups from the response off the main thread and
     * delivers them to the view.
     */
    protected class LoadInterestsTask extends AsyncTask<Void, Void, List<FolderContents>> {
        List<FolderContents> interestGroups;
        List<RecordTenText> groupRows;
        JSONObject response;

        public LoadInterestsTask(JSONObject response) {
            this.response = response;
        }

        @Override // android.os.AsyncTask
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so both lists exist before the
            // background work adds to them.
            this.interestGroups = new ArrayList<>();
            this.groupRows = new ArrayList<>();
        }

        @Override // android.os.AsyncTask
        protected List<FolderContents> doInBackground(Void... params) {
            try {
                // Deletes this instance's stored group rows before re-parsing, so groups absent
                // from the response do not linger. The delete runs before the interestgroups key
                // is read.
                DatabaseHelper.daoSession.queryBuilder(RecordTenText.class)
                        .where(CDBmInterestGroupDao.Properties.instanceId
                                .eq(AppState.instanceId)).buildDelete().executeDeleteWithoutDetachingEntities();
                BmOnboardPresenterImpl.this.cacheInterests(this.response.getJSONArray("interestgroups"));
                // Groups are read back sorted by displayOrder ascending, and each group's
                // interests are matched by both group id and instance.
                this.groupRows = DatabaseHelper.daoSession.getCDBmInterestGroupDao().queryBuilder()
                        .where(CDBmInterestGroupDao.Properties.instanceId.eq(AppState.instanceId))
                        .orderAsc(CDBmInterestGroupDao.Properties.displayOrder).list();
                for (RecordTenText groupRow : this.groupRows) {
                    List<RecordEleven> interestRows = DatabaseHelper.daoSession.getCDBmInterestDao().queryBuilder()
                            .where(CDBmInterestDao.Properties.bmInterestGroupId.eq(groupRow.getId()),
                                    CDBmInterestDao.Properties.instanceId
                                            .eq(AppState.instanceId)).list();
                    this.interestGroups.add(new FolderContents(groupRow, interestRows));
                }
                return this.interestGroups;
            } catch (JSONException ex) {
                ex.printStackTrace();
                return new ArrayList<>();
            }
        }

        @Override // android.os.AsyncTask
        protected void onPostExecute(List<FolderContents> interestGroups) {
            deliverResult(interestGroups);
        }

        /**
         * Runs on the main thread from onPostExecute. It sets the groups before showInterestGroups
         * posts the build that reads them, then hides the loading dialog shown by loadInterests.
         */
        protected void deliverResult(List<FolderContents> interestGroups) {
            super.onPostExecute(interestGroups);
            if (BmOnboardPresenterImpl.this.view == null) {
                return;
            }
            BmOnboardPresenterImpl.this.view.setInterestGroups(interestGroups);
            BmOnboardPresenterImpl.this.view.showInterestGroups();
            BmOnboardPresenterImpl.this.view.hideLoading();
        }
    }
}
