/*
 * Defines the view and presenter interfaces that the poll list fragment and its presenter
 * implement. The view exposes a poll-id filter and receives the loaded list, and the presenter
 * starts, reloads and detaches.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import com.wellatia.main.greendao.FullDetailRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.ArrayList;

class PollListContract {

    interface PollViewContract extends ScreenController<PollPresenterContract> {

        /**
         * Zero means no single-poll filter, and the presenter then loads every active poll.
         */
        int getPollId();

        void setPolls(ArrayList<FullDetailRecord> polls);

        void showPolls();
    }

    interface PollPresenterContract extends MvpPresenter<PollViewContract> {

        void start();

        void detachView();

        void loadPolls();

    }
}
