/*
 * One custom form field: its id, type, text, optional link, list of choices, an answer that may be
 * any JSON value, whether it is compulsory or disabled, and its sort position.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class GuestItem implements Serializable {
    @JsonField
    public Long id;
    @JsonField
    public String type;
    @JsonField
    public String text;
    @JsonField
    public List<FieldChoice> choices;
    @JsonField
    public Object answer;
    @JsonField
    public String link;
    @JsonField
    public boolean compulsory;
    @JsonField
    public int displayOrder;
    @JsonField
    public boolean disabled;
}
