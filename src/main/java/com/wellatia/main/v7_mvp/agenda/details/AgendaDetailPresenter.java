/*
 * Presenter that fills an agenda detail screen from the local greenDAO database and pushes the
 * results into its view. showNetworkError is the entry point: it prepares the view, then loads the
 * title and the schedule, and loadScheduleInfo goes on to loadAttachments, which sets up the tabs
 * and switches the fragment. The only shared state is the view reference. Every load method
 * returns early when it is null, so once hideLoading clears it, later calls do nothing.
 */
package com.wellatia.main.v7_mvp.agenda.details;

import android.annotation.SuppressLint;
import android.content.Context;

import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.CDScheduleDao;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.agenda.AgendaLoader;

import java.util.List;

public class AgendaDetailPresenter implements AgendaDetailsContract.AgendaDetailsPresenter {

    private Context context;

    private AgendaDetailsContract.AgendaDetailsView view;

    public AgendaDetailPresenter(Context context, AgendaDetailsContract.AgendaDetailsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void attachView(AgendaDetailsContract.AgendaDetailsView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {
        // Clears the view reference, so each load method returns at its null check from now on.
        this.view = null;
    }

    @Override
    public void showNetworkError() {
        //initialize view
        if (this.view == null) {
            return;
        }
        //handle extras
        this.view.readExtras();
        // The view must read its extras first, because loadScheduleInfo and loadAttachments both
        // use getScheduleId from the view.
        this.view.showLoading();
        this.view.initStyles();

        loadModuleTitle();
        loadScheduleInfo();
    }

    @SuppressLint("CheckResult")
    public void loadModuleTitle() {
        if (this.view == null) {
            return;
        }

        String title = ModuleUtils.getModuleTitle("ipad_module_agenda");//get custom tag
        this.view.setScheduleTitle(title);//set custom tag title
        this.view.showTitle();
    }

    public void loadScheduleInfo() {
        if (this.view == null) {
            return;
        }

        // Matches the view's schedule id within the current AppState instance. unique() returns
        // null when no row matches, which the check below handles.
        DetailRecord2 schedule = DatabaseHelper.daoSession.getCDScheduleDao().queryBuilder().where(
                CDScheduleDao.Properties.ScheduleId.eq(this.view.getScheduleId()),
                CDScheduleDao.Properties.InstanceId.eq(AppState.instanceId)
        ).limit(1).unique();

        if (schedule == null) {
            // Returning here skips loadAttachments as well, so with no schedule the tabs are never
            // set and the fragment is never switched.
            return;
        }

        this.view.setSchedule(schedule);

        //set subtitle content
        if (schedule.getType() == 31) {
            // Type 31 gets no time header at all. Every other type gets a subtitle and a visible
            // header.
            this.view.hideHeader();
        } else {
            String subtitle = "";

            // When the start equals the end, the subtitle is one formatted time. Otherwise it is
            // two formatted times joined by " - ".
            if (schedule.getStartTime().equals(schedule.getEndTime())) {
                subtitle = TimeUtil.formatHourMinute(schedule.getStartTime());
            } else {
                subtitle = TimeUtil.formatHourMinute(schedule.getStartTime()).concat(" - ").concat(TimeUtil.formatHourMinute(schedule.getEndTime()));
            }

            this.view.setSubtitle(subtitle);
            this.view.showHeader();
        }

        loadAttachments();
    }

    public void loadAttachments() {
        if (this.view == null) {
            return;
        }

        //initialize content variable
        List<ProfileRecord3> contents = AgendaLoader.loadContents(this.view.getScheduleId(), this.view.getContentType());

        //set day offset
        this.view.setDayOffset(contents.size());

        //initialize boolean variable
        boolean has3dContent = false;
        // sort counts the PDF contents, matching the mime type case-insensitively. has3dContent
        // becomes true if any content has canRate equal to 1.
        int sort = 0;

        for (ProfileRecord3 mProfile : contents) {
            if (mProfile.getCanRate() == 1) {
                has3dContent = true;
            }

            if (mProfile.getMimeType().equalsIgnoreCase("application/pdf")) {
                sort++;
            }
        }

        //determine first tab
        this.view.setTabHeaderVisible(has3dContent);
        this.view.showTabHeader();

        //determine second tab
        this.view.setSortOrder(sort);
        // With two PDFs, sort is 2 and showTitle is called. With none, hideTabHeader hides the tab
        // header that was shown just above.
        if (sort > 0) {
            this.view.showTitle();
        } else {
            this.view.hideTabHeader();
        }

        this.view.switchFragment();
    }
}
