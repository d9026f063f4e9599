package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.a.g;

/**
 * DAO for table "CDCHAT_PARTICIPANT".
*/
public class CDChatParticipantDao extends org.greenrobot.a.a_2<CountRecord3, Long> {

    public static final String TABLENAME = "CDCHAT_PARTICIPANT";

    /**
     * Properties of entity CountRecord3.<br/>
     * Can be used for referencing column names.
    */
    public static class Properties {
        public final static g Id = new g(0, Long.class, "id", true, "_id");
        public final static g ChatParticipantId = new g(1, Integer.class, "chatparticipantid", false, "CHATPARTICIPANTID");
        public final static g InstanceId = new g(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static g UserId = new g(3, Integer.class, "userid", false, "USERID");
        public final static g Status = new g(4, Integer.class, "status", false, "STATUS");
        public final static g TimestampBlocked = new g(5, Integer.class, "timestamp_blocked", false, "TIMESTAMP_BLOCKED");
        public final static g TimestampClear = new g(6, Integer.class, "timestamp_clear", false, "TIMESTAMP_CLEAR");
        public final static g TimestampCreated = new g(7, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        public final static g TimestampUpdated = new g(8, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static g ChannelId = new g(9, Integer.class, "channelid", false, "CHANNELID");
    }


    public CDChatParticipantDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDCHAT_PARTICIPANT\" (" + //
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
        db.a("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_CHATPARTICIPANTID ON CDCHAT_PARTICIPANT" +
                " (\"CHATPARTICIPANTID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_USERID ON CDCHAT_PARTICIPANT" +
                " (\"USERID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDCHAT_PARTICIPANT_CHANNELID ON CDCHAT_PARTICIPANT" +
                " (\"CHANNELID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_PARTICIPANT\"";
        db.a(sql);
    }

    @Override
    protected final void a(org.greenrobot.a.a.c_2 stmt, CountRecord3 entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer chatParticipantId = entity.getValue2();
        if (chatParticipantId != null) {
            stmt.a(2, chatParticipantId);
        }
 
        Integer instanceId = entity.getValue3();
        if (instanceId != null) {
            stmt.a(3, instanceId);
        }
 
        Integer userId = entity.getValue4();
        if (userId != null) {
            stmt.a(4, userId);
        }
 
        Integer status = entity.getValue5();
        if (status != null) {
            stmt.a(5, status);
        }
 
        Integer timestampBlocked = entity.getValue6();
        if (timestampBlocked != null) {
            stmt.a(6, timestampBlocked);
        }
 
        Integer timestampClear = entity.getValue7();
        if (timestampClear != null) {
            stmt.a(7, timestampClear);
        }
 
        Integer timestampCreated = entity.getValue8();
        if (timestampCreated != null) {
            stmt.a(8, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getValue9();
        if (timestampUpdated != null) {
            stmt.a(9, timestampUpdated);
        }
 
        Integer channelId = entity.getValue10();
        if (channelId != null) {
            stmt.a(10, channelId);
        }
    }

    @Override
    protected final void a(SQLiteStatement stmt, CountRecord3 entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer chatParticipantId = entity.getValue2();
        if (chatParticipantId != null) {
            stmt.bindLong(2, chatParticipantId);
        }
 
        Integer instanceId = entity.getValue3();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer userId = entity.getValue4();
        if (userId != null) {
            stmt.bindLong(4, userId);
        }
 
        Integer status = entity.getValue5();
        if (status != null) {
            stmt.bindLong(5, status);
        }
 
        Integer timestampBlocked = entity.getValue6();
        if (timestampBlocked != null) {
            stmt.bindLong(6, timestampBlocked);
        }
 
        Integer timestampClear = entity.getValue7();
        if (timestampClear != null) {
            stmt.bindLong(7, timestampClear);
        }
 
        Integer timestampCreated = entity.getValue8();
        if (timestampCreated != null) {
            stmt.bindLong(8, timestampCreated);
        }
 
        Integer timestampUpdated = entity.getValue9();
        if (timestampUpdated != null) {
            stmt.bindLong(9, timestampUpdated);
        }
 
        Integer channelId = entity.getValue10();
        if (channelId != null) {
            stmt.bindLong(10, channelId);
        }
    }

    /** Reads the primary key from the cursor row. */
    @Override
    public Long c(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** Builds an entity from the cursor row. */
    @Override
    public CountRecord3 d(Cursor cursor, int offset) {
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
    
    /** Stores the row id assigned on insert as the entity's id. */
    @Override
    protected final Long a(CountRecord3 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** Returns the entity's primary key, or null for a null entity. */
    @Override
    public Long a(CountRecord3 entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean a() {
        return true;
    }
  
}
