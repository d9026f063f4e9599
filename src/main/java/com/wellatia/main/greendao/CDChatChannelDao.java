/*
 * Maps RecordTwelveLong objects to rows of the CDCHAT_CHANNEL SQLite table for greenDAO. Each of
 * the twelve columns has a Property whose ordinal fixes its CREATE TABLE position, its 1-based
 * bind index minus one, and its cursor offset, so these must change together. bindValues writes
 * the fields, readEntity reads them into a new or existing object, and updateKeyAfterInsert stores
 * the SQLite row id after an insert. UNREADMESSAGES is the one non-key Long column and is carried
 * by the record's longValue accessors.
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
 * DAO for table "CDCHAT_CHANNEL".
*/
public class CDChatChannelDao extends AbstractDao<RecordTwelveLong, Long> {

    /**
     * Table name, also spelled literally in createTable, dropTable and both index statements.
     */
    public static final String TABLENAME = "CDCHAT_CHANNEL";

    /**
     * Properties of entity RecordTwelveLong, one per column.
     */
    public static class Properties implements PropertyAliases {
        /**
         * id is the only primary key and maps to _id. The other columns keep ordinals 1 to 11 in
         * createTable's order.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property channelId = new Property(1, Integer.class, "channelid", false, "CHANNELID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property name = new Property(3, String.class, "name", false, "NAME");
        public final static Property topic = new Property(4, String.class, "topic", false, "TOPIC");
        public final static Property type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property userId = new Property(6, Integer.class, "userid", false, "USERID");
        /**
         * userId2 is stored in USERID2 and reached through the ToUserId alias, while userId is
         * reached through FromUserId.
         */
        public final static Property userId2 = new Property(7, Integer.class, "userid2", false, "USERID2");
        public final static Property userJoined = new Property(8, Integer.class, "userjoined", false, "USERJOINED");
        public final static Property timestampCreated = new Property(9, Integer.class, "timestamp_created", false, "TIMESTAMP_CREATED");
        /**
         * unreadMessages is the only data column typed Long, so it is bound from getLongValue and
         * read with getLong instead of getInt.
         */
        public final static Property unreadMessages = new Property(10, Long.class, "unreadmessages", false, "UNREADMESSAGES");
        public final static Property timestampUpdated = new Property(11, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Properties implements this interface, so Properties.FromUserId and Properties.userId are
         * the same object, and queries using either name target USERID.
         */
        Property FromUserId = Properties.userId;
        Property InstanceId = Properties.instanceId;
        Property ToUserId = Properties.userId2;
        Property Type = Properties.type;
    }

    /**
     * Receives this table's DaoConfig and the owning session, and passes both to AbstractDao.
     */
    public CDChatChannelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is reused in both CREATE INDEX statements, so with ifNotExists an
        // existing table and its indexes are left as they are.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is SQLite's row id, so a row inserted with a null id gets a
        // generated one. The column order must match the Property ordinals.
        db.execSQL("CREATE TABLE " + constraint + "\"CDCHAT_CHANNEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CHANNELID\" INTEGER," + // 1: channelId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"NAME\" TEXT," + // 3: name
                "\"TOPIC\" TEXT," + // 4: topic
                "\"TYPE\" INTEGER," + // 5: type
                "\"USERID\" INTEGER," + // 6: userId
                "\"USERID2\" INTEGER," + // 7: userId2
                "\"USERJOINED\" INTEGER," + // 8: userJoined
                "\"TIMESTAMP_CREATED\" INTEGER," + // 9: timestampCreated
                "\"UNREADMESSAGES\" INTEGER," + // 10: unreadMessages
                "\"TIMESTAMP_UPDATED\" INTEGER);"); // 11: timestampUpdated
        // The indexes cover CHANNELID and INSTANCEID; INSTANCEID is also exposed through the
        // InstanceId alias.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_CHANNEL_CHANNELID ON CDCHAT_CHANNEL" +
                " (\"CHANNELID\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDCHAT_CHANNEL_INSTANCEID ON CDCHAT_CHANNEL" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, SQLite fails if the table is missing. The table's indexes are dropped
        // along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDCHAT_CHANNEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RecordTwelveLong entity) {
        // Statements are reused and nulls are skipped below, so clearing first makes unset fields
        // bind as NULL rather than keep a value left from the previous entity.
        stmt.clearBindings();
 
