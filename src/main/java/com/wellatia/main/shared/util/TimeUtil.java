/*
 * Measures how long timed entries last and queues each result for upload, using a clock that is
 * tied to a server time reading once syncServerTime has answered. A caller builds an instance,
 * calls start, optionally pause and resume, then finish. finish writes start, end, duration and
 * the JSON extras into the instance's PaymentEntry and adds it to a shared static queue, which
 * flushTrackings later posts, keeping whatever the reply did not settle. All instances share the
 * static clock state (syncedMillis, nanoStart, timeSource, synced) and that queue. The remaining
 * methods turn epoch-second timestamps, HHMM times and minute or second counts into display
 * strings, some localized through a language record looked up for the current event and instance.
 */
package com.wellatia.main.shared.util;

import android.util.Log;

import com.google.gson.Gson;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.greendao.PaymentEntry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks timed entries against a server-synced clock and formats timestamps for display.
 */
public class TimeUtil {
    /**
     * The record each step fills in: the constructor sets region, year, month, city and second,
     * start sets day, finish sets hour, minute and postalCode, and setCode sets version.
     */
    private PaymentEntry tracking = new PaymentEntry();
    /**
     * Net paused time in whole seconds. pause subtracts a monotonic clock reading and resume adds
     * a later one, so each pause/resume pair leaves the length of that pause here.
     */
    private Long delaySeconds;
    /**
     * started gates finish, queued stops one instance from entering the queue twice, and paused
     * keeps pause and resume from applying twice in a row.
     */
    private Boolean started, queued, paused, subtractDelay;
    private JSONObject extras;
    /**
     * System.nanoTime reading taken when the time reply was handled; elapsed time is measured from
     * here on a monotonic clock, so changes to the device wall clock do not shift currentSeconds.
     */
    private static Long nanoStart = 0L;
    /**
     * Epoch milliseconds at the nanoStart moment, taken from the server or, on fallback, from the
     * local UTC clock.
     */
    private static Long syncedMillis = 0L;
    /**
     * Finished records waiting for upload; finish appends to it and flushTrackings replaces it.
     */
    private static ArrayList<PaymentEntry> pendingTrackings = new ArrayList<>();
    /**
     * 0 means local time and 1 server time. The constructor copies it into each new record's
     * second field, so a record keeps the source that was current when it was built.
     */
    private static int timeSource = 0; //Local Time

    //Condition to allow to send tracking to server
    public static Boolean synced = false;

    /**
     * An empty instanceId becomes 0; any other value must parse as an int, or Integer.parseInt
     * throws NumberFormatException. subtractDelay decides whether paused time comes off the
     * duration.
     */
    public TimeUtil(String id, String category, Boolean subtractDelay) {
        this.tracking.setRegion(id);
        this.tracking.setYear(AppState.userId);
        this.tracking.setMonth(AppState.instanceId.isEmpty() ? 0 : Integer.parseInt(AppState.instanceId));
        this.tracking.setCity(category);
        this.tracking.setSecond(timeSource);
        this.extras = new JSONObject();
        this.started = false;
        this.queued = false;
        this.paused = false;
        this.subtractDelay = subtractDelay;
        this.delaySeconds = 0L;
    }

    /**
     * Records the start second once; later calls return without moving it. If currentSeconds or
     * the log call throws, started stays false and finish returns null. Returns this so calls can
     * be chained.
     */
    public TimeUtil start() {
        if (started) {
            return this;
        }

        try {
            tracking.setDay(currentSeconds().intValue());
            started = true;
            Log.w("TimeUtil", "StartTime: " + tracking.getDay().toString());
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }

        return this;
    }

