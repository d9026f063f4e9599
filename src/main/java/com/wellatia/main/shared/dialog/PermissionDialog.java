/*
 * Permission prompt on the shared base dialog with a fixed icon and two fixed strings. It fixes no
 * button labels: callers pass a label resource and listener for each button, and the overrides
 * only forward to the base.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

public class PermissionDialog extends CBaseCustomDialog {

    public PermissionDialog(Context context) {
        super(context, R.drawable.ic_permission, R.string.permission,
                R.string.permission_general);
    }

    @Override
    public void setPrimaryButton(int buttonRes, View.OnClickListener listener) {
        super.setPrimaryButton(buttonRes, listener);
    }

    @Override
    public void setSecondaryButton(int buttonRes, View.OnClickListener listener) {
        super.setSecondaryButton(buttonRes, listener);
    }
}
