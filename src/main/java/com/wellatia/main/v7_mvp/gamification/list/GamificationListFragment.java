/*
 * Fragment that shows the mission list. onCreateView binds the views and creates the presenter
 * with this fragment as its view. It then sets up the list, the loading dialog and the theme, and
 * starts the presenter, which calls back into showMissions, showContent, setupAdapter or
 * openMissionContent. Tapping a mission, or having exactly one mission, puts a
 * GamificationContentFragment into the activity's main frame with the mission id in its arguments.
 */
package com.wellatia.main.v7_mvp.gamification.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Session;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.gamification.content.GamificationContentFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class GamificationListFragment extends Fragment implements GamificationListAdapter.OnMissionClickListener, GamificationListContract.GamificationListView {
    /**
     * Set in onAttach. It is passed to the presenter and the adapter, and cast to FragmentActivity
     * to reach the fragment manager, so the host must be a FragmentActivity.
     */
    private Context context;

    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.clEmptyStateWrapper)
    ConstraintLayout clEmptyStateWrapper;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.rvMission)
    RecyclerView rvMission;

    ThemeColors theme;

    private CustomTextLoadingDialog loadingDialog;
    private GamificationListContract.GamificationListPresenter presenter;

    /**
     * Null until the presenter calls showMissions. setupAdapter and openMissionContent read this
     * list, so they depend on that call coming first.
     */
    private List<Session> missions;
    GamificationListAdapter adapter;

    public GamificationListFragment() {

    }

    public static GamificationListFragment newInstance() {
        GamificationListFragment fragment = new GamificationListFragment();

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
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamification_list, container, false);

        ButterKnife.bind(this, view);

        // setupViews must run before presenter.start(), because start calls showLoading and
        // hideLoading, which use the loadingDialog created in setupViews.
        presenter = new GamificationListPresenterImpl(context, this);

        setupViews();
        setupTheme();
        presenter.start();

        return view;
    }

    @Override
    public void showMessage(int messageId) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showMissions(List<Session> missions) {
        this.missions = missions;
    }

    @Override
    public void showLoading() {
        // The isShowing checks make repeated showLoading or hideLoading calls harmless.
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showEmptyState() {
        clEmptyStateWrapper.setVisibility(View.VISIBLE);
        rvMission.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        clEmptyStateWrapper.setVisibility(View.GONE);
        rvMission.setVisibility(View.VISIBLE);
    }

    public void setupViews() {
        // Loads the mission module icon into the empty-state image.
        ModuleUtils.setModuleIcon("mission", context, ivEmptyState);

        loadingDialog = new CustomTextLoadingDialog(context);


        rvMission.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvMission.addItemDecoration(new DividerDecoration(context, false));
    }

    @Override
    public void setupAdapter() {
        adapter = new GamificationListAdapter(context, missions, this);

        rvMission.setAdapter(adapter);
    }

    public void setupTheme() {
        theme = ServiceLocator.getThemeColors();

        theme.applyBgColor(root);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyStateSubTitle);
    }

    @Override
    public void onMissionClick(Session data) {
        // The content fragment is added on top of this one and the transaction goes on the back
        // stack, so Back returns to the list. The four animations are for enter, exit, pop-enter
        // and pop-exit, in that order.
        Fragment fragment = GamificationContentFragment.newInstance();
        Bundle bundle = new Bundle();
        // getId() is a Long narrowed with intValue(), and it is passed to the content fragment
        // under the key missionId.
        bundle.putInt("missionId", data.getId().intValue());
        fragment.setArguments(bundle);

        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        transaction.addToBackStack(null);
        transaction.add(R.id.activity_mainframe, fragment, "GamificationContentFragment").commit();
    }

    @Override
    public void openMissionContent() {
        // With a single mission the list is never shown. replace swaps the content fragment into
        // the main frame, and this transaction is not added to the back stack.
        Fragment fragment = GamificationContentFragment.newInstance();
        Bundle bundle = new Bundle();
        // Takes the first stored mission; the presenter calls this only when exactly one mission
        // exists.
        bundle.putInt("missionId", missions.get(0).getId().intValue());
        fragment.setArguments(bundle);

        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        transaction.replace(R.id.activity_mainframe, fragment, "GamificationContentFragment").commit();
    }


}
