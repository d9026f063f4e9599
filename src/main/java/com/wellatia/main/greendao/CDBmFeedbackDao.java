/*
 * Maps RecordTen objects to the 10-column CDBM_FEEDBACK table through greenDAO's AbstractDao. The
 * Properties ordinals, the createTable column list, the bind indexes and the readEntity cursor
 * offsets all follow one order, from id to TIMESTAMP_UPDATED, and must change together. bindValues
 * writes an entity, and readEntity builds a new one or refills an existing one from a row.
 * updateKeyAfterInsert puts the SQLite row id back into the entity. BMRATINGID and BMMEETINGID
 * each get their own index.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "CDBM_FEEDBACK".
*/
public class CDBmFeedbackDao extends org.greenrobot.greendao.AbstractDao<RecordTen, Long> {

    /**
     * Must equal the quoted table name in both SQL builders below.
     */
    public static final String TABLENAME = "CDBM_FEEDBACK";

    /**
     * Properties of entity RecordTen.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset in readEntity and one less than the bind index,
         * so Comment at ordinal 7 binds at index 8.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property BmRatingId = new org.greenrobot.greendao.Property(1, Integer.class, "bmratingid", false, "BMRATINGID");
        public final static org.greenrobot.greendao.Property BmMeetingId = new org.greenrobot.greendao.Property(2, Integer.class, "bmmeetingid", false, "BMMEETINGID");
        public final static org.greenrobot.greendao.Property RatingValue = new org.greenrobot.greendao.Property(3, Integer.class, "ratingvalue", false, "RATINGVALUE");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(4, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.greendao.Property InstanceId = new org.greenrobot.greendao.Property(5, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.greendao.Property Attended = new org.greenrobot.greendao.Property(6, Integer.class, "attended", false, "ATTENDED");
        public final static org.greenrobot.greendao.Property Comment = new org.greenrobot.greendao.Property(7, String.class, "comment", false, "COMMENT");
        public final static org.greenrobot.greendao.Property TimestampCreated = new org.greenrobot.greendao.Property(8, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static org.greenrobot.greendao.Property TimestampUpdated = new org.greenrobot.greendao.Property(9, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }


    /**
     * Hands the config and session to AbstractDao, which invokes the methods below.
     */
    public CDBmFeedbackDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // One prefix serves the table and both index statements. With ifNotExists true, each
        // statement is skipped if its object already exists rather than failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's row id, which is filled in on insert when id is
        // left unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"CDBM_FEEDBACK\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BMRATINGID\" INTEGER," + // 1: bmratingid
                "\"BMMEETINGID\" INTEGER," + // 2: bmmeetingid
                "\"RATINGVALUE\" INTEGER," + // 3: ratingvalue
                "\"USERID\" INTEGER," + // 4: userid
                "\"INSTANCEID\" INTEGER," + // 5: instanceid
                "\"ATTENDED\" INTEGER," + // 6: attended
                "\"COMMENT\" TEXT," + // 7: comment
                "\"TIMESTAMP_CREATED\" INTEGER," + // 8: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 9: timestamp_updated
        // Separate indexes on BMRATINGID and BMMEETINGID serve lookups on either column alone.
        // Both must follow the CREATE TABLE they refer to.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_FEEDBACK_BMRATINGID ON CDBM_FEEDBACK" +
                " (\"BMRATINGID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDBM_FEEDBACK_BMMEETINGID ON CDBM_FEEDBACK" +
                " (\"BMMEETINGID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without IF EXISTS, a missing table makes execSQL throw. Dropping the table also removes
        // both indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDBM_FEEDBACK\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, RecordTen entity) {
        // Resets every slot so that fields skipped below as null stay NULL, instead of keeping a
        // value bound for an earlier entity.
        stmt.clearBindings();
 
        // An unbound id leaves index 1 NULL, and SQLite then assigns the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmratingid = entity.getBmratingid();
        if (bmratingid != null) {
            stmt.bindLong(2, bmratingid);
        }
 
        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(3, bmmeetingid);
        }
 
        Integer ratingvalue = entity.getRatingvalue();
        if (ratingvalue != null) {
            stmt.bindLong(4, ratingvalue);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(6, instanceid);
        }
 
        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(7, attended);
        }
 
        // comment is the only text column and is bound with bindString at index 8. The other nine
        // values go through bindLong.
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(8, comment);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(9, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordTen entity) {
        // Makes identical bindings for a plain Android SQLiteStatement. Keep both overloads in
        // step.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer bmratingid = entity.getBmratingid();
        if (bmratingid != null) {
            stmt.bindLong(2, bmratingid);
        }
 
        Integer bmmeetingid = entity.getBmmeetingid();
        if (bmmeetingid != null) {
            stmt.bindLong(3, bmmeetingid);
        }
 
        Integer ratingvalue = entity.getRatingvalue();
        if (ratingvalue != null) {
            stmt.bindLong(4, ratingvalue);
        }
 
        Integer userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(6, instanceid);
        }
 
        Integer attended = entity.getAttended();
        if (attended != null) {
            stmt.bindLong(7, attended);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(8, comment);
        }
 
        Integer timestamp_created = entity.getTimestamp_created();
        if (timestamp_created != null) {
            stmt.bindLong(9, timestamp_created);
        }
 
        Integer timestamp_updated = entity.getTimestamp_updated();
        if (timestamp_updated != null) {
            stmt.bindLong(10, timestamp_updated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this entity's first column, where _id sits. It is above 0 when other
        // columns come first in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecordTen readEntity(Cursor cursor, int offset) {
        // isNull guards every column, since the primitive getters cannot yield null. With offset
        // 3, bmratingid comes from column 4 and comment from column 10.
        RecordTen entity = new RecordTen(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // bmratingid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // bmmeetingid
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // ratingvalue
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // userid
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // instanceid
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // attended
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // comment
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestamp_created
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // timestamp_updated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordTen entity, int offset) {
        // Refills an existing entity using positional setters. setInteger1 to setInteger6 take
        // columns 1 to 6, setText1 takes column 7, and setInteger7 and setInteger8 take columns 8
        // and 9. Each column number is added to offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInteger3(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInteger4(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setInteger5(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInteger6(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setText1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setInteger7(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger8(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RecordTen entity, long rowId) {
        // rowId from the insert is the new _id. It is written into the entity so later updates and
        // deletes reach that row, and it is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RecordTen entity) {
        // A null entity returns a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordTen entity) {
        // Dereferences entity, so it must not be null. A null id means no row has been inserted
        // for it yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true marks RecordTen as changeable after creation. The setters used in
        // updateKeyAfterInsert and the second readEntity depend on this.
        return true;
    }
    

}
