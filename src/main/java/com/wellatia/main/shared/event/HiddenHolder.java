/*
 * Carries one private boolean hidden value, set once and read via getHidden.
 */
package com.wellatia.main.shared.event;

public class HiddenHolder
{
    private boolean hidden;


    public HiddenHolder(boolean hidden)
    {
        this.hidden = hidden;
    }


    public boolean getHidden()
    {
        return hidden;
    }
}
