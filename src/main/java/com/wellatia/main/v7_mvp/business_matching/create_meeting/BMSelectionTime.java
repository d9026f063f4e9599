/*
 * Time slot with numeric start and end values and their text labels, kept in JSON under "start",
 * "end", "startString" and "endString".
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class BMSelectionTime implements Serializable {
    @JsonField
    public int endTime;
    @JsonField
    public String endLabel;
    @JsonField
    public int startTime;
    @JsonField
    public String startLabel;
}
