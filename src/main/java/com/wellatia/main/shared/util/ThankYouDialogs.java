package com.wellatia.main.shared.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Short confirmation dialogs with a title, a message and an optional icon.
 */
public class ThankYouDialogs {

    public static void show(Activity activity, String title, String message) {
        build(activity, title, message).show();
    }

    /**
     * The icon is the drawable resource of the given name (e.g. "PopIcon_Share").
     */
    public static void showWithImageName(Activity activity, String title, String message, String imageName) {
        AlertDialog.Builder builder = build(activity, title, message);
        int iconRes = activity.getResources().getIdentifier(imageName.toLowerCase(), "drawable", activity.getPackageName());
        if (iconRes != 0) {
            builder.setIcon(iconRes);
        }
        builder.show();
    }

    private static AlertDialog.Builder build(Activity activity, String title, String message) {
        return new AlertDialog.Builder(activity)
                .setTitle(AppUtils.translate(title))
                .setMessage(AppUtils.translate(message))
                .setPositiveButton(AppUtils.translate(activity.getString(R.string.ok)), null);
    }
}
