/*
 * Maps CountRecord3 objects to rows of the CDCHAT_PARTICIPANT SQLite table for greenDAO's
 * AbstractDao, which drives the insert, update, load and refresh calls. Properties defines ten
 * columns whose ordinals set both the cursor column (offset+n) and the statement parameter (n+1).
 * createTable, both bindValues overloads and both readEntity methods must keep that order.
 * PropertyAliases gives extra names to existing properties without adding columns. The _id INTEGER
 * PRIMARY KEY column takes SQLite's row id when an entity is inserted without an id, and
 * updateKeyAfterInsert writes it back.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.Property;

/**
 * DAO for table "CDCHAT_PARTICIPANT".
*/
public class CDChatParticipantDao extends AbstractDao<CountRecord3, Long> {

    /**
     * The DDL strings below repeat the table name literally instead of using this constant.
     */
    public static final String TABLENAME = "CDCHAT_PARTICIPANT";

    /**
     * Properties of entity CountRecord3.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Id, ordinal 0, is the only primary-key property and maps to _id. The remaining nine
         * properties are nullable Integer columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChatParticipantId = new Property(1, Integer.class, "chatparticipantid", false, "CHATPARTICIPANTID");
        public final static Property InstanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property UserId = new Property(3, Integer.class, "userid", false, "USERID");
        public final static Property Status = new Property(4, Integer.class, "status", false, "STATUS");
        public final static Property TimestampBlocked = new Property(5, Integer.class, "timestamp_blocked", false, "TIMESTAMP_BLOCKED");
        public final static Property TimestampClear = new Property(6, Integer.class, "timestamp_clear", false, "TIMESTAMP_CLEAR");
        public final static Property TimestampCreated = new Property(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property TimestampUpdated = new Property(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        /**
         * ChannelId has the highest ordinal, 9, matching its place as the last column in
         * createTable and parameter 10 in bindValues.
         */
        public final static Property ChannelId = new Property(9, Integer.class, "channelid", false, "CHANNELID");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * DelegateId and ProfileId are both the USERID property, and LastUpdated is
         * TIMESTAMP_UPDATED. Because Properties implements this interface, the aliases are also
         * reachable as Properties.DelegateId and so on, and queries built with them address the
         * same columns.
         */
        Property DelegateId = Properties.UserId;
        Property LastUpdated = Properties.TimestampUpdated;
        Property ProfileId = Properties.UserId;
    }


    /**
     * Passes the DaoConfig and owning DaoSession unchanged to AbstractDao.
     */
    public CDChatParticipantDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Shared by the table and all three indexes, so with ifNotExists true the method can run
        // again on an existing schema.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHAT_PARTICIPANT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHATPARTICIPANTID\" INTEGER," + // 1: chatparticipantid
                "\"INSTANCEID\" INTEGER," + // 2: instanceid
                "\"USERID\" INTEGER," + // 3: userid
                "\"STATUS\" INTEGER," + // 4: status
                "\"TIMESTAMP_BLOCKED\" INTEGER," + // 5: timestamp_blocked
                "\"TIMESTAMP_CLEAR\" INTEGER," + // 6: timestamp_clear
                "\"TIMESTAMP_CREATED\" INTEGER," + // 7: timestamp_created
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 8: timestamp_updated
                "\"CHANNELID\" INTEGER);"); // 9: channelid
        // Adds three separate single-column ascending indexes, on CHATPARTICIPANTID, USERID and
        // CHANNELID. None spans more than one column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_CHATPARTICIPANTID ON CDCHAT_PARTICIPANT" +
                " (\"CHATPARTICIPANTID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_USERID ON CDCHAT_PARTICIPANT" +
                " (\"USERID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_CHANNELID ON CDCHAT_PARTICIPANT" +
                " (\"CHANNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL fails if the table is absent. SQLite removes the three
        // indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_PARTICIPANT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CountRecord3 entity) {
        // Null fields are skipped rather than bound, so this reset is what leaves them NULL
        // instead of carrying over the previous entity's values.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, and SQLite then picks the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer chatParticipantId = entity.getChatParticipantId();
        if (chatParticipantId != null) {
            stmt.bindLong(2, chatParticipantId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer timestampBlocked = entity.getTimestampBlocked();
        if (timestampBlocked != null) {
            stmt.bindLong(6, timestampBlocked);
        }
 
        Integer timestampClear = entity.getTimestampClear();
        if (timestampClear != null) {
            stmt.bindLong(7, timestampClear);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(8, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(9, timestampUpdated);
        }
 
        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(10, channelId);
        }
    }

    /**
     * Binds the same ten values for Android's SQLiteStatement. Any change to one overload must be
     * mirrored in the other, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CountRecord3 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer chatParticipantId = entity.getChatParticipantId();
        if (chatParticipantId != null) {
            stmt.bindLong(2, chatParticipantId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer timestampBlocked = entity.getTimestampBlocked();
        if (timestampBlocked != null) {
            stmt.bindLong(6, timestampBlocked);
        }
 
        Integer timestampClear = entity.getTimestampClear();
        if (timestampClear != null) {
            stmt.bindLong(7, timestampClear);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(8, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(9, timestampUpdated);
        }
 
        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(10, channelId);
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at column offset+0 and is null when that column is NULL. offset is 0 unless
        // this table's columns start later in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Builds an entity from the cursor row. */
    @Override
    public CountRecord3 readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull so NULL becomes a null field rather than 0. For
        // example, with offset 3, userId comes from cursor column 6 and channelId from column 12.
        CountRecord3 entity = new CountRecord3( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // chatParticipantId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // status
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // timestampBlocked
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // timestampClear
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestampCreated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestampUpdated
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // channelId
        );
        return entity;
    }

    /**
     * Overwrites all ten fields of an existing entity from the row, in the same column order as
     * the constructor form. NULL columns set fields to null rather than leaving their old values.
     */
    @Override
    public void readEntity(Cursor cursor, CountRecord3 entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChatParticipantId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInstanceId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampBlocked(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTimestampClear(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTimestampCreated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTimestampUpdated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setChannelId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
    }
    
    /** Stores the row id assigned on insert as the entity's id. */
    @Override
    protected final Long updateKeyAfterInsert(CountRecord3 entity, long rowId) {
        // The insert's rowId equals the new _id because _id is an INTEGER PRIMARY KEY. The entity
        // is changed in place and the same value is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's primary key, or null for a null entity. */
    @Override
    public Long getKey(CountRecord3 entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Dereferences the entity directly, so it needs a non-null argument, unlike getKey. It returns
     * false until an id has been set.
     */
    @Override
    public boolean hasKey(CountRecord3 entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
  
}
