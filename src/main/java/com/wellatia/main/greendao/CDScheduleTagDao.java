/*
 * Maps MetricRecord objects to rows of the CDSCHEDULE_TAG table for greenDAO's AbstractDao, which
 * calls the hooks in this class. Writes go through bindValues, which puts each field into a
 * positional parameter in column order. Reads go through readEntity, which takes the same columns
 * from a cursor starting at a given offset. The Property ordinals, the column list in createTable,
 * the bind indexes and the cursor offsets all follow one order, so adding or moving a column means
 * changing all four together. After an insert, the new row id is written back into the entity's
 * id.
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
 * DAO for table "CDSCHEDULE_TAG".
 */
public class CDScheduleTagDao extends AbstractDao<MetricRecord, Long> {

    /**
     * createTable and dropTable spell out the table name in their SQL rather than using this
     * constant, so a rename must change all three places.
     */
    public static final String TABLENAME = "CDSCHEDULE_TAG";

    /**
     * Properties of entity MetricRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Each Property's first argument is its ordinal, which equals the column's position in
         * createTable and its cursor offset in readEntity; bind indexes are one higher. Id is the
         * primary key and maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InstanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property ScheduleId = new Property(2, Integer.class, "scheduleid", false, "SCHEDULEID");
        public final static Property TagId = new Property(3, Integer.class, "tagid", false, "TAGID");
        public final static Property TimestampCreated = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(5, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Interface fields are implicitly public static final, so these are the same Property
         * objects as Properties.InstanceId and Properties.ScheduleId. Because Properties
         * implements this interface, they can also be reached as Properties.instanceId and
         * Properties.scheduleId.
         */
        Property instanceId = Properties.InstanceId;
        Property scheduleId = Properties.ScheduleId;
    }


    public CDScheduleTagDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // One prefix serves the table and both indexes. With ifNotExists true, a repeat call on an
        // existing schema does nothing; with false, the first CREATE fails if the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDSCHEDULE_TAG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"SCHEDULEID\" INTEGER," + // 2: scheduleId
                "\"TAGID\" INTEGER," + // 3: tagId
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 5: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_TAG_INSTANCEID ON CDSCHEDULE_TAG" +
                " (\"INSTANCEID\" ASC);");
        // Only INSTANCEID and SCHEDULEID are indexed; a lookup by TAGID or by a timestamp has no
        // index to use.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDSCHEDULE_TAG_SCHEDULEID ON CDSCHEDULE_TAG" +
                " (\"SCHEDULEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite drops a table's indexes along with the table, so no separate DROP INDEX is
        // needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDSCHEDULE_TAG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MetricRecord entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is therefore stored as NULL, instead of keeping a value bound for an earlier entity on
        // the same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves _id unbound; since _id is INTEGER PRIMARY KEY, SQLite then picks
            // the row id itself on insert.
            stmt.bindLong(1, id);
        }

        Integer first = entity.getInstanceId();
        if (first != null) {
            // The Integer widens to long for bindLong; parameter 2 matches Property ordinal 1.
            stmt.bindLong(2, first);
        }

        Integer second = entity.getScheduleId();
        if (second != null) {
            stmt.bindLong(3, second);
        }

        Integer third = entity.getTagId();
        if (third != null) {
            stmt.bindLong(4, third);
        }

        Integer fourth = entity.getTimestampCreated();
        if (fourth != null) {
            stmt.bindLong(5, fourth);
        }

        Integer fifth = entity.getTimestampUpdated();
        if (fifth != null) {
            stmt.bindLong(6, fifth);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MetricRecord entity) {
        // Performs the same bindings as the DatabaseStatement overload above; the two must change
        // in step whenever a column does.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer first = entity.getInstanceId();
        if (first != null) {
            stmt.bindLong(2, first);
        }

        Integer second = entity.getScheduleId();
        if (second != null) {
            stmt.bindLong(3, second);
        }

        Integer third = entity.getTagId();
        if (third != null) {
            stmt.bindLong(4, third);
        }

        Integer fourth = entity.getTimestampCreated();
        if (fourth != null) {
            stmt.bindLong(5, fourth);
        }

        Integer fifth = entity.getTimestampUpdated();
        if (fifth != null) {
            stmt.bindLong(6, fifth);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the _id column at the row's starting offset; a NULL there gives null rather
        // than a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MetricRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity from six consecutive columns beginning at offset. Each isNull check
        // turns SQL NULL into a null field instead of a value read by getInt or getLong.
        MetricRecord entity = new MetricRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // first
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // second
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // third
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // fourth
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // fifth
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MetricRecord entity, int offset) {
        // Refreshes an existing entity in place, using the same column-to-field mapping as the
        // constructor path, and overwrites every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setScheduleId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setTagId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestampCreated(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampUpdated(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(MetricRecord entity, long rowId) {
        // _id is an INTEGER PRIMARY KEY and so is the SQLite rowid, which makes the insert's row
        // id the new key. For example, a row inserted as row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MetricRecord entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MetricRecord entity) {
        // An entity whose id is null counts as keyless. The entity itself must not be null,
        // because getId is called on it directly.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update existing rows from entities of this type.
        return true;
    }

}
