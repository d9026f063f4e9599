/*
 * Logout confirmation dialog: the base gets two fixed string resources, setNoListener labels the
 * secondary button No and setYesListener labels the primary Yes, each with the listener passed in.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

public class LogoutDialog extends CBaseCustomDialog {

    public LogoutDialog(Context context) {
        super(context, R.string.logout, R.string.logout_confirmation_msg);
    }

    public void setNoListener(View.OnClickListener listener) {
        super.setSecondaryButton(R.string.no, listener);
    }

    public void setYesListener(View.OnClickListener listener) {
        super.setPrimaryButton(R.string.yes, listener);
    }
}
