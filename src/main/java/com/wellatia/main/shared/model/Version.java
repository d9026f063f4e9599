/*
 * Holds a version descriptor read from JSON: an integer version code, a display name and a
 * forceUpdate integer, each reached through the getter and setter that the JSON mapper uses. A new
 * Version has both ints at 0 and a null name.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Version {
    @JsonField(name = "versionCode")
    int versionCode;
    @JsonField(name = "versionName")
    String versionName;
    @JsonField(name = "forceUpdate")
    int forceUpdate;

    public Version() {
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
