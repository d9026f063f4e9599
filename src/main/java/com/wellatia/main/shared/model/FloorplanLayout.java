/*
 * Pairs a Room with a RecordTenStrings, both set by the constructor and read through getters, with
 * no setters.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.greendao.Room;

import lombok.Getter;

public class FloorplanLayout {

    @Getter
    Room floorplan;

    @Getter
    RecordTenStrings markers;

    public FloorplanLayout(Room floorplan, RecordTenStrings markers) {
        this.floorplan = floorplan;
        this.markers = markers;
    }

}
