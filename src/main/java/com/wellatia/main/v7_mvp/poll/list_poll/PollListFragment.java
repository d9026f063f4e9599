/*
 * Shows the active polls, either as a normal list or, in live mode, as the one poll a
 * LivePollActivity hosts. onCreateView creates the presenter, binds views, reads arguments, builds
 * dialogs and theme, and finally starts the presenter. The presenter loads data, hands it back
 * through setPolls, and then calls showPolls, which rebuilds the adapter. A submit from the
 * adapter sends the votes and then triggers another load. In live mode, showPolls also posts a
 * CountHolder event, and the hosting activity uses it to start its countdown.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.FullDetailRecord;
import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.CountHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveApiClient;
import com.wellatia.main.v7_mvp.poll.live_poll.LivePollActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PollListFragment extends Fragment implements PollListAdapter.SubmitListener, PollListContract.PollViewContract {

    private Context context;

    //UI Elements
    @BindView(R.id.ivEmptyState) ImageView ivEmptyState;
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.llEmptyState) LinearLayout llEmptyState;
    @BindView(R.id.tvEmptyStateTitle) MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateSubTitle) MpTextView tvEmptyStateSubTitle;
    @BindView(R.id.rvPoll) RecyclerView rvPoll;


    //Data Source
    private int pollId;
    /**
     * Replaced wholesale by setPolls, so showPolls always reads the latest loaded list.
     */
    private ArrayList<FullDetailRecord> pollList = new ArrayList<>();
    private ArrayList<Integer> pollIds = new ArrayList<>();
    /**
     * Stays false unless the arguments set it, and only newLiveInstance does that.
     */
    private boolean isLive;

    PollListAdapter adapter;

    //Dialogs
    private CustomTextLoadingDialog loadingDialog;
    private CBaseCustomDialog thankYouDialog;

    //Theming
    ThemeColors themer;

    private PollListContract.PollPresenterContract presenter;

    public static PollListFragment newInstance() {
        return new PollListFragment();
    }


    /**
     * putAll runs after isLive is set, so an "isLive" key inside params would overwrite it.
     */
    public static PollListFragment newLiveInstance(Bundle params) {
        PollListFragment fragment = new PollListFragment();
        Bundle args = new Bundle();
        args.putBoolean("isLive", true);
        args.putAll(params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_poll, container, false);

        //Presenter
        presenter = new PollListPresenter(context, this);

        //Bind
        ButterKnife.bind(this, view);

        // Read Arguments
        readArguments();

        // Setup Views
        setupViews();

        // Apply Theme
        applyTheme();

        // Start Presenter
        presenter.start();

        return view;
    }

    public void readArguments() {
        if (getArguments() != null) {
            isLive = getArguments().getBoolean("isLive", false);
            // A missing "id" becomes 0, which lists all active polls rather than a single one.
            setPollId(getArguments().getInt("id", 0));
        }
    }

    public void setupViews() {

        //Set Title
        DetailRecord polls = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.settingname.eq("ipad_module_poll"), CDModuleDao.Properties.instanceid.eq(AppState.instanceId)).limit(1).unique();
        if (polls != null) tvEmptyStateTitle.setText(String.format(getString(R.string.poll_empty_title), polls.getModulename()));

        // Set Images
        ModuleUtils.setModuleIcon("poll", context, ivEmptyState);

        // Dialog
        loadingDialog = new CustomTextLoadingDialog(context, getString(R.string.loading));
        // The thank-you dialog is built once here and reused on every successful submit.
        thankYouDialog = new CBaseCustomDialog(context, R.drawable.ic_thankyou, R.string.poll_submit_title, R.string.poll_thank_you_message);

        // Set the icon image to wrap its content and be centered
        ImageView dialogImageView = thankYouDialog.findViewById(R.id.ivDialogImage);
        LinearLayout.LayoutParams dialogImageViewLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogImageViewLayoutParams.setMargins(0, AppUtils.dpToPx(7), 0, AppUtils.dpToPx(4));
        dialogImageViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        dialogImageView.setLayoutParams(dialogImageViewLayoutParams);
        thankYouDialog.setButton(R.string.close, this::onDialogClose);

        // Register for Poll Update
        if (!isLive) {
            // Only the normal list refreshes when a live poll is broadcast. A live instance shows
            // one fixed poll, so it does not listen.
            BroadcastHelper.register(this, BroadcastHelper.BroadcastAction.POLL_LIVE, new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (presenter != null) presenter.loadPolls();
                }
            });
        }
    }

    /**
     * In live mode, closing the thank-you dialog also closes the hosting activity, which ends the
     * poll screen after voting.
     */
    private void onDialogClose(View view) {
        thankYouDialog.dismiss();
        if (isLive && getActivity() instanceof LivePollActivity) {
            getActivity().finish();
        }
    }

    public void applyTheme() {
        //Initialize Theme
        themer = ServiceLocator.getThemeColors();

        //Apply theme to view elements
        themer.applyBgColor(llRoot);
        themer.applyNeutral50(ivEmptyState);
        themer.applyNeutral300(tvEmptyStateTitle);
        themer.applyNeutral200(tvEmptyStateSubTitle);
    }

    @Override
    public void showPolls() {
        // Prepare Adapter and RecyclerView
        if (pollList.size() > 0) {
            llEmptyState.setVisibility(View.GONE);
            rvPoll.setVisibility(View.VISIBLE);
            adapter = new PollListAdapter(context, pollList, isLive, this);
            rvPoll.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            rvPoll.setAdapter(adapter);

            // EventBus Count Down
            if (pollId != 0) EventBus.getDefault().post(new CountHolder(pollId));
        } else {
            llEmptyState.setVisibility(View.VISIBLE);
            rvPoll.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onSubmit(FullDetailRecord poll, List<Long> votes) {
        // The thank-you dialog appears only for a successful response, but the list reloads either
        // way. A thrown error is only printed, and nothing reloads.
        new InteractiveApiClient().submitVotes(poll.getId(), votes).subscribe(response -> {
            if (response.isSuccessful()) thankYouDialog.show();
            presenter.loadPolls();
        }, Throwable::printStackTrace);
    }

    @Override
    public void showMessage(int resId) {

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        // The isAdded check stops the dialog from showing for a fragment no longer attached to an
        // activity.
        if (isAdded() && loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void showNetworkError() {

    }

    public void setPollId(int pollId) {
        this.pollId = pollId;
    }

    @Override
    public void setPolls(ArrayList<FullDetailRecord> polls) {
        // Only stores the reference. The presenter calls showPolls afterwards to render it.
        this.pollList = polls;
    }

    @Override
    public int getPollId() {
        return pollId;
    }

}
