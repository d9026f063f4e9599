/*
 * Defines what the booth item list view offers its presenter: reading the booth id argument,
 * receiving the booth and its items, and building the adapter once both are set.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface BoothItemListContract {

    interface View2 extends ScreenController<Presenter> {
        void readArguments();

        int getBoothId();

        void setupAdapter();

        void setBooth(RecordSeventeen booth);

        void setItems(List<RecordTenStrings> items);
    }

    /**
     * Adds nothing beyond MvpPresenter, whose view type is View2.
     */
    interface Presenter extends MvpPresenter<View2> {

    }
}
