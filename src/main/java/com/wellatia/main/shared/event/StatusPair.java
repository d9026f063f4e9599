/*
 * Exposes an int count and a boolean ready flag through getters.
 */
package com.wellatia.main.shared.event;

public class StatusPair
{
    int count;
    boolean ready;


    public int getCount()
    {
        return count;
    }


    public boolean getReady()
    {
        return ready;
    }
}
