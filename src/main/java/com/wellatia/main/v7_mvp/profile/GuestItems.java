/*
 * Top-level holder for the custom field list and the country list, read and written by
 * GuestItems$$JsonObjectMapper.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class GuestItems {
    @JsonField(name = "customFields")
    public List<GuestItem> customFields;

    @JsonField
    public List<CountryItem> countries;
}
