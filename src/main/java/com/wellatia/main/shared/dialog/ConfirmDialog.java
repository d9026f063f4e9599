/*
 * Dialog with an empty-string title and the delete confirmation message; callers attach the Yes
 * and Cancel handlers through the two setters.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Asks the user to confirm a deletion: Yes confirms, Cancel backs out.
 */
public class ConfirmDialog extends CBaseCustomDialog {

    public ConfirmDialog(Context context) {
        super(context, R.string.empty_string, R.string.delete_confirmation);
    }

    /**
     * The listener goes straight to the primary button; this class adds no dismiss step of its
     * own.
     */
    public void setOnConfirmClickListener(View.OnClickListener listener) {
        setPrimaryButton(R.string.yes, listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        setSecondaryButton(R.string.cancel, listener);
    }
}
