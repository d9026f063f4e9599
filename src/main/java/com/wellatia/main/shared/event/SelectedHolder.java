/*
 * Carries one boolean selected value, set at construction and read through getSelected.
 */
package com.wellatia.main.shared.event;

public class SelectedHolder
{
    boolean selected;


    public SelectedHolder(boolean selected)
    {
        this.selected = selected;
    }


    public boolean getSelected()
    {
        return selected;
    }
}
