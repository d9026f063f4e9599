/*
 * Builds a dialog preset with the email success title and message; EmailDialogActivity still sets
 * both again and adds an OK button.
 */
package com.wellatia.main.v7_mvp.email_dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Display success dialog after email is sent.
 */

public class SuccessDialog extends CBaseCustomDialog {

    public SuccessDialog(Context context) {
        super(context, R.string.canvas_email_success_title, R.string.email_success_message);
    }

    /**
     * Passes the text and listener straight to the base dialog.
     */
    @Override
    public void setPositiveButton(int text, View.OnClickListener option2OnClickListener) {
        super.setPositiveButton(text, option2OnClickListener);
    }
}
