/*
 * Wraps one boolean active flag, readable only from this package.
 */
package com.wellatia.main.shared.event;

public class ActiveHolder
{
    boolean active;


    public ActiveHolder(boolean active)
    {
        this.active = active;
    }
}
