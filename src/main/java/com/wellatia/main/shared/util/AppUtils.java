/*
 * Static helpers shared across the app, many reached through several alias names that only forward
 * to one implementation. Event settings are read from the CDSetting table through
 * DatabaseHelper.daoSession for AppState.instanceId, and text is translated through
 * AppState.cachedValues. Sync timestamps and the unread count live in the default shared
 * preferences. Work is sent to a daemon cached pool or posted to a main-thread handler. getContext
 * needs init or AppState.appContext to have been set first, so most preference, resource and toast
 * helpers rely on one of the two having run.
 */
package com.wellatia.main.shared.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.toolbox.RequestFuture;
import com.crashlytics.android.Crashlytics;
import com.wellatia.main.App;
import com.wellatia.main.greendao.CDSettingDao;
import com.wellatia.main.greendao.FlaggedRecord;
import com.wellatia.main.greendao.PairRecord;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.model.AttendeeView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * App-wide helpers: event settings and translations, preferences and sync timestamps,
 * threads, messages, screen titles and keyboard.
 */
public class AppUtils {
    private static final String TAG = "AppUtils";
    /**
     * Sync timestamps are stored under this prefix plus the sync name, for example
     * "maxTimeStampUpdated_GetSocial".
     */
    private static final String SYNC_TIMESTAMP_PREFIX = "maxTimeStampUpdated_";
    private static final String SOCIAL_SYNC = "GetSocial";
    /**
     * How often runWhenReady checks again while a sync is running.
     */
    private static final long READY_CHECK_MS = 500;

