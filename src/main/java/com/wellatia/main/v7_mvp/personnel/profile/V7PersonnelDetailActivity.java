/*
 * Hosts either a personnel detail fragment or a personnel list fragment, locked to portrait. On
 * first creation the intent decides: a positive "personnelid" extra opens the detail fragment with
 * that id, and otherwise the list fragment gets the "moduleId" extra, which defaults to 0. On
 * recreation no fragment is added here, because the fragment manager restores the one already
 * present; only the saved level is read back.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.personnel.list.V7PersonnelListFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class V7PersonnelDetailActivity extends ToolbarActivity{
    int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same "level" key that init reads when savedInstanceState is non-null.
        outState.putInt("level",level);
    }

        @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        Fragment fragment;
        V7PersonnelListFragment listFragment;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        Bundle args = new Bundle();
        if(savedInstanceState==null) {
            // For example, personnelid 42 opens the detail for 42, while a missing, zero or
            // negative extra falls through to the list branch.
            if (getIntent().getIntExtra("personnelid", 0) > 0) {
                fragment = V7PersonnelDetailFragment.newInstance();
                args.putInt("personnelid", getIntent().getIntExtra("personnelid", 0));
            } else {
                listFragment = V7PersonnelListFragment.newInstance();
                args.putInt("moduleId", getIntent().getIntExtra("moduleId", 0));
                fragment = listFragment;
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment.setArguments(args);
            transaction.add(R.id.activity_mainframe, fragment).commit();
        }

        else{
            level = savedInstanceState.getInt("level");
        }
    }

}
