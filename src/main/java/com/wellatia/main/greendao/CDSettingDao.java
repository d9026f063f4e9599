/*
 * Stores PairRecord objects as rows of the CDSETTING table for greenDAO's AbstractDao. Each row
 * holds a setting id and an instance id alongside two text columns, VALUE and VARIABLE. bindValues
 * writes the five fields into parameters 1 to 5, and readEntity reads them back from five cursor
 * columns starting at the given offset, both in the order given by the Properties ordinals. Null
 * fields stay unbound and come back as null, and the id SQLite assigns on insert is stored in the
 * entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CDSETTING".
 */
public class CDSettingDao extends AbstractDao<PairRecord, Long> {

    /**
     * The SQL in createTable and dropTable names the table literally rather than through this
     * constant.
     */
    public static final String TABLENAME = "CDSETTING";

    /**
     * Properties of entity PairRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SettingId = new Property(1, Integer.class, "settingid", false, "SETTINGID");
        /**
         * Value and Variable are both String properties stored as TEXT; Value comes before
         * Variable in every ordered list below.
         */
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Variable = new Property(3, String.class, "variable", false, "VARIABLE");
        public final static Property InstanceId = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
    }


    public CDSettingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both indexes, so ifNotExists governs whether a
        // rerun on an existing schema is skipped or fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDSETTING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SETTINGID\" INTEGER," + // 1: settingId
                "\"VALUE\" TEXT," + // 2: value
                "\"VARIABLE\" TEXT," + // 3: variable
                "\"INSTANCEID\" INTEGER);"); // 4: instanceId
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSETTING_INSTANCEID ON CDSETTING" +
                " (\"INSTANCEID\" ASC);");
        // VARIABLE gets its own index alongside INSTANCEID, so a filter on either column alone can
        // use an index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSETTING_VARIABLE ON CDSETTING" +
                " (\"VARIABLE\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes both CDSETTING indexes together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSETTING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PairRecord entity) {
        // Resetting all five parameters to NULL first means a null field is stored as NULL, never
        // as a value from a previous binding.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // The local names do not follow the getters: priority holds the setting id, description
        // the value, text the variable and number the instance id.
        Integer priority = entity.getSettingId();
        if (priority != null) {
            stmt.bindLong(2, priority);
        }

        String description = entity.getValue();
        if (description != null) {
            stmt.bindString(3, description);
        }

        String text = entity.getVariable();
        if (text != null) {
            stmt.bindString(4, text);
        }

        Integer number = entity.getInstanceId();
        if (number != null) {
            stmt.bindLong(5, number);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PairRecord entity) {
        // Binds exactly as the DatabaseStatement overload above does; keep both in step when
        // columns change.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer priority = entity.getSettingId();
        if (priority != null) {
            stmt.bindLong(2, priority);
        }

        String description = entity.getValue();
        if (description != null) {
            stmt.bindString(3, description);
        }

        String text = entity.getVariable();
        if (text != null) {
            stmt.bindString(4, text);
        }

        Integer number = entity.getInstanceId();
        if (number != null) {
            stmt.bindLong(5, number);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the _id column at the starting offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PairRecord readEntity(Cursor cursor, int offset) {
        // Arguments go to the PairRecord constructor in column order. With offset 0, VALUE is read
        // from column 2 and VARIABLE from column 3, and both are Strings, so swapping them would
        // compile but exchange the two values.
        PairRecord entity = new PairRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // priority
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // description
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // number
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PairRecord entity, int offset) {
        // Refreshes all five fields of an existing entity in place from the same offsets.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSettingId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVariable(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setInstanceId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PairRecord entity, long rowId) {
        // The inserted row id equals _id, since an INTEGER PRIMARY KEY column is the SQLite rowid.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PairRecord entity) {
        // A null entity returns a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PairRecord entity) {
        // An entity counts as keyless while its id is null; the entity itself must be non-null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao update existing CDSETTING rows from PairRecord objects.
        return true;
    }

}
