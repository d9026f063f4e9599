/*
 * Holds fixed on/off switches; App starts Crashlytics only when ENABLE_CRASH_REPORTING is true.
 */
package com.wellatia.main;

/**
 * Compile flag variables.
 */
public final class BuildFlags {

    public static final Boolean ENABLE_LOGGING = true;

    public static final Boolean ENABLE_CRASH_REPORTING = true;

    public static final Boolean crashReportingEnabled = ENABLE_CRASH_REPORTING;

}
