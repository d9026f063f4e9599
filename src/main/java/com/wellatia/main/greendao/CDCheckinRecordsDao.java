/*
 * Maps CheckinRecord entities to rows of the SQLite table CDCHECKIN_RECORDS through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema and its two indexes. bindValues writes
 * entity fields into a prepared statement's 1-based parameters, and readEntity reads them back
 * from a cursor by column position plus a starting offset. Properties, the CREATE TABLE column
 * list, both bindValues overloads and both readEntity methods rely on the same column order, since
 * each uses positions rather than names. The _id column holds the Long key, which
 * updateKeyAfterInsert copies back into the entity after an insert.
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
 * DAO for table "CDCHECKIN_RECORDS".
*/
public class CDCheckinRecordsDao extends AbstractDao<CheckinRecord, Long> {

    /**
     * The SQL strings in createTable and dropTable spell this name out literally instead of using
     * the constant, so renaming the table means editing all of them.
     */
    public static final String TABLENAME = "CDCHECKIN_RECORDS";

    /**
     * Properties of entity CheckinRecord.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal equals the column's cursor position in readEntity (offset + ordinal) and is
         * one less than its bindValues parameter index; for example, checkinId has ordinal 1, is
         * read from offset + 1 and is bound to parameter 2. Only id is flagged as the primary key,
         * and it maps to the "_id" column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property checkinId = new Property(1, Integer.class, "checkinid", false, "CHECKINID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property userId = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property timestampCreated = new Property(4, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampCheckin = new Property(5, Integer.class, "timestamp_checkin", false, "TIMESTAMP_CHECKIN");
        public final static Property timestampCheckout = new Property(6, Integer.class, "timestamp_checkout", false, "TIMESTAMP_CHECKOUT");
        /**
         * The only timestamp typed Long; readEntity reads it with getLong while the other
         * timestamps use getInt, so changing any type here means changing the matching read and
         * bind calls too.
         */
        public final static Property timestampLastseen = new Property(7, Long.class, "timestamp_lastseen", false, "TIMESTAMP_LASTSEEN");
        public final static Property type = new Property(8, String.class, "type", false, "TYPE");
        public final static Property timestampDeleted = new Property(9, Integer.class, "timestamp_deleted", false, "TIMESTAMP_DELETED");
        public final static Property deleted = new Property(10, Integer.class, "deleted", false, "DELETED");
        public final static Property objectDetails = new Property(11, String.class, "objectDetails", false, "OBJECT_DETAILS");
    }


    /**
     * Both arguments go straight to AbstractDao; this class keeps no state of its own.
     */
    public CDCheckinRecordsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes on the table and on both index statements, so with ifNotExists true
        // a repeated call leaves existing objects alone, while with false it fails on objects that
        // already exist.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so a row inserted
        // with a NULL id gets an id from SQLite, which updateKeyAfterInsert then stores in the
        // entity.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHECKIN_RECORDS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHECKINID\" INTEGER," + // 1: checkinId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"USERID\" INTEGER," + // 3: userId
                "\"TIMESTAMP_CREATED\" INTEGER," + // 4: timestampCreated
                "\"TIMESTAMP_CHECKIN\" INTEGER," + // 5: timestampCheckin
                "\"TIMESTAMP_CHECKOUT\" INTEGER," + // 6: timestampCheckout
                "\"TIMESTAMP_LASTSEEN\" INTEGER," + // 7: timestampLastseen
                "\"TYPE\" TEXT," + // 8: type
                "\"TIMESTAMP_DELETED\" INTEGER," + // 9: timestampDeleted
                "\"DELETED\" INTEGER," + // 10: deleted
                "\"OBJECT_DETAILS\" TEXT);"); // 11: objectDetails
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_RECORDS_CHECKINID ON CDCHECKIN_RECORDS" +
                " (\"CHECKINID\" ASC);");
        // Indexes on CHECKINID and INSTANCEID support lookups by those columns, and SQLite removes
        // them together with the table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHECKIN_RECORDS_INSTANCEID ON CDCHECKIN_RECORDS" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHECKIN_RECORDS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckinRecord entity) {
        // The statement is reused across entities, and a null field skips its bind; without
        // clearing first, that parameter would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Parameter indices are 1-based, so each column binds at its Properties ordinal plus
            // one.
            stmt.bindLong(1, id);
        }
 
        Integer checkinId = entity.getCheckinId();
        if (checkinId != null) {
            // The Integer is unboxed and widened to long, and SQLite stores it as an INTEGER
            // either way.
            stmt.bindLong(2, checkinId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(5, timestampCreated);
        }
 
        Integer timestampCheckin = entity.getTimestampCheckin();
        if (timestampCheckin != null) {
            stmt.bindLong(6, timestampCheckin);
        }
 
        Integer timestampCheckout = entity.getTimestampCheckout();
        if (timestampCheckout != null) {
            stmt.bindLong(7, timestampCheckout);
        }
 
        Long timestampLastseen = entity.getTimestampLastseen();
        if (timestampLastseen != null) {
            stmt.bindLong(8, timestampLastseen);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        Integer timestampDeleted = entity.getTimestampDeleted();
        if (timestampDeleted != null) {
            stmt.bindLong(10, timestampDeleted);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(11, deleted);
        }
 
        String objectDetails = entity.getObjectDetails();
        if (objectDetails != null) {
            stmt.bindString(12, objectDetails);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement; the two overloads must be kept identical in indices and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckinRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer checkinId = entity.getCheckinId();
        if (checkinId != null) {
            stmt.bindLong(2, checkinId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(5, timestampCreated);
        }
 
        Integer timestampCheckin = entity.getTimestampCheckin();
        if (timestampCheckin != null) {
            stmt.bindLong(6, timestampCheckin);
        }
 
        Integer timestampCheckout = entity.getTimestampCheckout();
        if (timestampCheckout != null) {
            stmt.bindLong(7, timestampCheckout);
        }
 
        Long timestampLastseen = entity.getTimestampLastseen();
        if (timestampLastseen != null) {
            stmt.bindLong(8, timestampLastseen);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(9, type);
        }
 
        Integer timestampDeleted = entity.getTimestampDeleted();
        if (timestampDeleted != null) {
            stmt.bindLong(10, timestampDeleted);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(11, deleted);
        }
 
        String objectDetails = entity.getObjectDetails();
        if (objectDetails != null) {
            stmt.bindString(12, objectDetails);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the key column at offset + 0 is read, and a NULL there yields a null key rather
        // than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CheckinRecord readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before it is read, so NULL comes back as a null field
        // rather than a primitive default. The offset lets the entity start anywhere in a wider
        // row; for example, with offset 3, id is read from column 3 and objectDetails from column
        // 14.
        CheckinRecord entity = new CheckinRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // checkinId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestampCreated
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestampCheckin
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampCheckout
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // timestampLastseen
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // type
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestampDeleted
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // deleted
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // objectDetails
        );
        return entity;
    }

    /**
     * Fills an existing entity in place and overwrites every field, including id, setting a field
     * to null wherever its column is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, CheckinRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCheckinId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setTimestampCreated(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampCheckin(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampCheckout(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampLastseen(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimestampDeleted(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDeleted(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setObjectDetails(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CheckinRecord entity, long rowId) {
        // The rowId returned by the insert becomes the entity's id. For example, inserting an
        // entity with a null id that SQLite assigns row 42 leaves getId() returning 42, so hasKey
        // is then true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CheckinRecord entity) {
        // Returns null both for a null entity and for an entity whose id has not been set.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CheckinRecord entity) {
        // True once an id is present, whether it was set by the caller, loaded by readEntity or
        // assigned by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows AbstractDao's update operations on this entity type, which locate
        // the row by the key from getKey.
        return true;
    }
    
}
