/*
 * Opens a folder list for the launching intent and switches to a document list when a chosen
 * folder is reported back. init adds a v7FolderListFragment whose arguments are the intent's own
 * extras plus isRedirect = true. onActivityResult acts on result code 31631 whatever the request
 * code, looking up the folder by the result's "id" extra. It then replaces the container with a
 * v7DocumentListFragment for that folder. level is kept across recreation the same way as in
 * ProjectContentActivity.
 */
package com.wellatia.main.view.project;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.greendao.CDProjectFolderDao;
import com.wellatia.main.greendao.TaskRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.documents.document_list.v7DocumentListFragment;
import com.wellatia.main.v7_mvp.documents.folder_list.v7FolderListFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class ProjectFolderFragmentActivity extends ToolbarActivity {

    int level;
    int folderId = -1;

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putInt("level", level);
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.setContentView(R.layout.activity_main_new);

        FragmentManager fm = this.getSupportFragmentManager();
        Fragment fragment = null;
        if (savedInstanceState == null) {

            fragment = v7FolderListFragment.newInstance();
            // The intent's extras bundle itself becomes the fragment arguments, with "isRedirect"
            // added to it.
            Bundle bundle = this.getIntent().getExtras();
            bundle.putBoolean("isRedirect", true);
            fragment.setArguments(bundle);

            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.activity_mainframe, fragment).commit();
        } else {

            level = savedInstanceState.getInt("level");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Every other result code leaves the current fragment in place.
        if (resultCode == 31631) {

            // The id extra defaults to -1 and is matched together with the current instance.
            TaskRecord model = DatabaseHelper.daoSession
                    .getCDProjectFolderDao().queryBuilder()
                    .where(CDProjectFolderDao.Properties.Id.eq(data
                                    .getIntExtra("id", -1)),
                            CDProjectFolderDao.Properties.InstanceId
                                    .eq(AppState.instanceId))
                    .unique();

            Fragment fragment = v7DocumentListFragment.newInstance();
            Bundle bundle = new Bundle();
            // The folder's long id is narrowed to an int for the "projectfolder" argument, next to
            // the folder name.
            bundle.putInt("projectfolder", model.getId().intValue());
            bundle.putString("name", model.getName());
            fragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // With the step on the back stack, Back pops the document list and shows the folder
            // list again.
            transaction.addToBackStack(null);
            transaction.replace(R.id.activity_mainframe, fragment).commit();
        }
    }
}
