package com.wellatia.main.v7_mvp.agenda.list;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.greendao.CDModule;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaActivity extends ToolbarActivity {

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
        CDModule custom = DatabaseHelper.daoSession.getCDModuleDao().f().where(
                CDModuleDao.Properties.InstanceId.a(AppState.instanceId),
                CDModuleDao.Properties.ModuleKey.a("ipad_module_agenda")
        ).a(1).e();
        if (custom != null) {
            title = custom.getTitle();
        }
        setTitle(title);

        if (savedInstanceState == null) {
            AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
            AgendaListFragment f = AgendaListFragment.newInstance();
            getSupportFragmentManager().a().a(R.id.activity_mainframe, f).c();
            getSupportFragmentManager().b();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }
}
