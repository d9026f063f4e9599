/*
 * Moves the app between session states by resetting AppState and stored preferences, then
 * relaunching LandingActivity as the root of a new task with extras describing what to do. Each
 * path first stops the EventManager2 pollers when a manager exists, so no background work runs
 * against state being cleared. logout wipes the session and recreates the session tables;
 * redirectToEvent with leaveEvent and the reset dialog drop only the current instance id;
 * restartApp keeps everything and asks the landing screen to refresh.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.wellatia.main.event.EventManager2;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.v7_mvp.landing.LandingActivity;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Ends, leaves and restarts the user's session and event.
 */
public class SessionUtil {

    /**
     * Signs the user out: stops the pollers, clears the stored session and the event data
     * and shows the landing screen.
     */
    public static void logout(Context context, Activity activity) {
        stopPollers();
        UserPrefs.clearSession();
        AppState.apiKey = "";
        AppState.instanceId = "";
        AppState.userId = 0;
        AppState.qrCode = "";
        AppState.userEmail = "";
        AppState.cachedValues.clear();
        DatabaseHelper.createSessionTables();

        // Either argument may be null, but not both, since the chosen context is used to start the
        // landing screen; the activity is preferred and finished afterwards.
        Context source = activity != null ? activity : context;
        Intent intent = new Intent(source, LandingActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing activities of the task, so Back from the
        // landing screen cannot return to signed-in screens; NEW_TASK also allows starting from a
        // non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        source.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Shows the details page of the event; with leaveEvent the current event is left first.
     */
    public static void redirectToEvent(Activity activity, String instanceId, boolean leaveEvent) {
        stopPollers();
        if (leaveEvent) {
            // Both the in-memory id and the stored "instanceid" are cleared, so a later launch
            // does not find the old event.
            AppState.instanceId = "";
            UserPrefs.saveString("instanceid", "");
        }

        // Falls back to the application context, which can start an activity only because NEW_TASK
        // is set below.
        Context source = activity != null ? activity : AppState.appContext;
        Intent intent = new Intent(source, LandingActivity.class);
        intent.putExtra("isFromNotification", true);
        intent.putExtra("isRedirectToEvent", true);
        // isShowExitEvent is true exactly when the current event was kept.
        intent.putExtra("isShowExitEvent", !leaveEvent);
        intent.putExtra("instanceId", instanceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        source.startActivity(intent);
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Starts the app again from the landing screen, which enters the stored event anew.
     */
    public static void restartApp(Activity activity) {
        stopPollers();
        Context source = activity != null ? activity : AppState.appContext;
        Intent intent = new Intent(source, LandingActivity.class);
        intent.putExtra("isRefreshEvent", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The activity is not finished here; callers that want it closed finish it themselves, as
        // showResetDialog does.
        source.startActivity(intent);
    }

    public static void showLogoutDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(AppUtils.translate(activity.getString(R.string.logout)))
                .setMessage(AppUtils.translate(activity.getString(R.string.logout_confirmation_msg)))
                .setPositiveButton(AppUtils.translate(activity.getString(R.string.yes)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the activity as both arguments, so it launches the landing screen
                        // and is then finished.
                        logout(activity, activity);
                    }
                })
                .setNegativeButton(AppUtils.translate(activity.getString(R.string.no)), null)
                .show();
    }

    /**
     * Asks whether to exit the current event; on yes the event is left and the landing screen shown.
     */
    public static void showResetDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(AppUtils.translate(activity.getString(R.string.exit_event_title)))
                .setMessage(AppUtils.translate(activity.getString(R.string.exit_event_confirmation_msg)))
                .setPositiveButton(AppUtils.translate(activity.getString(R.string.yes)), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the event id in memory and in preferences the same way
                        // redirectToEvent does when leaving, then restarts and closes this screen.
                        AppState.instanceId = "";
                        UserPrefs.saveString("instanceid", "");
                        restartApp(activity);
                        activity.finish();
                    }
                })
                .setNegativeButton(AppUtils.translate(activity.getString(R.string.no)), null)
                .show();
    }

    private static void stopPollers() {
        // A null manager means there is nothing to stop.
        EventManager2 manager = EventManager2.peekInstance();
        if (manager != null) {
            manager.stop();
        }
    }
}
