/*
 * Declares the two halves of the floorplan screen's MVP pair. The view stores whatever the
 * presenter queries and exposes the floorplan id and selected booth id that the presenter filters
 * by. The presenter's start and load methods fill the view.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanView;

import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface FloorplanContract {

    interface FloorplanView extends ScreenController<FloorplanPresenter>{
        /**
         * Must run before the floorplan is queried, since it sets the id that getFloorplanId
         * returns.
         */
        void loadFloorplanId();
        void setFloorplan(Room floorplan);
        void setHotspots(List<RecordSeventeen> hotspots);
        void setExhibitors(List<DetailRecord2> exhibitors);
        void setItems(List<RecordTenStrings> items);
        int getFloorplanId();
        int getSelectedBoothId();
        void onVisible();
    }

    interface FloorplanPresenter extends MvpPresenter<FloorplanView> {
        void start();

        void detachView();

        void loadBooths();
        void loadSchedules();
        void loadBoothItems();
    }

}
