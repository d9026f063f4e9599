/*
 * Pairs a RecordTwenty detail, given to the constructor, with a ProfileRecord profile set
 * afterwards; both fields are public and also have accessors.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.RecordTwenty;

import lombok.Getter;
import lombok.Setter;

public class ProfileBundle {

    @Getter
    @Setter
    public ProfileRecord profile;

    @Getter
    public RecordTwenty detail;

    public ProfileBundle(RecordTwenty detail) {
        this.detail = detail;
    }

    public ProfileBundle() {
    }
}
