/*
 * Message-only dialog with an empty title and the profile-updated text.
 */
package com.wellatia.main.shared.dialog;

import android.content.Context;
import android.view.View;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Tells the user their profile has been saved.
 */
public class ProfileUpdatedDialog extends CBaseCustomDialog {

    public ProfileUpdatedDialog(Context context) {
        super(context, R.string.empty_string, R.string.profile_updated);
    }

    /**
     * The listener is set on an OK primary button; this class adds no dismiss step itself.
     */
    public void setOnButtonClickListener(View.OnClickListener listener) {
        setPrimaryButton(R.string.ok, listener);
    }
}
