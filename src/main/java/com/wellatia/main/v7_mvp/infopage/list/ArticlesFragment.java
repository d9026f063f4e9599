/*
 * Article list for one module, acting as the view of ArticlesContract. onCreateView binds the
 * views, applies theme colours, creates an InfoPageListPresenterImpl and starts it. The remaining
 * public methods are the contract callbacks that presenter uses to set up views, read arguments,
 * supply articles, show loading and handle the empty state. Pull-to-refresh asks the presenter to
 * load again. Tapping an article opens an InfoContentFragment through BottomNavigationActivity on
 * tablets, or as a back-stack entry in the main frame on phones.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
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
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class ArticlesFragment extends TitledFragment implements ArticlesAdapter.OnArticleClickListener, ArticlesContract.View {


    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;

    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;

    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;

    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;


    /**
     * Stays 0 until readArguments copies the "moduleId" argument.
     */
    private int moduleId = 0;

    /**
     * Set in onAttach, so it is already non-null in onCreateView, where the presenter and the
     * layout manager get it.
     */
    private Context context;

    /**
     * Created in setupViews; showLoading and hideLoading assume that has already run.
     */
    private CustomTextLoadingDialog loadingDialog;
    private ArticlesContract.Presenter presenter;

    private ArticlesAdapter adapter;
    /**
     * Set by setArticles and read by showArticles and both open-first-article methods; the latter
     * two need at least one entry.
     */
    private List<V7Article> articles;

    private ThemeColors styleHelper;

    @Override
    public String getTitle() {
        return "";
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }


    public static ArticlesFragment newInstanceForModule(int moduleId) {
        return newInstance(moduleId);
    }

    public static ArticlesFragment newInstance(int moduleId) {
        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);

        ArticlesFragment fragment = new ArticlesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_articles, container, false);
        ButterKnife.bind(this, v);

        styleHelper = ServiceLocator.getThemeColors();

        llRoot.setBackgroundColor(styleHelper.getBg());

        styleHelper.applyNeutral50(ivEmptyState);
        styleHelper.applyNeutral200(tvEmptyStateSubTitle);
        styleHelper.applyNeutral300(tvEmptyStateTitle);
        // The presenter receives this fragment and the attached context; start runs before the
        // view is returned, and any callback it makes right away finds the bound views already
        // set.
        presenter = new InfoPageListPresenterImpl(this, context);
        presenter.start();
        // Runs after presenter.start, so it sees the argument's moduleId only if readArguments was
        // called during start; otherwise it passes 0.
        ModuleUtils.setModuleIconById("page", moduleId, getActivity().getApplicationContext(), ivEmptyState);
        return v;
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the fragment is attached, and not again if it is already
        // visible.
        if (isAdded() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void openMainScreen() {
        AppUtils.launchMainScreen(context, getActivity());
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showToast(messageId);
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void setupViews() {
        // setCancelable(false) stops the user from dismissing the dialog while loading runs.
        loadingDialog = new CustomTextLoadingDialog(getActivity(), AppUtils.formatText(getString(R.string.loading)));
        loadingDialog.setCancelable(false);

        rvArticle.setLayoutManager(new LinearLayoutManager(context));
        rvArticle.addItemDecoration(new DividerDecoration(context, false));

        mSwipeRefreshLayout.setColorSchemeColors(styleHelper.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull reloads through the presenter; stopRefreshing later clears the
                // spinner.
                presenter.loadArticles();
            }
        });

    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        // A missing bundle leaves moduleId at 0.
        if (bundle != null) {
            moduleId = bundle.getInt("moduleId", 0);
        }
    }

    @Override
    public void onArticleClick(Catalog someId, int pos) {
        // Tablets hand the page to BottomNavigationActivity.addFragment, which requires the host
        // activity to be that type. Phones add the page over the list in the main frame and push
        // it on the back stack, so Back returns to the list.
        if (AppUtils.isTablet()) {
            InfoContentFragment fragment = InfoContentFragment.newInstance(someId.getInfopageid());
            ((BottomNavigationActivity) getActivity()).addFragment(fragment, "InfoPages");
        } else {
            InfoContentFragment fragment = InfoContentFragment.newInstance(someId.getInfopageid());
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.activity_mainframe, fragment)
                    .addToBackStack((String) null)
                    .commit();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void openFirstArticleInTab() {
        // Needs articles set and non-empty; the first entity's Long id is narrowed to int for the
        // content page.
        InfoContentFragment fragment = InfoContentFragment.newInstance(articles.get(0).getArticleEntity().getId().intValue());
        ((BottomNavigationActivity) getActivity()).addFragment(fragment, "ArticlesFragment");
    }

    @Override
    public void openFirstArticle() {
        InfoContentFragment fragment = InfoContentFragment.newInstance(articles.get(0).getArticleEntity().getId().intValue());
        // replace removes whatever fragment is in the main frame, and no back-stack entry is
        // added, so Back does not bring the list back.
        getFragmentManager().
                beginTransaction().
                replace(R.id.activity_mainframe, fragment).
                commit();
    }

    @Override
    public void showTitle() {
        AppUtils.setActionBarTitle(getActivity(), AppUtils.formatText(getTitleText()));
    }

    /**
     * Null until setTitle2 is called; getTitleText turns null into an empty string for showTitle.
     */
    private String title;

    @Override
    public void setTitle2(String title) {
        this.title = title;
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    public String getTitleText() {
        return title == null ? "" : title;
    }

    @Override
    public void setArticles(List<V7Article> articles) {
        this.articles = articles;
    }

    @Override
    public void showArticles() {
        // Builds a new adapter on each call, so every reload rebinds the whole list from the
        // current articles.
        adapter = new ArticlesAdapter(context, articles, this);
        rvArticle.setAdapter(adapter);
        // Zero articles swaps the refresh layout for the empty-state panel.
        if (adapter.getItemCount() == 0) {
            showEmptyState();
        } else {
            hideEmptyState();
        }
    }

    @Override
    public void stopRefreshing() {
        // Clears the spinner two seconds later, and only if a refresh is in progress; the Handler
        // posts to the looper of the calling thread.
        if (mSwipeRefreshLayout.isRefreshing()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    }

    @Override
    public void showEmptyState() {
        llEmptyState.setVisibility(View.VISIBLE);
        // While the SwipeRefreshLayout is hidden, pull-to-refresh is not available.
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        llEmptyState.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }
}
