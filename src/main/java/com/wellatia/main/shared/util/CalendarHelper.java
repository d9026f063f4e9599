/*
 * Looks up a schedule row by id with a raw query on the schedule table, converts its day and times
 * to milliseconds, and opens the system insert-event screen with title, description, location,
 * begin and end filled in. Every public entry point ends in the same private lookup, keyed by the
 * agenda item's order or the session's id.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.provider.CalendarContract;

import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Adds agenda sessions to the device calendar through the calendar app.
 */
public class CalendarHelper {

    public static void addEvent(Activity activity, AgendaItem item) {
        addToCalendar(activity, item);
    }

    public static void addToCalendar(Activity activity, AgendaItem item) {
        addSchedule(activity, item.getOrder());
    }

    public static void addToCalendar(Activity activity, DetailRecord2 session) {
        addSchedule(activity, session.getId());
    }

    /**
     * Opens the calendar app's new-event screen filled from the schedule row.
     */
    private static void addSchedule(Activity activity, long scheduleId) {
        String table = DatabaseHelper.daoSession.getCDScheduleDao().getTablename();
        Cursor cursor = DatabaseHelper.daoSession.getDatabase().rawQuery(
                "SELECT TITLE, SUBTITLE, VENUE, DAY, STARTTIME, ENDTIME FROM " + table + " WHERE _id = ?",
                new String[]{String.valueOf(scheduleId)});
        Intent intent = new Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI);
        try {
            // An id with no row shows a generic error and opens nothing; the finally block still
            // closes the cursor.
            if (!cursor.moveToFirst()) {
                AppUtils.showGenericError();
                return;
            }
            long day = cursor.getLong(3);
            intent.putExtra(CalendarContract.Events.TITLE, AppUtils.safeString(cursor.getString(0)));
            intent.putExtra(CalendarContract.Events.DESCRIPTION, AppUtils.safeString(cursor.getString(1)));
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, AppUtils.safeString(cursor.getString(2)));
            // Column 3 is the day; columns 4 and 5 are the start and end times, each combined with
            // that day by toMillis.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, toMillis(day, cursor.getLong(4)));
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, toMillis(day, cursor.getLong(5)));
        } finally {
            cursor.close();
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppUtils.showToast(R.string.error_message_noapps_operation);
        }
    }

    /**
     * A session time, either a Unix time or a time of day written as HHMM on the session's day.
     */
    private static long toMillis(long day, long time) {
        // Values above 2400 cannot be HHMM, so they are taken as Unix seconds and only scaled to
        // milliseconds.
        if (time > 2400) {
            return time * 1000L;
        }
        // The day is in seconds; e.g. time 930 adds 9 × 3600000 + 30 × 60000 = 34200000 ms to day
        // × 1000.
        return day * 1000L + (time / 100) * 3600000L + (time % 100) * 60000L;
    }
}
