/*
 * Hosts one info-page content screen locked to portrait: it logs the screen view, reads the page
 * id from the launching intent's "infopageid" extra (0 when absent) and adds an
 * InfoContentFragment for that id to the main frame.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class InfoContentActivity extends ToolbarActivity {


    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        Intent intent = getIntent();
        int infopageId = intent.getIntExtra("infopageid", 0);
        // Adds the fragment only on first creation; after recreation the fragment manager restores
        // the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            InfoContentFragment fragment = InfoContentFragment.newInstance(infopageId);
            getSupportFragmentManager()
                    .beginTransaction() // begin transaction
                    .add(R.id.activity_mainframe, fragment) // add a selected fragment

                    .commit(); // Finalize transaction
        }
    }






}
