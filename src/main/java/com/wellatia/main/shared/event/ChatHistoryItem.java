/*
 * Pairs an int position with a V7ChatHistory; the no-argument constructor leaves position at zero
 * and history null, and the class offers no setters.
 */
package com.wellatia.main.shared.event;

import com.wellatia.main.shared.model.V7ChatHistory;

public class ChatHistoryItem
{
    int position;
    V7ChatHistory history;


    public ChatHistoryItem()
    {
    }


    public ChatHistoryItem(int position, V7ChatHistory history)
    {
        this.position = position;
        this.history = history;
    }


    public int getPosition()
    {
        return position;
    }


    public V7ChatHistory getHistory()
    {
        return history;
    }
}
