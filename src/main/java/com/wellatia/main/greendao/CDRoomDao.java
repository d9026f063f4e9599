/*
 * Maps CDRoom objects to and from rows of the CDROOM SQLite table through greenDAO's AbstractDao,
 * which calls the methods below during inserts, updates, queries and refreshes. The table has 21
 * columns, and one numbering ties them together: each Property ordinal is the column's position in
 * createTable, the position in its cursor row relative to offset, and one less than its 1-based
 * bind index in bindValues. A nullable Java field maps to SQL NULL in both directions, so a
 * missing value is never stored or read back as zero or an empty string. The id column is the row
 * key: it is left unbound when null on insert, and the row id SQLite then assigns is written back
 * to the entity.
 */
package com.wellatia.main.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "CDROOM".
*/
public class CDRoomDao extends org.greenrobot.greendao.AbstractDao<CDRoom, Long> {

    /**
     * Table name used by greenDAO when it builds statements for this DAO; it must match the name
     * in the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "CDROOM";

    /**
     * Properties of entity CDRoom.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties implements PropertyAliases {
        /**
         * Ordinal 0, marked as primary key, and mapped to the "_id" column rather than an
         * upper-case name like the other columns; readKey, getKey and updateKeyAfterInsert all
         * work on this column.
         */
        public final static org.greenrobot.greendao.Property id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property roomname = new org.greenrobot.greendao.Property(1, String.class, "roomname", false, "ROOMNAME");
        public final static org.greenrobot.greendao.Property roomdescription = new org.greenrobot.greendao.Property(2, String.class, "roomdescription", false, "ROOMDESCRIPTION");
        /**
         * Integer properties such as this one are stored as SQLite INTEGER, bound through bindLong
         * and read back with getInt, so each value must fit in a Java int.
         */
        public final static org.greenrobot.greendao.Property deleted = new org.greenrobot.greendao.Property(3, Integer.class, "deleted", false, "DELETED");
        public final static org.greenrobot.greendao.Property password = new org.greenrobot.greendao.Property(4, String.class, "password", false, "PASSWORD");
        public final static org.greenrobot.greendao.Property displayorder = new org.greenrobot.greendao.Property(5, Integer.class, "displayorder", false, "DISPLAYORDER");
        public final static org.greenrobot.greendao.Property type = new org.greenrobot.greendao.Property(6, String.class, "type", false, "TYPE");
        /**
         * Here the property name "timestamp_updated" differs from the Java field timestampUpdated;
         * the column is TIMESTAMP_UPDATED and the ordinal is 7, matching bind index 8 and cursor
         * offset+7.
         */
        public final static org.greenrobot.greendao.Property timestampUpdated = new org.greenrobot.greendao.Property(7, Integer.class, "timestamp_updated", false, "TIMESTAMP_UPDATED");
        public final static org.greenrobot.greendao.Property closed = new org.greenrobot.greendao.Property(8, Integer.class, "closed", false, "CLOSED");
        public final static org.greenrobot.greendao.Property hidden = new org.greenrobot.greendao.Property(9, Integer.class, "hidden", false, "HIDDEN");
        public final static org.greenrobot.greendao.Property instanceid = new org.greenrobot.greendao.Property(10, Integer.class, "instanceid", false, "INSTANCEID");
        public final static org.greenrobot.greendao.Property lastmessage = new org.greenrobot.greendao.Property(11, Integer.class, "lastmessage", false, "LASTMESSAGE");
        public final static org.greenrobot.greendao.Property moderated = new org.greenrobot.greendao.Property(12, Integer.class, "moderated", false, "MODERATED");
        public final static org.greenrobot.greendao.Property nocomment = new org.greenrobot.greendao.Property(13, Integer.class, "nocomment", false, "NOCOMMENT");
        public final static org.greenrobot.greendao.Property nummessages = new org.greenrobot.greendao.Property(14, Integer.class, "nummessages", false, "NUMMESSAGES");
        public final static org.greenrobot.greendao.Property roomid = new org.greenrobot.greendao.Property(15, Integer.class, "roomid", false, "ROOMID");
        public final static org.greenrobot.greendao.Property status = new org.greenrobot.greendao.Property(16, Integer.class, "status", false, "STATUS");
        public final static org.greenrobot.greendao.Property timestart = new org.greenrobot.greendao.Property(17, Integer.class, "timestart", false, "TIMESTART");
        public final static org.greenrobot.greendao.Property timeend = new org.greenrobot.greendao.Property(18, Integer.class, "timeend", false, "TIMEEND");
        /**
         * One of the four TEXT columns besides roomname, roomdescription, password and type;
         * ordinal 19, bound at index 20.
         */
        public final static org.greenrobot.greendao.Property userunlocked = new org.greenrobot.greendao.Property(19, String.class, "userunlocked", false, "USERUNLOCKED");
        /**
         * Last column, ordinal 20; any new column must take ordinal 21 and be added in the same
         * position to createTable, both bindValues methods and both readEntity methods.
         */
        public final static org.greenrobot.greendao.Property screenid = new org.greenrobot.greendao.Property(20, Integer.class, "screenid", false, "SCREENID");
    }

    /**
     * Other names the app uses for columns of this table.
     */
    public interface PropertyAliases {
        /**
         * Fields of an interface are implicitly static and final, and because Properties
         * implements this interface, code can write Properties.Id as well as Properties.id; both
         * name the same Property object.
         */
        org.greenrobot.greendao.Property Id = Properties.id;
        org.greenrobot.greendao.Property InstanceId = Properties.instanceid;
        /**
         * InstanceId and Instanceid differ only in letter case and both refer to the single
         * instanceid property, so either spelling builds the same query condition.
         */
        org.greenrobot.greendao.Property Instanceid = Properties.instanceid;
        /**
         * RoomType is another name for the TYPE column.
         */
        org.greenrobot.greendao.Property RoomType = Properties.type;
    }


    /**
     * Passes the table config and the owning session to AbstractDao; this class keeps no state of
     * its own beyond what the superclass holds.
     */
    public CDRoomDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // The same prefix goes into the table and all three index statements, so a call with true
        // skips each object that already exists instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns must stay in ordinal order here, since every read and bind step below addresses
        // columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"CDROOM\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ROOMNAME\" TEXT," + // 1: roomname
                "\"ROOMDESCRIPTION\" TEXT," + // 2: roomdescription
                "\"DELETED\" INTEGER," + // 3: deleted
                "\"PASSWORD\" TEXT," + // 4: password
                "\"DISPLAYORDER\" INTEGER," + // 5: displayorder
                "\"TYPE\" TEXT," + // 6: type
                "\"TIMESTAMP_UPDATED\" INTEGER," + // 7: timestampUpdated
                "\"CLOSED\" INTEGER," + // 8: closed
                "\"HIDDEN\" INTEGER," + // 9: hidden
                "\"INSTANCEID\" INTEGER," + // 10: instanceid
                "\"LASTMESSAGE\" INTEGER," + // 11: lastmessage
                "\"MODERATED\" INTEGER," + // 12: moderated
                "\"NOCOMMENT\" INTEGER," + // 13: nocomment
                "\"NUMMESSAGES\" INTEGER," + // 14: nummessages
                "\"ROOMID\" INTEGER," + // 15: roomid
                "\"STATUS\" INTEGER," + // 16: status
                "\"TIMESTART\" INTEGER," + // 17: timestart
                "\"TIMEEND\" INTEGER," + // 18: timeend
                "\"USERUNLOCKED\" TEXT," + // 19: userunlocked
                "\"SCREENID\" INTEGER);"); // 20: screenid
        // Indexes on TYPE, HIDDEN and INSTANCEID let queries that filter on these columns avoid a
        // full table scan; DISPLAYORDER and ROOMID have none.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDROOM_TYPE ON CDROOM" +
                " (\"TYPE\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDROOM_HIDDEN ON CDROOM" +
                " (\"HIDDEN\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDROOM_INSTANCEID ON CDROOM" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true the drop succeeds even when the table is absent; SQLite removes the
        // table's indexes along with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDROOM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, CDRoom entity) {
        // The statement object is reused across entities, so old bindings must be cleared first;
        // otherwise a field that is null in this entity would keep the value bound for the
        // previous one instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id is left unbound, so the INTEGER PRIMARY KEY column gets NULL and SQLite picks
        // a new row id, which updateKeyAfterInsert then stores on the entity.
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so ordinal 0 binds at 1; each following block repeats the
            // pattern with index equal to ordinal plus one.
            stmt.bindLong(1, id);
        }
 
        String roomname = entity.getRoomname();
        if (roomname != null) {
            stmt.bindString(2, roomname);
        }
 
        String roomdescription = entity.getRoomdescription();
        if (roomdescription != null) {
            stmt.bindString(3, roomdescription);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            // bindLong widens the Integer to long, for example deleted = 1 binds the value 1L at
            // index 4.
            stmt.bindLong(4, deleted);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String type = entity.getType();
        if (type != null) {
            // Strings go through bindString; a null type is left unbound and is stored as NULL,
            // which the TYPE index also records.
            stmt.bindString(7, type);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
 
        Integer closed = entity.getClosed();
        if (closed != null) {
            stmt.bindLong(9, closed);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(11, instanceid);
        }
 
        Integer lastmessage = entity.getLastmessage();
        if (lastmessage != null) {
            stmt.bindLong(12, lastmessage);
        }
 
        Integer moderated = entity.getModerated();
        if (moderated != null) {
            stmt.bindLong(13, moderated);
        }
 
        Integer nocomment = entity.getNocomment();
        if (nocomment != null) {
            stmt.bindLong(14, nocomment);
        }
 
        Integer nummessages = entity.getNummessages();
        if (nummessages != null) {
            stmt.bindLong(15, nummessages);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(16, roomid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(17, status);
        }
 
        Integer timestart = entity.getTimestart();
        if (timestart != null) {
            stmt.bindLong(18, timestart);
        }
 
        Integer timeend = entity.getTimeend();
        if (timeend != null) {
            stmt.bindLong(19, timeend);
        }
 
        String userunlocked = entity.getUserunlocked();
        if (userunlocked != null) {
            // userunlocked is ordinal 19, so it binds at index 20, one past its cursor offset.
            stmt.bindString(20, userunlocked);
        }
 
        Integer screenid = entity.getScreenid();
        if (screenid != null) {
            // Index 21 is the last parameter; if the statement expects more or fewer parameters
            // than the 21 bound here, the mapping goes out of step.
            stmt.bindLong(21, screenid);
        }
    }

    /**
     * Same binding sequence as the method above, but for Android's own SQLiteStatement; any change
     * to columns must be made in both methods identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CDRoom entity) {
        // Cleared for the same reason as in the other overload: a reused statement keeps bindings
        // from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String roomname = entity.getRoomname();
        if (roomname != null) {
            stmt.bindString(2, roomname);
        }
 
        String roomdescription = entity.getRoomdescription();
        if (roomdescription != null) {
            stmt.bindString(3, roomdescription);
        }
 
        Integer deleted = entity.getDeleted();
        if (deleted != null) {
            stmt.bindLong(4, deleted);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(5, password);
        }
 
        Integer displayorder = entity.getDisplayorder();
        if (displayorder != null) {
            stmt.bindLong(6, displayorder);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(7, type);
        }
 
        Integer timestampUpdated = entity.getTimestampUpdated();
        if (timestampUpdated != null) {
            stmt.bindLong(8, timestampUpdated);
        }
 
        Integer closed = entity.getClosed();
        if (closed != null) {
            stmt.bindLong(9, closed);
        }
 
        Integer hidden = entity.getHidden();
        if (hidden != null) {
            stmt.bindLong(10, hidden);
        }
 
        Integer instanceid = entity.getInstanceid();
        if (instanceid != null) {
            stmt.bindLong(11, instanceid);
        }
 
        Integer lastmessage = entity.getLastmessage();
        if (lastmessage != null) {
            stmt.bindLong(12, lastmessage);
        }
 
        Integer moderated = entity.getModerated();
        if (moderated != null) {
            stmt.bindLong(13, moderated);
        }
 
        Integer nocomment = entity.getNocomment();
        if (nocomment != null) {
            stmt.bindLong(14, nocomment);
        }
 
        Integer nummessages = entity.getNummessages();
        if (nummessages != null) {
            stmt.bindLong(15, nummessages);
        }
 
        Integer roomid = entity.getRoomid();
        if (roomid != null) {
            stmt.bindLong(16, roomid);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(17, status);
        }
 
        Integer timestart = entity.getTimestart();
        if (timestart != null) {
            stmt.bindLong(18, timestart);
        }
 
        Integer timeend = entity.getTimeend();
        if (timeend != null) {
            stmt.bindLong(19, timeend);
        }
 
        String userunlocked = entity.getUserunlocked();
        if (userunlocked != null) {
            stmt.bindString(20, userunlocked);
        }
 
        Integer screenid = entity.getScreenid();
        if (screenid != null) {
            stmt.bindLong(21, screenid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset is the position of this entity's first column in the cursor row; with offset
        // 0 the key is column 0, with offset 5 it is column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CDRoom readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading, so a NULL in the database yields a
        // null field rather than a number; the values are passed in ordinal order, and with offset
        // 0 screenid comes from column 20.
        CDRoom entity = new CDRoom(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // roomname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // roomdescription
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // deleted
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // password
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // displayorder
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // timestampUpdated
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // closed
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hidden
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // instanceid
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // lastmessage
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // moderated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // nocomment
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // nummessages
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // roomid
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // status
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // timestart
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // timeend
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // userunlocked
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // screenid
        );
        // A new object is built for each row; the in-place variant below is used when an existing
        // object should be overwritten instead.
        return entity;
    }

    /**
     * Overwrites every field of the given entity, id included, from the row at offset, so values
     * held only in memory are replaced by what the row contains and NULL columns set fields to
     * null.
     */
    @Override
    public void readEntity(Cursor cursor, CDRoom entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRoomname(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRoomdescription(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeleted(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPassword(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayorder(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimestampUpdated(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setClosed(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHidden(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInstanceid(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setLastmessage(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setModerated(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setNocomment(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setNummessages(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setRoomid(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setStatus(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setTimestart(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setTimeend(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        // userunlocked is read as a string from offset+19, the same position it was bound at index
        // 20.
        entity.setUserunlocked(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setScreenid(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CDRoom entity, long rowId) {
        // rowId is the key SQLite assigned or used on insert; storing it on the entity means a
        // later update or delete of the same object finds the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CDRoom entity) {
        // Returns null both for a null entity and for an entity not yet inserted, whose id is
        // still null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this reads entity.getId() without a null check, so the entity must not be
     * null; it is true only once an id has been set or assigned.
     */
    @Override
    public boolean hasKey(CDRoom entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao it may change entity objects, which is what allows
        // updateKeyAfterInsert to write the new id back and the in-place readEntity to refresh
        // fields.
        return true;
    }
    
}
