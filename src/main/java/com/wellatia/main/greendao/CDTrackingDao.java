/*
 * Maps PaymentEntry objects to rows of the CDTRACKING SQLite table for greenDAO, with eleven
 * fields matched onto eleven columns and _id as the long primary key. The entity's accessor names
 * differ from the column names. Its row key, year, month, day, hour, minute, second, city, region,
 * postal code and version fill, in that order, the _id, USERID, INSTANCEID, SESSIONSTART,
 * SESSIONEND, SESSIONDURATION, ISTIMETRUSTABLE, ACTION, CONTROLLERNAME, EXTRAS and ITEMID columns.
 * bindValues writes by parameter position and readEntity reads by cursor position, so both follow
 * the createTable order. After an insert, updateKeyAfterInsert puts the new row id into the row
 * key.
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
 * DAO for table "CDTRACKING".
 */
public class CDTrackingDao extends AbstractDao<PaymentEntry, Long> {

    /**
     * Table name as used in SQL; createTable, dropTable and the index name repeat it literally.
     */
    public static final String TABLENAME = "CDTRACKING";

    /**
     * Properties of entity PaymentEntry.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 10 match the column order in createTable and the offsets read in
         * readEntity; this table defines no aliases, so queries use these names.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property userId = new Property(1, Integer.class, "userid", false, "USERID");
        public final static Property instanceId = new Property(2, Integer.class, "instanceid", false, "INSTANCEID");
        public final static Property sessionStart = new Property(3, Integer.class, "sessionstart", false, "SESSIONSTART");
        public final static Property sessionEnd = new Property(4, Integer.class, "sessionend", false, "SESSIONEND");
        public final static Property sessionDuration = new Property(5, Integer.class, "sessionduration", false, "SESSIONDURATION");
        /**
         * Declared as Integer like the other numeric columns, so this value is stored and read as
         * a plain integer, not as a boolean.
         */
        public final static Property isTimeTrustable = new Property(6, Integer.class, "istimetrustable", false, "ISTIMETRUSTABLE");
        public final static Property action = new Property(7, String.class, "action", false, "ACTION");
        public final static Property controllerName = new Property(8, String.class, "controllername", false, "CONTROLLERNAME");
        public final static Property extras = new Property(9, String.class, "extras", false, "EXTRAS");
        public final static Property itemId = new Property(10, Integer.class, "itemid", false, "ITEMID");
    }

    public CDTrackingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The prefix applies to both the table and its index, so createTable(db, true) can be
        // repeated safely, while false makes a second call fail on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is declared INTEGER PRIMARY KEY, it is SQLite's row id and is assigned
        // automatically when an insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CDTRACKING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"USERID\" INTEGER," + // 1: userId
                "\"INSTANCEID\" INTEGER," + // 2: instanceId
                "\"SESSIONSTART\" INTEGER," + // 3: sessionStart
                "\"SESSIONEND\" INTEGER," + // 4: sessionEnd
                "\"SESSIONDURATION\" INTEGER," + // 5: sessionDuration
                "\"ISTIMETRUSTABLE\" INTEGER," + // 6: isTimeTrustable
                "\"ACTION\" TEXT," + // 7: action
                "\"CONTROLLERNAME\" TEXT," + // 8: controllerName
                "\"EXTRAS\" TEXT," + // 9: extras
                "\"ITEMID\" INTEGER);"); // 10: itemId
        // Only INSTANCEID is indexed, so queries that filter on other columns scan the whole
        // table.
        db.execSQL("CREATE INDEX " + constraint + "IDX_CDTRACKING_INSTANCEID ON CDTRACKING" +
                " (\"INSTANCEID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error; the index
        // is dropped together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CDTRACKING\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PaymentEntry entity) {
        // Clearing first resets every parameter to NULL, so a null field below is written as NULL
        // instead of keeping a value from an earlier entity bound to this reused statement.
        stmt.clearBindings();
 
        // The row key binds to parameter 1 (_id); when it is null the parameter stays NULL and
        // SQLite chooses the id on insert.
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The value from getYear fills USERID at parameter 2; each later getter follows the same
        // pairing by column order, ending with getVersion at parameter 11 for ITEMID.
        Integer userId = entity.getYear();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Integer instanceId = entity.getMonth();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer sessionStart = entity.getDay();
        if (sessionStart != null) {
            stmt.bindLong(4, sessionStart);
        }
 
        Integer sessionEnd = entity.getHour();
        if (sessionEnd != null) {
            stmt.bindLong(5, sessionEnd);
        }
 
        Integer sessionDuration = entity.getMinute();
        if (sessionDuration != null) {
            stmt.bindLong(6, sessionDuration);
        }
 
        Integer isTimeTrustable = entity.getSecond();
        if (isTimeTrustable != null) {
            stmt.bindLong(7, isTimeTrustable);
        }
 
        // The text columns start at parameter 8: getCity, getRegion and getPostalCode fill ACTION,
        // CONTROLLERNAME and EXTRAS, in that order.
        String action = entity.getCity();
        if (action != null) {
            stmt.bindString(8, action);
        }
 
        String controllerName = entity.getRegion();
        if (controllerName != null) {
            stmt.bindString(9, controllerName);
        }
 
        String extras = entity.getPostalCode();
        if (extras != null) {
            stmt.bindString(10, extras);
        }
 
        Integer itemId = entity.getVersion();
        if (itemId != null) {
            stmt.bindLong(11, itemId);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * must keep an identical parameter order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PaymentEntry entity) {
        stmt.clearBindings();
 
        Long id = entity.getRowKey();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer userId = entity.getYear();
        if (userId != null) {
            stmt.bindLong(2, userId);
        }
 
        Integer instanceId = entity.getMonth();
        if (instanceId != null) {
            stmt.bindLong(3, instanceId);
        }
 
        Integer sessionStart = entity.getDay();
        if (sessionStart != null) {
            stmt.bindLong(4, sessionStart);
        }
 
        Integer sessionEnd = entity.getHour();
        if (sessionEnd != null) {
            stmt.bindLong(5, sessionEnd);
        }
 
        Integer sessionDuration = entity.getMinute();
        if (sessionDuration != null) {
            stmt.bindLong(6, sessionDuration);
        }
 
        Integer isTimeTrustable = entity.getSecond();
        if (isTimeTrustable != null) {
            stmt.bindLong(7, isTimeTrustable);
        }
 
        String action = entity.getCity();
        if (action != null) {
            stmt.bindString(8, action);
        }
 
        String controllerName = entity.getRegion();
        if (controllerName != null) {
            stmt.bindString(9, controllerName);
        }
 
        String extras = entity.getPostalCode();
        if (extras != null) {
            stmt.bindString(10, extras);
        }
 
        Integer itemId = entity.getVersion();
        if (itemId != null) {
            stmt.bindLong(11, itemId);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column at the given offset, which is nonzero when this entity's
        // columns follow other selected columns in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PaymentEntry readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order, so PaymentEntry's constructor must take
        // the row key first and version last; the trailing comments name the columns, not the
        // entity fields.
        PaymentEntry entity = new PaymentEntry( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // instanceId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // sessionStart
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sessionEnd
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sessionDuration
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // isTimeTrustable
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // action
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // controllerName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // extras
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) // itemId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PaymentEntry entity, int offset) {
        // The setter order mirrors bindValues: column 1 goes to setYear and column 10 to
        // setVersion; a NULL column sets null, because getInt alone would return 0.
        entity.setRowKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYear(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setMonth(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDay(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setHour(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setMinute(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setSecond(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setCity(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRegion(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPostalCode(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setVersion(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(PaymentEntry entity, long rowId) {
        // Puts the id that SQLite assigned into the row key, so the entity now counts as stored
        // for hasKey and getKey.
        entity.setRowKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(PaymentEntry entity) {
        // Returns null for a null entity instead of failing.
        if(entity != null) {
            return entity.getRowKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PaymentEntry entity) {
        // Unlike getKey, this calls into the entity and so needs a non-null argument; a null row
        // key means the entity has not been inserted yet.
        return entity.getRowKey() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to update existing entity objects, such as setting
        // the row key after insert or refilling the fields through the in-place readEntity.
        return true;
    }
    
}
