/*
 * Wraps one boolean flag with no getter, readable only within this package.
 */
package com.wellatia.main.shared.event;

public class FlagHolder
{
    boolean flag;


    public FlagHolder(boolean flag)
    {
        this.flag = flag;
    }
}
