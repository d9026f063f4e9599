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
        this.setTypeCode(detail.getTypeCode());
        this.setSortOrder(detail.getSortOrder());
        this.setTitle(detail.getTitle());
        this.setWidth(detail.getWidth());
        this.setHeight(detail.getHeight());
        this.setSize(detail.getSize());
        this.setColor(detail.getColor());
        this.setLabel(detail.getLabel());
        this.setPriority(detail.getPriority());
        this.setNote(detail.getNote());
    }

    public ItemDetail() {
        super();
    }

    public void setBadgeCount(int count) {
        this.count = count;
    }
}
