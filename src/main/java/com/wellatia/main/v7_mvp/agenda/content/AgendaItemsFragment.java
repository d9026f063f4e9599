/*
 * Shows one schedule's agenda content records of one type in a swipe-to-refresh list, as the view
 * half of a presenter pair. The schedule id and type travel in the fragment arguments, are read in
 * onCreate and handed back through getScheduleId and getContentType. The presenter is built in
 * onCreateView with this fragment as its view. showItems only stores a list and refreshViews
 * builds a fresh adapter from what is stored, so a list must be stored before refreshViews to
 * appear. A swipe clears the rows and asks the presenter to load again, and a tapped record is
 * opened.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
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

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class AgendaItemsFragment extends Fragment implements
        SwipeRefreshLayout.OnRefreshListener,
        ContentAdapter.ContentReadListener,
        AgendaContentContract.AgendaContentView {

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    /**
     * Captured in onAttach and later used for the presenter, dialog and layout manager; it is null
     * before attach.
     */
    private Context context;
    /**
     * Created only in initViews; until then showLoading and hideLoading skip the dialog.
     */
    private CustomTextLoadingDialog loadingDialog;

    private int scheduleId;
    private int type;
    /**
     * Holds the last list passed to showItems and stays null until then; refreshViews passes
     * whatever is here to the adapter.
     */
    private List<ProfileRecord3> items;
    private AgendaContentContract.AgendaContentPresenter presenter;
    private ContentAdapter adapter;
    private ThemeColors theme;

    /**
     * Both ids go into the arguments Bundle under the same keys onCreate reads, e.g.
     * newInstance(2, 15) yields type 2 and scheduleId 15 once onCreate runs.
     */
    public static AgendaItemsFragment newInstance(int type, int scheduleId) {
        AgendaItemsFragment fragment = new AgendaItemsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("scheduleid", scheduleId);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // With no arguments both ids stay 0, and a missing key also falls back to 0.
        if (bundle != null) {
            scheduleId = bundle.getInt("scheduleid", 0);
            type = bundle.getInt("type", 0);
        }

        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agenda_details, parent, false);
        ButterKnife.bind(this, view);

        // Built on each view creation, after ButterKnife has filled the bound fields, with this
        // fragment as its view.
        presenter = new AgendaContentPresenterImpl(context, this);
        presenter.showNetworkError();

        return view;
    }

    @Override
    public void initViews() {

        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyFgColor(mRecyclerView);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyStateSubTitle);

        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(this);

        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        Log.e("ActivityFra", "" + getActivity());
    }

    @Override
    public void refreshViews() {
        // A new adapter is made on every call instead of updating the old one, so the rows match
        // exactly the stored items.
        adapter = new ContentAdapter(getActivity(), getItems(), this);
        mRecyclerView.setAdapter(adapter);
    }

    public List<ProfileRecord3> getItems() {
        return items;
    }

    @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public int getContentType() {
        return type;
    }

    @Override
    public void showItems(List<ProfileRecord3> items) {
        this.items = items;
    }

    @Override
    public void showLoading() {
        // isAdded keeps the dialog from being shown once the fragment is no longer attached to its
        // activity.
        if (isAdded() && loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (isAdded() && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        // Also stops the swipe spinner, so one call ends both a dialog load and a pull-to-refresh.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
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
    public void onRefresh() {
        if (isAdded()) {
            // Clear the list before reloading
            adapter = new ContentAdapter(getActivity(), new ArrayList<>(), this);
            mRecyclerView.setAdapter(adapter);

            // presenter stays null until onCreateView, so a refresh before that only clears the
            // list.
            if (presenter != null) {
                presenter.loadItems();
            }
        }
    }

    @Override
    public void onContentRead(ProfileRecord3 content) {
        // Taps arriving after the fragment is detached are ignored.
        if (isAdded()) {
            AppUtils.openContent(content);
        }
    }
}
