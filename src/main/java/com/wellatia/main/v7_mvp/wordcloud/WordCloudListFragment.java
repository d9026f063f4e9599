/*
 * Shows the word cloud questions either as a swipe-to-refresh list or as an empty-state panel,
 * acting as the view that WordCloudPresenter drives. onCreateView binds the views, registers with
 * EventBus and builds the presenter. After 500 ms it asks the presenter to set up the views and
 * start a remote fetch. The presenter stores each loaded list through showQuestions and then calls
 * showList or showEmptyState, and showList builds the adapter from that stored list. Tapping a row
 * opens the edit screen for that question's id. A WORDCLOUD_UPDATE broadcast while resumed, or a
 * VisibilityHolder event, reloads the list from the database.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.SalesRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.wordcloud.edit_view.EditWordCloudActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WordCloudListFragment extends TitledFragment implements WordCloudAdapter.OnWordClickListener,  WordCloudContract.View2 {
    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.layout_wordcloud_empty)
    LinearLayout llEmptyState;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.list_wordcloud_questions)
    RecyclerView recyclerView;

    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;

    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;

    /**
     * Captured in onAttach and used for the dialog, the layout manager, the adapter and the
     * presenter, so it is set before onCreateView runs.
     */
    private Context context;
    private WordCloudAdapter adapter;
    /**
     * Stays null until the first load completes, so getQuestions can return null before then.
     */
    private List<SalesRecord> questions;
    private SalesRecord selectedQuestion;
    private Handler handler;
    private Runnable refreshRunnable;
    /**
     * Created only in setupViews, so showLoading and hideLoading do nothing until the startup
     * runnable has run.
     */
    private CustomTextLoadingDialog loadingDialog;
    private ThemeColors theme;

    private WordCloudContract.Presenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static WordCloudListFragment newInstance() {
        return new WordCloudListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        AppUtils.setActivityTitle(getActivity(), getTitle());
        // Inflated without a parent, so the view is not attached here, and the container does not
        // resolve the layout's root LayoutParams.
        View v = inflater.inflate(R.layout.fragment_wordcloud, null);
        ButterKnife.bind(this, v);
        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // when the view is recreated, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        theme = ServiceLocator.getThemeColors();
        // Reads the module row for the current instance to put its display name into the
        // empty-state title; with no row the name is an empty string.
        DetailRecord settings = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.settingname.eq("ipad_module_wordcloud"), CDModuleDao.Properties.instanceid.eq(AppState.instanceId)).limit(1).unique();
        tvEmptyStateTitle.setText(String.format(getString(R.string.wordcloud_empty_title), settings == null ? "" : settings.getModulename()));
        /**
         * Initialize class members
         */
        this.handler = new Handler();
        // The presenter's showNetworkError calls setupViews and then beginLoading, so this
        // runnable initializes the list and starts the first remote fetch.
        this.refreshRunnable = new Runnable() {
            @Override
            public void run() {
                presenter.showNetworkError();
            }
        };
        // The presenter must be assigned before the runnable fires 500 ms later, because the
        // runnable dereferences it.
        this.presenter = new WordCloudPresenter(context, this);
        /**
         * Start the presenter after a short delay
         */
        handler.postDelayed(refreshRunnable, 500);

        return v;
    }

    @Override
    public void  showLoading() {
        // Shows the dialog only while the fragment is attached, the dialog exists and it is not
        // already on screen, so repeated calls do not stack dialogs.
        if (isAdded() && loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showMessage(messageId);
    }

    @Override
    public void setupViews() {
        // Has to run before showList, because a RecyclerView without a layout manager lays out no
        // rows, and before showLoading, which needs this dialog.
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatText(getString(R.string.loading)));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ModuleUtils.setModuleIcon("wordcloud", context, ivEmptyState);

        root.setBackgroundColor(theme.getBg());
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral200(tvEmptyStateSubTitle);
        theme.applyNeutral300(tvEmptyStateTitle);

        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        // A pull goes straight to the remote fetch without the loading dialog; the spinner is
        // cleared through stopRefreshing once the reload finishes.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.fetchRemoteQuestions();
            }
        });
    }

    @Override
    public void showList() {
        llEmptyState.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // Builds a new adapter from the stored list each time, so the rows always match what
        // showQuestions last received.
        adapter = new WordCloudAdapter(context, getQuestions(), WordCloudListFragment.this);
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void stopRefreshing() {
        // Acts only while the spinner is showing, and clears it 2000 ms later on a Handler bound
        // to the calling thread.
        if (mSwipeRefreshLayout.isRefreshing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 2000L);
        }
    }

    @Override
    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showQuestions(List<SalesRecord> salesRecords)  {
        // Only stores the list; nothing is drawn until showList or showEmptyState is called.
        questions = salesRecords;
    }

    public void setSelectedQuestion(SalesRecord selectedQuestion) {
        this.selectedQuestion = selectedQuestion;
    }

    @Override
    public List<SalesRecord> getQuestions() {
        return questions;
    }

    public SalesRecord getSelectedQuestion() {
        return selectedQuestion;
    }

    @Override
    public String getTitle() {
        // Uses the same module query as onCreateView, so the title and the empty-state name come
        // from one row.
        DetailRecord module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId), CDModuleDao.Properties.settingname.eq("ipad_module_wordcloud")).limit(1).unique();
        return module == null ? "" : module.getModulename();
    }

    @Override
    public void onWordClick(SalesRecord v, int pos) {
        // Takes the row from the stored list by pos and ignores v, so pos must lie within
        // getQuestions().size().
        setSelectedQuestion(getQuestions().get(pos));
        Intent intent = new Intent(context, EditWordCloudActivity.class);
        // The Long id is narrowed to int and passed as the extra under the key "id".
        intent.putExtra("id", getSelectedQuestion().getId().intValue());
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown step runs inside one try, so a failure is printed and not rethrown, but it
        // skips the steps after it.
        try {
            // Cancels the startup runnable if the fragment is destroyed within 500 ms, so the
            // presenter is not asked to set up views that no longer exist.
            if (refreshRunnable != null)
                handler.removeCallbacks(refreshRunnable);
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);

            /**
             * Unregisters this fragment's broadcast receivers
             */
            BroadcastHelper.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads the questions when a force refresh event is posted.
     *
     * @param val - the posted event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefresh(VisibilityHolder val) {
        // Reloads from the local database only, without a server fetch.
        presenter.reloadLocalQuestions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered again on every resume. Each broadcast reloads questions from the database,
        // not from the server.
        BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.WORDCLOUD_UPDATE,
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    presenter.loadLocalQuestions();
                }
            });
    }
}
