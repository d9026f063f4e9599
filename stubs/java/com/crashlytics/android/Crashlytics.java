// Stand-in for com.crashlytics.android.Crashlytics (Fabric Crashlytics SDK), which no registry serves.
// Reports go to the device log (android.util.Log) instead of a crash-reporting service.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

import java.util.LinkedHashMap;
import java.util.Map;

public class Crashlytics extends Kit {
    private static final String TAG = "Crashlytics";
    private static final Map<String, String> keys = new LinkedHashMap<>();

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    public static void logException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        synchronized (keys) {
            Log.e(TAG, "Non-fatal exception, keys " + keys, throwable);
        }
    }

    /**
     * Crashlytics keeps the message for the next report and does not write it to logcat; this stub
     * only logs it.
     */
    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void setString(String key, String value) {
        synchronized (keys) {
            keys.put(key, value);
        }
    }
}
