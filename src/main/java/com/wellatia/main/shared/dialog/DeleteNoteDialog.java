/*
 * Dialog titled Delete with the delete confirmation message. Its Delete and Cancel buttons run
 * listeners that the caller supplies.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Asks before a note or a post is deleted: Delete or Cancel.
 */
public class DeleteNoteDialog extends CBaseCustomDialog {

    public DeleteNoteDialog(Context context) {
        super(context, R.string.delete, R.string.delete_confirmation);
    }

    public void setOnDeleteClick(View.OnClickListener listener) {
        setPrimaryButton(R.string.delete, listener);
    }

    public void setOnCancelClick(View.OnClickListener listener) {
        setSecondaryButton(R.string.cancel, listener);
    }

    /**
     * Alias of setOnDeleteClick; both names lead to the same setPrimaryButton call.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        setOnDeleteClick(listener);
    }

    /**
     * Alias of setOnCancelClick; both names lead to the same setSecondaryButton call.
     */
    public void setCancelListener(View.OnClickListener listener) {
        setOnCancelClick(listener);
    }
}
