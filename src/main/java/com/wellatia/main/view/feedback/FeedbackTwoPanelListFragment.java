/*
 * Lists the surveys that apply to the current user, loading them off the main thread with an
 * AsyncTask. A load ends in an empty state, a single survey opened directly, or a tappable list.
 * Loads start when the view is created, on swipe-to-refresh, and on each SURVEY_UPDATE broadcast
 * received between onStart and onStop. Each start replaces loadTask, and only the latest task is
 * cancelled in onDestroy. A tapped row opens FeedbackQuestionActivity with that survey's id and
 * name.
 */
package com.wellatia.main.view.feedback;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyStatusDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.model.SurveyBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class FeedbackTwoPanelListFragment extends TitledFragment implements AbstractRoomAdapter.OnItemClickListener<SurveyBundle>{

    /**
     * Runs one load: onPreExecute makes a fresh results list on the main thread, doInBackground
     * queries the database, and onPostExecute passes the list to showResults back on the main
     * thread.
     */
    protected class FeedbackLoadTask extends AsyncTask<Void, Void, ArrayList<SurveyBundle>> {
        ArrayList<SurveyBundle> results;

        protected FeedbackLoadTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            // Created per execution, so a refresh never appends to an earlier load's bundles.
            this.results = new ArrayList();
        }

        protected ArrayList<SurveyBundle> loadFeedback(Void... paramsss) {
            // A survey passes when Deleted is 0, UserId is 0 or the current user, and TargetId is
            // 0, the selected tab or one of the bookmarked ids.
            QueryBuilder<ProfileRecord2> query = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder();
            // Surveys of this instance that apply to the current user, in sort order
            List<ProfileRecord2> result = query.where(
                                CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId),
                                CDSurveyDao.Properties.Deleted.eq(0),
                                query.or(CDSurveyDao.Properties.UserId.eq(0),
                                        CDSurveyDao.Properties.UserId.eq(AppState.userId)),
                                query.or(CDSurveyDao.Properties.TargetId.eq(0),
							CDSurveyDao.Properties.TargetId.eq(AppState.selectedTab), CDSurveyDao.Properties.TargetId.in(AppState.bookmarkedIds))
            ).orderAsc(CDSurveyDao.Properties.SortOrder).list();
            if (result.size() > 0) {
                for (ProfileRecord2 rec : result) {
                    SurveyBundle surveyBundle = new SurveyBundle();
                    surveyBundle.setSurvey(rec);
                    // A survey counts as completed when at least one status row exists for its
                    // survey number in this instance; the comparison count() > 0 turns the count
                    // into the boolean.
                    surveyBundle.setCompleted(DatabaseHelper.daoSession.getCDSurveyStatusDao().queryBuilder()
                            .where(CDSurveyStatusDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDSurveyStatusDao.Properties.SurveyNumber.eq(rec.getSurveyId()))
                            .count() > 0);
                    // Answers are all item rows for the same survey number and instance; the
                    // adapter shows the info icon only when this list is not empty.
                    surveyBundle.setAnswers((ArrayList)DatabaseHelper.daoSession.getCDSurveyItemDao().queryBuilder()
                            .where(CDSurveyItemDao.Properties.SurveyNumber.eq(rec.getSurveyId()),
                                CDSurveyItemDao.Properties.InstanceId.eq(AppState.instanceId)
                            ).list());
                    this.results.add(surveyBundle);
                }
            }
            // An empty query result returns the empty list, which showResults turns into the empty
            // state.
            return this.results;
        }

        protected void onPostExecute(ArrayList<SurveyBundle> resultList) {
            showResults(resultList);
        }

        @Override
        protected ArrayList<SurveyBundle> doInBackground(Void... params) {
            return loadFeedback(params);
        }

        protected void showResults(ArrayList<SurveyBundle> results) {
            super.onPostExecute(results);
            feedbackList = results;
            // Read once per load and used as the forced flag only on the direct single-survey
            // path.
            boolean forceCompletion = AppUtils.isOptionEnabled("option_ipad_forcecompletion");
            // Three outcomes. No surveys shows the empty state. Exactly one survey with the
            // direct-tab option opens that survey at once. Otherwise the list adapter is rebuilt.
            // For example, two surveys with the option on still show the list.
            if (results.size() == 0) {
                llEmptyState.setVisibility(View.VISIBLE);
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else if (results.size() == 1 && AppUtils.isOptionEnabled("option_iphone_tabbardirect")) {
                ProfileRecord2 row = results.get(0).getSurvey();
                Fragment fragmentView = FeedbackLoaderFragment.newInstance();
                Bundle bundle = new Bundle();
                // Sends the row's database id, the same value onItemClick passes as surveyid.
                bundle.putInt("id", row.getId().intValue());
                bundle.putBoolean("forced", forceCompletion);
                bundle.putBoolean("isRedirect", isRedirect);
                bundle.putInt("num", 0);
                bundle.putString("name", row.getSurveyName());
                fragmentView.setArguments(bundle);

                // In tab mode the host activity is cast to BottomNavigationActivity, so this path
                // needs that host; otherwise whatever fills activity_mainframe is replaced by the
                // survey.
                if (AppUtils.isTabMode()) {
                    ((BottomNavigationActivity) getActivity()).addFragment(fragmentView, "FeedbackRedirectFragment");
                } else {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, fragmentView).commit();
                }
            } else {
                llEmptyState.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // A new adapter per load keeps the rows in step with the freshly loaded list that
                // onItemClick also indexes into.
                adapter = new FeedbackAdapter(results, context, FeedbackTwoPanelListFragment.this);
                rvFeedback.setAdapter(adapter);
            }

            // Only when a swipe started the spinner is it stopped, 2000 ms after the results
            // arrive; the Handler binds to the main looper because this runs on the main thread.
            if (mSwipeRefreshLayout.isRefreshing()) {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        }
    }

    /**
     * Empty marker interface; onAttach keeps the host activity only when it implements it.
     */
    public interface FeedbackHost {
    }

    @BindView(R.id.no_feedback_view)
    LinearLayout llEmptyState;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rvFeedback)
    RecyclerView rvFeedback;

    @BindView(R.id.tvEmptyTitle)
    MpTextView tvEmptyTitle;

    private FeedbackAdapter adapter;
    /**
     * Set by each completed load and read by onItemClick, so a click position maps into the last
     * shown results.
     */
    private ArrayList<SurveyBundle> feedbackList;
    private FeedbackHost host;
    /**
     * Taken from the isRedirect argument in onCreate, default false, and passed on when a single
     * survey is opened directly.
     */
    private boolean isRedirect;
    /**
     * Holds only the most recently started load, which is the one onDestroy cancels.
     */
    private FeedbackLoadTask loadTask;
    private Context context;
    private View rootView;
    private ThemeColors theme;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public String getTitle() {
        // Looks up the survey module record for the current instance; with no such record the
        // title is empty.
        DetailRecord rec = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                   CDModuleDao.Properties.ModuleKey.eq("ipad_module_survey"))
                .limit(1)
                .unique();
        return rec == null ? "" : rec.getModulename();
    }

    @Override
    public void onItemClick(SurveyBundle item, int pos) {
        // Negative positions are ignored; any failure while building or starting the intent is
        // only logged.
        if (pos >= 0) {
            try {
                Intent surveyIntent = new Intent(getActivity(), FeedbackQuestionActivity.class);
                // pos indexes feedbackList, the same list given to the adapter, so it matches the
                // tapped row.
                surveyIntent.putExtra("surveyid", this.feedbackList.get(pos).getSurvey().getId().intValue());
                surveyIntent.putExtra("surveyname", this.feedbackList.get(pos).getSurvey().getSurveyName());
                startActivity(surveyIntent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try{

                if (activity instanceof FeedbackHost) {
                    this.host = (FeedbackHost) activity;
                }

        }
        catch(ClassCastException e){
            e.printStackTrace();
        }


    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.isRedirect = bundle.getBoolean("isRedirect", false);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        getActivity().setTitle("FeedBack");
        ButterKnife.bind(this, this.rootView);
        this.theme = ServiceLocator.getThemeColors();

        llRoot.setBackgroundColor(theme.getBg());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        rvFeedback.setLayoutManager(linearLayoutManager);
        // If getSafeTitle() returns Surveys, the text is No Surveys Available before it is
        // localized.
        String customName = "No " + getSafeTitle() + " Available";
        tvEmptyTitle.setText(AppUtils.localize(customName));

        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                loadTask = new FeedbackLoadTask();

                loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });
        // The first load starts only after the views are bound, because showResults writes to
        // them.
        this.loadTask = new FeedbackLoadTask();
        this.loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return this.rootView;
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.loadTask != null) {
            // cancel(true) also keeps onPostExecute from running, so a finished query cannot touch
            // the views of a destroyed fragment.
            this.loadTask.cancel(true);
        }
    }

    public void onStart() {
        // Registered on every start and paired with the unregister call in onStop, so updates
        // trigger reloads only while the fragment is started.
        BroadcastHelper.register(this.context, BroadcastHelper.BroadcastAction.SURVEY_UPDATE,
                new BroadcastReceiver() {
                    public void onReceive(Context context, Intent intent) {
                        loadTask = new FeedbackLoadTask();
                        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                });
        super.onStart();
    }

    public void onStop() {
        super.onStop();
        BroadcastHelper.unregister(this);
    }
}