    /**
     * Sends the request asynchronously; only the callback updates the clock, so currentSeconds
     * keeps reading local time until it runs.
     */
    public static void syncServerTime() {
        if (pendingTrackings == null) {
            pendingTrackings = new ArrayList<>();
        }

        try {
            RestRequestBuilder.create()
                    .setUrl(ApiEndpoints.serverTimeUrl)
                    .addParam("apikey", AppState.apiKey)
                    .expectString()
                    .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                        @Override
                        public void onResponse(Object result) {
                            try {
                                if (result != null) {
                                JSONObject time = new JSONObject((String) result);
                                    // The server field is in seconds, so a "time" of 5000 becomes
                                    // syncedMillis 5,000,000.
                                    TimeUtil.syncedMillis = time.getLong("time") * 1000L;
                                    TimeUtil.timeSource = 1; //Server Time
                                }
                                else {
                                    // A null reply falls back to the local UTC clock.
                                    TimeUtil.syncedMillis = TimeUtil.nowMillis();
                                    TimeUtil.timeSource = 0; //Local Time
                                }
                            }
                            catch (JSONException ex) {
                                TimeUtil.syncedMillis = TimeUtil.nowMillis();
                                TimeUtil.timeSource = 0; //Local Time
                                ex.printStackTrace();
                            }
                            finally {
                                // Runs on every outcome, so syncedMillis and nanoStart are always
                                // set together before synced is raised.
                                nanoStart = System.nanoTime();
                                synced = true;
                            }
                        }
                    })
                    .executeAsync();
        }

        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCode(int code) {
        if (this.tracking != null) {
            this.tracking.setVersion(code);
        }
    }

    /**
     * Replaces any earlier value for the key. The extras reach the record only as a JSON string
     * written by finish.
     */
    public void putExtra(String key, Object value) {
        if (this.extras != null) {
            try {
                if (this.extras.has(key)) {
                    this.extras.remove(key);
                }

                this.extras.put(key, value);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns null when the key is absent, because JSONObject.get throws JSONException for a
     * missing key and the catch falls through.
     */
    public Object getExtra(String key) {
        if (this.extras != null) {
            try {
                return this.extras.get(key);
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        return null;
    }

    public static boolean hasPendingTrackings() {
        return (pendingTrackings.size() > 0);
    }

    /**
     * Before sync this is local UTC epoch seconds. After sync it is the stored anchor plus elapsed
     * monotonic time: syncedMillis 5,000,000 with 2,500 ms elapsed gives 5,002,500 / 1000 = 5002,
     * truncated toward zero.
     */
    public static Long currentSeconds() {
        if (!synced) {
            return nowMillis() / 1000L;
        }
        
        try {
            long nanoDuration = System.nanoTime() - nanoStart;
            long millis = TimeUnit.MILLISECONDS.convert(nanoDuration, TimeUnit.NANOSECONDS);
            long totalMillis = syncedMillis + millis;
            return totalMillis / 1000L;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // This reaches only records built after this point, because existing ones copied
            // timeSource in the constructor.
            timeSource = 0; //Switch back to Local Time
            return nowMillis() / 1000L;
        }
    }

    /**
     * Returns null before sync or before a successful start. Any open pause is closed first, so it
     * counts up to now. With start 1000, end 1090 and a delay of 30, duration is 60 when
     * subtractDelay is set and 90 otherwise. The record is returned whether or not it was queued.
     */
    public PaymentEntry finish() {
        if (!synced || !started) { return null; }

        resume();
        tracking.setHour(currentSeconds().intValue());
        int duration = (tracking.getHour() - tracking.getDay()) - (subtractDelay ? delaySeconds.intValue() : 0);

        tracking.setMinute(duration);
        tracking.setPostalCode(extras.toString());

        // Only a non-negative duration is queued, and only once per instance; a later finish still
        // rewrites the same record object that is already in the queue.
        if (duration > -1 && !queued) {
            pendingTrackings.add(tracking);
            queued = true;
            Log.d("TimeUtil", this.tracking.getRegion() + " | EndTime: " + tracking.getHour().toString());
            Log.d("TimeUtil", this.tracking.getRegion() + " | Duration: " + tracking.getMinute());
        }
        else {
            Log.d("TimeUtil", this.tracking.getRegion() + " | Not added");
        }

        return tracking;
    }

    /**
     * Pausing at second 100 and resuming at second 130 of System.nanoTime changes delaySeconds by
     * -100 then +130, a net 30. Both readings are truncated to whole seconds before use.
     */
    public void pause() {
        if (!paused) {
            paused = true;
            delaySeconds -= TimeUnit.NANOSECONDS.toSeconds(System.nanoTime());
            Log.d("TimeUtil", this.tracking.getRegion() + " | Pause | Delay: " + delaySeconds);
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            delaySeconds += TimeUnit.NANOSECONDS.toSeconds(System.nanoTime());
            Log.d("TimeUtil", this.tracking.getRegion() + " | Resume | Delay: " + delaySeconds);
        }
    }

    /**
     * Does nothing before sync or with an empty queue. The whole queue is posted as one Gson JSON
     * string, and sent snapshots exactly what went out.
     */
    public static void flushTrackings() {
        if (!synced) { return; }

        if (!pendingTrackings.isEmpty()) {
            final ArrayList<PaymentEntry> retained = new ArrayList<>();
            final ArrayList<PaymentEntry> sent = new ArrayList<>(pendingTrackings);

            Gson gson = new Gson();
            JSONArray array = new JSONArray();

            for (PaymentEntry trk : pendingTrackings) {
                array.put(gson.toJson(trk));
            }

            try {
                RestRequestBuilder.create()
                        .setUrl(ApiEndpoints.trackingsUrl)
                        .addParam("apikey", AppState.apiKey)
                        .addParam("instanceid", AppState.instanceId)
                        .addParam("trackings", gson.toJson(pendingTrackings))
                        .expectObject()
                        .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                            @Override
                            public void onResponse(Object result) {
                                // A null reply keeps every queued record, including any that
                                // finish added while the request was in flight.
                                if (result == null) {
                                    retained.addAll(pendingTrackings);
                                    Log.e("TimeUtil", "Sending tracker failed, reading the tracker to new Queue");
                                }
                                else {
                                    Log.i("TimeUtil", "Sending tracker successful: " + result.toString());
                                    // A reply keeps only records absent from the snapshot, that
                                    // is, those finished after the request was built.
                                    retained.addAll(pendingTrackings);
                                    retained.removeAll(sent);
                                }

                                // Swaps in a new list instead of editing the shared one. The error
                                // callback never reaches this, so after an error the queue stays
                                // as it was.
                                pendingTrackings = retained;
                            }
                        })
                        .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                            @Override
                            public void onErrorResponse(Exception ex, String code) {
                                ex.printStackTrace();
                            }
                        }).executeAsync();
            }
            catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Epoch milliseconds from Joda in UTC; the value does not depend on the chosen zone.
     */
    public static long nowMillis() {
        return new DateTime(DateTimeZone.UTC).getMillis();
    }

    /**
     * When true, most formatters read calendar fields in Etc/GMT, while isMoreThanFourMinutesApart
     * and the two-argument formatClockTime use the zone named by the event_timezone config. When
     * false, all of them use the device's default zone.
     */
    private static boolean useGmt = false;

    // Formats a time given as HHMM, e.g. 1430
    public static String formatHourMinute(int timestamp) {
        // For 1430, minute is 30 and hour 14; hour 12 or more selects pm and 13 or more subtracts
        // 12, giving "02:30 pm" with the meridiem translated. 0 becomes 12 am and 1200 stays 12
        // pm.
        int minute = timestamp % 100;
        int hour = timestamp / 100;
        String meridiem = "am";

        // Language record for the current event and instance, either one row or null.
        CDLanguage lang = DatabaseHelper.daoSession
                .getCDLanguageDao()
                .queryBuilder()
                .where(CDLanguageDao.Properties.id.eq(AppState.eventId))
                .where(CDLanguageDao.Properties.instanceid.eq(AppState.instanceId))
                .limit(1)
                .unique();

        meridiem = AppUtils.translate(meridiem);
        if (hour >= 12) {
            meridiem = AppUtils.translate("pm");
        }
        if (hour >= 13) {
            hour -= 12;
        }
        else if (hour == 0) {
            hour = 12;
        }

        // For zh-Hans and zh-Hant the meridiem comes first and a trailing space remains. These
        // patterns have no regex metacharacters, so matches acts as a whole-string equality test.
        if (lang != null && (lang.getLangcode().matches("zh-Hans") || lang.getLangcode().matches("zh-Hant") )) {
            return String.format("%s %02d:%02d ", meridiem, hour, minute);
        }
        else {
            return String.format("%02d:%02d %s", hour, minute, meridiem);
        }
    }

    /**
     * Seconds shown as m:ss, e.g. 125 gives "2:05". Minutes are not capped, so 3600 gives "60:00".
     */
    public static String formatClockDuration(int seconds)
    {
        int mins = seconds / 60;
        int sec = seconds % 60;

        return String.format("%01d:%02d", mins, sec);
    }

    /**
     * Today gives the 12-hour time with two spaces before AM or PM, showing Calendar.HOUR 0 as 12.
     * Yesterday gives the translated word. Any other day gives "d Mon yyyy".
     */
    public static String formatRelativeDate(int timestamp) {
        Calendar c = Calendar.getInstance();
        if (useGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        c.setTimeInMillis((long)timestamp * 1000L);

        if (isToday(timestamp)) {
            return (c.get(Calendar.HOUR) == 0 ? "12" : (c.get(Calendar.HOUR))) + ":"
                    + String.format("%02d", c.get(Calendar.MINUTE)) + "  "
                    + (c.get(Calendar.AM_PM) == 0 ? "AM" : "PM");
        }

        else if (isYesterday(timestamp)) {
            return AppUtils.translate("Yesterday");
        }

        return c.get(Calendar.DAY_OF_MONTH) + " "
                + monthAbbreviations[c.get(Calendar.MONTH)] + " "
                + c.get(Calendar.YEAR);
    }

    /**
     * Timestamps are epoch seconds. Both calendars use the same zone, and the method returns true
     * only when day of month, month and year all match.
     */
    public static boolean isToday(long timestamp) {
        Calendar today = Calendar.getInstance();
        if (useGmt) {
            today.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        Calendar c = Calendar.getInstance();
        if (useGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        c.setTimeInMillis((long)timestamp * 1000L);

        if (today.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)
                && today.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                && today.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return true;
        }
        else {
            return false;
        }
    }

    public static boolean isYesterday(long timestamp) {
        Calendar yesterday = Calendar.getInstance();
        if (useGmt) {
            yesterday.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        // add on DAY_OF_YEAR carries across month and year ends, so on the first day of a year the
        // comparison uses the last day of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar c = Calendar.getInstance();
        if (useGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        c.setTimeInMillis((long)timestamp * 1000L);

        if (yesterday.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)
                && yesterday.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                && yesterday.get(Calendar.YEAR) == c.get(Calendar.YEAR)) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Always read in Etc/GMT, whatever useGmt holds.
     */
    public static String formatDayMonthYear(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        c.setTimeInMillis(timestamp * 1000L);
        return c.get(Calendar.DAY_OF_MONTH) + " "
                + monthAbbreviations[c.get(Calendar.MONTH)] + " "
                + c.get(Calendar.YEAR);
    }

    /**
     * Builds GMT text shaped "Ddd Mon d, yyyy - h:mm", with am or pm placed directly after the
     * minutes. DAY_OF_WEEK runs from 1 for Sunday to 7, hence the -1.
     */
    public static String formatFullDateTime(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        c.setTimeInMillis(timestamp * 1000L);
        return dayAbbreviations[c.get(Calendar.DAY_OF_WEEK)-1] + " "
                + monthAbbreviations[c.get(Calendar.MONTH)] + " "
                + c.get(Calendar.DAY_OF_MONTH) + ", "
                + c.get(Calendar.YEAR) + " - "
                + ((c.get(Calendar.HOUR) == 0) ? 12 : c.get(Calendar.HOUR)) + ":"
                + String.format("%02d", c.get(Calendar.MINUTE))
                + (c.get(Calendar.AM_PM) == 0 ? "am" : "pm");
    }

    public static String formatLocalizedDate(long timestamp, boolean forceGmt) {
        Calendar c = Calendar.getInstance();
        if (useGmt || forceGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        c.setTimeInMillis(timestamp * 1000L);

        CDLanguage lang = DatabaseHelper.daoSession
                .getCDLanguageDao()
                .queryBuilder()
                .where(CDLanguageDao.Properties.id.eq(AppState.eventId))
                .where(CDLanguageDao.Properties.instanceid.eq(AppState.instanceId))
                .limit(1)
                .unique();

        if (lang != null && (lang.getLangcode().matches("zh-Hans") || lang.getLangcode().matches("zh-Hant") )) {
            // The Chinese form gives the translated weekday, then year, month number and day, each
            // followed by its translated or fixed unit. MONTH counts from 0, hence the +1.
            return AppUtils.translate(dayNames[c.get(Calendar.DAY_OF_WEEK)-1]) + " "
                    + c.get(Calendar.YEAR) + AppUtils.translate("yr")
                    + (c.get(Calendar.MONTH) + 1) + AppUtils.translate("MNTH") + " "
                    + c.get(Calendar.DAY_OF_MONTH) + "日";
        }
        else {
            return dayAbbreviations[c.get(Calendar.DAY_OF_WEEK)-1] + " "
                    + monthAbbreviations[c.get(Calendar.MONTH)] + " "
                    + c.get(Calendar.DAY_OF_MONTH) + ", "
                    + c.get(Calendar.YEAR);
        }
    }

    /**
     * The zone is set after the instant; Calendar keeps the instant and recomputes its fields for
     * the new zone, so this order gives the same result as the reverse.
     */
    public static Calendar toCalendar(long timestamp, boolean forceGmt) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timestamp * 1000L);
        if (useGmt || forceGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        return c;
    }

    public static String formatMonthDayYear(long timestamp, boolean forceGmt) {
        Calendar c = toCalendar(timestamp, forceGmt);
        return monthNames[c.get(Calendar.MONTH)] + " "
                + c.get(Calendar.DAY_OF_MONTH) + ", "
                + c.get(Calendar.YEAR);
    }

    public static String getWeekdayName(long timestamp, boolean forceGmt) {
        Calendar c = toCalendar(timestamp, forceGmt);
        return dayNames[c.get(Calendar.DAY_OF_WEEK)-1];
    }

    /**
     * "Ddd d Mon yyyy" followed by the 12-hour time from formatTimestamp, using the same zone
     * choice.
     */
    public static String formatDateLine(long timestamp, boolean forceGmt) {
        Calendar c = Calendar.getInstance();
        if (useGmt || forceGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        c.setTimeInMillis(timestamp * 1000L);
        return dayAbbreviations[c.get(Calendar.DAY_OF_WEEK)-1] + " "
                + c.get(Calendar.DAY_OF_MONTH)  + " "
                + monthAbbreviations[c.get(Calendar.MONTH)] + " "
                + c.get(Calendar.YEAR) + " " + formatTimestamp(true, timestamp, forceGmt);
    }

    /**
     * In 12-hour mode HOUR 0 shows as 12; Chinese puts the translated meridiem first with a
     * zero-padded hour, and other languages give "h:mm am". 24-hour mode uses HOUR_OF_DAY without
     * padding, e.g. "9:05" or "21:05", and ignores the language record.
     */
    public static String formatTimestamp(boolean is12h, long timestamp, boolean forceGmt) {
        Calendar c = Calendar.getInstance();
        if (useGmt || forceGmt) {
            c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        }
        c.setTimeInMillis(timestamp * 1000L);

        CDLanguage lang = DatabaseHelper.daoSession
                .getCDLanguageDao()
                .queryBuilder()
                .where(CDLanguageDao.Properties.id.eq(AppState.eventId))
                .where(CDLanguageDao.Properties.instanceid.eq(AppState.instanceId))
                .limit(1)
                .unique();
        if (is12h) {
            if (lang != null && (lang.getLangcode().matches("zh-Hans") || lang.getLangcode().matches("zh-Hant") )) {
                return String.format("%s %02d:%02d ", AppUtils.translate((c.get(Calendar.AM_PM) == 0 ? "am" : "pm")), (c.get(Calendar.HOUR) == 0) ? 12 : c.get(Calendar.HOUR), c.get(Calendar.MINUTE));
            }
            else {
                return ((c.get(Calendar.HOUR) == 0) ? "12" : (c.get(Calendar.HOUR))) + ":"
                        + String.format("%02d", c.get(Calendar.MINUTE)) + " "
                        + (c.get(Calendar.AM_PM) == 0 ? "am" : "pm");
            }
        }
        else {
            return c.get(Calendar.HOUR_OF_DAY) + ":"
                    + String.format("%02d", c.get(Calendar.MINUTE));
        }
    }

    /**
     * getTimeInMillis is the instant itself, so only the two timestamps matter. If to is 241 s
     * after from, 241,000 > 240,000 returns true; a gap of exactly 240 s, or any earlier to,
     * returns false.
     */
    public static boolean isMoreThanFourMinutesApart(long fromTimestamp, long toTimestamp) {
        Calendar fromCal = Calendar.getInstance();
        if (useGmt) {
            fromCal.setTimeZone(TimeZone.getTimeZone(AppUtils.getConfig("event_timezone")));
        }
        fromCal.setTimeInMillis(fromTimestamp * 1000L);

        Calendar toCal = Calendar.getInstance();
        if (useGmt) {
            toCal.setTimeZone(TimeZone.getTimeZone(AppUtils.getConfig("event_timezone")));
        }
        toCal.setTimeInMillis(toTimestamp * 1000L);

        long diff = TimeUnit.MILLISECONDS.convert(4, TimeUnit.MINUTES);
        long diffInMillisec = toCal.getTimeInMillis() - fromCal.getTimeInMillis();

        return diffInMillisec > diff;
    }

    /**
     * Today gives only the time, yesterday the translated word plus the time, and any other day
     * the GMT date from formatDayMonthYear plus the time. The time part is read without forced
     * GMT.
     */
    public static String formatClockTime(boolean is12h, long timestamp) {
        Calendar c = Calendar.getInstance();
        if (useGmt) {
            c.setTimeZone(TimeZone.getTimeZone(AppUtils.getConfig("event_timezone")));
        }
        c.setTimeInMillis(timestamp * 1000L);

        if (isToday(timestamp)) {
            return formatTimestamp(is12h, timestamp, false);
        }

        else if (isYesterday(timestamp)) {
            return AppUtils.translate("Yesterday") + " " + formatTimestamp(is12h, timestamp, false);
        }

        return formatDayMonthYear(timestamp) + " " + formatTimestamp(is12h, timestamp, false);
    }

    /**
     * Makes the same three choices, but forceGmt reaches only the time part; the today and
     * yesterday tests still follow useGmt.
     */
    public static String formatClockTime(boolean is12h, long timestamp, boolean forceGmt) {
        if (isToday(timestamp)) {
            return formatTimestamp(is12h, timestamp, forceGmt);
        }

        else if (isYesterday(timestamp)) {
            return AppUtils.translate("Yesterday") + " " + formatTimestamp(is12h, timestamp, forceGmt);
        }

        return formatDayMonthYear(timestamp) + " " + formatTimestamp(is12h, timestamp, forceGmt);
    }

    public static String formatTimestamp(boolean is12h, long timestamp) {
        return formatTimestamp(is12h, timestamp, false);
    }

    // The start time of a meeting slot, in event (GMT) time
    public static String formatTimeSlot(Integer timestamp, boolean is12h) {
        // Always uses Etc/GMT. Auto-unboxing means a null timestamp throws NullPointerException.
        return formatTimestamp(is12h, timestamp, true);
    }

    /**
     * Splits the input as a count of minutes: 90 gives "1 hour 30 minutes", 60 gives "1 hour" once
     * trim removes the trailing space, and 0 gives no words at all.
     */
    public static String formatDurationWords(int timestamp) {
        String text = "";
        int hours = timestamp / 60;
        int minutes = timestamp % 60;

        if (hours > 0) {
            text += hours + " " + ((hours == 1) ? AppUtils.translate("hour") : AppUtils.translate("hours")) + " ";
        }

        if (minutes > 0) {
            text += minutes + " " + ((minutes == 1) ? AppUtils.translate("minute") : AppUtils.translate("minutes"));
        }

        return text.trim();
    }

    // Reverses the inner words and places the first word before the last one
    public static String reorderWords(String text) {
        // "a b c d" splits into four words; the loop appends c and then b, and then a and d
        // follow, giving "c b a d". Two words come back in their original order, and a single word
        // "x" gives "x x". A null text throws, and the catch returns an empty string.
        try {
            String[] words = text.split(" ");

            StringBuilder reverseStr = new StringBuilder();

            if (words.length > 0) {
                for (int i = words.length - 2; i > 0; i--) {
                    reverseStr.append(words[i]).append(" ");
                }

                return reverseStr.append(words[0]).append(" ").append(words[words.length - 1]).toString();
            }

            return text;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }

    }

    /**
     * Indexed by Calendar.MONTH, where 0 is January.
     */
    private static final String[] monthNames = new String[] {
        "January", "February", "March", "April", "May", "June",
    "July", "August", "September", "October", "November", "December"
    };

    private static final String[] monthAbbreviations = new String[] {
            "Jan", "Feb", "Mar", "Apr", "May",
            "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"
    };

    /**
     * Both day tables are indexed by DAY_OF_WEEK minus one, where 0 is Sunday.
     */
    private static final String[] dayNames = new String[] {
            "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"
    };

    private final static String[] dayAbbreviations = new String[] {
            "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
    };

    public static class IntHolder {
        public int value;
    }
}
