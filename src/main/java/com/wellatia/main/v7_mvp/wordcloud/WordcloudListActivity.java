/*
 * Hosts the word cloud list in portrait with the shared main layout. It adds a new
 * WordCloudListFragment only when there is no saved state, since on recreation the fragment
 * manager restores the existing one.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class WordcloudListActivity extends ToolbarActivity {
    int level;

    @Override
    protected void init(Bundle savedInstanceState) {
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);
        if (savedInstanceState == null) {
            WordCloudListFragment fragment = WordCloudListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, fragment).commit();
        } else {
            // Reads level from the saved state as an int, which is 0 when the key is absent.
            level = savedInstanceState.getInt("level");
        }
    }
}
