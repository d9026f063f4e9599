/*
 * Screen showing one agenda schedule, with a title bar, a schedule header and two tabs that switch
 * between an items fragment and an annotation fragment. onCreate binds the views, creates an
 * AgendaDetailPresenter with this activity as its view, and drives it through showNetworkError.
 * The view methods here, for reading extras, styling, header, tabs and the loading dialog, are
 * steps for that presenter to call. selectedTab, currentFragmentTag and styler are shared state:
 * the tab colors need the styler from initStyles, and switchFragment uses the tag to hide the
 * outgoing tab. The static helpers check the local database for anything a schedule could show.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDAttachmentDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.annotation.NewAgendaAnnotationFragment;
import com.wellatia.main.v7_mvp.agenda.content.AgendaItemsFragment;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaDetailsActivity extends ThemedActivity implements AgendaDetailsContract.AgendaDetailsView {

    private Context activity;

    private AgendaDetailsContract.AgendaDetailsPresenter presenter;

    private ThemeColors styler;

    @BindView(R.id.cvActionBar) CardView cvActionBar;
    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.imgBack) ImageView imgBack;
    @BindView(R.id.llHeader) LinearLayout llHeader;
    @BindView(R.id.tvScheduleTitle) MpTextView tvScheduleTitle;
    @BindView(R.id.tvTime) MpTextView tvTime;
    @BindView(R.id.llTabHeader) LinearLayout llTabHeader;
    @BindView(R.id.rlTabMain) RelativeLayout rlTabMain;
    @BindView(R.id.rlTabNote) RelativeLayout rlTabNote;
    @BindView(R.id.vTabMain) View vTabMain;
    @BindView(R.id.vTabNote) View vTabNote;
    @BindView(R.id.tvTabMain) MpTextView tvTabMain;
    @BindView(R.id.tvTabNote) MpTextView tvTabNote;

    /**
     * Set from the extras in readExtras; stays 0 when the extra is absent.
     */
    private int scheduleId;
    private int dayOffset;
    private int sortOrder;
    private String title;
    private String subtitle;
    private int contentType;
    private DetailRecord2 schedule;
    /**
     * Set through setTabHeaderVisible and applied only when showTabHeader runs.
     */
    private boolean tabHeaderVisible;

    // Local
    private int selectedTab = 0;
    /**
     * Tag of the fragment now shown; it is empty before the first switch, so nothing is hidden
     * then.
     */
    private String currentFragmentTag = "";

    private CustomTextLoadingDialog loadingDialog;

