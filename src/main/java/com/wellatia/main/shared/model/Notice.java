/*
 * Holds display data for one entry tied to a PrimaryRecord owner: title, subtitle and description
 * text plus visible, pinned and enabled flags. enabled has no setter; it comes from the
 * two-argument constructor and otherwise defaults to false.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.PrimaryRecord;

import lombok.Getter;
import lombok.Setter;

public class Notice {

    @Getter
    @Setter
    PrimaryRecord owner;

    @Getter
    @Setter
    boolean visible;

    @Getter
    @Setter
    boolean pinned;

    @Getter
    boolean enabled;

    @Getter
    @Setter
    String title;

    @Getter
    @Setter
    String subtitle;

    @Setter
    String description;

    public Notice() {
    }

    public Notice(boolean enabled, String title) {
        this.enabled = enabled;
        this.title = title;
    }
}
