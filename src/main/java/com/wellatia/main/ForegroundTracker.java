/*
 * Counts started activities and broadcasts an APP_STATUS intent. The message is "is_starting" when
 * the count rises from zero and "is_ending" when it falls back to zero, and both are skipped when
 * the triggering activity is changing configuration. It also records the most recently resumed
 * activity in AppState.currentActivity. The counters are static, so every instance shares them.
 */
package com.wellatia.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.state.AppState;

@SuppressLint("NewApi")
public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Holds whether the count was above zero after the previous start or stop, which lets
     * updateForegroundState detect a crossing of zero.
     */
    private static boolean wasForeground;
    private static long startedActivityCount;

    private void updateForegroundState(Activity activity) {
        if(!wasForeground && hasStartedActivities()) {
            if(!activity.isChangingConfigurations()) {
                sendStatusBroadcast("is_starting");
            }
        } else if(wasForeground && !hasStartedActivities()) {
            if(!activity.isChangingConfigurations()) {
                sendStatusBroadcast("is_ending");
            }
        }

        wasForeground = hasStartedActivities();
    }

    private void sendStatusBroadcast(String message) {
        BroadcastHelper.sendBroadcast(BroadcastHelper.BroadcastAction.APP_STATUS, new Intent().putExtra("message", message));
    }

    private static boolean hasStartedActivities() {
        return startedActivityCount > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppState.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count changes before updateForegroundState runs, so the check sees the new value: 0
        // to 1 sends "is_starting", and 1 to 0 in onActivityStopped sends "is_ending".
        startedActivityCount++;
        updateForegroundState(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        updateForegroundState(activity);
    }
}
