/*
 * Exit-event confirmation dialog: its constructor gives the base dialog two fixed string
 * resources, and its setters put Cancel on the secondary button and Exit on the primary, each
 * wired to the caller's listener.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

public class ExitEventDialog extends CBaseCustomDialog {
    public ExitEventDialog(Context context) {
        super(context, R.string.exit_event_title, R.string.exit_event_confirmation_msg);
    }

    public void setCancelListener(View.OnClickListener listener) {
        super.setSecondaryButton(R.string.cancel, listener);
    }

    public void setExitListener(View.OnClickListener listener) {
        super.setPrimaryButton(R.string.exit, listener);
    }
}
