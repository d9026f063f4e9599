/*
 * Writes numbered warning-level lines under the tag "WIP". Each header can carry the caller's
 * simple class name, method and line, a timestamp, and the milliseconds since the previous entry.
 * The counter and last time are static, so they run across the whole process, and a banner line
 * comes before the first entry.
 */
package com.wellatia.main.shared.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formatter and logger for android log
 */

public class DebugLog {
    private static boolean enabled = true;
    private static boolean includeCaller = true;
    private static boolean includeTiming = true;
    private static long callCounter = 1;
    private static Date lastLogTime;
    private static SimpleDateFormat timestampFormat;

    static {
        timestampFormat = new SimpleDateFormat("yyyy MMM dd HH:mm:ss.SSS");
    }

    static public void log(String m) {
        logMessage(m);
    }

    private static void logMessage(String m) {
        if (!enabled) return;
        if (callCounter == 1) {
            Log.w("WIP", "Log starts here: =========================================");
        }

        String header = "#" + callCounter;

        if (includeCaller) {
            StackTraceElement trace[] = Thread.currentThread().getStackTrace();
            // Index 4 is a fixed depth that counts getStackTrace's own frames, logMessage and log.
            // Any extra wrapper between the real caller and logMessage would shift which frame is
            // named.
            StackTraceElement caller = trace[4];

            String methodName = caller.getMethodName();
            int lineNumber = caller.getLineNumber();
            String className = caller.getClassName();

            // For example, com.x.Foo becomes Foo.
            className = className.substring(className.lastIndexOf('.') + 1, className.length());

            header += " :: " + className + ":" + methodName + ":" + lineNumber;
        }

        if (includeTiming) {
            Date now = new Date();
            header += " :: " + timestampFormat.format(now);

            if (lastLogTime == null) {
                header += " 1st run";
            } else {
                // Timing resets only when includeTiming is on, so the gap covers the time since
                // the last timed entry.
                long timeBetweenCalls = now.getTime() - lastLogTime.getTime();
                header += " took " + timeBetweenCalls + "ms";
            }

            lastLogTime = now;
        }

        Log.w("WIP", header + " :: " + m);
        callCounter++;
    }
}
