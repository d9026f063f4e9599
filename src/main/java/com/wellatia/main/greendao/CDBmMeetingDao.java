/*
 * Maps RecordTwentyOne entities to rows of the CDBM_MEETING SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the table and its two indexes. The two bindValues
 * overloads write an entity's 21 fields into statement parameters 1 to 21, and the two readEntity
 * overloads read the same columns back from a cursor at offsets 0 to 20. The Properties ordinals,
 * the CREATE TABLE column list, the bind indices and the cursor offsets all share one column
 * order, so they must change together. The _id key is chosen by SQLite when left null and is
 * copied back into the entity after an insert.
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
 * DAO for table "CDBM_MEETING".
*/
public class CDBmMeetingDao extends AbstractDao<RecordTwentyOne, Long> {

    /**
     * greenDAO's DaoConfig reads this constant by its field name through reflection, so the field
     * must keep this name and match the table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CDBM_MEETING";

    /**
     * Properties of entity RecordTwentyOne.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the column's position in the row, so a property with ordinal n is
         * bound as parameter n + 1 and read at cursor offset + n. Only id has the primary-key flag
         * set.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property bmMeetingId = new Property(1, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property timestampStart = new Property(3, Integer.class, "timestamp_start", false, "TIMESTAMP_START");
        public final static Property timestampEnd = new Property(4, Integer.class, "timestamp_end", false, "TIMESTAMP_END");
        public final static Property duration = new Property(5, Integer.class, "duration", false, "DURATION");
        public final static Property boothId = new Property(6, Integer.class, "boothid", false, "BOOTHID");
        /**
         * Worked case: venue has ordinal 7, so bindValues binds it as parameter 8 and readEntity
         * reads it from cursor position offset + 7.
         */
        public final static Property venue = new Property(7, String.class, "venue", false, "VENUE");
        public final static Property message = new Property(8, String.class, "message", false, "MESSAGE");
        public final static Property matchingInterest = new Property(9, String.class, "matchinginterest", false, "MATCHINGINTEREST");
        public final static Property requestorUserId = new Property(10, Integer.class, "requestor_userid", false, "REQUESTOR_USERID");
        public final static Property requesteeUserId = new Property(11, Integer.class, "requestee_userid", false, "REQUESTEE_USERID");
        public final static Property status = new Property(12, Integer.class, "status", false, "STATUS");
        public final static Property type = new Property(13, String.class, "type", false, "TYPE");
        public final static Property privateVar = new Property(14, Integer.class, "privateVar", false, "PRIVATE_VAR");
        public final static Property uniqueId = new Property(15, String.class, "uniqueid", false, "UNIQUEID");
        public final static Property reason = new Property(16, String.class, "reason", false, "REASON");
        public final static Property userRating = new Property(17, Integer.class, "userrating", false, "USERRATING");
        public final static Property timestampCreated = new Property(18, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(19, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property timestampExpired = new Property(20, Integer.class, "timestamp_expired", false, "TIMESTAMP_EXPIRED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Because Properties implements this interface, these aliases can also be reached as
         * Properties.Id, Properties.InstanceId and so on. Each alias is the same Property object
         * as the field it points to, so queries built with either name use the same column.
         */
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
        /**
         * PrimarySortKey resolves to the TIMESTAMP_START column and SecondarySortKey to
         * TIMESTAMP_CREATED.
         */
        Property PrimarySortKey = Properties.timestampStart;
        Property SecondarySortKey = Properties.timestampCreated;
    }


    /**
     * The DaoConfig carries the table and column metadata and the prepared statements that
     * AbstractDao uses. The session is handed on unchanged to the superclass.
     */
    public CDBmMeetingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the table and both indexes. With ifNotExists true,
        // repeated calls leave an existing schema alone. With false, a second call fails because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Integer and Long properties map to INTEGER columns and String properties to TEXT
        // columns. Declaring _id as INTEGER PRIMARY KEY makes it the SQLite rowid, which is why a
        // null id gets a generated value on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_MEETING\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMMEETINGID\" INTEGER," + // 1: bmMeetingId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"TIMESTAMP_START\" INTEGER," + // 3: timestampStart
                "\"TIMESTAMP_END\" INTEGER," + // 4: timestampEnd
                "\"DURATION\" INTEGER," + // 5: duration
                "\"BOOTHID\" INTEGER," + // 6: boothId
                "\"VENUE\" TEXT," + // 7: venue
                "\"MESSAGE\" TEXT," + // 8: message
                "\"MATCHINGINTEREST\" TEXT," + // 9: matchingInterest
                "\"REQUESTOR_USERID\" INTEGER," + // 10: requestorUserId
                "\"REQUESTEE_USERID\" INTEGER," + // 11: requesteeUserId
                "\"STATUS\" INTEGER," + // 12: status
                "\"TYPE\" TEXT," + // 13: type
                "\"PRIVATE_VAR\" INTEGER," + // 14: privateVar
                "\"UNIQUEID\" TEXT," + // 15: uniqueId
                "\"REASON\" TEXT," + // 16: reason
                "\"USERRATING\" INTEGER," + // 17: userRating
                "\"TIMESTAMP_CREATED\" INTEGER," + // 18: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 19: timestampUpdated
                "\"TIMESTAMP_EXPIRED\" INTEGER);"); // 20: timestampExpired
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_MEETING_BMMEETINGID ON CDBM_MEETING" +
                " (\"BMMEETINGID\" ASC);");
        // Neither index is UNIQUE, so several rows may share a BMMEETINGID or INSTANCEID value.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_MEETING_INSTANCEID ON CDBM_MEETING" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table in SQLite also removes IDX_CDBM_MEETING_BMMEETINGID and
        // IDX_CDBM_MEETING_INSTANCEID, so no separate DROP INDEX is needed.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_MEETING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordTwentyOne entity) {
        // greenDAO reuses prepared statements across entities. Clearing first makes every null
        // field below end up as SQL NULL instead of keeping the value bound for the previous
        // entity.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which inserts NULL into _id and lets SQLite assign
        // the next rowid.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Integer values are widened to long by bindLong. Each parameter index is the property
        // ordinal plus one, here ordinal 1 becomes parameter 2.
        Integer bmMeetingId = entity.getInteger1();
        if (bmMeetingId != null) {
            stmt.bindLong(2, bmMeetingId);
        }
 
