/*
 * Maps PrimaryRecord objects to rows of the CDCHAT_MESSAGE SQLite table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, updates, loads and refreshes rows.
 * Properties fixes the column order. A property's ordinal n is cursor column offset+n when reading
 * and statement parameter n+1 when binding, and createTable, both bindValues overloads and both
 * readEntity methods follow that same order. The _id column is an INTEGER PRIMARY KEY, so an
 * entity inserted with a null id gets the SQLite row id, which updateKeyAfterInsert copies back
 * onto it. Every other column is nullable, and null fields are stored as SQL NULL.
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
 * DAO for table "CDCHAT_MESSAGE".
*/
public class CDChatMessageDao extends AbstractDao<PrimaryRecord, Long> {

    /**
     * The SQL strings below spell the table name out again rather than using this constant, so a
     * rename has to change them as well.
     */
    public static final String TABLENAME = "CDCHAT_MESSAGE";

    /**
     * Properties of entity PrimaryRecord.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 11 must match the column order in createTable and the positions used for
         * binding and reading. Id is the only property flagged as primary key and maps to the _id
         * column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ChannelId = new Property(1, Integer.class, "channelid", false, "CHANNELID");
        public final static Property ChatMessageId = new Property(2, Integer.class, "chatmessageid", false, "CHATMESSAGEID");
        public final static Property InstanceId = new Property(3, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property Message = new Property(4, String.class, "message", false, "MESSAGE");
        public final static Property MimeType = new Property(5, String.class, "mimetype", false, "MIMETYPE");
        public final static Property Thumbnail = new Property(6, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Preview = new Property(7, String.class, "preview", false, "PREVIEW");
        public final static Property TimestampCreated = new Property(8, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static Property UserId = new Property(9, Integer.class, "userid", false, "USERID");
        public final static Property UserId2 = new Property(10, Integer.class, "userid2", false, "USERID2");
        /**
         * Read is a Boolean in the entity but an INTEGER column. bindValues stores it as 1 or 0,
         * and readEntity turns it back into a Boolean by testing for non-zero.
         */
        public final static Property Read = new Property(11, Boolean.class, "read", false, "READ");
    }


    /**
     * Passes the table settings from DaoConfig and the owning DaoSession unchanged to AbstractDao.
     */
    public CDChatMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused for the index, so with ifNotExists true the whole method can
        // run again on an existing schema without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHAT_MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNELID\" INTEGER," + // 1: channelid
                "\"CHATMESSAGEID\" INTEGER," + // 2: chatmessageid
                "\"INSTANCEID\" INTEGER," + // 3: instanceid
                "\"MESSAGE\" TEXT," + // 4: message
                "\"MIMETYPE\" TEXT," + // 5: mimetype
                "\"THUMBNAIL\" TEXT," + // 6: thumbnail
                "\"PREVIEW\" TEXT," + // 7: preview
                "\"TIMESTAMP_CREATED\" INTEGER," + // 8: timestamp_created
                "\"USERID\" INTEGER," + // 9: userid
                "\"USERID2\" INTEGER," + // 10: userid2
                "\"READ\" INTEGER);"); // 11: read
        // Ascending index on CHANNELID, so lookups and ordering by channel avoid a full scan.
        // Apart from the _id key, it is the only indexed column in this table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_MESSAGE_CHANNELID ON CDCHAT_MESSAGE" +
                " (\"CHANNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail. SQLite drops
        // the table's index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PrimaryRecord entity) {
        // Null fields below are skipped rather than bound, so clearing first is what leaves them
        // NULL. Without it, a reused statement would keep the previous entity's value at that
        // parameter.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next row id to _id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(2, channelId);
        }
 
        Integer chatMessageId = entity.getChatMessageId();
        if (chatMessageId != null) {
            stmt.bindLong(3, chatMessageId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(4, instanceId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(5, message);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(6, mimeType);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(7, thumbnail);
        }
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(8, preview);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(9, timestampCreated);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
 
        Integer userId2 = entity.getUserId2();
        if (userId2 != null) {
            stmt.bindLong(11, userId2);
        }
 
        Boolean read = entity.getRead();
        if (read != null) {
            // For example, read=true binds 1 to parameter 12, the READ column, and read=false
            // binds 0.
            stmt.bindLong(12, read ? 1L: 0L);
        }
    }

    /**
     * Does the same binding for Android's SQLiteStatement. Both overloads must bind the same
     * values to the same indexes, or stored rows would depend on which statement type AbstractDao
     * uses.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PrimaryRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindLong(2, channelId);
        }
 
        Integer chatMessageId = entity.getChatMessageId();
        if (chatMessageId != null) {
            stmt.bindLong(3, chatMessageId);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(4, instanceId);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(5, message);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(6, mimeType);
        }
 
        String thumbnail = entity.getThumbnail();
        if (thumbnail != null) {
            stmt.bindString(7, thumbnail);
        }
 
        String preview = entity.getPreview();
        if (preview != null) {
            stmt.bindString(8, preview);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(9, timestampCreated);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(10, userId);
        }
 
        Integer userId2 = entity.getUserId2();
        if (userId2 != null) {
            stmt.bindLong(11, userId2);
        }
 
        Boolean read = entity.getRead();
        if (read != null) {
            stmt.bindLong(12, read ? 1L: 0L);
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, 0 for a plain query on
        // this table. The key is column offset+0 and comes back null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Builds an entity from the cursor row. */
    @Override
    public PrimaryRecord readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first, so NULL becomes a null field instead of 0 or
        // false. For example, with offset 0, column 11 holding 0 gives read=false, while NULL
        // gives read=null.
        PrimaryRecord entity = new PrimaryRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // channelId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // chatMessageId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // instanceId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // message
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mimeType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // thumbnail
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // preview
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timestampCreated
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // userId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // userId2
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0 // read
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, using the same columns as the
     * constructor form. A NULL column sets that field to null rather than leaving its old value.
     */
    @Override
    public void readEntity(Cursor cursor, PrimaryRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setChannelId(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setChatMessageId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInstanceId(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setMessage(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMimeType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setThumbnail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPreview(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestampCreated(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUserId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUserId2(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setRead(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
    }
    
    /** Stores the row id assigned on insert as the entity's id. */
    @Override
    protected final Long updateKeyAfterInsert(PrimaryRecord entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, the rowId SQLite reports for the insert is the
        // row's _id. The entity is updated in place before the same value is returned.
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's primary key, or null for a null entity. */
    @Override
    public Long getKey(PrimaryRecord entity) {
        // A null entity yields null instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity directly, so callers must pass a non-null one.
     * It returns false while the entity has not been given an id.
     */
    @Override
    public boolean hasKey(PrimaryRecord entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
  
}
