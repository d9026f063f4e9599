/*
 * Hosts PollListFragment in a portrait-only screen with the page title hidden. On first creation
 * it passes the intent extras to a new fragment as its arguments. On recreation it only restores
 * level, because the fragment manager brings back the fragment it already added.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class PollListActivity extends ToolbarActivity
{
    Bundle savedExtras;
    int level = 1;

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // level is written under "level" so init can read it back after recreation.
        outState.putInt("level", this.level);

        savedExtras = getIntent().getExtras();
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_main);
        this.findViewById(R.id.pageTitle).setVisibility(View.GONE);

        // The new fragment is added only when there is no saved state; otherwise a second copy
        // would be stacked on the restored one.
        if (savedInstanceState != null)
        {
            level = savedInstanceState.getInt("level");
        }
        else
        {
            PollListFragment fragment = PollListFragment.newInstance();

            savedExtras = getIntent().getExtras();
            if (savedExtras != null) fragment.setArguments(savedExtras);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.layout_main, fragment);
            transaction.commit();
        }
    }


}
