/*
 * Shows the chat room of one channel in a portrait-locked screen. init logs the screen as a
 * transaction event, hides the action bar and, on a fresh start, adds a ChatRoomFragment built
 * from the intent's channel id and chat history. On recreation it only reads back the saved level,
 * because the fragment manager restores the fragment that was added before.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Hosts the one-to-one chat room of a channel.
 */
public class ChatRoomActivity extends ToolbarActivity {

    private int level;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "level" key must match the key read back in init.
        outState.putInt("level", level);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_main_new);

        // The chat room draws its own navigation bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Adding the fragment only when there is no saved state keeps a second copy from stacking
        // on the restored one after recreation.
        if (savedInstanceState == null) {
            // A missing channelId extra yields 0.
            int channelId = getIntent().getIntExtra("channelId", 0);
            V7ChatHistory chatHistory = getIntent().getParcelableExtra("chatHistory");

            ChatRoomFragment fragment = ChatRoomFragment.newInstance(channelId, chatHistory);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_mainframe, fragment).commit();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }
}
