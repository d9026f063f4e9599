/*
 * Maps CountRecord2 objects to rows of the seven-column CDSCHEDULE_PERSONNEL table through
 * greenDAO's AbstractDao. The static createTable adds indexes on the instance, schedule and
 * personnel id columns. The base class calls the bindValues overloads to write an entity into
 * statement parameters and the readEntity overloads to rebuild it from a cursor row. Column order,
 * bind positions, cursor offsets and Properties ordinals share one sequence and must change
 * together.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Rows are keyed by the Long id in the _id column; every other field is a nullable Integer.
 */
public class CDSchedulePersonnelDao extends org.greenrobot.greendao.AbstractDao<CountRecord2, Long> {

    public static final String TABLENAME = "CDSCHEDULE_PERSONNEL";

    public CDSchedulePersonnelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // As in the schedule table, "_id" INTEGER PRIMARY KEY aliases the SQLite rowid, so a null
        // id on insert is filled in by the database.
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCHEDULE_PERSONNEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceid
                "\"SCHEDULEID\" INTEGER," + // 2: scheduleid
                "\"PERSONNELID\" INTEGER," + // 3: personnelid
                "\"DISPLAYORDER\" INTEGER," + // 4: displayorder
                "\"DELETED\" INTEGER," + // 5: deleted
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 6: timestamp_updated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PERSONNEL_INSTANCEID ON CDSCHEDULE_PERSONNEL" +
                " (\"INSTANCEID\" ASC);");
        // With ifNotExists true, the guard also covers each index, so repeating createTable on an
        // existing schema does not fail.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PERSONNEL_SCHEDULEID ON CDSCHEDULE_PERSONNEL" +
                " (\"SCHEDULEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_PERSONNEL_PERSONNELID ON CDSCHEDULE_PERSONNEL" +
                " (\"PERSONNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCHEDULE_PERSONNEL\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CountRecord2 entity) {
        // Clearing the bindings means a null field is written as SQL NULL and not as a value left
        // over from the previous entity.
        stmt.clearBindings();
 
        // Positions are 1-based: the column index plus one, from 1 for id up to 7 for
        // timestamp_updated.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceId();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer scheduleid = entity.getScheduleId();
        if (scheduleid != null) {
            stmt.bindLong(3, scheduleid);
        }
 
        Integer personnelid = entity.getPersonnelId();
        if (personnelid != null) {
            stmt.bindLong(4, personnelid);
        }
 
        Integer displayorder = entity.getDisplayOrder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        // The deleted value is stored like any other integer; nothing in this class filters rows
        // by it.
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CountRecord2 entity) {
        // This overload binds the same positions as the DatabaseStatement overload above, only on
        // an Android SQLiteStatement, so the two must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceid = entity.getInstanceId();
        if (instanceid != null) {
            stmt.bindLong(2, instanceid);
        }
 
        Integer scheduleid = entity.getScheduleId();
        if (scheduleid != null) {
            stmt.bindLong(3, scheduleid);
        }
 
        Integer personnelid = entity.getPersonnelId();
        if (personnelid != null) {
            stmt.bindLong(4, personnelid);
        }
 
        Integer displayorder = entity.getDisplayOrder();
        if (displayorder != null) {
            stmt.bindLong(5, displayorder);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(6, deleted);
        }
 
        Integer timestamp_updated = entity.getTimestampUpdated();
        if (timestamp_updated != null) {
            stmt.bindLong(7, timestamp_updated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this table's columns, at the given offset; a NULL _id returns
        // null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CountRecord2 readEntity(Cursor cursor, int offset) {
        // Field i is read from cursor column offset + i. For example, with offset 2 the personnel
        // id comes from column 5 (2 + 3) and deleted from column 7. NULL cells become null fields.
        CountRecord2 entity = new CountRecord2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // scheduleid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // personnelid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayorder
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // deleted
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CountRecord2 entity, int offset) {
        // This overload refills an existing instance through setters, using the same offsets as
        // the constructor-based readEntity above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setScheduleId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPersonnelId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplayOrder(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setDeleted(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampUpdated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CountRecord2 entity, long rowId) {
        // Copies the row id returned by the insert onto the entity, so the object then refers to
        // its stored row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CountRecord2 entity) {
        // A null entity gives a null key.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CountRecord2 entity) {
        // True once an id is set; the entity itself must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks this entity as updatable in place, so the base class accepts updates to loaded
        // objects.
        return true;
    }
    

    /**
     * Ordinals match the cursor offsets and the bind positions minus one; ID is the single
     * primary-key property. Through PropertyAliases, the alias names can also be read as members
     * of this class.
     */
    public static class Properties implements PropertyAliases {
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property INSTANCE_ID = new org.greenrobot.greendao.Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.greendao.Property SCHEDULE_ID = new org.greenrobot.greendao.Property(2, Integer.class, "scheduleid", false, "SCHEDULEID");
        public final static org.greenrobot.greendao.Property PERSONNEL_ID = new org.greenrobot.greendao.Property(3, Integer.class, "personnelid", false, "PERSONNELID");
        public final static org.greenrobot.greendao.Property DISPLAY_ORDER = new org.greenrobot.greendao.Property(4, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.greendao.Property DELETED = new org.greenrobot.greendao.Property(5, Integer.class, "deleted", false, "DELETED");
        public final static org.greenrobot.greendao.Property TIMESTAMP_UPDATED = new org.greenrobot.greendao.Property(6, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * SortOrder is another name for DISPLAY_ORDER, and the other two aliases point at the
         * matching id properties, so either spelling builds the same query.
         */
        org.greenrobot.greendao.Property InstanceId = Properties.INSTANCE_ID;
        org.greenrobot.greendao.Property PersonnelId = Properties.PERSONNEL_ID;
        org.greenrobot.greendao.Property SortOrder = Properties.DISPLAY_ORDER;
    }

}
