/*
 * Maps RecordTenMixed objects to rows of the CDBM_RATING SQLite table through greenDAO's
 * AbstractDao, keyed by a Long _id. createTable and dropTable manage the schema. The bindValues
 * pair copies an entity's fields into an insert or update statement, and the two readEntity
 * methods turn a cursor row back into an entity. Every method depends on one fixed column order:
 * the ordinal in Properties, the position in CREATE TABLE, the 1-based bind index (ordinal plus
 * one) and the cursor column (offset plus ordinal) must all agree, so adding or moving a column
 * means changing all of them together.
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
 * The entity's generic accessors are tied to columns only here. getText1 holds COMMENT,
 * getInteger1 to getInteger4 hold the four columns before it, and getInteger5 to getInteger8 hold
 * the four after it, so past COMMENT the getter number no longer equals the column ordinal.
 */
public class CDBmRatingDao extends AbstractDao<RecordTenMixed, Long> {

    public static final String TABLENAME = "CDBM_RATING";

    /**
     * Column properties of entity RecordTenMixed.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which the bind indexes and cursor
         * offsets below follow, and the last string is the SQL column name used in queries. Only
         * id is flagged as the primary key.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property bmRatingId = new Property(1, Integer.class, "bmratingid", false, "BMRATINGID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property bmMeetingId = new Property(3, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public final static Property ratingValue = new Property(4, Integer.class, "ratingvalue", false, "RATINGVALUE");
        public final static Property comment = new Property(5, String.class, "comment", false, "COMMENT");
        public final static Property userId = new Property(6, Integer.class, "userid", false, "USERID");
        public final static Property attended = new Property(7, Integer.class, "attended", false, "ATTENDED");
        public final static Property timestampCreated = new Property(8, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    public CDBmRatingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on each index, so with ifNotExists true the whole
        // method can run again on an existing schema. With false, a second run fails in SQLite at
        // the CREATE TABLE.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // inserting a row with a null id lets SQLite pick the key.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_RATING\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMRATINGID\" INTEGER," + // 1: bmRatingId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"BMMEETINGID\" INTEGER," + // 3: bmMeetingId
                "\"RATINGVALUE\" INTEGER," + // 4: ratingValue
                "\"COMMENT\" TEXT," + // 5: comment
                "\"USERID\" INTEGER," + // 6: userId
                "\"ATTENDED\" INTEGER," + // 7: attended
                "\"TIMESTAMP_CREATED\" INTEGER," + // 8: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestampUpdated
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_RATING_INSTANCEID ON CDBM_RATING"
                + " (\"INSTANCEID\" ASC);");
        // Lookups filtered by INSTANCEID, BMMEETINGID or USERID can use these indexes; the other
        // columns have none.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_RATING_BMMEETINGID ON CDBM_RATING"
                + " (\"BMMEETINGID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_RATING_USERID ON CDBM_RATING"
                + " (\"USERID\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // SQLite removes a table's indexes along with the table, so no separate DROP INDEX
        // statements are needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_RATING\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from the entity. This overload and the
     * SQLiteStatement one are both part of greenDAO's contract and must bind the same values to
     * the same indexes.
     */
    protected final void bindValues(DatabaseStatement stmt, RecordTenMixed entity) {
        // Statements are reused between entities, so clearing comes first. A null field is simply
        // not bound and must read as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns a new rowid, which
        // updateKeyAfterInsert then copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Integer values widen to long for bindLong; for example, a bmRatingId of 42 is bound as
        // 42L at index 2, one past its ordinal 1.
        Integer bmRatingId = entity.getInteger1();

        if (bmRatingId != null) {
            stmt.bindLong(2, bmRatingId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }

        Integer bmMeetingId = entity.getInteger3();

        if (bmMeetingId != null) {
            stmt.bindLong(4, bmMeetingId);
        }

        Integer ratingValue = entity.getInteger4();

        if (ratingValue != null) {
            stmt.bindLong(5, ratingValue);
        }

        // COMMENT is the only text column here, bound with bindString at index 6.
        String comment = entity.getText1();

        if (comment != null) {
            stmt.bindString(6, comment);
        }

        // From here the getter number is one less than the ordinal: userId comes from getInteger5,
        // has ordinal 6 and is bound at index 7.
        Integer userId = entity.getInteger5();

        if (userId != null) {
            stmt.bindLong(7, userId);
        }

        Integer attended = entity.getInteger6();

        if (attended != null) {
            stmt.bindLong(8, attended);
        }

        Integer timestampCreated = entity.getInteger7();

        if (timestampCreated != null) {
            stmt.bindLong(9, timestampCreated);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.bindLong(10, timestampUpdated);
        }
    }

    /**
     * Does the same binding for a raw Android SQLiteStatement, so any change to the other overload
     * must be repeated here.
     */
    protected final void bindValues(SQLiteStatement stmt, RecordTenMixed entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer bmRatingId = entity.getInteger1();

        if (bmRatingId != null) {
            stmt.bindLong(2, bmRatingId);
        }

        Integer instanceId = entity.getInteger2();

        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }

        Integer bmMeetingId = entity.getInteger3();

        if (bmMeetingId != null) {
            stmt.bindLong(4, bmMeetingId);
        }

        Integer ratingValue = entity.getInteger4();

        if (ratingValue != null) {
            stmt.bindLong(5, ratingValue);
        }

        String comment = entity.getText1();

        if (comment != null) {
            stmt.bindString(6, comment);
        }

        Integer userId = entity.getInteger5();

        if (userId != null) {
            stmt.bindLong(7, userId);
        }

        Integer attended = entity.getInteger6();

        if (attended != null) {
            stmt.bindLong(8, attended);
        }

        Integer timestampCreated = entity.getInteger7();

        if (timestampCreated != null) {
            stmt.bindLong(9, timestampCreated);
        }

        Integer timestampUpdated = entity.getInteger8();

        if (timestampUpdated != null) {
            stmt.bindLong(10, timestampUpdated);
        }
    }

    /**
     * offset is where this entity's columns begin in the cursor row (0 for a plain query), so _id
     * is at offset+0. isNull is checked first because getLong has no way to return a missing
     * value.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from ten consecutive columns starting at offset; with offset 10, _id is
     * read from column 10 and COMMENT from column 15. Each NULL column becomes a null field, and
     * the constructor arguments must follow ordinal order.
     */
    public RecordTenMixed readEntity(Cursor cursor, int offset) {
        RecordTenMixed entity = new RecordTenMixed(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmRatingId
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // bmMeetingId
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ratingValue
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comment
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // userId
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // attended
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestampCreated
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestampUpdated
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object in place from the same columns, for example
     * when an entity is refreshed. A NULL column sets its field to null instead of leaving the old
     * value.
     */
    @Override
    public void readEntity(Cursor cursor, RecordTenMixed entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInteger3(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInteger4(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setText1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInteger5(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInteger6(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInteger7(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger8(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }

    /**
     * Called after an insert with the rowid SQLite reports. Because _id aliases the rowid, this is
     * the row's key, and storing it lets later updates and deletes find the row.
     */
    protected final Long updateKeyAfterInsert(RecordTenMixed entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key rather than an exception.
     */
    public Long getKey(RecordTenMixed entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity directly, so entity must not be null. It is true once an id
     * has been set, either by the caller or by updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(RecordTenMixed entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows greenDAO to update and refresh entities of this type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