        // The bind index is the ordinal plus one: channelId (ordinal 1) binds at 2, and
        // timestampUpdated (ordinal 11) at 12. A null id stays unbound so SQLite can assign it.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelId = entity.getInteger1();
        if (channelId != null) {
            stmt.bindLong(2, channelId);
        }
 
        Integer instanceId = entity.getInteger2();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        // name and topic are text1 and text2, bound with bindString at indexes 4 and 5.
        String name = entity.getText1();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String topic = entity.getText2();
        if (topic != null) {
            stmt.bindString(5, topic);
        }
 
        Integer type = entity.getInteger3();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer userId = entity.getInteger4();
        if (userId != null) {
            stmt.bindLong(7, userId);
        }
 
        Integer userId2 = entity.getInteger5();
        if (userId2 != null) {
            stmt.bindLong(8, userId2);
        }
 
        Integer userJoined = entity.getInteger6();
        if (userJoined != null) {
            stmt.bindLong(9, userJoined);
        }
 
        Integer timestampCreated = entity.getInteger7();
        if (timestampCreated != null) {
            stmt.bindLong(10, timestampCreated);
        }
 
        // getLongValue feeds UNREADMESSAGES at index 11, binding directly as a long with no
        // widening.
        Long unreadMessages = entity.getLongValue();
        if (unreadMessages != null) {
            stmt.bindLong(11, unreadMessages);
        }
 
        Integer timestampUpdated = entity.getInteger8();
        if (timestampUpdated != null) {
            stmt.bindLong(12, timestampUpdated);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both must keep
     * identical indexes and order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecordTwelveLong entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer channelId = entity.getInteger1();
        if (channelId != null) {
            stmt.bindLong(2, channelId);
        }
 
        Integer instanceId = entity.getInteger2();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        String name = entity.getText1();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String topic = entity.getText2();
        if (topic != null) {
            stmt.bindString(5, topic);
        }
 
        Integer type = entity.getInteger3();
        if (type != null) {
            stmt.bindLong(6, type);
        }
 
        Integer userId = entity.getInteger4();
        if (userId != null) {
            stmt.bindLong(7, userId);
        }
 
        Integer userId2 = entity.getInteger5();
        if (userId2 != null) {
            stmt.bindLong(8, userId2);
        }
 
        Integer userJoined = entity.getInteger6();
        if (userJoined != null) {
            stmt.bindLong(9, userJoined);
        }
 
        Integer timestampCreated = entity.getInteger7();
        if (timestampCreated != null) {
            stmt.bindLong(10, timestampCreated);
        }
 
        Long unreadMessages = entity.getLongValue();
        if (unreadMessages != null) {
            stmt.bindLong(11, unreadMessages);
        }
 
        Integer timestampUpdated = entity.getInteger8();
        if (timestampUpdated != null) {
            stmt.bindLong(12, timestampUpdated);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the cursor, returning null
        // if _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RecordTwelveLong readEntity(Cursor cursor, int offset) {
        // isNull guards every column, so a NULL comes back as null instead of being read as a
        // number. For example, with offset 3, unreadMessages is read from cursor column 13.
        RecordTwelveLong entity = new RecordTwelveLong(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // channelId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topic
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // userId
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // userId2
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // userJoined
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timestampCreated
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // unreadMessages
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // timestampUpdated
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RecordTwelveLong entity, int offset) {
        // Overwrites every field of an existing object in column order, so a NULL column clears
        // the matching field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInteger1(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setInteger2(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setText1(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setText2(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInteger3(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setInteger4(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInteger5(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInteger6(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInteger7(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // The Long column goes through setLongValue. The other integers use numbered setters
        // counted only among the Integer columns, so type (column 5) is integer3.
        entity.setLongValue(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setInteger8(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(RecordTwelveLong entity, long rowId) {
        // Copies the SQLite row id into the entity, so the in-memory object now carries the key it
        // was stored under.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(RecordTwelveLong entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RecordTwelveLong entity) {
        // Needs a non-null entity. false means the id is unset, so an insert leaves _id for SQLite
        // to assign.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true marks the entity as mutable, which the setter-based readEntity and
        // updateKeyAfterInsert require.
        return true;
    }

}
