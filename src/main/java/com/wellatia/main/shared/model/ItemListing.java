/*
 * Holds a RecordTenText and a list of RecordEleven rows as given; only the list has a getter.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.greendao.RecordTenText;

import java.util.List;

import lombok.Getter;

public class ItemListing {

    RecordTenText folder;

    @Getter
    List<RecordEleven> items;

    public ItemListing() { }

    public ItemListing(RecordTenText folder, List<RecordEleven> items) {
        this.folder = folder;
        this.items = items;
    }

}
