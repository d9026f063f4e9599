/*
 * Carries one private boolean pinned value, set once and read via getPinned.
 */
package com.wellatia.main.shared.event;

public class PinnedHolder
{
    private boolean pinned;


    public PinnedHolder(boolean pinned)
    {
        this.pinned = pinned;
    }


    public boolean getPinned()
    {
        return pinned;
    }
}
