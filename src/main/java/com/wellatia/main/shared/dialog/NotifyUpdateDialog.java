package com.wellatia.main.shared.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.wellatia.main.shared.model.Version;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Tells the user a newer version of the app is out. OK opens the app's page in the store; "Not now"
 * is offered unless the update is forced.
 */
public class NotifyUpdateDialog extends CBaseCustomDialog {

    public NotifyUpdateDialog(final Activity activity, String message, Version version) {
        super(activity);
        setMessageText(message);
        setPrimaryButton(R.string.ok, v -> openStore(activity));
        if (version.getForceUpdate() != 1) {
            setSecondaryButton(R.string.not_now, v -> dismiss());
        }
    }

    private void openStore(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
