/*
 * One poll choice as read from JSON: its id, the id of its poll, a title and a display order.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class InteractiveItemChoice {
    @JsonField
    public long id;

    @JsonField
    public long pollId;

    @JsonField
    public String title;

    @JsonField
    public int displayOrder;
}
