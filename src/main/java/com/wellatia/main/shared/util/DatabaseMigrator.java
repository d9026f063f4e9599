package com.wellatia.main.shared.util;

import android.database.Cursor;
import android.util.Log;

import com.wellatia.main.greendao.DaoMaster;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Moves the greenDAO database one schema version forward while keeping its rows:
 * tables the new schema adds are created and columns it adds are appended to the
 * existing tables. Answers false when a step cannot be made, so the caller can
 * recreate the tables instead.
 */
public class DatabaseMigrator {

    private static final String TAG = "DatabaseMigrator";

    public static boolean migrate(Database db, int fromVersion) {
        // One transaction covers every table, so a failure partway leaves neither new tables nor
        // added columns behind; endTransaction in finally commits only if setTransactionSuccessful
        // was reached.
        db.beginTransaction();
        try {
            for (Class<? extends AbstractDao<?, ?>> daoClass : DaoMaster.DAO_CLASSES) {
                DaoConfig config = new DaoConfig(db, daoClass);
                Set<String> columns = readColumns(db, config.tablename);
                if (columns.isEmpty()) {
                    daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, true);
                    Log.d(TAG, "Schema " + fromVersion + ": created table " + config.tablename);
                    continue;
                }
                for (Property property : config.properties) {
                    // Both sides are compared upper-cased, because readColumns upper-cases the
                    // live names, so "userId" and "USERID" count as the same column, as SQLite
                    // itself treats them.
                    if (!columns.contains(property.columnName.toUpperCase())) {
                        db.execSQL("ALTER TABLE \"" + config.tablename + "\" ADD COLUMN \"" + property.columnName + "\" "
                                + columnType(property.type));
                        Log.d(TAG, "Schema " + fromVersion + ": added column " + config.tablename + "." + property.columnName);
                    }
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Migration from schema " + fromVersion + " failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    private static Set<String> readColumns(Database db, String tablename) {
        Set<String> columns = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + tablename + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex).toUpperCase());
            }
        } finally {
            cursor.close();
        }
        return columns;
    }

    /**
     * Maps a property's Java type to a column type: String to TEXT, float or double (boxed or
     * primitive) to REAL, and every other type, such as Long or Boolean, to INTEGER.
     */
    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Double.class || type == Float.class || type == double.class || type == float.class) {
            return "REAL";
        }
        return "INTEGER";
    }
}
