/*
 * Hosts the agenda list screen in portrait. Its title comes from the agenda module record of the
 * current instance. On first creation it adds the list fragment; on recreation it restores only
 * the saved level.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaActivity extends ToolbarActivity {

    /**
     * Saved and restored under the "level" key. Nothing else in this class assigns it.
     */
    int level;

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
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        //set activity title
        String title = "";
        DetailRecord custom = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(
                CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                CDModuleDao.Properties.ModuleKey.eq("ipad_module_agenda")
        ).limit(1).unique();
        // When no module record exists, the title stays an empty string.
        if (custom != null) {
            title = custom.getModulename();
        }
        setTitle(title);

        // The fragment is added only on a fresh start, because on recreation the fragment manager
        // restores fragments it already holds. executePendingTransactions runs the commit right
        // away rather than later.
        if (savedInstanceState == null) {
            AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
            AgendaListFragment f = AgendaListFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.activity_mainframe, f).commit();
            getSupportFragmentManager().executePendingTransactions();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }
}
