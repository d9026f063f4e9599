package com.wellatia.main.v7_mvp.chat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.chat.room.ChatRoomActivity;

/**
 * Entry point of chat deep links (push notifications, in-app links): hands the channel
 * and its chat history on to the chat room.
 */
public class ChatRedirectActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Intent intent = new Intent(this, ChatRoomActivity.class);
            intent.putExtras(extras);
            startActivity(intent);
        }

        finish();
    }
}
