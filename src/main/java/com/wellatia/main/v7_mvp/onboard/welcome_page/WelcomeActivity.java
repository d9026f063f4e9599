/*
 * Steps through the current instance's welcome info pages, one page per tap on Enter, then opens
 * the main navigation. init loads the pages from the local database and shows the first at once.
 * Each later tap calls showNextPage, which uses currentPageIndex to show the next page or, once
 * past the last, to finish. Finishing waits on AppUtils.runWhenReady, then picks the bottom-tab or
 * the side-navigation screen by an app option and closes this activity. Back skips the pages and
 * redirects to the event.
 */
package com.wellatia.main.v7_mvp.onboard.welcome_page;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.SessionUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.infopage.content.InfoContentFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class WelcomeActivity extends ToolbarActivity
{

    List<Catalog> infoPages;
    private ThemeColors themeManager;
    /**
     * Index of the next page to show; it advances on every showNextPage call, including the call
     * that finishes the flow.
     */
    private int currentPageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), com.wellatia.main.state.EventKind.TRANSACTION);
    }

    @Override
    protected void init(Bundle savedInstanceState)
    {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_welcome);

        themeManager = ServiceLocator.getThemeColors();
        // The root frame is coloured here, before info-page fragments are swapped into it.
        themeManager.applyFgColor(findViewById(R.id.activity_mainframe));

        loadInfoPages();
        setupEnterButton();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadInfoPages()
    {
        // Keeps only the pages of the current instance flagged isWelcome = 1, sorted by ascending
        // displayOrder.
        infoPages = DatabaseHelper.daoSession.getCDInfoPageDao().queryBuilder().where(
                CDInfoPageDao.Properties.instanceId.eq(AppState.instanceId),
                CDInfoPageDao.Properties.isWelcome.eq(1)
        ).orderAsc(CDInfoPageDao.Properties.displayOrder).list();

        showNextPage();
    }

    @Override
    public void onBackPressed()
    {
        SessionUtil.redirectToEvent(this, AppState.instanceId, false);
    }

    private void setupEnterButton()
    {
        ThemeColors themeManager = ServiceLocator.getThemeColors();
        MpTextView enter = findViewById(R.id.tvEnter);
        themeManager.applyButtonStyle(enter);
        themeManager.applyButtonFg(enter);
        enter.setOnClickListener((this::onEnterClicked));
    }

    private void onEnterClicked(View view)
    {
        showNextPage();
    }

    private void showNextPage()
    {
        // With two pages, the call from init shows page 0 and sets the index to 1, the first tap
        // shows page 1 and sets it to 2, and the second tap finds 2 not below 2 and finishes. With
        // no pages, the call from init finishes at once.
        if (currentPageIndex < infoPages.size()) {
            showInfoPage(infoPages.get(currentPageIndex));
        } else {
            finishWelcome();
        }
        currentPageIndex++;
    }

    private void showInfoPage(Catalog infoPage)
    {
        InfoContentFragment infoContentFragment = InfoContentFragment.newInstance(infoPage.getInfopageid());
        // replace swaps out the previous page's fragment, so pages do not stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, infoContentFragment).commit();
        if (infoPage.getPagetitle().isEmpty())
        {
            hideTitle();
        }
    }

    private void finishWelcome()
    {
        AppUtils.runWhenReady((this::navigateToMain));
    }

    private void navigateToMain()
    {
        if(AppUtils.isOptionEnabled("option_iphone_tabbarmode"))
        {
            AppState.displayWidth = 1;
            Intent intent = new Intent(this, BottomNavigationActivity.class);
            startActivity(intent);
        }
        else
        {
            AppState.displayWidth = 0;
            Intent intent = new Intent(this, SmNavigationActivity.class);
            startActivity(intent);
        }

        // Finishing after either start keeps the welcome screen off the back stack.
        finish();
    }
}
