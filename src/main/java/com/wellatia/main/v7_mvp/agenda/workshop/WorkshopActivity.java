/*
 * Shows one workshop schedule, with its title and time range in a header and its workshop items in
 * a list, driven by a WorkshopPresenter. The presenter delivers data through showSchedule and
 * showItems, which only store it. showDetails and hideProgress render the stored schedule and
 * items, so the store calls must come first. Attending or cancelling marks the screen changed,
 * which makes onStop run an UpdateTask. That flag and the starting position are returned to the
 * caller however the screen closes.
 */
package com.wellatia.main.v7_mvp.agenda.workshop;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.multipart.UpdateTask;
import com.wellatia.main.shared.model.WorkshopItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.Locale;

public class WorkshopActivity extends ThemedActivity implements WorkshopAdapter.AttendListener, WorkshopContract.View {
    /**
     * Read from the "scheduleid" extra, 0 when missing, and given to the presenter through
     * getScheduleId.
     */
    private int scheduleId;
    private DetailRecord2 schedule;

    /**
     * Taken from the "pos" extra and returned unchanged in the result intent.
     */
    private int position = 0;
    /**
     * Set by any attend or cancel action and not reset here; drives both the result extra and the
     * UpdateTask in onStop.
     */
    private boolean isChanged = false;
    private WorkshopAdapter adapter;
    private List<WorkshopItem> items;
    private ThemeColors themeColors;

    @BindView(R.id.flWorkshop)
    FrameLayout flWorkshop;

    @BindView(R.id.layout_workshop_top)
    RelativeLayout layoutHeader;

    @BindView(R.id.cancelBtn)
    ImageView cancelBtn;

    @BindView(R.id.ivClock)
    ImageView ivClock;

    @BindView(R.id.text_workshop_top)
    MpTextView titleTv;

    @BindView(R.id.text_workshop_time)
    MpTextView timeTv;

    @BindView(R.id.nsvWorkshop)
    NestedScrollView nsvWorkshop;

    @BindView(R.id.progress_workshop_loading)
    RelativeLayout progress_workshop_loading;

    @BindView(R.id.list_workshop_schedules)
    RecyclerView recyclerView;

    private WorkshopContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

        Bundle args = getIntent().getExtras();
        if (args != null) {
            position = args.getInt("pos", 0);
        }
        scheduleId = getIntent().getIntExtra("scheduleid", 0);
        themeColors = ServiceLocator.getThemeColors();

        setContentView(R.layout.fragment_workshop);
        ButterKnife.bind(this);
        applyTheme();
        // Stretches the window to fill the screen after the content view is set.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        presenter = new WorkshopPresenter(this, this);
        // Created after ButterKnife.bind so the bound views exist for any callback the presenter
        // makes.
        presenter.showNetworkError();
    }

    private void applyTheme() {
        themeColors.applyNeutral500(cancelBtn, ivClock, timeTv, titleTv);
        themeColors.applyBrandColor(ivClock);
        themeColors.applyFgColor(flWorkshop);

        // setBackgroundTintList needs API 21 (Lollipop), so older devices get a plain background
        // color instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutHeader.setBackgroundTintList(ColorStateList.valueOf(themeColors.getBg()));
        } else {
            layoutHeader.setBackgroundColor(themeColors.getBg());
        }
    }

    @Override
    public void refresh() {
        applyTheme();

        presenter.loadWorkshop();
        presenter.syncSchedules();
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.syncSchedules();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The update task only runs when something was attended or cancelled during this visit.
        if (isChanged) {
            UpdateTask ut = new UpdateTask(this, null);
            ut.execute();
        }
    }

    @Override
    public void onBackPressed() {
        // The same result (isChanged and pos) is set here, in onDestroy and by the cancel button,
        // so the caller receives it on every exit path.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("isChanged", isChanged);
        returnIntent.putExtra("pos", position);
        setResult(Activity.RESULT_OK, returnIntent);

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The try keeps a failure while building the result from skipping super.onDestroy.
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isChanged", isChanged);
            returnIntent.putExtra("pos", position);
            setResult(Activity.RESULT_OK, returnIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    @OnClick
    public void setupCancelButton() {
        try {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isChanged", isChanged);
            returnIntent.putExtra("pos", position);
            setResult(Activity.RESULT_OK, returnIntent);

            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDetails() {
        // schedule stays null until showSchedule stores a record; without one the missing-data
        // handler runs and the screen closes.
        if (schedule == null) {
            AppUtils.handleMissingData();

            finish();
        } else {
            String time = formatTime(schedule.getStartTime());
            // When start and end are equal only the start time is shown, e.g. 900 to 900 shows
            // "09:00 AM".
            if (schedule.getStartTime().intValue() != schedule.getEndTime().intValue()) {
                time = time + " - " + formatTime(schedule.getEndTime());
            }
            timeTv.setText(time);

            // An empty title hides the title view rather than leaving a blank line.
            if (schedule.getTitle().isEmpty()) {
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(schedule.getTitle());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int res) {

    }

    @Override
    public void showProgress() {
        progress_workshop_loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // The layout manager is created once, with nested scrolling off so the list scrolls with
        // the surrounding NestedScrollView.
        if (recyclerView.getLayoutManager() == null) {
            LinearLayoutManager rLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(rLayoutManager);
            recyclerView.setNestedScrollingEnabled(false);
        }

        // The first call creates the adapter and adds the divider once; later calls reuse the
        // attached adapter and swap in the stored items, so decorations do not pile up.
        if (recyclerView.getAdapter() == null) {
            adapter = new WorkshopAdapter(this, items, this);

            recyclerView.setAdapter(adapter);

            recyclerView.addItemDecoration(new DividerDecoration(this, false));
        } else {
            adapter = (WorkshopAdapter) recyclerView.getAdapter();

            adapter.setItems(items);
        }

        // The loading spinner stays visible while the list is empty.
        if (adapter.getItemCount() > 0) {
            hideProgressBar();
        }
    }

    public void hideProgressBar() {
        progress_workshop_loading.setVisibility(View.GONE);
    }

    /**
     * Times are ints in HHMM form. For example, 1430 gives hr 14 and min 30, then PM and hr 2,
     * formatted "02:30 PM". 0 becomes "12:00 AM", and 1200 keeps hr 12 with PM.
     */
    private String formatTime(int time) {
        int min = time % 100;
        int hr = time / 100;
        String ampm = " AM";
        if (hr >= 12) {
            ampm = " PM";
        }

        if (hr >= 13) {
            hr = hr - 12;
        } else if (hr == 0) {
            hr = 12;
        }

        return String.format(Locale.getDefault(),
                "%02d:%02d%s",
                hr, min, ampm
        );
    }

    @Override
    public int getScheduleId() {
        return scheduleId;
    }

    @Override
    public void showItems(List<WorkshopItem> list) {
        this.items = list;
    }

    @Override
    public void showSchedule(DetailRecord2 record) {
        this.schedule = record;
    }

    @Override
    public void onAttend(int position) {
        // Both actions mark the screen changed before delegating: attend goes to
        // presenter.selectGroup and cancel to presenter.attend.
        isChanged = true;
        this.presenter.selectGroup(position);
    }

    @Override
    public void onCancel(int position) {
        isChanged = true;
        this.presenter.attend(position);
    }

    @Override
    public void showNetworkError() {

    }
}
