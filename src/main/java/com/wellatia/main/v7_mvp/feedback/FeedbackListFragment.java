/*
 * Shows the list of survey records for the current instance, with debounced search,
 * swipe-to-refresh and two empty states, and acts as the view side of a presenter contract.
 * onCreateView binds the layout and builds FeedbackPresenter; the contract callbacks then set up
 * views, theme, adapter and visibility. The item list is held here through setFeedbackItems, and
 * the adapter, the first-item redirect and the click handler all read that same list. A
 * SURVEY_UPDATE broadcast, pull-to-refresh, the clear button and an emptied search box all lead to
 * presenter.refresh().
 */
package com.wellatia.main.v7_mvp.feedback;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.SurveyBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.view.feedback.FeedbackAdapter;
import com.wellatia.main.view.feedback.FeedbackLoaderFragment;
import com.wellatia.main.view.feedback.FeedbackQuestionActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class FeedbackListFragment extends TitledFragment implements AbstractRoomAdapter.OnItemClickListener<SurveyBundle>, FeedbackContract.FeedbackView {
    private Context context;
    @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rvFeedback) RecyclerView rvFeedback;
    @BindView(R.id.no_feedback_view) LinearLayout llEmptyState;
    @BindView(R.id.llEmptyResult) LinearLayout llEmptyResult;
    @BindView(R.id.tvMessageES) MpTextView tvMessageES;
    @BindView(R.id.tvTitleES) MpTextView tvTitleES;
    @BindView(R.id.imgES) ImageView imgES;
    @BindView(R.id.etSearch) CEditText etSearch;
    @BindView(R.id.ivClear) ImageView ivClear;
    @BindView(R.id.ivSearch) ImageView ivSearch;
    @BindView(R.id.rlSearch) RelativeLayout rlSearch;
    @BindView(R.id.rlSearchWrapper) RelativeLayout rlSearchWrapper;
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.ivEmptyState) ImageView ivEmptyState;
    @BindView(R.id.tvEmptyStateTitle) MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle) MpTextView tvEmptyStateSubTitle;

    private FeedbackAdapter adapter;
    private FeedbackContract.Presenter presenter;
    private View rootView;
    private ThemeColors theme;
    private ArrayList<SurveyBundle> feedbackItems;
    /**
     * Read from the "isRedirect" argument in onCreate. The empty bundle from newInstance leaves it
     * false.
     */
    private boolean redirect = false;
    /**
     * Module settings row for "ipad_module_survey". setupViews loads it and uses its module name
     * in the empty-state texts.
     */
    private DetailRecord survey;
    private CustomTextLoadingDialog loadingDialog;

    /**
     * Attaches an empty argument bundle, so getArguments() in onCreate is non-null but every key
     * falls back to its default.
     */
    public static FeedbackListFragment newInstance() {
        FeedbackListFragment fragment = new FeedbackListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the presenter, adapter, loading dialog and layout manager can be built from the
        // host context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            redirect = args.getBoolean("isRedirect", false);
        }

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public void onResume() {
        // Registered on each resume and removed in onPause. Survey update broadcasts therefore
        // refresh the list only while the fragment is in the foreground.
        BroadcastHelper.registerReceiver(this, BroadcastHelper.BroadcastAction.SURVEY_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(presenter != null) {
                    presenter.refresh();
                }
            }
        });
        // Not null-checked, so this relies on onCreateView having created the presenter, which
        // happens before onResume in the fragment lifecycle.
        presenter.refresh();
        super.onResume();
    }

    @Override
    public void onPause() {
        BroadcastHelper.unregister(this);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_feedback, container, false);
        ButterKnife.bind(this, rootView);
        // Built after ButterKnife.bind, so any view callback the presenter triggers finds the
        // bound fields populated.
        presenter = new FeedbackPresenter(context, this);
        presenter.showNetworkError();

        return rootView;
    }

    @Override
    @SuppressLint("CheckResult")
    public void setupViews() {
        // All setup shares one try block. If no module row matches, survey is null and the NPE at
        // the next line is printed. The layout manager, search subscription and refresh listener
        // are then never set.
        try {
            survey = DatabaseHelper.daoSession.getCDModuleDao()
                    .queryBuilder().where(CDModuleDao.Properties.settingname.eq("ipad_module_survey"),
                            CDModuleDao.Properties.instanceid.eq(AppState.instanceId)).limit(1).unique();
            // The module name is lower-cased before formatting, so a module named "Surveys" is
            // inserted as "surveys".
            tvMessageES.setText(String.format(getString(R.string.empty_state_search_general), survey.getModulename().toLowerCase()));
            tvEmptyStateTitle.setText(String.format(getString(R.string.general_empty_title), survey.getModulename().toLowerCase()));
            ModuleUtils.setModuleIcon("survey", context, ivEmptyState);
            loadingDialog = new CustomTextLoadingDialog(context);
            rvFeedback.setLayoutManager(new LinearLayoutManager(context));
            rvFeedback.addItemDecoration(new DividerDecoration(context, false));

            // Replaces the title set a few lines above with the formatted "No <title> Available"
            // text.
            tvEmptyStateTitle.setText(AppUtils.formatTitle("No " + getSafeTitle() + " Available"));
            // debounce restarts a 500 ms timer on each change, so typing "abc" quickly emits one
            // search for "abc". debounce emits on RxJava's computation scheduler, so observeOn
            // brings the call back to the main thread before it touches views.
            RxTextView.textChanges(etSearch)
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(CharSequence::toString)
                    .subscribe(text -> FeedbackListFragment.this.search(text), Throwable::printStackTrace);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (presenter != null) {
                        presenter.refresh();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The text argument is ignored. The query is re-read from etSearch at call time, which matches
     * the debounced value unless the box changed meanwhile.
     */
    private void search(String text) {
        if(presenter != null) {
            presenter.search(etSearch.getText().toString());
        }
    }

    @Override
    public void applyTheme() {
        theme = ServiceLocator.getThemeColors();
        llRoot.setBackgroundColor(theme.getBg());
        theme.applyHeaderStyle(rlSearchWrapper);
        // Assumes the search box background is a GradientDrawable; any other drawable throws
        // ClassCastException. It is recoloured in place with a 1 px border.
        GradientDrawable gradientDrawable = (GradientDrawable) rlSearch.getBackground();
        gradientDrawable.setStroke(1, theme.getBorder());
        gradientDrawable.setColor(theme.getFg());
        etSearch.setHintTextColor(theme.getNeutral200());
        theme.applyNeutral50(imgES, ivEmptyState);
        theme.applyNeutral100(ivClear);
        theme.applyNeutral200(tvMessageES, tvEmptyStateTitle);
        theme.applyNeutral300(ivSearch, tvTitleES, tvEmptyStateSubTitle);
        theme.applyNeutral500(etSearch);

        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
    }

    /**
     * Hides the search bar as well as the list, unlike showEmptyResult, which leaves the search
     * bar alone so the user can change the query.
     */
    @Override
    public void showEmptyState() {
        rlSearchWrapper.setVisibility(View.GONE);
        llEmptyResult.setVisibility(View.GONE);
        if (llEmptyState.getVisibility() == View.GONE) {
            llEmptyState.setVisibility(View.VISIBLE);
        }
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showResults() {
        rlSearchWrapper.setVisibility(View.VISIBLE);
        llEmptyResult.setVisibility(View.GONE);
        if (llEmptyState.getVisibility() == View.VISIBLE) {
            llEmptyState.setVisibility(View.GONE);
        }

        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopRefreshing() {
        // The field is null until ButterKnife binds it in onCreateView, so a call before that is
        // ignored.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showEmptyResult() {
        llEmptyResult.setVisibility(View.VISIBLE);
        llEmptyState.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void setupAdapter() {
        // Passes whatever list setFeedbackItems last stored. If it was never called, the adapter
        // receives null.
        adapter = new FeedbackAdapter(getFeedbackItems(), context, this);
        rvFeedback.setAdapter(adapter);
    }

    @OnClick(R.id.ivClear)
    public void onClearClicked() {
        // Clearing the text also fires onTextChanged with length 0, which refreshes. This line
        // refreshes again, and after 500 ms the debounced stream searches for "".
        etSearch.setText("");
        if (presenter != null) {
            presenter.refresh();
        }
    }

    @OnTextChanged(R.id.etSearch)
    protected void onTextChanged(CharSequence text){
        // The clear icon is visible only while there is text to clear.
        ivClear.setVisibility(text.length()==0 ? View.GONE : View.VISIBLE);
        // An empty box restores the full list right away instead of waiting for the debounced
        // search.
        if (text.length() == 0) {
            if (presenter != null) {
                presenter.refresh();
            }
        }
    }

    @Override
    public void openFeedbackDetail() {
        // Always takes the first item, so the list must be non-empty here or get(0) throws
        // IndexOutOfBoundsException.
        ProfileRecord2 surveyRecord = getFeedbackItems().get(0).getSurvey();
        Fragment feedbackRedirectFragment = FeedbackLoaderFragment.newInstance();
        Bundle bundle = new Bundle();
        // The loader receives the survey id as an int, a fixed "num" of 0 and the survey name.
        bundle.putInt("id", surveyRecord.getId().intValue());
        bundle.putInt("num", 0);
        bundle.putString("name", surveyRecord.getSurveyName());
        feedbackRedirectFragment.setArguments(bundle);

        // On tablets the host is cast to BottomNavigationActivity and the fragment is added under
        // the tag "FeedbackRedirectFragment". On phones it replaces the activity_mainframe
        // container.
        if (AppUtils.isTablet()) {
            ((BottomNavigationActivity) getActivity()).addFragment(feedbackRedirectFragment, "FeedbackRedirectFragment");
        } else if(getActivity()!=null) {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, feedbackRedirectFragment).commit();
        }
    }

    @Override
    public void setFeedbackItems(ArrayList<SurveyBundle> feedbackItems) {
        this.feedbackItems = feedbackItems;
    }

    @Override
    public ArrayList<SurveyBundle> getFeedbackItems() {
        return feedbackItems;
    }

    @Override
    public String getTitle() {
        // Same module query as setupViews. A missing row yields an empty title instead of an
        // exception.
        DetailRecord surveyRecord = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().
                where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.settingname.eq("ipad_module_survey")).limit(1).unique();
        return surveyRecord == null ? "" : surveyRecord.getModulename();
    }

    @Override
    public void showLoading() {
        // loadingDialog is created in setupViews, so these calls need setupViews to have reached
        // that step. The isShowing checks keep repeated calls from showing or dismissing twice.
        if(!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showMessage(int message) {
        AppUtils.showToast(message);
    }

    @Override
    public void onItemClick(SurveyBundle item, int position) {
        // Negative positions, such as RecyclerView.NO_POSITION (-1), are ignored.
        if (position >= 0) {
            try {
                Intent intent = new Intent(getActivity(), FeedbackQuestionActivity.class);
                // Looks up feedbackItems by position rather than using the item argument, so the
                // stored list and the adapter's data must stay in the same order. Any failure is
                // printed and no activity starts.
                intent.putExtra("surveyid", feedbackItems.get(position).getSurvey().getId().intValue());
                intent.putExtra("surveyname", feedbackItems.get(position).getSurvey().getSurveyName());
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
