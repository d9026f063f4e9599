/*
 * Carries one int limit, set by the constructor and read through getLimit.
 */
package com.wellatia.main.shared.event;

public class LimitHolder
{
    int limit;


    public LimitHolder(int limit)
    {
        this.limit = limit;
    }


    public int getLimit()
    {
        return limit;
    }
}