////////////////////////////////////////////////////////////////////////////////////////////////////
// Lifecycle
////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Log
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        //region OnCreate
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_agenda_details);
        ButterKnife.bind(this);

        activity = this;
        //endregion

        //region Prepare Views
        presenter = new AgendaDetailPresenter(activity, this);
        // Nothing else in onCreate loads data or styles views; that work is left to the presenter
        // this call drives.
        presenter.showNetworkError();
    }

    @Override
    public void initLoadingDialog() {
        loadingDialog =
                new CustomTextLoadingDialog(
                        activity,
                        AppUtils.formatText(getString(R.string.loading))
                );
    }

    @Override
    public void showTabHeader() {
        // Visible only when tabHeaderVisible was set true beforehand; otherwise the header
        // collapses.
        llTabHeader.setVisibility(tabHeaderVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initStyles() {
        styler = ServiceLocator.getThemeColors();

        // Status bar color and system UI flags are applied only on Lollipop and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(styler.getHeaderBg());
            getWindow().getDecorView().setSystemUiVisibility(styler.getSystemUiFlags());
        }

        styler.applyHeaderStyle(cvActionBar);
        styler.applyHeaderFg(tvTitle, imgBack);
        styler.applyBrandColor(llHeader);
        styler.applyBrandFg(tvScheduleTitle, tvTime);
        styler.applyFgColor(llTabHeader, rlTabMain, rlTabNote);

        // Needs styler, so the tab colors are first applied here and again on each tab change.
        updateTabColors();
    }

    @Override
    public void readExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras at all, scheduleId and contentType keep their default 0.
        if (extras != null) {
            scheduleId = extras.getInt("scheduleid", 0);
            contentType = extras.getInt("type", 0);
        }
    }

    @Override
    public void showTitle() {
        tvTitle.setText(getScheduleTitle());
    }
    //endregion

    public void updateTabColors() {
        // Must run after initStyles, since styler is null before that. The selected tab gets the
        // brand color on both its indicator and its label; with selectedTab 1, vTabMain gets getFg
        // and tvTabMain gets getBrandOpacity.
        vTabMain.setBackgroundColor(selectedTab == 0 ? styler.getBrandBg() : styler.getFg());
        vTabNote.setBackgroundColor(selectedTab == 1 ? styler.getBrandBg() : styler.getFg());
        tvTabMain.setTextColor(selectedTab == 0 ? styler.getBrandBg() : styler.getBrandOpacity());
        tvTabNote.setTextColor(selectedTab == 1 ? styler.getBrandBg() : styler.getBrandOpacity());
    }

    @Override
    public void hideTabHeader() {
        llTabHeader.setVisibility(View.GONE);
    }

    @Override
    public void hideHeader() {
        llHeader.setVisibility(View.GONE);
    }

    @Override
    public void showHeader() {
        llHeader.setVisibility(View.VISIBLE);
        // Collapses runs of line breaks into one, so a title with three breaks between two words
        // shows as two lines. The schedule must be set first, or this throws.
        String scheduleTitle = this.getSchedule().getTitle().replaceAll("[\n]+", "\n");

        tvScheduleTitle.setText(scheduleTitle);
        tvTime.setText(this.getSubtitle());
        tvTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.ic_agenda_time), null, null, null);

        // Tints the time icon set just above to the brand foreground color.
        styler.setDrawableTint(tvTime, styler.getBrandFg());
    }

    @Override
    public void switchFragment() {
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction ft = fm.beginTransaction();
        // Hides the outgoing fragment rather than removing it, so each tab keeps its fragment and
        // state when the user switches back.
        Fragment currentFragment = fm.findFragmentByTag(currentFragmentTag);
        if (currentFragment != null)
            ft.hide(currentFragment);

        // Any other selectedTab value leaves the tag unchanged.
        switch (selectedTab) {
            case 0:
                currentFragmentTag = AgendaItemsFragment.class.getSimpleName();
                break;
            case 1:
                currentFragmentTag = NewAgendaAnnotationFragment.class.getSimpleName();
                break;
        }

        Fragment fragment = fm.findFragmentByTag(currentFragmentTag);
        // An existing fragment for the tag is reused; a new one is created only the first time a
        // tab is shown.
        if (fragment != null) {
            ft.show(fragment);
        } else {
            // Both fragments are built with the content type and schedule id read from the extras.
            if (currentFragmentTag.equalsIgnoreCase(AgendaItemsFragment.class.getSimpleName()))
                fragment = AgendaItemsFragment.newInstance(getContentType(), getScheduleId());
            else
                fragment = NewAgendaAnnotationFragment.newInstance(getContentType(), getScheduleId());

            fragment.setRetainInstance(true);

            ft.add(R.id.flAgendaDetails, fragment, currentFragmentTag);
        }
        // Allows the commit after state is saved, with the known cost that this change may be lost
        // if the activity is restored.
        ft.commitAllowingStateLoss();
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// Getters & Setters
////////////////////////////////////////////////////////////////////////////////////////////////////

    public String getScheduleTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public DetailRecord2 getSchedule() {
        return schedule;
    }

    @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public int getContentType() {
        return contentType;
    }

    @Override
    public void setScheduleTitle(String title) {
        this.title = title;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void setSchedule(DetailRecord2 schedule) {
        this.schedule = schedule;
    }

    @Override
    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    @Override
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void setTabHeaderVisible(boolean tabHeaderVisible) {
        this.tabHeaderVisible = tabHeaderVisible;
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// Overrides
////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void showLoading() {
        // Does nothing until initLoadingDialog has created the dialog.
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is on screen, so repeated calls have no effect.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showError(activity, this);
    }

    @Override
    public void showMessage(int resourceId) {
        AppUtils.showMessage(resourceId);
    }

    @OnClick(R.id.imgBack)
    public void onBackClicked() { finish(); }

    @OnClick({R.id.rlTabMain, R.id.tvTabNote})
    public void onTabMainClicked() {
        // Re-selecting the current tab does nothing, so the fragment is not switched again.
        if (selectedTab != 0) {
            selectedTab = 0;
            updateTabColors();
            switchFragment();
        }
    }

    @OnClick({R.id.rlTabNote, R.id.tvTabNote})
    public void onTabNoteClicked() {
        if (selectedTab != 1) {
            selectedTab = 1;
            updateTabColors();
            switchFragment();
        }
    }

////////////////////////////////////////////////////////////////////////////////////////////////////
// Statics
////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Whether the schedule has anything to show on its details page.
     */
    public static boolean hasScheduleContent(int scheduleId) {
        // Gives the same result as hasDetails for the given id.
        return hasDetails(scheduleId);
    }

    public static boolean hasDetails(int schedule_id) {
        // Finds this schedule's row in the current instance. limit(1) keeps unique from failing on
        // duplicates, and unique returns null when no row matches.
        DetailRecord2 schedule = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder()
                .where(
                        CDScheduleDao.Properties.ID.eq(schedule_id),
                        CDScheduleDao.Properties.INSTANCE_ID.eq(AppState.instanceId)
                )
                .limit(1)
                .unique();

        return hasContent(schedule);
    }

    public static boolean hasContent(DetailRecord2 schedule) {
        // A schedule that was not found gives false without running any query.
        if (schedule == null) return false;
        int schedule_id = schedule.getId().intValue();
        // Counts this schedule's content rows in the current instance that are neither hidden nor
        // deleted.
        long contentCount =
                DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                        .where(
                                CDContentDao.Properties.SCHEDULE_ID.eq(schedule_id),
                                CDContentDao.Properties.INSTANCE_ID.eq(AppState.instanceId),
                                CDContentDao.Properties.IS_HIDDEN.eq(0),
                                CDContentDao.Properties.IS_DELETED.eq(0)
                        )
                        .count();

        long attachmentCount =
                DatabaseHelper.daoSession.getCDAttachmentDao().queryBuilder()
                        .where(
                                CDAttachmentDao.Properties.SCHEDULE_ID.eq(schedule_id)
                        )
                        .count();

        long quizCount =
                DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                        .where(
                                CDQuizDao.Properties.SCHEDULE_ID.eq(schedule_id),
                                CDQuizDao.Properties.INSTANCE_ID.eq(AppState.instanceId)
                        )
                        .count();

        // Any one source is enough: no content, no attachments, one quiz and zero items still
        // returns true.
        return contentCount > 0
                || attachmentCount > 0
                || quizCount > 0
                || schedule.getItemCount() > 0
                || schedule.getSubItemCount() > 0;
    }
}
