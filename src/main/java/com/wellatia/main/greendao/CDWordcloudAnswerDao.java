/*
 * Maps ReturnNote objects to rows of the CDWORDCLOUD_ANSWER SQLite table for greenDAO, with eight
 * fields matched onto eight columns and _id as the long primary key. createTable builds the table
 * along with indexes on WCQUESTIONID and USERID. The two bindValues overloads write an entity into
 * parameters 1 to 8, and the readEntity methods read the columns back from a cursor offset.
 * PropertyAliases adds further names for four columns for use in queries. After an insert, the
 * assigned row id is copied into the entity's id.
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
 * DAO for table "CDWORDCLOUD_ANSWER".
 */
public class CDWordcloudAnswerDao extends AbstractDao<ReturnNote, Long> {

    /**
     * Table name as used in SQL; it is repeated literally in createTable, dropTable and both index
     * names.
     */
    public static final String TABLENAME = "CDWORDCLOUD_ANSWER";

    /**
     * Properties of entity ReturnNote.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinals 0 to 7 must match the column order in createTable and the cursor offsets in
         * readEntity; for example, answer is ordinal 5, parameter 6 and offset plus 5.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property instanceId = new Property(1, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property wcQuestionId = new Property(2, Integer.class, "wcquestionid", false, "WCQUESTIONID");
        public final static Property userId = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property displayId = new Property(4, Integer.class, "displayid", false, "DISPLAYID");
        public final static Property answer = new Property(5, String.class, "answer", false, "ANSWER");
        public final static Property timestampCreated = new Property(6, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property timestampUpdated = new Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * These are the same Property objects under other names, so ordering by SortOrder sorts on
         * DISPLAYID and filtering by QuestionId uses WCQUESTIONID; Properties implements this
         * interface, which makes the aliases reachable through Properties too.
         */
        Property InstanceId = Properties.instanceId;
        Property QuestionId = Properties.wcQuestionId;
        Property SortOrder = Properties.displayId;
        Property UserId = Properties.userId;
    }

    public CDWordcloudAnswerDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix is shared by the table and both indexes, so createTable(db, true) can run
        // against an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, SQLite uses it as the row id and fills it
        // in when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDWORDCLOUD_ANSWER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"INSTANCEID\" INTEGER," + // 1: instanceId
                "\"WCQUESTIONID\" INTEGER," + // 2: wcQuestionId
                "\"USERID\" INTEGER," + // 3: userId
                "\"DISPLAYID\" INTEGER," + // 4: displayId
                "\"ANSWER\" TEXT," + // 5: answer
                "\"TIMESTAMP_CREATED\" INTEGER," + // 6: timestampCreated
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 7: timestampUpdated
        // Indexes cover WCQUESTIONID and USERID, the columns used to find answers by question or
        // by user; INSTANCEID has no index in this table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_ANSWER_WCQUESTIONID ON CDWORDCLOUD_ANSWER" +
                " (\"WCQUESTIONID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDWORDCLOUD_ANSWER_USERID ON CDWORDCLOUD_ANSWER" +
                " (\"USERID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; SQLite drops both
        // indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDWORDCLOUD_ANSWER\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ReturnNote entity) {
        // Clearing resets all eight parameters to NULL, so any field that is null below is stored
        // as NULL rather than as a stale value from the statement's previous use.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so SQLite assigns the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer wcQuestionId = entity.getWcQuestionId();
        if (wcQuestionId != null) {
            stmt.bindLong(3, wcQuestionId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer displayId = entity.getDisplayId();
        if (displayId != null) {
            stmt.bindLong(5, displayId);
        }
 
        // ANSWER is the only text column; an empty string is bound as it is, and only null becomes
        // NULL.
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * overloads must keep the same parameter order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ReturnNote entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(2, instanceId);
        }
 
        Integer wcQuestionId = entity.getWcQuestionId();
        if (wcQuestionId != null) {
            stmt.bindLong(3, wcQuestionId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer displayId = entity.getDisplayId();
        if (displayId != null) {
            stmt.bindLong(5, displayId);
        }
 
        String answer = entity.getAnswer();
        if (answer != null) {
            stmt.bindString(6, answer);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(7, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, where this entity's columns start in the
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ReturnNote readEntity(Cursor cursor, int offset) {
        // Each isNull check keeps a NULL column as null; getInt alone would return 0, so without
        // it a missing displayId would read back as 0.
        ReturnNote entity = new ReturnNote( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // instanceId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // wcQuestionId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // displayId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // answer
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampCreated
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ReturnNote entity, int offset) {
        // Overwrites every field of an existing object, in the same order and with the same null
        // handling as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInstanceId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setWcQuestionId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDisplayId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAnswer(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTimestampCreated(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampUpdated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ReturnNote entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so later updates and deletes
        // address this row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ReturnNote entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ReturnNote entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the row has not been
        // inserted yet.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class set the id after insert and refresh existing objects
        // in place.
        return true;
    }
    
}
