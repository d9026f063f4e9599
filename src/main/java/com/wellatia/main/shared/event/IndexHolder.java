/*
 * Carries one int index, set by the constructor and read through getIndex.
 */
package com.wellatia.main.shared.event;

public class IndexHolder
{
    int index;


    public IndexHolder(int index)
    {
        this.index = index;
    }


    public int getIndex()
    {
        return index;
    }
}
