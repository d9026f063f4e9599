/*
 * Carries one int value, set by the constructor and read through getValue.
 */
package com.wellatia.main.shared.event;

public class IntHolder
{
    int value;


    public IntHolder(int value)
    {
        this.value = value;
    }


    public int getValue()
    {
        return value;
    }
}
