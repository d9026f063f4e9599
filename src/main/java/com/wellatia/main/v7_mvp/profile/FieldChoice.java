/*
 * One selectable option with a title, id, sort position and choice limit, read from a GuestItem's
 * choices array.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class FieldChoice implements Serializable {
    @JsonField
    public int choiceLimit;
    @JsonField
    public int displayOrder;
    @JsonField
    public Long id;
    @JsonField
    public String title;
}
