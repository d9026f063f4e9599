/*
 * Maps message rows between the SQLite table CDMESSAGE and CDMessage objects for greenDAO's
 * AbstractDao. createTable and dropTable build the schema as SQL. The base class calls bindValues
 * to turn an entity into insert or update parameters, and readEntity to turn a cursor row back
 * into an entity. After an insert, updateKeyAfterInsert copies the generated row id into the
 * entity. One column order is shared by the Properties ordinals, the CREATE TABLE text, the bind
 * indexes and the cursor offsets, so any change to a column must be made in all four places.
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
 * Manages persistence for {@link CDMessage} instances, from and to the database.
 */
public class CDMessageDao extends AbstractDao<CDMessage, Long> {

    /**
     * Table name. It must match the quoted name hard-coded in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "CDMESSAGE";

    /**
     * The session that owns this DAO, kept so that attachEntity can hand it to each entity it
     * attaches.
     */
    private DaoSession daoSession;

    /**
     * Column properties of {@link CDMessage}.
     */
    public static class Properties implements PropertyAliases {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name. The ordinal is the cursor offset and is one less than the bind index. For
         * example, approvalStatus has ordinal 3, so it is read at offset + 3 and bound at index 4.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property active = new Property(1, Integer.class, "active", false, "ACTIVE");
        public final static Property displayId = new Property(2, Integer.class, "displayid", false, "DISPLAYID");
        public final static Property approvalStatus = new Property(3, Integer.class, "approvalstatus", false, "APPROVALSTATUS");
        public final static Property instanceId = new Property(4, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property likes = new Property(5, Integer.class, "likes", false, "LIKES");
        /**
         * The only Boolean column. It is stored in an INTEGER column as 1 or 0, and read back as
         * true for any nonzero value.
         */
        public final static Property liked = new Property(6, Boolean.class, "liked", false, "LIKED");
        public final static Property message = new Property(7, String.class, "message", false, "MESSAGE");
        /**
         * messageId and parentId are Long, while the other numeric columns apart from id are
         * Integer. Keep each type in step with getLong or getInt in readEntity.
         */
        public final static Property messageId = new Property(8, Long.class, "messageid", false, "MESSAGEID");
        public final static Property oldMessageId = new Property(9, Integer.class, "oldmessageid", false, "OLDMESSAGEID");
        public final static Property userRead = new Property(10, Integer.class, "userRead", false, "USER_READ");
        public final static Property userId = new Property(11, Integer.class, "userid", false, "USERID");
        public final static Property roomId = new Property(12, Integer.class, "roomid", false, "ROOMID");
        public final static Property anonymous = new Property(13, Integer.class, "anonymous", false, "ANONYMOUS");
        public final static Property timestampAnswered = new Property(14, Integer.class, "timestamp_answered", false, "TIMESTAMP_ANSWERED");
        public final static Property timestampUpdated = new Property(15, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static Property parentId = new Property(16, Long.class, "parentid", false, "PARENTID");
        public final static Property timestampCreated = new Property(17, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Properties implements this interface, so Properties.Approved is the same Property object
         * as Properties.approvalStatus. SortOrder and Timestamp both resolve to timestampCreated,
         * so sorting by either one sorts by creation time.
         */
        Property Approved = Properties.approvalStatus;
        Property Id = Properties.id;
        Property InstanceId = Properties.instanceId;
        Property MessageId = Properties.messageId;
        Property ParentId = Properties.parentId;
        Property ReadState = Properties.userRead;
        Property RoomId = Properties.roomId;
        Property SortOrder = Properties.timestampCreated;
        Property Timestamp = Properties.timestampCreated;
        Property UserId = Properties.userId;
    }

    /**
     * Constructor.
     * @param config The {@link DaoConfig} configuration of this DAO
     * @param daoSession The {@link DaoSession} that is using this DAO.
     */
    public CDMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Kept in a field of its own because attachEntity needs the session, and this class reads
        // it from here rather than from the base class.
        this.daoSession = daoSession;
    }

    /**
     * Generates the database table and its indexes.
     * @param db The {@link Database} database
     * @param ifNotExists true to add "IF NOT EXISTS" to each statement
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Prefix shared by the table and the three index statements. With true, the SQL begins
        // "CREATE TABLE IF NOT EXISTS "CDMESSAGE" (", so running it again on an existing schema
        // does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. Because _id is declared
        // INTEGER PRIMARY KEY, SQLite treats it as the rowid, so an insert with id left unbound
        // gets a new id assigned.
        db.execSQL("CREATE TABLE " + constraint + "\"CDMESSAGE\" (" +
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
        // Indexes on APPROVALSTATUS, INSTANCEID and PARENTID, each ascending, to speed up queries
        // that filter on those columns.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMESSAGE_APPROVALSTATUS ON CDMESSAGE" +
                " (\"APPROVALSTATUS\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMESSAGE_INSTANCEID ON CDMESSAGE" +
                " (\"INSTANCEID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDMESSAGE_PARENTID ON CDMESSAGE" +
                " (\"PARENTID\" ASC);");
    }

    /**
     * Drops the database table for {@link CDMessage}.
     * @param db The {@link Database} database
     * @param ifExists true to add "IF EXISTS" to the statement
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the SQL is "DROP TABLE "CDMESSAGE"", and SQLite raises an error if
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDMESSAGE\"";
        db.execSQL(sql);
    }

    protected final void bindValues(DatabaseStatement stmt, CDMessage entity) {
        // A statement may be reused across entities, so old bindings are cleared first. Otherwise
        // a null field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, so each one is the Property ordinal plus one. A null field is
        // left unbound, and SQLite stores an unbound parameter as NULL.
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
            // Writes true as 1 and false as 0.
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

    /**
     * Same binding as the DatabaseStatement overload, but for the Android SQLiteStatement type.
     * Both overloads must bind the same indexes in the same order.
     */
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
        // The base class step runs first. The entity then receives the session through
        // attachSession.
        super.attachEntity(entity);
        entity.attachSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives null rather than 0, so a row with no key is not mistaken for key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public CDMessage readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order 0 to 17, each read at offset plus its
        // ordinal. Each one is null when the column is NULL. With offset 0, id is column 0 and
        // timestampCreated is column 17. A larger offset reads this table's columns after columns
        // that come first in a wider result.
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

    @Override
    public void readEntity(Cursor cursor, CDMessage entity, int offset) {
        // Overwrites every field of an existing instance from the row, using the same offsets and
        // null handling as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setActive(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setDisplayId(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setApprovalStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setInstanceId(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setLikes(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        // Gives true for any nonzero stored value, so a stored 2 also reads as true.
        entity.setLiked(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setMessage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMessageId(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setOldMessageId(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUserRead(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setUserId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRoomId(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setAnonymous(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimestampAnswered(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setTimestampUpdated(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setParentId(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setTimestampCreated(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
    }

    protected final Long updateKeyAfterInsert(CDMessage entity, long rowId) {
        // rowId is the value SQLite assigned to _id on insert. It is written into the entity and
        // also returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    public Long getKey(CDMessage entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CDMessage entity) {
        // Unlike getKey, this reads the entity directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Tells the base class that CDMessage entities may be updated.
        return true;
    }
}
