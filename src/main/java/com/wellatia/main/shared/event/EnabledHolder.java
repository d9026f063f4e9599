/*
 * Carries one boolean enabled value, set at construction, read via getEnabled.
 */
package com.wellatia.main.shared.event;

public class EnabledHolder
{
    boolean enabled;


    public EnabledHolder(boolean enabled)
    {
        this.enabled = enabled;
    }


    public boolean getEnabled()
    {
        return enabled;
    }
}
