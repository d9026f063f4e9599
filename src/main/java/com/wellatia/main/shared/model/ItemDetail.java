/*
 * Extends DetailRecord with list-display state: a position, a badge count, and visible and locked
 * flags. The copying constructor takes those four values plus an existing DetailRecord and copies
 * its columns one setter at a time onto this instance, so the result can stand in wherever a
 * DetailRecord is expected.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.DetailRecord;

import lombok.Getter;
import lombok.Setter;

public class ItemDetail extends DetailRecord {

    int position;

    @Setter
    @Getter
    int count;

    @Getter
    boolean visible;

    boolean locked;

    public ItemDetail(DetailRecord detail, int position, int count, boolean visible, boolean locked) {
        this.position = position;
        this.count = count;
        this.visible = visible;
        this.locked = locked;

        this.setId(detail.getId());
        this.setInstanceid(detail.getInstanceid());
        this.setModuleid(detail.getModuleid());
        this.setModulename(detail.getModulename());
        this.setDisplayorder(detail.getDisplayorder());
        this.setActivated(detail.getActivated());
        this.setTimestampCreated(detail.getTimestampCreated());
        this.setTimestampUpdated(detail.getTimestampUpdated());
        this.setSettingname(detail.getSettingname());
        this.setMid(detail.getMid());
        this.setOptions(detail.getOptions());
    }

    public ItemDetail() {
        super();
    }

    /**
     * Writes the same count field as the Lombok-generated setCount.
     */
    public void setBadgeCount(int count) {
        this.count = count;
    }
}
