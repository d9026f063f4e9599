/*
 * Hosts the article list. On first creation it adds an ArticlesFragment tagged "ArticlesFragment"
 * for the "moduleId" intent extra (0 when absent) to the main frame, and it keeps a level counter
 * across recreation through the saved state.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class ArticlesActivity extends ToolbarActivity {

    private Context context;

    /**
     * Starts at 1; this class only saves and restores it and never changes it otherwise.
     */
    int level = 1;

    @Override
    protected void init(Bundle savedInstanceState) {
        setContentView(R.layout.activity_main_new);

        AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        context = this;

        Intent intent = getIntent();
        int ModuleId = 0;
        if (savedInstanceState == null) {
            ArticlesFragment fragment = ArticlesFragment.newInstance(intent.getIntExtra("moduleId", ModuleId));
            getSupportFragmentManager()
                    .beginTransaction() // begin transaction
                    .add(R.id.activity_mainframe, fragment, "ArticlesFragment") // add a selected fragment
                    .commit(); // Finalize transaction
        } else {
            // On recreation the fragment manager restores the fragment, so only level, written in
            // onSaveInstanceState, is read back.
            level = savedInstanceState.getInt("level");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", level);
    }

}
