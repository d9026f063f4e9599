/*
 * Hosts one survey on a portrait screen. On a fresh start it reads the survey id, name and forced
 * flag from the launching intent and checks that the survey exists for the current instance. It
 * then adds a loader fragment configured with those values. While that fragment reports itself
 * forced, the back key is refused until the shared static forceCompletion flag is true. The level
 * value is saved and restored across recreation.
 */
package com.wellatia.main.view.feedback;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.greendao.CDSurveyDao;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class FeedbackQuestionActivity extends ToolbarActivity {

    /**
     * Static, so it is shared by every instance and outlives any single screen.
     */
    public static boolean forceCompletion = false;
    private FeedbackFragmentBase surveyFragment;
    private int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", this.level);
    }

    @Override
    public void hideBackButton(Boolean b) {
        super.hideBackButton(b);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        Intent i=this.getIntent();
        // A missing surveyid extra becomes 0, which then matches only a stored survey whose id is
        // 0.
        int surveyid=i.getIntExtra("surveyid", 0);
        String surveyname = i.getStringExtra("surveyname");
        boolean isForced = i.getBooleanExtra("forced", false);

        // On recreation the fragment manager restores the existing fragment itself, so only level
        // is read back; surveyFragment stays null in that case, and onBackPressed takes the plain
        // back path.
        if(savedInstanceState==null) {
            ProfileRecord2 survey = DatabaseHelper.daoSession.getCDSurveyDao().queryBuilder()
                    .where(CDSurveyDao.Properties.Id.eq(surveyid), CDSurveyDao.Properties.InstanceId.eq(AppState.instanceId))
                    .unique();

            if(survey == null) {
                AppUtils.showMessage("Survey is not found");
                finish();
                return;
            }

            this.surveyFragment = FeedbackLoaderFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putInt("id", surveyid);
            bundle.putBoolean("forced", isForced);
            // level is still its default 0 here, since it is only ever read from saved state.
            bundle.putInt("num", this.level);
            bundle.putString("name",surveyname);

            this.surveyFragment.setArguments(bundle);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, this.surveyFragment)
                    .commit();
        } else {
            this.level = savedInstanceState.getInt("level");
        }
    }

    @Override
    public void onBackPressed() {
        if(this.surveyFragment != null && this.surveyFragment.isForced() && !forceCompletion) {
            AppUtils.showMessage(getString(R.string.feedback_please_complete));
        } else {
            super.onBackPressed();
        }
    }
}
