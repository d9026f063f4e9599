/*
 * Carries one int count, set by the constructor and read through getCount.
 */
package com.wellatia.main.shared.event;

public class CountHolder
{
    int count;


    public CountHolder(int count)
    {
        this.count = count;
    }


    public int getCount()
    {
        return count;
    }
}
