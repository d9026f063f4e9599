/*
 * Unsaved-changes prompt: the base dialog receives two fixed string resources, setCancelListener
 * puts Cancel on the secondary button and setYesListener puts Yes on the primary, each running the
 * given listener.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

public class UnsavedChangesDialog extends CBaseCustomDialog {
    public UnsavedChangesDialog(Context context) {
        super(context, R.string.unsaved_changes_title, R.string.unsaved_changes_message);
    }

    public void setCancelListener(View.OnClickListener listener) {
        super.setSecondaryButton(R.string.cancel, listener);
    }

    public void setYesListener(View.OnClickListener listener) {
        super.setPrimaryButton(R.string.yes, listener);
    }
}
