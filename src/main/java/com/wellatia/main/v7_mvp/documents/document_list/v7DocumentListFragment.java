/*
 * Shows the records of one folder as a refreshable list and opens a record's content screen when
 * it is tapped or when the presenter redirects. On creation it binds views, applies theme colours
 * and builds a presenter whose showNetworkError call runs readArguments, setupViews and the first
 * load, in that order. The presenter pushes results back through setProjects, setupAdapter, the
 * empty-state toggles and the open methods. scheduleStopRefresh ends a pull-to-refresh spinner two
 * seconds after a result. Tapping a password-protected record that has not been unlocked sends the
 * user to a password screen instead.
 */
package com.wellatia.main.v7_mvp.documents.document_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.view.project.ProjectContentFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 *  Project list.
 */
public class v7DocumentListFragment extends Fragment implements
        AbstractRoomAdapter.OnItemClickListener<OrderRecord>, DocumentListContract.View2 {

    @BindView(R.id.listview_projectlist_projects)
    RecyclerView rvProjectList;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateDesc)
    MpTextView tvEmptyStateDesc;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    private DocumentListAdapter adapter;
    /**
     * Created in setupViews, so showLoading and hideLoading depend on setupViews having run first.
     */
    private CustomTextLoadingDialog loadingDialog;
    private Handler handler;
    /**
     * Kept as one instance so onDestroy can remove the same callback that scheduleStopRefresh
     * posted.
     */
    private Runnable refreshRunnable;
    private ThemeColors styleHelper;

    private DocumentListContract.Presenter presenter;
    /**
     * Set from the isAddToBackStack argument; it decides whether openProjectWithBackStack pops and
     * then adds with a back-stack entry, or replaces in place.
     */
    private boolean addToBackStack = false;
    private int moduleId;
    private String moduleName = "";
    /**
     * Folder whose records are listed; it stays 0 when no arguments are supplied.
     */
    private int folderId = 0;
    private TaskRecord projectFolder;
    /**
     * Record from the last tap; both tap-driven open methods read it, so they depend on
     * onItemClick having set it.
     */
    private OrderRecord selectedProject;
    /**
     * Filled by the presenter through setProjects before setupAdapter or either automatic open
     * method reads it.
     */
    private List<OrderRecord> projects;
    /**
     * From the isRedirect argument. It makes openProjectInMainFrame replace rather than add, and
     * it makes the presenter choose openSingleProject over openProjectWithBackStack.
     */
    private boolean redirect = false;
    /**
     * Stored in onAttach, which runs before onCreateView hands it to the presenter.
     */
    private Context context;

    @Override
    public void showLoading() {
        // isAdded keeps the dialog from being shown while the fragment has no activity.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int message) {
        AppUtils.showMessage(message);
    }

    @Override
    public void setupViews() {
        loadingDialog = new CustomTextLoadingDialog(getActivity(),
                AppUtils.translate(getString(R.string.loading)));
        loadingDialog.setCancelable(false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        rvProjectList.setLayoutManager(mLayoutManager);
        DividerDecoration divider = new DividerDecoration(context, false);
        rvProjectList.addItemDecoration(divider);

        // Looks up the folder by the folderId that readArguments set and by the current instance.
        // When nothing matches, unique returns null and the activity title is left unchanged.
        projectFolder = DatabaseHelper.daoSession.getProjectFolderDao().queryBuilder()
                .where(CDProjectFolderDao.Properties.id.eq(folderId),
                        CDProjectFolderDao.Properties.instanceId.eq(AppState.instanceId))
                .unique();

        if (projectFolder != null) {
            AppUtils.setActivityTitle(getActivity(), projectFolder.getName());
        }
        ModuleUtils.setModuleIconById("project", moduleId, context, ivEmptyState);
        mSwipeRefreshLayout.setColorSchemeColors(styleHelper.getBrandBg());
        // A pull gesture reruns the presenter's load; the spinner is turned off later by
        // scheduleStopRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(() -> refreshProjects());
    }

    private void refreshProjects() {
        presenter.loadProjects();
    }

    @Override
    public void readArguments() {
        // Without arguments every field keeps its default: folderId stays 0, and redirect and
        // addToBackStack stay false.
        Bundle extras = getArguments();
        if (extras != null) {
            redirect = extras.getBoolean("isRedirect", false);
            folderId = getArguments().getInt("projectfolder", 0);
            moduleId = getArguments().getInt("moduleId", 0);
            moduleName = getArguments().getString("moduleName", "");
            addToBackStack = getArguments().getBoolean("isAddToBackStack", false);
        }
    }

    @Override
    public void setupAdapter() {
        // Reads the list the presenter stored just before through setProjects; the fragment itself
        // serves as the click listener.
        adapter = new DocumentListAdapter(getProjects(), context, this);
        rvProjectList.setAdapter(adapter);
    }

    /**
     * Opens the tapped record inside the bottom navigation host. The cast requires the hosting
     * activity to be a BottomNavigationActivity, and any exception, a failed cast included, is
     * only printed.
     */
    public void openProjectInBottomNav() {
        if (isAdded()) {
            try {
                Fragment pf = ProjectContentFragment.newInstance();

                Bundle args = new Bundle();
                args.putInt("projectid", selectedProject.getId().intValue());
                args.putString("name", selectedProject.getName());
                pf.setArguments(args);
                BottomNavigationActivity activity = (BottomNavigationActivity) getActivity();
                activity.addFragment(pf, "ProjectContentFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void openProjectInMainFrame() {
        if (isAdded()) {
            try {
                Fragment pf = ProjectContentFragment.newInstance();
                Bundle args = new Bundle();
                args.putInt("projectid", selectedProject.getId().intValue());
                args.putString("name", selectedProject.getName());
                pf.setArguments(args);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Always records a back-stack entry, so back returns to this list. With redirect
                // the content replaces the list in the main frame; otherwise it is layered on top
                // of it.
                transaction.addToBackStack(null);
                if (redirect) {
                    transaction.replace(R.id.activity_mainframe, pf).commit();
                } else {
                    transaction.add(R.id.activity_mainframe, pf).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isRedirect() {
        return redirect;
    }

    @Override
    public void openSingleProject() {
        if (isAdded()) {
            try {
                int selectId = getProjects().get(0).getId().intValue();
                Fragment pf;
                pf = ProjectContentFragment.newInstance();
                Bundle args = new Bundle();
                args.putInt("projectid", selectId);
                pf.setArguments(args);
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, pf).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void openProjectWithBackStack() {
        if (isAdded()) {
            try {
                // When addToBackStack is set, the top back-stack entry is popped and the content
                // is added with its own entry. Otherwise the content replaces the main frame
                // without one.
                if (addToBackStack) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }

                int selectId = getProjects().get(0).getId().intValue();
                Fragment pf = ProjectContentFragment.newInstance();
                Bundle args = new Bundle();
                args.putInt("projectid", selectId);
                pf.setArguments(args);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                if (addToBackStack) {
                    transaction.add(R.id.activity_mainframe, pf).addToBackStack("").commit();
                } else {
                    transaction.replace(R.id.activity_mainframe, pf).commit();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static v7DocumentListFragment newInstance() {
        return new v7DocumentListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a transaction event named after this class each time the fragment is created.
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_projectlist, container, false);
        // Binding must come before the theming calls and the presenter start, because both use the
        // bound views.
        ButterKnife.bind(this, view);
        handler = new Handler();
        styleHelper = ServiceLocator.getThemeColors();
        styleHelper.applyBgColor(view, rvProjectList);
        styleHelper.applyBorderColor(rvProjectList);
        styleHelper.applyBgColor(llEmptyState);
        styleHelper.applyNeutral50(ivEmptyState);
        styleHelper.applyNeutral200(tvEmptyStateDesc);
        styleHelper.applyNeutral300(tvEmptyStateTitle);
        refreshRunnable = () -> stopRefreshing();
        presenter = new DocumentListPresenter(this, context);
        presenter.showNetworkError();
        return view;
    }

    private void stopRefreshing() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(OrderRecord data, int position) {
        try {
            selectedProject = data;

            // A record counts as locked when its password differs from the empty string and no
            // unlock flag is stored under RoomUnlock_ plus its id, for example RoomUnlock_42 for
            // id 42.
            if (!"".equals(selectedProject.getPassword()) &&
                    !UserPrefs.getBoolean2("RoomUnlock_" + selectedProject.getId().intValue())) {
                // Finds the single activated project-module setting for the current instance; its
                // module name is passed to the password screen.
                DetailRecord detailRecord = DatabaseHelper.daoSession.getModuleDao().queryBuilder()
                        .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                                CDModuleDao.Properties.activated.eq(1),
                                CDModuleDao.Properties.settingname
                                        .eq("ipad_module_project"))
                        .unique();
                Intent intent = new Intent();
                intent.putExtra("password", selectedProject.getPassword());
                intent.putExtra("class", RoomActivity.class.getName());
                intent.putExtra("settingName", "ipad_module_project");
                intent.putExtra("moduleName", detailRecord.getModulename());
                intent.putExtra("id", selectedProject.getId().intValue());
                intent.setClass(AppState.appContext, PasswordActivity.class);
                startActivityForResult(intent, 31630);
            } else {
                // Tablets open the record in the bottom navigation host; phones open it in the
                // main frame.
                if (AppUtils.isTablet()) {
                    openProjectInBottomNav();
                } else {
                    openProjectInMainFrame();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void scheduleStopRefresh() {
        // Posts only while refreshing, so a load that no pull gesture started schedules nothing;
        // otherwise the spinner stops 2000 ms after the result arrives.
        if (mSwipeRefreshLayout.isRefreshing()) {
            handler.postDelayed(refreshRunnable, 2000);
        }
    }

    @Override
    public void setProjects(List<OrderRecord> projects) {
        this.projects = projects;
    }

    @Override
    public int getFolderId() {
        return folderId;
    }

    public List<OrderRecord> getProjects() {
        return projects;
    }

    @Override
    public void showEmptyState() {
        // Hiding the swipe layout also removes its pull-to-refresh gesture while the empty state
        // shows.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        llEmptyState.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        llEmptyState.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        try {
            if (handler != null && refreshRunnable != null) {
                // Removes a pending stop callback so that it cannot run against this fragment
                // after it is destroyed.
                handler.removeCallbacks(refreshRunnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
