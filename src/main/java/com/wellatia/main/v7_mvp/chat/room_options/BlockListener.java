/*
 * Callback the option dialog calls when its block entry is tapped.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

public interface BlockListener {

    public void onBlock();
}
