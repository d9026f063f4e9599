/*
 * Exposes two private int values, first and second, through read-only getters.
 */
package com.wellatia.main.shared.event;

public class IntPair
{
    private int first;
    private int second;


    public int getFirst()
    {
        return first;
    }


    public int getSecond()
    {
        return second;
    }
}
