/*
 * Maps SimpleRecord2 objects to rows of the CDDAY SQLite table for greenDAO's AbstractDao,
 * following the same layout rule as the content table: a Property's ordinal is its column
 * position, its bind index minus one and its cursor offset. Writes pass through bindValues, after
 * which updateKeyAfterInsert stores the generated row id in the entity. Reads pass through
 * readEntity, either building a new object or refilling an existing one.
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
 * Keyed by the Long _id column; a null id means the record has no key yet.
 */
public class CDDayDao extends AbstractDao<SimpleRecord2, Long> {

    public static final String TABLENAME = "CDDAY";

    /**
     * Properties of entity SimpleRecord2.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property dayId = new Property(2, Integer.class, "dayid", false, "DAYID");
        public final static Property dayName = new Property(3, String.class, "dayname", false, "DAYNAME");
        public final static Property timestampReal = new Property(4, Integer.class, "timestamp_real", false, "TIMESTAMP_REAL");
        public final static Property timestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * The two aliases are the same Property objects as id and instanceId, so queries using
         * either name hit the same column.
         */
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
    }


    public CDDayDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Empty when ifNotExists is false, so a second call on an existing table throws; the
        // prefix also guards the index below.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Six columns in ordinal order; _id as INTEGER PRIMARY KEY aliases the SQLite row id, so
        // an insert with a NULL id gets a fresh one.
        db.execSQL("CREATE TABLE " + constraint + "\"CDDAY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"DAYID\" INTEGER," + // 2: dayId
                "\"DAYNAME\" TEXT," + // 3: dayName
                "\"TIMESTAMP_REAL\" INTEGER," + // 4: timestampReal
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDDAY_INSTANCEID ON CDDAY" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS a missing table makes execSQL throw; the INSTANCEID index is dropped
        // along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDDAY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SimpleRecord2 entity) {
        // Clearing first turns every parameter into NULL, so fields skipped below do not keep
        // values bound for an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id stays NULL, letting SQLite assign the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer dayId = entity.getDayId();
        if (dayId != null) {
            // Parameter index is ordinal plus one: dayId 2 with dayName null binds parameter 3 to
            // 2 and leaves parameter 4 NULL.
            stmt.bindLong(3, dayId);
        }
 
        String dayName = entity.getDayName();
        if (dayName != null) {
            stmt.bindString(4, dayName);
        }
 
        Integer timestampReal = entity.getTimestampReal();
        if (timestampReal != null) {
            stmt.bindLong(5, timestampReal);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SimpleRecord2 entity) {
        // Same bindings as the SQLiteStatement overload; both must stay identical when a column
        // changes.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer dayId = entity.getDayId();
        if (dayId != null) {
            stmt.bindLong(3, dayId);
        }
 
        String dayName = entity.getDayName();
        if (dayName != null) {
            stmt.bindString(4, dayName);
        }
 
        Integer timestampReal = entity.getTimestampReal();
        if (timestampReal != null) {
            stmt.bindLong(5, timestampReal);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(6, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, giving null for NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SimpleRecord2 readEntity(Cursor cursor, int offset) {
        // offset is where this entity's _id column sits in the cursor row; constructor arguments
        // must follow ordinal order.
        SimpleRecord2 entity = new SimpleRecord2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // dayId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dayName
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestampReal
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SimpleRecord2 entity, int offset) {
        // Writes all six columns into the existing object, passing null for each NULL column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDayName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestampReal(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }
    
    @Override
    protected final Long updateKeyAfterInsert(SimpleRecord2 entity, long rowId) {
        // Stores the row id SQLite assigned, which is the _id value, so later updates find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SimpleRecord2 entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SimpleRecord2 entity) {
        // The entity must not be null, since getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update rows of this table.
        return true;
    }
    
}
