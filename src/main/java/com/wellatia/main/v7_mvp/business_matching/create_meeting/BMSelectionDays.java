/*
 * Wrapper for the "bmdays" list. Its mapper leaves the list null when the key is missing or not an
 * array.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class BMSelectionDays implements Serializable {
    @JsonField
    public List<BMSelectionDay> bmdays;
}
