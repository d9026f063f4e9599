/*
 * Passive view for a mission's contents and task list, driven by GamificationContentPresenterImpl.
 * The presenter is created and started in onCreateView and detached in onDestroyView. The mission
 * id arrives as a fragment argument and is exposed through getMissionId. Task taps record the
 * position and then call presenter.openTask; content taps show the item directly. The remaining
 * methods toggle visibility, fill adapters, and show dialogs, toasts or intents when called.
 */
package com.wellatia.main.v7_mvp.gamification.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Category;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class GamificationContentFragment extends Fragment implements GamificationContentContract.ContentView,
        MissionTaskAdapter.OnTaskClickListener, ContentAdapter.ContentReadListener {
    private Context context;

    LinearLayout root;
    RecyclerView rvContents;
    RecyclerView rvTasks;
    MpTextView tvProgress;
    ConstraintLayout clEmptyStateWrapper;
    ImageView ivEmptyState;
    MpTextView tvEmptyStateTitle;
    MpTextView tvEmptyStateSubTitle;

    ThemeColors theme;

    private CustomTextLoadingDialog loadingDialog;
    private GamificationContentContract.ContentPresenter presenter;

    /**
     * Stays 0 when there are no arguments or no missionId key.
     */
    private int missionId;
    /**
     * Row index of the last tapped task, valid from the first onTaskClick on.
     */
    private int taskPosition;
    /**
     * Held between setProgress and showProgress; showProgress prints whatever was last set, 0 if
     * nothing was.
     */
    private int progress;
    /**
     * The last list passed to showTasks, returned unchanged by getTasks; null until then.
     */
    private List<Category> tasks;

    public GamificationContentFragment() {

    }

    public static GamificationContentFragment newInstance() {
        return new GamificationContentFragment();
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

        Bundle args = getArguments();
        if (args != null) {
            missionId = args.getInt("missionId", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gamification_content, container, false);

        root = view.findViewById(R.id.root);
        rvContents = view.findViewById(R.id.rvContents);
        rvTasks = view.findViewById(R.id.rvTasks);
        tvProgress = view.findViewById(R.id.tvProgress);
        clEmptyStateWrapper = view.findViewById(R.id.clEmptyStateWrapper);
        ivEmptyState = view.findViewById(R.id.ivEmptyState);
        tvEmptyStateTitle = view.findViewById(R.id.tvEmptyStateTitle);
        tvEmptyStateSubTitle = view.findViewById(R.id.tvEmptyStateSubTitle);

        // Views are looked up first, so any view method called during start finds them set.
        presenter = new GamificationContentPresenterImpl(context, this);
        presenter.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Detaching here ties the presenter's view link to the lifetime of this fragment's view.
        super.onDestroyView();
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void initViews() {
        // The loading dialog exists only after initViews, so showLoading and hideLoading do
        // nothing before it runs.
        loadingDialog = new CustomTextLoadingDialog(context);

        ModuleUtils.setModuleIcon("mission", context, ivEmptyState);

        rvContents.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvTasks.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvTasks.addItemDecoration(new DividerDecoration(context, false));

        theme = ServiceLocator.getThemeColors();
        theme.applyBgColor(root);
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral300(tvEmptyStateTitle);
        theme.applyNeutral200(tvEmptyStateSubTitle);
        theme.applyNeutral500(tvProgress);
    }

    @Override
    public int getMissionId() {
        return missionId;
    }

    @Override
    public void showContents(List<ProfileRecord3> contents) {
        // A new ContentAdapter is built on each call, with this fragment receiving its read
        // events.
        rvContents.setAdapter(new ContentAdapter(getActivity(), contents, this));
        rvContents.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyTasks() {
        // With no tasks, both the list and the progress count are hidden and the empty-state block
        // is shown.
        rvTasks.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        showEmptyState();
    }

    @Override
    public void showTaskList() {
        rvTasks.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTasks(List<Category> tasks) {
        this.tasks = tasks;
        rvTasks.setAdapter(new MissionTaskAdapter(context, tasks, this));
    }

    @Override
    public void showContent() {
        clEmptyStateWrapper.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        clEmptyStateWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public int getTaskPosition() {
        return taskPosition;
    }

    @Override
    public List<Category> getTasks() {
        return tasks;
    }

    @Override
    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void showProgress() {
        // Writes the stored progress as a bare number.
        tvProgress.setText(String.valueOf(progress));
        tvProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void openIntent(Intent intent) {
        // Ignores a null intent and skips launching once the fragment is detached.
        if (intent != null && isAdded())
            startActivity(intent);
    }

    @Override
    public void onTaskClick(int position) {
        // Stored before openTask, so getTaskPosition returns this row during that call.
        taskPosition = position;
        if (presenter != null)
            presenter.openTask();
    }

    @Override
    public void onContentRead(ProfileRecord3 item) {
        // Content is shown only while the fragment is attached.
        if (isAdded())
            AppUtils.showContent(item);
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showToast(messageId);
    }

    @Override
    public void showLoading() {
        // The guards make repeated calls harmless: show only when not showing, dismiss only when
        // showing.
        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }
}
