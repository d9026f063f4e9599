/*
 * Represents one poll choice read from JSON keys of the same names. It is Serializable so it can
 * be parcelled inside a poll's pollChoices list.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class InteractiveItemChoice implements Serializable {
    @JsonField
    public long id;

    @JsonField
    public long pollId;

    @JsonField
    public String title;

    @JsonField
    public int displayOrder;
}
