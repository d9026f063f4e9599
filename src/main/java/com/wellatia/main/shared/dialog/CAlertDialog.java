package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * A message with one OK button; OK closes the dialog and then runs the listener.
 */
public class CAlertDialog extends CBaseCustomDialog {

    public CAlertDialog(Context context) {
        super(context);
        setCancelable(false);
        setOnClickListener(null);
    }

    public void setOnClickListener(final View.OnClickListener listener) {
        setPrimaryButton(R.string.ok, v -> {
            dismiss();
            if (listener != null) listener.onClick(v);
        });
    }
}
