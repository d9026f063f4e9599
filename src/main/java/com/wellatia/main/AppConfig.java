package com.wellatia.main;

/**
 * Crash reporting switches, following the compile flags.
 */
public final class AppConfig {

    public static final boolean ENABLE_CRASH_REPORTING = BuildFlags.ENABLE_CRASH_REPORTING;

    public static final boolean CRASH = BuildFlags.ENABLE_CRASH_REPORTING;

}
