package com.wellatia.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.DatabaseHelper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An install whose database is of the older schema is started: App's onUpgrade moves it forward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppUpgradeTest.OlderInstall.class)
public class AppUpgradeTest {

    /** The app as it starts over what an older version left: a version-1 database and its settings. */
    public static class OlderInstall extends App {
        @Override
        public void onCreate() {
            AppUtils.init(this); // not the application an earlier test in this JVM left behind
            // commit writes at once, so App's onCreate below already reads the flag and the
            // instance id.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putBoolean(App.upgradeFlagKey, true).putString("instanceid", "5").commit();
            // The file name must be the one App opens, so that App finds this version-1 table
            // instead of creating a new one.
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(getDatabasePath("aci-db"), null);
            old.execSQL("CREATE TABLE CDTAG (_id INTEGER PRIMARY KEY, INSTANCEID INTEGER, TYPE TEXT, TITLE TEXT)");
            old.execSQL("INSERT INTO CDTAG (_id, INSTANCEID, TYPE, TITLE) VALUES (7, 5, 'schedule', 'Keynote')");
            old.setVersion(1);
            old.close();
            // Only now does App start, over the old data, and run its upgrade.
            super.onCreate();
        }
    }

    @Test
    public void upgradeKeepsTheRowsAndAddsWhatTheNewSchemaHas() {
        List<InvoiceHeader> tags = DatabaseHelper.daoSession.getCDTagDao().loadAll();
        assertEquals(1, tags.size());
        assertEquals("Keynote", tags.get(0).getTitle());
        // TextColor is a column the old table lacked, so the kept row holds null there.
        assertNull(tags.get(0).getTextColor());
        assertEquals(0, DatabaseHelper.daoSession.getCDScheduleDao().count());
        // The saved instance id "5" is expected to be cleared by the upgrade.
        assertEquals("", UserPrefs.getString("instanceid"));
    }
}
