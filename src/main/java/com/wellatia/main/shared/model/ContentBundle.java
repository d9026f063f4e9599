/*
 * Holds a SalesRecord with a list of ReturnNote rows, both filled through setters after the empty
 * constructor.
 */
package com.wellatia.main.shared.model;

import com.wellatia.main.greendao.ReturnNote;
import com.wellatia.main.greendao.SalesRecord;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class ContentBundle {

    @Getter
    @Setter
    SalesRecord content;

    @Getter
    @Setter
    List<ReturnNote> slides;

    public ContentBundle() { }

}
