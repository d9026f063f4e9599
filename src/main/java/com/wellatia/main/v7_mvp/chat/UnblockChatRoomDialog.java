package com.wellatia.main.v7_mvp.chat;

import android.content.Context;

import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.main.v7_mvp.chat.room_options.BlockListener;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Shown when the user writes in a chat room they have blocked: offers to unblock it.
 */
public class UnblockChatRoomDialog extends CBaseCustomDialog {

    public UnblockChatRoomDialog(Context context, final BlockListener listener) {
        super(context, R.string.unblock, R.string.chat_blocked_message);

        setPrimaryButton(R.string.unblock, v -> {
            dismiss();
            if (listener != null) {
                listener.onBlock();
            }
        });
        setSecondaryButton(R.string.cancel, v -> dismiss());
    }
}
