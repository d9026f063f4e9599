/*
 * Wraps one boolean visible value with no getter, readable only within this package.
 */
package com.wellatia.main.shared.event;

public class VisibilityHolder
{
    boolean visible;


    public VisibilityHolder(boolean visible)
    {
        this.visible = visible;
    }
}
