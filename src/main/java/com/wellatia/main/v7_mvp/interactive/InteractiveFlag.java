/*
 * Holds one boolean, set at construction and read through getEnabled.
 */
package com.wellatia.main.v7_mvp.interactive;

public class InteractiveFlag {
    boolean enabled;

    public InteractiveFlag(boolean flag) {
        this.enabled = flag;
    }

    public boolean getEnabled() {
        return enabled;
    }

}
