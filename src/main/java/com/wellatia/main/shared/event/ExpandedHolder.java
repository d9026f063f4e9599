/*
 * Carries one boolean expanded value, set at construction and read via getExpanded.
 */
package com.wellatia.main.shared.event;

public class ExpandedHolder
{
    boolean expanded;


    public ExpandedHolder(boolean expanded)
    {
        this.expanded = expanded;
    }


    public boolean getExpanded()
    {
        return expanded;
    }
}
