package com.wellatia.main.v7_mvp.chat;

import android.content.Context;

import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Shown when the user taps chat while their own chat is switched off: offers to switch it on.
 */
public class ChatDisabledDialog extends CBaseCustomDialog {

    public interface ChatDisabledListener {
        void reloadData();
    }

    public ChatDisabledDialog(Context context, final ChatDisabledListener listener) {
        super(context, R.string.chat_disabled_title, R.string.chat_disabled_message);

        setPrimaryButton(R.string.enable_chat, v -> {
            dismiss();
            if (listener != null) {
                listener.reloadData();
            }
        });
        setSecondaryButton(R.string.cancel, v -> dismiss());
    }
}