        Integer instanceId = entity.getInteger2();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer timestampStart = entity.getInteger3();
        if (timestampStart != null) {
            stmt.bindLong(4, timestampStart);
        }
 
        Integer timestampEnd = entity.getInteger4();
        if (timestampEnd != null) {
            stmt.bindLong(5, timestampEnd);
        }
 
        Integer duration = entity.getInteger5();
        if (duration != null) {
            stmt.bindLong(6, duration);
        }
 
        Integer boothId = entity.getInteger6();
        if (boothId != null) {
            stmt.bindLong(7, boothId);
        }
 
        // String fields are bound with bindString, and a null value stays NULL in the column.
        String venue = entity.getText1();
        if (venue != null) {
            stmt.bindString(8, venue);
        }
 
        String message = entity.getText2();
        if (message != null) {
            stmt.bindString(9, message);
        }
 
        String matchingInterest = entity.getText3();
        if (matchingInterest != null) {
            stmt.bindString(10, matchingInterest);
        }
 
        Integer requestorUserId = entity.getInteger7();
        if (requestorUserId != null) {
            stmt.bindLong(11, requestorUserId);
        }
 
        Integer requesteeUserId = entity.getInteger8();
        if (requesteeUserId != null) {
            stmt.bindLong(12, requesteeUserId);
        }
 
        Integer status = entity.getInteger9();
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        String type = entity.getText4();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        Integer privateVar = entity.getInteger10();
        if (privateVar != null) {
            stmt.bindLong(15, privateVar);
        }
 
        String uniqueId = entity.getText5();
        if (uniqueId != null) {
            stmt.bindString(16, uniqueId);
        }
 
        String reason = entity.getText6();
        if (reason != null) {
            stmt.bindString(17, reason);
        }
 
        Integer userRating = entity.getInteger11();
        if (userRating != null) {
            stmt.bindLong(18, userRating);
        }
 
