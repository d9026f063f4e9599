/*
 * Wraps one boolean enabled value with no getter, readable only within this package.
 */
package com.wellatia.main.shared.event;

public class ToggleHolder
{
    boolean enabled;


    public ToggleHolder(boolean enabled)
    {
        this.enabled = enabled;
    }
}
