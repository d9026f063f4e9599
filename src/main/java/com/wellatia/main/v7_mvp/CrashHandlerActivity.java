/*
 * Shows a themed error screen after a crash and offers two ways out: reporting the problem or
 * restarting. Both buttons start the next screen and then finish this one, so it does not stay on
 * the back stack. While it is shown it is registered as the app's current activity, and its
 * colours and error image come from the shared theme helper.
 */
package com.wellatia.main.v7_mvp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.main.view.support_wellatia.SupportActivity;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * This activity will handle all the crashes
 */
public class CrashHandlerActivity extends AppCompatActivity {

    @BindView(R.id.root)
    RelativeLayout root;

    @BindView(R.id.tvTitle)
    MpTextView tvTitle;

    @BindView(R.id.tvMessage)
    MpTextView tvMessage;

    @BindView(R.id.imgError)
    ImageView imgError;

    private ThemeColors uiHelper;
    private boolean lightTheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_handler);
        // Must run after setContentView, because binding looks up the root, image and text ids in
        // the inflated layout and throws if any is missing.
        ButterKnife.bind(this);
        AppState.currentActivity = this;
        uiHelper = ServiceLocator.getThemeColors();
        lightTheme = uiHelper.isDarkTheme();
        // The drawable is chosen from the flag read just above: ic_error404_light when that flag
        // is true, ic_error404_dark otherwise.
        imgError.setImageResource(lightTheme ? R.drawable.ic_error404_light : R.drawable.ic_error404_dark);
        uiHelper.applyNeutral300(tvTitle);
        uiHelper.applyNeutral200(tvMessage);
        uiHelper.applyBgColor(root);
    }

    @OnClick(R.id.tvReport)
    public void onReportClicked() {
        startActivity(new Intent(getApplicationContext(), SupportActivity.class));
        // Finishing here means Back from the support screen goes to whatever lay below, not to
        // this error screen.
        finish();
    }

    @OnClick(R.id.tvRestart)
    public void onRestartClicked() {
        startActivity(new Intent(this, LandingActivity.class));
        finish();
    }
}