        Integer timestampCreated = entity.getInteger12();
        if (timestampCreated != null) {
            stmt.bindLong(19, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getInteger13();
        if (timestampUpdated != null) {
            stmt.bindLong(20, timestampUpdated);
        }
 
        Integer timestampExpired = entity.getInteger14();
        if (timestampExpired != null) {
            stmt.bindLong(21, timestampExpired);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordTwentyOne entity) {
        // Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
        // overloads must use the same getters and indices, or rows written through one path would
        // read back differently.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmMeetingId = entity.getInteger1();
        if (bmMeetingId != null) {
            stmt.bindLong(2, bmMeetingId);
        }
 
        Integer instanceId = entity.getInteger2();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer timestampStart = entity.getInteger3();
        if (timestampStart != null) {
            stmt.bindLong(4, timestampStart);
        }
 
        Integer timestampEnd = entity.getInteger4();
        if (timestampEnd != null) {
            stmt.bindLong(5, timestampEnd);
        }
 
        Integer duration = entity.getInteger5();
        if (duration != null) {
            stmt.bindLong(6, duration);
        }
 
        Integer boothId = entity.getInteger6();
        if (boothId != null) {
            stmt.bindLong(7, boothId);
        }
 
        String venue = entity.getText1();
        if (venue != null) {
            stmt.bindString(8, venue);
        }
 
        String message = entity.getText2();
        if (message != null) {
            stmt.bindString(9, message);
        }
 
        String matchingInterest = entity.getText3();
        if (matchingInterest != null) {
            stmt.bindString(10, matchingInterest);
        }
 
        Integer requestorUserId = entity.getInteger7();
        if (requestorUserId != null) {
            stmt.bindLong(11, requestorUserId);
        }
 
        Integer requesteeUserId = entity.getInteger8();
        if (requesteeUserId != null) {
            stmt.bindLong(12, requesteeUserId);
        }
 
        Integer status = entity.getInteger9();
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        String type = entity.getText4();
        if (type != null) {
            stmt.bindString(14, type);
        }
 
        Integer privateVar = entity.getInteger10();
        if (privateVar != null) {
            stmt.bindLong(15, privateVar);
        }
 
        String uniqueId = entity.getText5();
        if (uniqueId != null) {
            stmt.bindString(16, uniqueId);
        }
 
        String reason = entity.getText6();
        if (reason != null) {
            stmt.bindString(17, reason);
        }
 
        Integer userRating = entity.getInteger11();
        if (userRating != null) {
            stmt.bindLong(18, userRating);
        }
 
        Integer timestampCreated = entity.getInteger12();
        if (timestampCreated != null) {
            stmt.bindLong(19, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getInteger13();
        if (timestampUpdated != null) {
            stmt.bindLong(20, timestampUpdated);
        }
 
        Integer timestampExpired = entity.getInteger14();
        if (timestampExpired != null) {
            stmt.bindLong(21, timestampExpired);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets greenDAO read this entity from a cursor whose columns for this table
        // start at a later position. A NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordTwentyOne readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow ordinal order. Each column is tested with isNull before
        // getInt or getString, so a NULL column becomes a null field instead of whatever the
        // getter returns for NULL.
        RecordTwentyOne entity = new RecordTwentyOne(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmMeetingId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // timestampStart
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestampEnd
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // duration
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // boothId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // venue
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // message
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // matchingInterest
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // requestorUserId
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // requesteeUserId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // type
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // privateVar
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // uniqueId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reason
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // userRating
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // timestampCreated
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // timestampUpdated
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // timestampExpired
        );
        return entity;
    }

    /**
     * Refreshes an existing entity in place. All 21 setters are called, so any field whose column
     * is NULL is overwritten with null and keeps no earlier value.
     */
    @Override
    public void readEntity(Cursor cursor, RecordTwentyOne entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInteger3(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInteger4(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setInteger5(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInteger6(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setText1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setText2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setText3(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInteger7(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInteger8(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setInteger9(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setText4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setInteger10(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setText5(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setText6(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setInteger11(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setInteger12(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setInteger13(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setInteger14(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecordTwentyOne entity, long rowId) {
        // Copies the rowid SQLite returned into the entity. For example, an entity inserted with a
        // null id that SQLite stores as rowid 42 afterwards has getId() equal to 42, and 42 is
        // returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecordTwentyOne entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The entity is dereferenced directly, so it must not be null. The result is true once an id
     * has been set, for example after an insert has called updateKeyAfterInsert.
     */
    @Override
    public boolean hasKey(RecordTwentyOne entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
