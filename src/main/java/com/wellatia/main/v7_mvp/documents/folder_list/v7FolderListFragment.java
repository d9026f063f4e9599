/*
 * Fragment that lists the document folders of one module and opens a document list for the chosen
 * folder. onCreateView binds the views and creates FolderListPresenterImpl, whose start calls back
 * into readArguments, setModuleName, initViews and the folder methods. The chosen folder id and
 * name are kept in fields that openFolderList reads. When a folder has a password, navigation
 * waits for the password screen's result, and onActivityResult reuses those fields. Navigation
 * either goes through the bottom-navigation host in tab mode or runs a fragment transaction on the
 * main frame.
 */
package com.wellatia.main.v7_mvp.documents.folder_list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.activity.PasswordActivity;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.documents.document_list.v7DocumentListFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class v7FolderListFragment extends TitledFragment implements
        AbstractRoomAdapter.OnItemClickListener<TaskRecord>,
        FolderListContract.View2 {

    private FolderListContract.Presenter presenter;
    @BindView(R.id.listview_projectlist_projects)
    RecyclerView rvProjectList;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private FolderListAdapter adapter;
    private boolean redirect = false;
    private Context context;
    private String sessionKey;
    /**
     * Stays 0 when the fragment has no arguments, as newInstance gives, and is -1 when arguments
     * lack the key.
     */
    private int moduleId;
    private String moduleName;
    private List<TaskRecord> folders;
    /**
     * Set either by the presenter's auto-open branches or by onItemClick, and then read by
     * openFolderList.
     */
    private int projectFolderId;
    /**
     * Empty means no folder name is passed on to the document list.
     */
    private String folderName = "";
    private ThemeColors recyclerHelper;
    private CustomTextLoadingDialog loadingDialog;

    public v7FolderListFragment() {

    }

    public static v7FolderListFragment newInstance() {
        return new v7FolderListFragment();
    }

    /**
     * Puts only the module id in the arguments, so readArguments leaves redirect false.
     */
    public static v7FolderListFragment newInstanceForModule(int moduleId) {

        Bundle bundle = new Bundle();
        bundle.putInt("moduleId", moduleId);

        v7FolderListFragment fragment = new v7FolderListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void showLoading() {

        // loadingDialog exists only after initViews has run. isAdded keeps the dialog from showing
        // once the fragment is detached.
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

        AppUtils.showConnectionError(this.context, this.getActivity());
    }

    @Override
    public void showMessage(int messageCode) {

        AppUtils.displayMessage(messageCode);
    }

    /**
     * Called by the presenter's start before loadFolders, so the list and the refresh listener are
     * ready before any adapter is attached. It relies on recyclerHelper and context being set
     * earlier.
     */
    @Override
    public void initViews() {

        // Prepare loading dialog
        loadingDialog = new CustomTextLoadingDialog(this.getActivity(), AppUtils.localize(this.getString(R.string.loading)));
        loadingDialog.setCancelable(false);

        // Prepare RecyclerView
        rvProjectList.setLayoutManager(new LinearLayoutManager(this.context));
        rvProjectList.addItemDecoration(new DividerDecoration(this.context, false));

        // Prepare SwipeToRefresh
        mSwipeRefreshLayout.setColorSchemeColors(this.recyclerHelper.getBrandBg());
        // A pull re-runs the whole folder query, which may navigate away again if the result now
        // holds zero folders or one.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                presenter.loadFolders();
            }
        });
    }

    @Override
    public void readArguments() {

        // Without a bundle, both fields keep their current values.
        Bundle bundle = getArguments();
        if (null != bundle) {

            this.redirect = bundle.getBoolean("isRedirect", false);
            this.moduleId = bundle.getInt("moduleId", -1);
        }
    }

    @Override
    public void setupAdapter() {

        // Uses the list that showFolders stored. The fragment itself handles row clicks through
        // onItemClick.
        this.adapter = new FolderListAdapter(getFolders(), this.context, this);
        this.rvProjectList.setAdapter(this.adapter);
    }

    @Override
    public void stopRefreshing() {

        // Only an active spinner is touched. It is cleared 2000 ms later through a Handler on the
        // calling thread's looper.
        if (this.mSwipeRefreshLayout.isRefreshing()) {

            (new Handler()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    }

    @Override
    public void setActionBarTitle() {
        AppUtils.setToolbarTitle(this.getActivity(), this.getModuleName());
    }

    /**
     * Sets the title again when the fragment resumes, for example after returning from a document
     * list that changed the toolbar.
     */
    @Override
    public void onResume() {

        super.onResume();
        AppUtils.setToolbarTitle(this.getActivity(), this.getModuleName());
    }

    /**
     * Every value in the bundle comes from fields set earlier, so the folder id and name must be
     * stored before this is called.
     */
    @Override
    public void openFolderList(boolean addToBackStack) {

        Fragment gotoDocumentListFragment = v7DocumentListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("projectfolder", this.getProjectFolderId());
        bundle.putInt("direct", 1);
        bundle.putInt("moduleId", this.getModuleId());
        bundle.putString("moduleName", this.getModuleName());
        bundle.putBoolean("isRedirect", this.isRedirect());
        // matches("") is true only for the empty string, so the name key is added only when a
        // folder name was set.
        if (!this.getFolderName().matches(""))
            bundle.putString("name", this.getFolderName());

        // In tab mode the host activity adds the fragment, addToBackStack is ignored, and
        // isAddToBackStack is never set.
        if (AppUtils.isTabMode()) {

            gotoDocumentListFragment.setArguments(bundle);
            ((BottomNavigationActivity) getActivity()).addFragment(
                    gotoDocumentListFragment, "v7DocumentListFragment");
        } else {

            FragmentTransaction transaction = getActivity()
                    .getSupportFragmentManager().beginTransaction();

            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);

            // Adding over this list with a back-stack entry lets Back return to it. The replace
            // branch removes the list for good.
            if (addToBackStack) {

                // The flag is put before setArguments so that the document list receives it.
                bundle.putBoolean("isAddToBackStack", true);
                gotoDocumentListFragment.setArguments(bundle);
                transaction.add(R.id.activity_mainframe, gotoDocumentListFragment)
                        .addToBackStack("").commit();
            } else {

                gotoDocumentListFragment.setArguments(bundle);
                transaction.replace(R.id.activity_mainframe, gotoDocumentListFragment).commit();
            }
        }
    }

    public boolean isRedirect() {
        return redirect;
    }

    @Override
    public void showFolders(List<TaskRecord> directories) {
        this.folders = directories;
    }

    @Override
    public void setProjectFolderId(int id) {
        this.projectFolderId = id;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    @Override
    public void setModuleName(String name) {
        this.moduleName = name;
    }

    public List<TaskRecord> getFolders() {
        return folders;
    }

    public int getProjectFolderId() {
        return projectFolderId;
    }

    public String getFolderName() {
        return folderName;
    }

    @Override
    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * Stores the context that initViews, setupAdapter and the presenter use later in onCreateView.
     */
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_projectlist, container, false);
        ButterKnife.bind(this, view);
        // Theme colors must be set before presenter.start, because initViews reads the brand color
        // from them.
        this.recyclerHelper = ServiceLocator.getThemeColors();
        this.recyclerHelper.applyBgColor(view, this.rvProjectList);
        this.recyclerHelper.applyBorderColor(this.rvProjectList);
        this.sessionKey = AppUtils.getSessionKey(this.getActivity());
        // A new presenter is created on each view creation and starts at once, so the bound views
        // are already there when it calls back.
        this.presenter = new FolderListPresenterImpl(this, this.context);
        this.presenter.start();

        return view;
    }

    @Override
    public String getTitle() {
        return "".toUpperCase();
    }

    @Override
    public void onItemClick(TaskRecord item, int position) {

        // Stored first so that either the direct open or the later password result sees the same
        // folder.
        this.setProjectFolderId(item.getId().intValue());
        this.setFolderName(item.getName());

        // A folder opens at once when its password is empty or when a stored RoomUnlock_ flag
        // marks that folder id as unlocked.
        if ("".equals(item.getPassword()) ||
                UserPrefs.getBoolean2("RoomUnlock_" + item.getId())) {

            this.openFolderList(true);
            return;
        }

        // Finds the activated project module for this instance, only to pass its name to the
        // password screen.
        DetailRecord module = DatabaseHelper.daoSession.getModuleDao().queryBuilder().where(
                CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                CDModuleDao.Properties.activated.eq(1),
                CDModuleDao.Properties.settingname.eq("ipad_module_project")).limit(1).unique();

        Intent intent = new Intent();
        intent.putExtra("password", item.getPassword());
        intent.putExtra("class", RoomActivity.class.getName());
        intent.putExtra("settingName", "ipad_module_project");
        intent.putExtra("moduleName", module.getModulename());
        intent.putExtra("id", item.getId().intValue());
        intent.setClass(AppState.appContext, PasswordActivity.class);
        // The password screen receives the expected password and the folder id. Its result comes
        // back to onActivityResult.
        this.startActivityForResult(intent, 0x7b8e);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only the result code is checked, not the request code. A match opens the folder stored
        // by onItemClick, keeping this list on the back stack.
        if (0x7b8f == resultCode) {

            this.openFolderList(true);
        }
    }
}
