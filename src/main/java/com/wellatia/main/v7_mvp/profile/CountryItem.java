/*
 * Country entry with a code, a name and a sort position, filled from the countries array by
 * GuestItems$$JsonObjectMapper.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class CountryItem implements Serializable {
    @JsonField
    public int displayOrder;
    @JsonField
    public String code;
    @JsonField
    public String name;
}
