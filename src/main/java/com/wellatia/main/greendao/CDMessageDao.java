package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Manages persistence for {@link CDMessage} instances, from and to the database.
 */
public class CDMessageDao extends org.greenrobot.a.a_2 {

    public static final String TABLENAME = "CDMESSAGE";

    private DaoSession daoSession;

    /**
     * Column properties of {@link CDMessage}.
     */
    public static class Properties {
        public final static org.greenrobot.a.g id = new org.greenrobot.a.g(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.a.g active = new org.greenrobot.a.g(1, Integer.class, "active", false, "ACTIVE");
        public final static org.greenrobot.a.g displayId = new org.greenrobot.a.g(2, Integer.class, "displayid", false, "DISPLAYID");
        public final static org.greenrobot.a.g approvalStatus = new org.greenrobot.a.g(3, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static org.greenrobot.a.g instanceId = new org.greenrobot.a.g(4, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.a.g likes = new org.greenrobot.a.g(5, Integer.class, "likes", false, "LIKES");
        public final static org.greenrobot.a.g liked = new org.greenrobot.a.g(6, Boolean.class, "liked", false, "LIKED");
        public final static org.greenrobot.a.g message = new org.greenrobot.a.g(7, String.class, "message", false, "MESSAGE");
        public final static org.greenrobot.a.g messageId = new org.greenrobot.a.g(8, Long.class, "messageid", false, "MESSAGEID");
        public final static org.greenrobot.a.g oldMessageId = new org.greenrobot.a.g(9, Integer.class, "oldmessageid", false, "OLDMESSAGEID");
        public final static org.greenrobot.a.g userRead = new org.greenrobot.a.g(10, Integer.class, "userRead", false, "USER_READ");
        public final static org.greenrobot.a.g userId = new org.greenrobot.a.g(11, Integer.class, "userid", false, "USERID");
        public final static org.greenrobot.a.g roomId = new org.greenrobot.a.g(12, Integer.class, "roomid", false, "ROOMID");
        public final static org.greenrobot.a.g anonymous = new org.greenrobot.a.g(13, Integer.class, "anonymous", false, "ANONYMOUS");
        public final static org.greenrobot.a.g timestampAnswered = new org.greenrobot.a.g(14, Integer.class, "timestamp_answered", false, "TIMESTAMP_ANSWERED");
        public final static org.greenrobot.a.g timestampUpdated = new org.greenrobot.a.g(15, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static org.greenrobot.a.g parentId = new org.greenrobot.a.g(16, Long.class, "parentid", false, "PARENTID");
        public final static org.greenrobot.a.g timestampCreated = new org.greenrobot.a.g(17, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }

    // Untyped entry points of the base class, delegating to the typed methods below.
    @Override
    public Object a(Object o) {
        return getKey((CDMessage) o);
    }

    @Override
    protected Object a(Object o, long l) {
        return updateKeyAfterInsert((CDMessage) o, l);
    }

    @Override
    protected void a(SQLiteStatement statement, Object o) {
        bindValues(statement, (CDMessage) o);
    }

    @Override
    protected void a(org.greenrobot.a.a.c_2 stmt, Object o) {
        bindValues(stmt, (CDMessage) o);
    }

    @Override
    protected void b(Object o) {
        attachEntity((CDMessage) o);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /**
     * Constructor.
     * @param config The {@link org.greenrobot.a.c.a_2} configuration of this DAO
     * @param daoSession The {@link DaoSession} that is using this DAO.
     */
    public CDMessageDao(org.greenrobot.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Generates the database table and its indexes.
     * @param db The {@link org.greenrobot.a.a.a_2} database
     * @param ifNotExists true to add "IF NOT EXISTS" to each statement
     */
    public static void createTable(org.greenrobot.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.a("CREATE TABLE " + constraint + "\"CDMESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ACTIVE\" INTEGER," + // 1: active
                "\"DISPLAYID\" INTEGER," + // 2: displayId
                "\"APPROVALSTATUS\" INTEGER," + // 3: approvalStatus
                "\"INSTANCEID\" INTEGER," + // 4: instanceId
                "\"LIKES\" INTEGER," + // 5: likes
                "\"LIKED\" INTEGER," + // 6: liked
                "\"MESSAGE\" TEXT," + // 7: message
                "\"MESSAGEID\" INTEGER," + // 8: messageId
                "\"OLDMESSAGEID\" INTEGER," + // 9: oldMessageId
                "\"USER_READ\" INTEGER," + // 10: userRead
                "\"USERID\" INTEGER," + // 11: userId
                "\"ROOMID\" INTEGER," + // 12: roomId
                "\"ANONYMOUS\" INTEGER," + // 13: anonymous
                "\"TIMESTAMP_ANSWERED\" INTEGER," + // 14: timestampAnswered
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 15: timestampUpdated
                "\"PARENTID\" INTEGER," + // 16: parentId
                "\"TIMESTAMP_CREATED\" INTEGER);"); // 17: timestampCreated
        db.a("CREATE INDEX " + constraint + "IDX_CDMESSAGE_APPROVALSTATUS ON CDMESSAGE" +
                " (\"APPROVALSTATUS\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDMESSAGE_INSTANCEID ON CDMESSAGE" +
                " (\"INSTANCEID\" ASC);");
        db.a("CREATE INDEX " + constraint + "IDX_CDMESSAGE_PARENTID ON CDMESSAGE" +
                " (\"PARENTID\" ASC);");
    }

    /**
     * Drops the database table for {@link CDMessage}.
     * @param db The {@link org.greenrobot.a.a.a_2} database
     * @param ifExists true to add "IF EXISTS" to the statement
     */
    public static void dropTable(org.greenrobot.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMESSAGE\"";
        db.a(sql);
    }

    protected final void bindValues(org.greenrobot.a.a.c_2 stmt, CDMessage entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.a(2, active);
        }
 
        Integer displayId = entity.getDisplayId();
        if (displayId != null) {
            stmt.a(3, displayId);
        }
 
        Integer approvalStatus = entity.getApprovalStatus();
        if (approvalStatus != null) {
            stmt.a(4, approvalStatus);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.a(5, instanceId);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.a(6, likes);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            stmt.a(7, liked ? 1L: 0L);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.a(8, message);
        }
 
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.a(9, messageId);
        }
 
        Integer oldMessageId = entity.getOldMessageId();
        if (oldMessageId != null) {
            stmt.a(10, oldMessageId);
        }
 
        Integer userRead = entity.getUserRead();
        if (userRead != null) {
            stmt.a(11, userRead);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.a(12, userId);
        }
 
        Integer roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.a(13, roomId);
        }
 
        Integer anonymous = entity.getAnonymous();
        if (anonymous != null) {
            stmt.a(14, anonymous);
        }
 
        Integer timestampAnswered = entity.getTimestampAnswered();
        if (timestampAnswered != null) {
            stmt.a(15, timestampAnswered);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.a(16, timestampUpdated);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.a(17, parentId);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.a(18, timestampCreated);
        }
    }

    protected final void bindValues(SQLiteStatement stmt, CDMessage entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer active = entity.getActive();
        if (active != null) {
            stmt.bindLong(2, active);
        }
 
        Integer displayId = entity.getDisplayId();
        if (displayId != null) {
            stmt.bindLong(3, displayId);
        }
 
        Integer approvalStatus = entity.getApprovalStatus();
        if (approvalStatus != null) {
            stmt.bindLong(4, approvalStatus);
        }
 
        Integer instanceId = entity.getInstanceId();
        if (instanceId != null) {
            stmt.bindLong(5, instanceId);
        }
 
        Integer likes = entity.getLikes();
        if (likes != null) {
            stmt.bindLong(6, likes);
        }
 
        Boolean liked = entity.getLiked();
        if (liked != null) {
            stmt.bindLong(7, liked ? 1L: 0L);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(8, message);
        }
 
        Long messageId = entity.getMessageId();
        if (messageId != null) {
            stmt.bindLong(9, messageId);
        }
 
        Integer oldMessageId = entity.getOldMessageId();
        if (oldMessageId != null) {
            stmt.bindLong(10, oldMessageId);
        }
 
        Integer userRead = entity.getUserRead();
        if (userRead != null) {
            stmt.bindLong(11, userRead);
        }
 
        Integer userId = entity.getUserId();
        if (userId != null) {
            stmt.bindLong(12, userId);
        }
 
        Integer roomId = entity.getRoomId();
        if (roomId != null) {
            stmt.bindLong(13, roomId);
        }
 
        Integer anonymous = entity.getAnonymous();
        if (anonymous != null) {
            stmt.bindLong(14, anonymous);
        }
 
        Integer timestampAnswered = entity.getTimestampAnswered();
        if (timestampAnswered != null) {
            stmt.bindLong(15, timestampAnswered);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(16, timestampUpdated);
        }
 
        Long parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindLong(17, parentId);
        }
 
        Integer timestampCreated = entity.getTimestampCreated();
        if (timestampCreated != null) {
            stmt.bindLong(18, timestampCreated);
        }
    }

    protected final void attachEntity(CDMessage entity) {
        super.b(entity);
        entity.attachSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public CDMessage readEntity(Cursor cursor, int offset) {
        CDMessage entity = new CDMessage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // active
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // displayId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // approvalStatus
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // instanceId
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // likes
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // liked
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // message
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // messageId
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // oldMessageId
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // userRead
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // userId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // roomId
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // anonymous
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // timestampAnswered
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // timestampUpdated
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // parentId
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17) // timestampCreated
        );
        return entity;
    }

    protected final Long updateKeyAfterInsert(CDMessage entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(CDMessage entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override    
    protected final boolean a() {
        return true;
    }
}