    /**
     * Holds the application context, not an activity, so keeping it in a static field does not
     * hold on to a screen.
     */
    private static Context appContext;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Cached pool: a new daemon thread is made when none is idle, and idle threads are reused, so
     * background tasks never wait in a queue.
     */
    private static final ExecutorService backgroundPool = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "AppUtils-background");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        // Falls back to the context stored in AppState when init has not been called.
        return appContext != null ? appContext : AppState.appContext;
    }

    public static void initAppState(Context context, Activity activity) {
        // The application context is stored only once, but the current activity and the
        // preferences are refreshed on every call.
        if (AppState.appContext == null) {
            AppState.appContext = context.getApplicationContext();
        }
        AppState.currentActivity = activity;
        AppState.loadPreferences();
    }

    // region preferences and sync timestamps

    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public static SharedPreferences getEndpointPreferences() {
        return getPreferences();
    }

    public static String getApiKey() {
        // A non-empty AppState.apiKey wins; otherwise the key saved in UserPrefs under "apikey" is
        // used. isLoggedIn treats an empty result as logged out.
        return AppState.apiKey == null || AppState.apiKey.isEmpty() ? UserPrefs.getString("apikey") : AppState.apiKey;
    }

    public static boolean isLoggedIn() {
        return !getApiKey().isEmpty();
    }

    public static int getSyncTimestamp(String syncName) {
        // Returns 0 for a sync that has never been recorded.
        return getPreferences().getInt(SYNC_TIMESTAMP_PREFIX + syncName, 0);
    }

    public static int getSyncTimestamp() {
        // The no-argument getter and setter, and the LastSocial pair below, all use the
        // "GetSocial" sync name.
        return getSyncTimestamp(SOCIAL_SYNC);
    }

    public static void setSyncTimestamp(int timestamp) {
        getPreferences().edit().putInt(SYNC_TIMESTAMP_PREFIX + SOCIAL_SYNC, timestamp).apply();
    }

    public static int getLastSocialTimestamp() {
        return getSyncTimestamp();
    }

    public static void setLastSocialTimestamp(int timestamp) {
        setSyncTimestamp(timestamp);
    }

    public static int getTimestamp(String syncName) {
        return getSyncTimestamp(syncName);
    }

    public static int getRequestCode(String syncName) {
        return getSyncTimestamp(syncName);
    }

    public static int getCurrentTimestamp() {
        // Current time in seconds, narrowed to int to match the stored timestamp columns.
        return TimeUtil.currentSeconds().intValue();
    }

    /**
     * Stores the newest timestamp_updated of the given DAOs' tables as the next sync start.
     */
    public static void markSynced(String syncName, Class[] daoClasses) {
        // Without an open database nothing is written, and the stored timestamp stays as it was.
        if (DatabaseHelper.daoSession == null) {
            return;
        }
        // DAOs are matched by their exact class; a DAO class not in the array is skipped.
        List<Class> wanted = Arrays.asList(daoClasses);
        // Starting from the stored value keeps the timestamp from moving backwards. For example,
        // with 1000 stored and table maxima of 900 and 1200, 1200 is saved; with empty tables,
        // 1000 stays.
        int newest = getSyncTimestamp(syncName);
        for (AbstractDao<?, ?> dao : DatabaseHelper.daoSession.getAllDaos()) {
            if (!wanted.contains(dao.getClass())) {
                continue;
            }
            String column = null;
            for (Property property : dao.getProperties()) {
                // The column is matched without regard to case; a table without such a column is
                // skipped.
                if (property.columnName.equalsIgnoreCase("TIMESTAMP_UPDATED")) {
                    column = property.columnName;
                }
            }
            if (column == null) {
                continue;
            }
            Cursor cursor = DatabaseHelper.daoSession.getDatabase()
                    .rawQuery("SELECT MAX(" + column + ") FROM " + dao.getTablename(), null);
            try {
                // MAX over an empty table returns one row holding NULL, which this check skips.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    newest = Math.max(newest, cursor.getInt(0));
                }
            } finally {
                cursor.close();
            }
        }
        // apply writes in the background, so a read straight after this returns the new value from
        // memory.
        getPreferences().edit().putInt(SYNC_TIMESTAMP_PREFIX + syncName, newest).apply();
    }

    public static void saveTimestamp(String syncName, Class[] daoClasses) {
        markSynced(syncName, daoClasses);
    }

    public static void recordSync(String syncName, Class[] daoClasses) {
        markSynced(syncName, daoClasses);
    }

    public static RequestFuture<Object> newFuture() {
        return RequestFuture.newFuture();
    }

    public static int getThemeId(App app) {
        return app.getApplicationInfo().theme;
    }

    public static void saveNotificationCount(Context context, int count) {
        getPreferences().edit().putInt("unreadNotificationCount", count).apply();
    }

    public static void updateUnreadBadge(Context context, int count) {
        saveNotificationCount(context, count);
    }

    public static void setBadgeCount(Context context, int count) {
        saveNotificationCount(context, count);
    }

    public static void setNotificationBadge(Context context, int count) {
        saveNotificationCount(context, count);
    }

    // endregion

    // region event settings

    /**
     * The value of an event setting (CDSetting variable) of the current event, or "".
     */
    public static String getSetting(String variable) {
        // Without a database or a current event every setting reads as "".
        if (DatabaseHelper.daoSession == null || AppState.instanceId == null || AppState.instanceId.isEmpty()) {
            return "";
        }
        try {
            // limit(1) keeps unique from failing when an event holds the same variable twice; the
            // first row found is used. Query errors are logged and also give "".
            PairRecord setting = DatabaseHelper.daoSession.getCDSettingDao().queryBuilder()
                    .where(CDSettingDao.Properties.Variable.eq(variable),
                            CDSettingDao.Properties.InstanceId.eq(AppState.instanceId))
                    .limit(1).unique();
            if (setting == null || setting.getValue() == null) {
                return "";
            }
            return setting.getValue();
        } catch (Exception e) {
            Log.w(TAG, "Setting " + variable + " could not be read", e);
            return "";
        }
    }

    /**
     * This alias and those below all return getSetting unchanged.
     */
    public static String getOption(String variable) {
        return getSetting(variable);
    }

    public static String getOptionValue(String variable) {
        return getSetting(variable);
    }

    public static String getConfig(String variable) {
        return getSetting(variable);
    }

    public static String getConfigString(String variable) {
        return getSetting(variable);
    }

    public static String getConfigText(String variable) {
        return getSetting(variable);
    }

    public static String getPref(String variable) {
        return getSetting(variable);
    }

    public static String getPreference(String variable) {
        return getSetting(variable);
    }

    public static String getString(String variable) {
        return getSetting(variable);
    }

    public static String getStringPref(String variable) {
        return getSetting(variable);
    }

    public static String getStoredString(String variable) {
        return getSetting(variable);
    }

    /**
     * A color setting as "#RRGGBB"; the theme's brand color when the event has none.
     */
    public static String getColorValue(String variable) {
        // Blank and "0" both count as unset and give the brand colour as hex text. Any other value
        // is returned trimmed, without a format check.
        String value = getSetting(variable).trim();
        if (value.isEmpty() || value.equals("0")) {
            ThemeColors theme = ThemeColors.getInstance();
            return theme.toHexString(theme.getBrandBg());
        }
        return value;
    }

    public static boolean isOptionEnabled(String variable) {
        String value = getSetting(variable).trim();
        // Only "1" or "true" in any case, after trimming, count as on; "yes", "0" or a missing
        // setting count as off.
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    /**
     * The boolean aliases below all forward to isOptionEnabled.
     */
    public static boolean getBooleanOption(String variable) {
        return isOptionEnabled(variable);
    }

    public static boolean getBooleanSetting(String variable) {
        return isOptionEnabled(variable);
    }

    public static boolean getBoolean(String variable) {
        return isOptionEnabled(variable);
    }

    public static boolean getBooleanPref(String variable) {
        return isOptionEnabled(variable);
    }

    /**
     * An option ("option_...") that is switched on, or a module of the event that is activated.
     */
    public static boolean isFeatureEnabled(String feature) {
        // Names starting with "option_" are read as settings. Any other name is looked up as a
        // module: "agenda", for example, is searched as "ipad_module_agenda".
        if (feature.startsWith("option_")) {
            return isOptionEnabled(feature);
        }
        return DatabaseHelper.daoSession != null && ModuleUtils.findModule("ipad_module_" + feature) != null;
    }

    // endregion

    // region text

    /**
     * The event's translation of a text (language file loaded into AppState.cachedValues), or the text.
     */
    public static String translate(String text) {
        if (text == null) {
            return "";
        }
        // The upper-case form is tried before the exact text. For "Just now", the key "JUST NOW"
        // is checked, then "Just now", and if neither is found the text comes back unchanged.
        if (AppState.cachedValues.size() > 0) {
            String translated = AppState.cachedValues.get(text.toUpperCase());
            if (translated == null) {
                translated = AppState.cachedValues.get(text);
            }
            if (translated != null) {
                return translated;
            }
        }
        return text;
    }

    /**
     * Each alias down to formatFieldName forwards to translate unchanged.
     */
    public static String localize(String text) {
        return translate(text);
    }

    public static String formatText(String text) {
        return translate(text);
    }

    public static String transformText(String text) {
        return translate(text);
    }

    public static String formatTitle(String text) {
        return translate(text);
    }

    public static String formatString(String text) {
        return translate(text);
    }

    public static String formatLabel(String text) {
        return translate(text);
    }

    public static String toDisplayText(String text) {
        return translate(text);
    }

    public static String formatMessage(String text) {
        return translate(text);
    }

    public static String createMessage(String text) {
        return translate(text);
    }

    public static String formatFieldName(String text) {
        return translate(text);
    }

    public static String formatExhibitorName(String name) {
        // A null name becomes "" and is trimmed before translation.
        return translate(safeString(name).trim());
    }

    public static String safeText(String text) {
        return translate(safeString(text));
    }

    public static String capitalize(String text) {
        String translated = translate(text);
        // Only the first character is upper-cased, after translation: "hello" becomes "Hello" when
        // no translation exists.
        if (translated.isEmpty()) {
            return translated;
        }
        return translated.substring(0, 1).toUpperCase() + translated.substring(1);
    }

    /**
     * A chat message with its "%@" placeholders filled with the message time.
     */
    public static String formatMessage(Context context, String message, int channelId, long timestamp) {
        // Every "%@" in the translated message is replaced by the same formatted clock time.
        return translate(message).replace("%@", TimeUtil.formatClockTime(true, timestamp));
    }

    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    public static String cleanText(String text) {
        return safeString(text).trim();
    }

    public static String sanitize(String text) {
        // Runs of any whitespace, line breaks included, become a single space: "  a \n b " becomes
        // "a b".
        return safeString(text).trim().replaceAll("\\s+", " ");
    }

    public static String formatHtml(String html) {
        return safeText(html);
    }

    public static String toHtml(String html) {
        return formatHtml(html);
    }

    /**
     * The plain text of an HTML text.
     */
    public static String formatDisplayText(String html) {
        // Tags are dropped and entities decoded by Html.fromHtml, then the result is trimmed.
        return Html.fromHtml(safeString(html)).toString().trim();
    }

    public static String encodeUrl(String url) {
        // Reserved URL characters and '%' are left as they are, so an already-encoded URL is not
        // encoded twice.
        return Uri.encode(safeString(url), ":/?#[]@!$&()*+,;=%");
    }

    public static String normalizeUrl(String url) {
        String trimmed = safeString(url).trim();
        if (!trimmed.isEmpty() && !trimmed.contains("://")) {
            return "http://" + trimmed;
        }
        return trimmed;
    }

    public static String formatDate(Number timestamp) {
        return timestamp == null ? "" : TimeUtil.formatClockTime(true, timestamp.longValue());
    }

    public static String formatTimestamp(int timestamp) {
        return TimeUtil.formatClockTime(true, timestamp);
    }

    public static String formatTime(int timestamp) {
        return TimeUtil.formatClockTime(true, timestamp);
    }

    /**
     * How long ago the timestamp was: minutes, hours, days, or the date after a week.
     */
    public static String formatDuration(int timestamp) {
        // Elapsed seconds choose the unit, with whole numbers rounded down: 150 seconds gives "2
        // mins ago" and 3600 gives "1 hour ago". From seven days on, the date is shown. A
        // timestamp in the future gives a negative value and so "Just now".
        long elapsed = TimeUtil.currentSeconds() - timestamp;
        if (elapsed < 60) {
            return translate("Just now");
        }
        if (elapsed < 3600) {
            long minutes = elapsed / 60;
            return minutes + " " + translate(minutes == 1 ? "min ago" : "mins ago");
        }
        if (elapsed < 86400) {
            long hours = elapsed / 3600;
            return hours + " " + translate(hours == 1 ? "hour ago" : "hours ago");
        }
        if (elapsed < 7 * 86400) {
            long days = elapsed / 86400;
            return days + " " + translate(days == 1 ? "day ago" : "days ago");
        }
        return TimeUtil.formatDayMonthYear(timestamp);
    }

    public static boolean isEmailValid(String email) {
        // The address is trimmed before it is matched against Android's e-mail pattern; null is
        // invalid.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmailValid(email);
    }

    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * Queries shorter than three characters are searched when they are written in a CJK script.
     */
    public static boolean isShortQueryAllowed(String query) {
        // One Han, Hiragana, Katakana or Hangul code point is enough to allow the short query; an
        // empty query returns false.
        for (int i = 0; i < query.length(); i++) {
            Character.UnicodeScript script = Character.UnicodeScript.of(query.codePointAt(i));
            if (script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                    || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL) {
                return true;
            }
        }
        return false;
    }

    public static void sortList(List<Integer> list) {
        Collections.sort(list);
    }

    // endregion

    // region profiles and content

    public static String getFullName(ProfileRecord profile) {
        if (profile == null) {
            return "";
        }
        // Missing names count as empty, and trim drops the joining space, so a profile with only a
        // first name gives just that name.
        return (safeString(profile.getFirstName()) + " " + safeString(profile.getLastName())).trim();
    }

    public static String getDisplayName(ProfileRecord profile) {
        return getFullName(profile);
    }

    public static String getImageText(ProfileRecord profile) {
        return getFullName(profile);
    }

    public static String getImageUrl(ProfileRecord profile) {
        return profile == null ? "" : safeString(profile.getPhotoPath());
    }

    public static String getPhotoUrl(ProfileRecord profile) {
        return getImageUrl(profile);
    }

    public static String buildShareText(AttendeeView canvas) {
        String message = safeString(canvas.getAttendee().getText2());
        // "NOMESSAGE", in any case, means there is no message text.
        if (message.equalsIgnoreCase("NOMESSAGE")) {
            message = "";
        }
        String photo = safeString(canvas.getAttendee().getText1());
        if (!photo.isEmpty()) {
            // The photo URL goes on its own line; trim removes the leading line break when there
            // is no message.
            message = (message + "\n" + ImageLoader.getInstance().getFileUrl(photo)).trim();
        }
        return message;
    }

    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");
        Intent chooser = Intent.createChooser(sendIntent, null);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Marks a content item read and queues the read flag for the server.
     */
    public static void markContentRead(ProfileRecord3 content) {
        // Items without an id are ignored, since the id keys the queued flag.
        if (content == null || content.getId() == null) {
            return;
        }
        try {
            content.setTimestampRead(getCurrentTimestamp());
            DatabaseHelper.daoSession.update(content);
            int contentId = content.getId().intValue();
            // insertOrReplace keyed by the content id keeps a single queued row per item, however
            // often it is opened.
            DatabaseHelper.daoSession.insertOrReplace(new FlaggedRecord((long) contentId, contentId, "content", false));
        } catch (Exception e) {
            // Any failure, including a missing database session, is printed and swallowed, so
            // opening content never throws here.
            e.printStackTrace();
        }
    }

    public static void openContent(ProfileRecord3 content) {
        markContentRead(content);
    }

    public static void showContent(ProfileRecord3 content) {
        markContentRead(content);
    }

    public static void resetState() {
        AppState.isLoadingData = false;
    }

    // endregion

    // region threads

    public static void runInBackground(Runnable task) {
        // Returns at once; the task runs on a pool thread.
        backgroundPool.execute(task);
    }

    public static void runAsync(Runnable task) {
        runInBackground(task);
    }

    public static void execute(Runnable task) {
        runInBackground(task);
    }

    public static void runOnMainThread(Runnable task) {
        // The task is always posted, even from the main thread, so it runs after the current
        // message rather than immediately.
        mainHandler.post(task);
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void post(Runnable task) {
        runOnMainThread(task);
    }

    /**
     * The user is in an event whose data can be used.
     */
    public static boolean isReady() {
        // Needs an open database, a non-empty API key and a current event id, all at once.
        return DatabaseHelper.daoSession != null && !getApiKey().isEmpty()
                && AppState.instanceId != null && !AppState.instanceId.isEmpty();
    }

    /**
     * Runs the task on the main thread once no sync is running.
     */
    public static void runWhenReady(final Runnable task) {
        // The same runnable re-posts itself every 500 ms while AppState.isSyncing is true, so the
        // task runs on the main thread only after syncing stops. If syncing never stops, it never
        // runs.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (AppState.isSyncing) {
                    mainHandler.postDelayed(this, READY_CHECK_MS);
                } else {
                    task.run();
                }
            }
        });
    }

    // endregion

    // region device and app state

    public static int dpToPx(float dp) {
        // Rounded to the nearest pixel: 10dp at density 1.5 gives 15px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getContext().getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int getDimensionPixelSize(int dimenRes) {
        return getContext().getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * Label text size in dp, larger on tablets.
     */
    public static float adjustTextSize(float textSize) {
        // On screens whose smallest width is at least 600dp, sizes grow by half: 14 becomes 21.
        return isTablet() ? textSize * 1.5f : textSize;
    }

    public static boolean isTablet() {
        return getContext().getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isTabletMode() {
        return isTablet();
    }

    public static boolean isTabMode() {
        // Tab-bar mode is an event option, not a device property.
        return isOptionEnabled("option_iphone_tabbarmode");
    }

    public static boolean isOnline() {
        return RestRequestBuilder.isNetworkAvailable();
    }

    public static boolean isNetworkAvailable() {
        return isOnline();
    }

    public static boolean isAppForeground() {
        // Foreground means more activity starts than stops have been counted.
        return App.startedCount > App.stoppedCount;
    }

    public static boolean isAppRunning() {
        return AppState.currentActivity != null && !AppState.currentActivity.isFinishing();
    }

    public static void hideKeyboard(Context context, Activity activity) {
        View focused = activity.getCurrentFocus();
        // Without a focused view, the decor view's window token is used, so the keyboard can still
        // be closed.
        if (focused == null) {
            focused = activity.getWindow().getDecorView();
        }
        hideKeyboard(context, focused);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        // Focus is requested first so the input method attaches to this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // endregion

    // region navigation and titles

    public static void launchMainScreen(Context context, Activity activity) {
        Intent intent = new Intent(context, SmNavigationActivity.class);
        // If the navigation screen is already in the stack, the screens above it are closed and it
        // is reused; the calling activity is then finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void logout(Context context, Activity activity) {
        SessionUtil.logout(context, activity);
    }

    public static void addFragment(FragmentActivity activity, Fragment fragment) {
        // add keeps the previous fragment underneath, and addToBackStack lets back remove the new
        // one.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.activity_mainframe, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static void openFragment(FragmentActivity activity, Fragment fragment) {
        addFragment(activity, fragment);
    }

    public static void showFragment(FragmentActivity activity, Fragment fragment) {
        addFragment(activity, fragment);
    }

    public static void replaceFragment(FragmentActivity activity, Fragment fragment) {
        // Unlike addFragment, this removes the fragment currently in the frame; back restores it.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_mainframe, fragment)
                .addToBackStack(null)
                .commit();
    }

    public static void setScreenTitle(Activity activity, String title) {
        if (activity == null) {
            return;
        }
        String text = translate(title);
        // The navigation activity shows its title in its own toolbar; other activities use the
        // window title.
        if (activity instanceof SmNavigationActivity) {
            ((SmNavigationActivity) activity).setToolbarTitle(text);
        } else {
            activity.setTitle(text);
        }
    }

    public static void setScreenTitle(Activity activity, int titleRes) {
        if (activity != null) {
            setScreenTitle(activity, activity.getString(titleRes));
        }
    }

    public static void setTitle(Activity activity, String title) {
        setScreenTitle(activity, title);
    }

    public static void setTitle(Activity activity, int titleRes) {
        setScreenTitle(activity, titleRes);
    }

    public static void setActionBarTitle(Activity activity, String title) {
        setScreenTitle(activity, title);
    }

    public static void setActivityTitle(Activity activity, String title) {
        setScreenTitle(activity, title);
    }

    public static void setToolbarTitle(Activity activity, String title) {
        setScreenTitle(activity, title);
    }

    /**
     * The title the screen shows, or "" when it has none of its own.
     */
    public static String getScreenTitle(Activity activity) {
        // Other activities fall back to a "title" intent extra, with a null extra read as "".
        if (activity instanceof SmNavigationActivity) {
            return ((SmNavigationActivity) activity).getTitleText();
        }
        if (activity != null && activity.getIntent().hasExtra("title")) {
            return safeString(activity.getIntent().getStringExtra("title"));
        }
        return "";
    }

    public static String getSessionKey(Activity activity) {
        return getApiKey();
    }

    // endregion

    // region messages

    public static void showToast(String message) {
        // The text is translated on the calling thread and shown on the main thread, so the method
        // can be called from any thread.
        final String text = translate(message);
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showToast(int messageRes) {
        showToast(getContext().getString(messageRes));
    }

    public static void showToast(Context context, int count) {
        saveNotificationCount(context, count);
    }

    public static void showToast(Activity activity, String message) {
        showToast(message);
    }

    public static void showMessage(String message) {
        showToast(message);
    }

    public static void showMessage(int messageRes) {
        showToast(messageRes);
    }

    public static void showMessageRes(int messageRes) {
        showToast(messageRes);
    }

    public static void displayMessage(String message) {
        showToast(message);
    }

    public static void displayMessage(int messageRes) {
        showToast(messageRes);
    }

    public static void showToastMessage(String message) {
        showToast(message);
    }

    public static void showErrorToast(String message) {
        showToast(message);
    }

    public static void showError(String message) {
        showToast(message);
    }

    public static void showGenericError() {
        showToast(R.string.error_message_rest);
    }

    public static void showError() {
        showGenericError();
    }

    public static void showError(Context context, Activity activity) {
        showGenericError();
    }

    public static void showErrorMessage() {
        showGenericError();
    }

    public static void showRequestError() {
        showGenericError();
    }

    public static void handleRequestError() {
        showGenericError();
    }

    public static void onRequestFailed() {
        showGenericError();
    }

    public static void notifyFailure() {
        showGenericError();
    }

    public static void handleMissingData() {
        showGenericError();
    }

    public static void dismissLoading() {
        showGenericError();
    }

    public static void dismissProgress() {
        showGenericError();
    }

    public static void showNetworkError(Context context, Activity activity) {
        hideKeyboard(context, activity);
    }

    public static void showNetworkAlert(Context context, Activity activity) {
        showNetworkErrorDialog(context, activity);
    }

    public static void showConnectionError(Context context, Activity activity) {
        showNetworkErrorDialog(context, activity);
    }

    public static void showNoConnectionDialog(Context context, Activity activity) {
        showNetworkErrorDialog(context, activity);
    }

    public static void showNetworkErrorDialog(Context context, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            // When no live activity can host a dialog, a toast is shown instead.
            showToast(R.string.no_connection);
            return;
        }
        showAlert(activity, activity.getString(R.string.error_message_internet));
    }

    /**
     * Tells the user that a push notification could not be shown for the screen.
     */
    public static void showNotification(Context context, Activity activity) {
        showToast(R.string.error_message_rest);
    }

    public static void showAlert(String message) {
        // The alert is shown over the activity recorded in AppState; with none, or one that is
        // finishing, it falls back to a toast.
        Activity activity = AppState.currentActivity;
        if (activity == null || activity.isFinishing()) {
            showToast(message);
        } else {
            showAlert(activity, message);
        }
    }

    public static void showAlert(Activity activity, String message) {
        // A null listener on the positive button lets it simply close the alert.
        new AlertDialog.Builder(activity)
                .setMessage(translate(message))
                .setPositiveButton(translate(activity.getString(R.string.ok)), null)
                .show();
    }

    // endregion

    // region logging

    public static void logEvent(String name, EventKind kind) {
        // Writes a line such as "KIND: name" to the Crashlytics log, using the enum's string form.
        Crashlytics.log(kind + ": " + name);
    }

    public static void logScreen(String name, EventKind kind) {
        logEvent(name, kind);
    }

    public static void logScreen(Activity activity, String name) {
        logEvent(name, EventKind.TRANSACTION);
    }

    public static void logScreenEvent(String name, EventKind kind) {
        logEvent(name, kind);
    }

    public static void logScreenView(String name, EventKind kind) {
        logEvent(name, kind);
    }

    public static void trackEvent(String name, EventKind kind) {
        logEvent(name, kind);
    }

    public static void trackScreen(String name, EventKind kind) {
        logEvent(name, kind);
    }

    public static void trackScreen(Activity activity, String name) {
        logEvent(name, EventKind.TRANSACTION);
    }

    public static void log(String name, EventKind kind) {
        logEvent(name, kind);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    // endregion
}
