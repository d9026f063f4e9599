/*
 * Declares the two sides of the business matching history screen. The view side takes meetings,
 * the interest count and the refresh flag through setters, redraws through updateMeetingList, and
 * reports the status switch through isBmStatusOn. The presenter side offers refresh, reload and
 * applyStatusChange, which the fragment calls.
 */
package com.wellatia.main.v7_mvp.business_matching.history;

import com.wellatia.main.shared.model.V7BmMeeting;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class BmHistoryContract {
    interface View2 extends ScreenController<Presenter> {

        void setMeetings(List<V7BmMeeting> meetings);

        void setRefreshPending(boolean refreshPending);

        void setInterestCount(int interestCount);

        void updateMeetingList();
        void stopRefreshing();

        void initViews();

        boolean isBmStatusOn();
    }

    interface Presenter extends MvpPresenter<View2> {
        void refresh();

        void reload();

        void applyStatusChange();
    }
}
