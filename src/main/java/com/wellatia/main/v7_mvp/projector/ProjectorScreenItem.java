/*
 * Holds one projector screen as read from the server: id, name, display order, deleted flag, room
 * count and setting list. The annotations map the JSON keys to these fields.
 */
package com.wellatia.main.v7_mvp.projector;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class ProjectorScreenItem {

    @JsonField
    public int id;

    @JsonField
    public String name;

    @JsonField(name = "displayorder")
    public int displayOrder;

    @JsonField
    public int deleted;

    @JsonField(name = "screensetting")
    public List<ProjectorScreenSettingItem> settings;

    @JsonField
    public int roomCount;

}
