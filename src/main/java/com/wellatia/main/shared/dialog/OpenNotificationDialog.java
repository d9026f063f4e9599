/*
 * Asks whether to open a notification: two fixed string resources go to the base dialog, and the
 * setters bind No to the secondary button and Yes to the primary with the caller's click
 * listeners.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

public class OpenNotificationDialog extends CBaseCustomDialog {

    public OpenNotificationDialog(Context context) {
        super(context, R.string.open_notification, R.string.open_notification_msg);
    }

    public void setNoListener(View.OnClickListener listener) {
        super.setSecondaryButton(R.string.no, listener);
    }

    public void setYesListener(View.OnClickListener listener) {
        super.setPrimaryButton(R.string.yes, listener);
    }
}
