/*
 * Hosts a single GuestProfileFragment in a portrait-locked layout and passes the launching
 * intent's extras to it as its arguments. The back key goes to that fragment whenever the fragment
 * back stack is empty, so the fragment can ask about unsaved edits before the screen closes.
 */
package com.wellatia.main.v7_mvp.profile.event_profile;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class AdvEditProfileActivity extends ToolbarActivity
{
    Bundle extras;

    @Override
    protected void init(Bundle savedInstanceData)
    {
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_adv_edit_profile);

        extras = getIntent().getExtras();

        GuestProfileFragment guestProfileFragment = new GuestProfileFragment();
        // Arguments are set only when the intent carried extras; otherwise the fragment gets no
        // arguments bundle at all.
        if (null != extras)
        {
            guestProfileFragment.setArguments(extras);
        }
        getSupportFragmentManager().beginTransaction().add(
                R.id.container_profile, guestProfileFragment, "TAG_EDIT_PROFILE_FRAGMENT").commit();
    }

    @Override
    public void onBackPressed()
    {
        // With no back stack entries, the fragment decides whether to finish or warn about unsaved
        // changes; otherwise the default behaviour pops the stack.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0)
        {
            // The fragment is looked up by container id, which finds the instance that init added.
            GuestProfileFragment guestProfileFragment =
                    (GuestProfileFragment)getSupportFragmentManager().findFragmentById(R.id.container_profile);

            guestProfileFragment.onBackPressed();
        }
        else
        {
            super.onBackPressed();
        }
    }
}
