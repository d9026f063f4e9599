/*
 * Holds one setting of a projector screen. Only value is public, and the list fragment reads it as
 * a color string; id, instanceid, screenId and variable are package-private and filled by the JSON
 * mapper in this package.
 */
package com.wellatia.main.v7_mvp.projector;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ProjectorScreenSettingItem {

    @JsonField
    int id;

    @JsonField(name = "instanceid")
    int instanceId;

    @JsonField
    int screenId;

    @JsonField
    public String value;

    @JsonField
    String variable;

}
