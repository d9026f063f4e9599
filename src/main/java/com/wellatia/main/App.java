/*
 * Starts the process: optionally turns on crash reporting, registers activity lifecycle trackers,
 * opens the greenDAO database into DatabaseHelper.daoSession, runs a one-time preference
 * migration, and then starts the remaining libraries. The database has to be open before the
 * migration runs, because the migration recreates tables through that session. Two static counters
 * record how many activity starts and stops the nested callbacks have seen.
 */
package com.wellatia.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.wellatia.main.greendao.DaoMaster;
import com.wellatia.main.shared.util.DatabaseMigrator;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.util.NotificationHelper;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

public class App extends androidx.multidex.MultiDexApplication {

    /**
     * Preference key whose true value marks migrateToV81 as done. It is written only after every
     * other migration step has finished.
     */
    public static String upgradeFlagKey = "hasUpgradedToV81";
    
    @Override
    @SuppressLint("NewApi")
    public void onCreate() {

        super.onCreate();

        if (BuildFlags.ENABLE_CRASH_REPORTING) {
            io.fabric.sdk.android.Fabric.with(this, new Crashlytics());
        }

        // Steps run in order. If one throws, every later step is skipped and the exception is only
        // printed, so startup continues with whatever state was already set.
        try {
            registerActivityLifecycleCallbacks(new ForegroundTracker());

            AppState.cachePath = getExternalCacheDir() + "/" + getPackageName();
            AppState.appContext = this;

            FileUtils.initCacheDirectory(this);
            // Must come before migrateToV81, because createSessionTables acts only when
            // DatabaseHelper.daoSession is non-null, and initDatabase is what sets it.
            initDatabase();
            migrateToV81();
            AppUtils.init(getApplicationContext());

            registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
            net.danlew.android.joda.JodaTimeAndroid.init(this);
            AppUtils.getPreferences().edit().putInt("themeID", AppUtils.getThemeId(this)).apply();

            // The token arrives asynchronously and this listener sets it only on success, so
            // AppState.fcmToken is null until then.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                @Override
                public void onSuccess(InstanceIdResult instanceIdResult) {
                    AppState.fcmToken = instanceIdResult.getToken();
                }
            });

            NotificationHelper.init(getApplicationContext());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void migrateToV81() {
        //Check for V8.1 upgrade and migrate settings
        boolean upgraded = UserPrefs.getBoolean2(upgradeFlagKey);
        if (!upgraded) {
            // Values are read into AppState before clearSession and the table rebuild, then
            // written back, so apikey, qrcode, user_email, instanceid and userid survive whatever
            // clearSession removes. userId is stored as text, so 42 becomes "42".
            AppState.loadPreferences();
            UserPrefs.clearSession();
            DatabaseHelper.createSessionTables();
            UserPrefs.saveString("apikey", AppState.apiKey);
            UserPrefs.saveString("qrcode", AppState.qrCode);
            UserPrefs.saveString("user_email", AppState.userEmail);
            UserPrefs.saveString("instanceid", AppState.instanceId);
            UserPrefs.saveString("userid", Integer.toString(AppState.userId));
            // Written last, so if any step above throws, the flag stays unset and the migration
            // runs again on the next launch.
            UserPrefs.saveBoolean(upgradeFlagKey, true);
        }
    }

    /**
     * Counts starts and stops into the static fields below. On each resume it reloads the API key
     * from preferences, defaulting to an empty string, when the in-memory key is null or empty.
     */
    public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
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
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (AppState.apiKey == null || AppState.apiKey.isEmpty()) {
                AppState.apiKey = AppUtils.getPreferences().getString("apikey", "");
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            stoppedCount++;
        }
    }

    private void initDatabase() {
        // greenDAO calls onUpgrade from getWritableDb when the stored schema version is older than
        // the generated one. The resulting db backs a new DaoSession that is stored in
        // DatabaseHelper.daoSession.
        org.greenrobot.greendao.database.Database db = new DaoMaster.DevOpenHelper(App.this, "aci-db", null) {
            @Override
            public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion,
                          int newVersion) {

                // Clears the saved instance id on every schema upgrade, whether the migration
                // succeeds or not.
                UserPrefs.saveString("instanceid", "");

                boolean allSchemaChangesMade = true;
                String logMessage;

                logMessage = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by using DatabaseMigrator";
                Log.d("greenDAO", logMessage);

                // Migrates one version at a time and stops at the first failure. For example, old
                // 3 and new 5 calls migrate(db, 3) and then migrate(db, 4); if migrate(db, 3)
                // returns false, step 4 is never tried.
                for (int schemaNumber = oldVersion; schemaNumber < newVersion; schemaNumber++)  {
                    if (!DatabaseMigrator.migrate(db, schemaNumber)) {
                        logMessage = "Could not migrate from schema from schema: " + schemaNumber + " to " + (schemaNumber +1);
                        Log.d("greenDao", logMessage);
                        allSchemaChangesMade = false;
                        break;
                    }
                }

                //fall back to recreating the tables when a migration step failed
                if (!allSchemaChangesMade) {
                    // DevOpenHelper's default upgrade drops and recreates all tables, so their
                    // data is lost; the three sync timestamps below are reset to 0 to match the
                    // emptied tables.
                    super.onUpgrade(db, oldVersion, newVersion);
                    //reset sync timestamps
                    AppUtils.getPreferences().edit().putInt("maxTimeStampUpdated_DownloadAll", 0).apply();
                    AppUtils.getPreferences().edit().putInt("maxTimeStampUpdated_DownloadMinimal", 0).apply();
                    AppUtils.getPreferences().edit().putInt("maxTimeStampUpdated_GetSocial", 0).apply();
                }
            }
        }.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        DatabaseHelper.daoSession = daoMaster.newSession();
    }

    /**
     * These counters are cumulative and never decremented. startedCount minus stoppedCount gives
     * the activities started but not yet stopped, so 3 starts and 2 stops leave 1.
     */
    public static int startedCount = 0;
    public static int stoppedCount = 0;

}
